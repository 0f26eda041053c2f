package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.bean

/**
 * Label data for a map location marker, where the avatar is optional.
 */
data class LocationMarkerBean(
    val time: String,
    val avatarUrl: String? = null,
)
