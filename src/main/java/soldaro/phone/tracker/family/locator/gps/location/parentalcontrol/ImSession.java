package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

/**
 * Who an ImClient signs in as: the user id and the token that LoginHandler sends.
 */
public final class ImSession {
    /**
     * Both values are sent as given at login; nothing is checked here.
     */
    public final String userId;
    public final String token;

    public ImSession(String userId, String token) {
        this.userId = userId;
        this.token = token;
    }
}
