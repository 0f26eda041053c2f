/*
 * Singleton one-argument lambda that sets fields c, a and e of an ad0 builder to true and b to
 * false, then returns Unit; JsonResponseConverter passes it to ty.b.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class JsonConfig extends Lambda implements OneArgFunction {
    public static final JsonConfig INSTANCE = new JsonConfig();

    @Override
    public Object invoke(Object builder) {
        // Any argument that is not an ad0 fails this cast with ClassCastException.
        invoke((ad0) builder);
        return Unit.INSTANCE;
    }

    public final void invoke(ad0 builder) {
        builder.c = true;
        builder.a = true;
        builder.b = false;
        builder.e = true;
    }

    public JsonConfig() {
        super(1);
    }
}
