/*
 * Provider that hands out the shared default event store settings; InstanceHolder creates its
 * single instance on first access.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public final class StoreSettingsProvider implements Provider2 {

    public static final class InstanceHolder {

        public static final StoreSettingsProvider INSTANCE = new StoreSettingsProvider();

    }
    @Override
    public final Object get() {
        EventStoreSettings settings = EventStoreLimits.DEFAULT_SETTINGS;
        // A null default fails here with an explicit message instead of being returned.
        if (settings == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return settings;
    }

}
