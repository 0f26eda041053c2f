package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

/** Told when a value watched in app.billing.vip.CallbackRegistry changes. */
public interface ChangeListener<T> {
    /**
     * Carries no value, so listeners read the new value themselves.
     */
    void onChange();
}
