/*
 * Lists five origins of loaded data: local, remote, two disk caches, memory.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public enum DataSource {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE
}
