/*
 * Abstract class implementing IHttpParser that adds no members or behavior.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp;

public abstract class HttpParserAbs implements IHttpParser {
}
