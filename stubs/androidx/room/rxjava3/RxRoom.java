// Stand-in for androidx.room.rxjava3.RxRoom of androidx.room:room-rxjava3 (not served here): wraps a
// generated DAO query in an RxJava 3 Single that runs the query on each subscription.
package androidx.room.rxjava3;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.Callable;

public final class RxRoom {
    private RxRoom() {
    }

    /**
     * The Single emits what callable returns; an exception thrown by the query, or a null result
     * (no row), reaches the subscriber as an error, as with Room's own createSingle.
     */
    public static <T> Single<T> createSingle(Callable<? extends T> callable) {
        return Single.fromCallable(callable);
    }
}
