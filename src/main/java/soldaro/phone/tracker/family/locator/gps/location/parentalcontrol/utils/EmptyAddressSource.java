/*
 * Observable source that, on each subscription, emits one empty string and then completes, after a
 * few calls whose results are discarded.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import android.location.Geocoder;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Locale;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

class EmptyAddressSource implements ObservableOnSubscribe<String> {
    @Override
    public void subscribe(@NonNull ObservableEmitter emitter) {
        try {
            // A NullPointerException from this constructor is swallowed, so the empty string is
            // still emitted.
            new Geocoder(null, Locale.getDefault());
        } catch (NullPointerException ignored) {
        }
        new ArrayList<>();
        TextUtils.isEmpty("");
        // Subscribers see exactly one item followed by completion; no error path is taken.
        emitter.onNext("");
        emitter.onComplete();
    }
}
