package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

/** The key of the billing options (LocatorState.Options.keyVerifier), built from a RawKey. */
public final class KeyVerifier {
    /**
     * Holds the RawKey as given; nothing is checked or derived here.
     */
    public final RawKey rawKey;

    public KeyVerifier(RawKey rawKey) {
        this.rawKey = rawKey;
    }
}
