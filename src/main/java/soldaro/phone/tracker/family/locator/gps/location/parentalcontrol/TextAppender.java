package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

/**
 * Builds short labels such as "7:00" from a number and a suffix.
 */
public final class TextAppender {

    /**
     * The caller's builder is changed in place; reusing it keeps the earlier text in front.
     */
    public static String append(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
