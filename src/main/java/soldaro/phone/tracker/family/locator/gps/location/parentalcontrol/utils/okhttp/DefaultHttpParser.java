/*
 * Parser class with an empty body that only extends HttpParserAbs.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp;

public class DefaultHttpParser extends HttpParserAbs {
}
