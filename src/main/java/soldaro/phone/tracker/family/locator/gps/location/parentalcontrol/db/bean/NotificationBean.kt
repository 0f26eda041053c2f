/*
 * Plain data holder with no Room annotation, grouping a notification's fence, user and child
 * status fields, every one of them nullable.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean

data class NotificationBean(
    var notifyId: Long?,
    var fenceId: Long?,
    var fenceName: String?,
    var type: Int?,
    var userId: Long?,
    var childId: Long?,
    var childName: String?,
    var childBattery: String?,
    var childPhoneMode: String?,
    var childNetwork: Int?,
    var childLatitude: Double?,
    var childLongitude: Double?,
    var childAddress: String?,
    var submitTime: Long?
)
