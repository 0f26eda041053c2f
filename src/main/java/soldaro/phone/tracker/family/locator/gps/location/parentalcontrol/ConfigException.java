/*
 * Error type that only forwards its two strings to BaseConfigError.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public final class ConfigException extends BaseConfigError {

 public ConfigException(String str, String str2) {

  super(str, str2);
 }
}
