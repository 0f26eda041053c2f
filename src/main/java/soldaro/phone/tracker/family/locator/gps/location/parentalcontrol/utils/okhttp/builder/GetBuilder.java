/*
 * Subclass adding nothing; carries only the inherited url, headers and params.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.builder;

public class GetBuilder extends OkHttpRequestBuilder
{
    public GetBuilder()
    {
    }
}
