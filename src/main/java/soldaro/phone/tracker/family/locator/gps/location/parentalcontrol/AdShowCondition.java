package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

/**
 * Asked before an app-open ad is shown; it is shown only while canShow is true.
 */
public interface AdShowCondition {
    /**
     * Asked at show time, so an ad loaded earlier may still be held back.
     */
    boolean canShow();
}
