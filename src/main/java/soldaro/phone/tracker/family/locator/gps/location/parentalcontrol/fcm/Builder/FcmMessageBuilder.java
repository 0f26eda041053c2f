/*
 * Adds nothing and inherits both static factory methods of AbsFcmMessageBuilder.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.Builder;

public class FcmMessageBuilder extends AbsFcmMessageBuilder {

}
