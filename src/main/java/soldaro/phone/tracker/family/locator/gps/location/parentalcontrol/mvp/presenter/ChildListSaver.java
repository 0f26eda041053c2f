/*
 * RxJava Consumer that casts each received item to a raw List and passes it to GsonUtils.toJson,
 * ignoring the returned value.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.GsonUtils;

class ChildListSaver implements Consumer {
    @Override
    public void accept(Object o) throws Throwable {
        GsonUtils.toJson((List) o);
    }
}
