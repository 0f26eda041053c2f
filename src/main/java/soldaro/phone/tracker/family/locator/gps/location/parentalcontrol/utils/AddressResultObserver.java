/*
 * RxJava observer with empty subscribe and complete handlers, whose onNext and onError both finish
 * by throwing a NullPointerException.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

class AddressResultObserver implements Observer {

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull Object o) {
        // A non-String item raises ClassCastException at this cast instead.
        String address = (String) o;
        // throws a NullPointerException
        throw null;
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // throws a NullPointerException
        throw null;
    }

    @Override
    public void onComplete() {
    }
}
