package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

/**
 * An ObjectStore typed to StoredItem, with no behaviour of its own.
 */
public final class StoredItemStore extends ObjectStore<StoredItem> {}
