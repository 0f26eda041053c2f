/*
 * Maps each source item to a Maybe source and sends every success from those to the downstream
 * observer, finishing once the source and all mapped sources have ended. A success is emitted
 * directly when no other thread is emitting; otherwise it goes into a lazily created queue that
 * drainLoop empties. The subscriber's own AtomicInteger value counts pending drain requests, while
 * active counts the source plus each running mapped source. With delayErrors false, as the
 * constructor sets it, the first error disposes the mapped sources and ends the stream.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class MapMaybeObservable<T, R> extends DelegatingResult<T, R> {
    public final Function3<? super T, ? extends MaybeSource<? extends R>> mapper;
    public final boolean delayErrors;
    public MapMaybeObservable(ObservableSource source, MaybeMapperFunction mapper) {
        super(source);
        this.mapper = mapper;
        delayErrors = false;
    }

    @Override
    public final void subscribeActual(Observer2<? super R> s) {
        ((ObservableBase) source).subscribe(new FlatMapMaybeSubscriber<>(s, mapper, delayErrors));
    }

    public static final class FlatMapMaybeSubscriber<T, R> extends AtomicInteger implements Observer2<T>, Disposable {
        public final Observer2<? super R> downstream;
        public final Function3<? super T, ? extends MaybeSource<? extends R>> mapper;
        public final boolean delayErrors;
        public final CompositeDisposable set;
        public final ErrorCollector errors;
        /**
         * Starts at 1 for the source itself; each mapped source adds 1 and removes it when it
         * ends. Example: two items mapped and still pending give 3, source completion gives 2, and
         * the two endings bring it to 0, at which point the stream can finish.
         */
        public final AtomicInteger active;
        /**
         * Stays null until a success arrives while another thread holds the drain.
         */
        public final AtomicReference<SpscQueue<R>> queue;
        /**
         * Set only by dispose; a running drainLoop then clears the queue and stops.
         */
        public volatile boolean done;

        public Disposable upstream;

        public FlatMapMaybeSubscriber(Observer2<? super R> actual,
                                        Function3<? super T, ? extends MaybeSource<? extends R>> mapper,
                                        boolean delayErrors) {
            this.downstream = actual;
            this.mapper = mapper;
            this.delayErrors = delayErrors;
            this.set = new CompositeDisposable();
            this.errors = new ErrorCollector();
            this.active = new AtomicInteger(1);
            this.queue = new AtomicReference<>();
        }

        @Override
        public final void onSubscribe(Disposable d) {
            if (DisposableUtils.validate(upstream, d)) {
                upstream = d;

                // Downstream gets this subscriber as its Disposable, so disposing downstream runs
                // dispose here.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onSuccess(T item) {
            MaybeSource<? extends R> ms;
            try {
                Object v = mapper.apply(item);
                Objects.requireNonNull(v, "The mapper returned a null MaybeSource");
                ms = (MaybeSource<? extends R>) v;
            } catch (Throwable ex) {
                // A mapper failure stops the source and is reported like an upstream error once
                // throwIfFatal has returned.
                CoroutineUtils.throwIfFatal(ex);
                upstream.dispose();
                onError(ex);
                return;
            }

            // Counted before subscribing, so a mapped source that ends at once cannot drop active
            // to zero too early.
            active.getAndIncrement();

            InnerObserver inner = new InnerObserver();

            // Skipped once disposed, or when set.a returns false.
            if (!done && set.a(inner)) {
                ms.a(inner);
            }
        }

        public final void drain() {
            // Only the caller that moves the counter from 0 runs the loop; the others just add to
            // it, which makes the running loop go round again.
            if (getAndIncrement() == 0) {
                drainLoop();
            }
        }

        @Override
        public final void dispose() {
            // done goes first, so a concurrent drainLoop sees it on its next check and clears the
            // queue.
            done = true;
            upstream.dispose();
            set.dispose();
            // mark the error slot as terminated and report an error still held in it
            Throwable ex = errors.get();
            if (ex != ExceptionUtils.TERMINATED) {
                ex = errors.getAndSet(ExceptionUtils.TERMINATED);
            }
            if (ex != null && ex != ExceptionUtils.TERMINATED) {
                ErrorHooks.onError(ex);
            }
        }

        public final void drainLoop() {
            int missed = 1;
            Observer2<? super R> a = downstream;
            AtomicInteger n = active;
            AtomicReference<SpscQueue<R>> q = queue;

            for (; ; ) {

                for (; ; ) {

                    if (done) {

                        SpscQueue<R> sq = q.get();
                        if (sq != null) {
                            sq.clear();
                        }

                        return;
                    }

                    // Without delayed errors, any stored error ends the stream at once and drops
                    // queued values.
                    if (!delayErrors) {
                        Throwable ex = errors.get();
                        if (ex != null) {

                            SpscQueue<R> sq = queue.get();
                            if (sq != null) {
                                sq.clear();
                            }

                            errors.terminate(a);

                            return;
                        }
                    }

                    // active is read before polling: if it was already zero and the queue is
                    // empty, nothing more can be queued, so the stream ends.
                    boolean d = n.get() == 0;

                    SpscQueue<R> sq = q.get();
                    R v = sq != null ? sq.poll() : null;

                    boolean empty = v == null;

                    if (d && empty) {
                        errors.terminate(a);

                        return;
                    }

                    if (empty) {
                        break;
                    }

                    a.onSuccess(v);
                }

                // Subtracts the requests handled; if more arrived meanwhile, the outer loop runs
                // again. Example: missed is 1 and one extra request makes the counter 2,
                // addAndGet(-1) gives 1, and a second pass brings it to 0.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }

        @Override
        public final void onComplete() {
            // Releases the source's own unit of active.
            active.decrementAndGet();
            drain();
        }

        @Override
        public final void onError(Throwable ex) {
            active.decrementAndGet();
            // Only when tryAdd accepts the error are mapped sources disposed (without delayErrors)
            // and a drain requested.
            if (errors.tryAdd(ex)) {
                if (!delayErrors) {
                    set.dispose();
                }
                drain();
            }
        }

        public final class InnerObserver extends AtomicReference<Disposable> implements MaybeObserver<R>, Disposable {
            @Override
            public final void onSubscribe(Disposable d) {
                DisposableUtils.setOnce(this, d);
            }

            @Override
            public final void onSuccess(R value) {
                innerSuccess(value);
            }

            @Override
            public final void onError(Throwable e) {
                innerError(e);
            }

            @Override
            public final void onComplete() {
                innerComplete();
            }

            public final void innerError(Throwable ex) {
                CompositeDisposable set = FlatMapMaybeSubscriber.this.set;
                set.b(this);
                if (FlatMapMaybeSubscriber.this.errors.tryAdd(ex)) {
                    if (!FlatMapMaybeSubscriber.this.delayErrors) {
                        FlatMapMaybeSubscriber.this.upstream.dispose();
                        set.dispose();
                    }
                    FlatMapMaybeSubscriber.this.active.decrementAndGet();
                    FlatMapMaybeSubscriber.this.drain();
                }
            }

            public final void innerComplete() {
                FlatMapMaybeSubscriber<T, R> outer = FlatMapMaybeSubscriber.this;
                outer.set.b(this);

                // Fast path: winning the change from 0 to 1 makes this thread the emitter without
                // going through drain.
                if (outer.get() == 0 && outer.compareAndSet(0, 1)) {

                    boolean d = outer.active.decrementAndGet() == 0;

                    SpscQueue<R> sq = outer.queue.get();
                    if (d && (sq == null || sq.isEmpty())) {
                        outer.errors.terminate(outer.downstream);

                        return;
                    }
                    // Releasing the claim leaves a nonzero count only if other drain requests
                    // arrived meanwhile, which drainLoop then handles.
                    if (outer.decrementAndGet() == 0) {
                        return;
                    }

                    outer.drainLoop();
                } else {
                    outer.active.decrementAndGet();
                    outer.drain();
                }
            }

            public final void innerSuccess(R item) {
                FlatMapMaybeSubscriber<T, R> outer = FlatMapMaybeSubscriber.this;
                outer.set.b(this);
                // Fast path: the value goes straight downstream without queueing.
                if (outer.get() == 0 && outer.compareAndSet(0, 1)) {

                    outer.downstream.onSuccess(item);

                    boolean d = outer.active.decrementAndGet() == 0;
                    SpscQueue<R> q = outer.queue.get();

                    if (d && (q == null || q.isEmpty())) {
                        outer.errors.terminate(outer.downstream);

                        return;
                    }

                    if (outer.decrementAndGet() == 0) {
                        return;
                    }

                    outer.drainLoop();
                } else {

                    AtomicReference<SpscQueue<R>> queueRef = outer.queue;
                    SpscQueue<R> q;
                    q = queueRef.get();

                    if (q == null) {
                        // Creating the queue can race with another inner; the compareAndSet loop
                        // installs one queue, and a thread that loses takes the one already there.
                        q = new SpscQueue<>(BufferSizes.SIZE);

                        while (!queueRef.compareAndSet(null, q)) {

                            if (queueRef.get() != null) {
                                q = queueRef.get();
                                break;
                            }
                        }
                    }
                    // Several inners can offer at once, so offers are serialised on the queue.
                    synchronized (q) {
                        q.offer(item);
                    }

                    // active drops only after the value is queued, so drainLoop never sees zero
                    // active while the value is still outside the queue.
                    outer.active.decrementAndGet();

                    // A drain already running will pick up the value; otherwise this thread runs
                    // the loop.
                    if (outer.getAndIncrement() != 0) {
                        return;
                    }

                    outer.drainLoop();
                }
            }

            @Override
            public final void dispose() {
                DisposableUtils.dispose(this);
            }
        }
    }
}
