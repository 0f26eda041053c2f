/*
 * Pairs a full request with a thumbnail fallback and answers to a parent coordinator as a single
 * request. begin starts only the full request; if it fails the thumbnail starts, and only a
 * thumbnail failure is reported upward. Success of either is reported upward, status and clear
 * notifications depend on which request is active, and every read or change of the two states
 * holds the lock. States use 1 running, 2 paused, 3 cleared, 4 success, 5 failed.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

public final class ThumbnailRequestCoordinator implements RequestCoordinator, Request2 {
    /**
     * Null makes this coordinator the root, and each parent check then passes.
     */
    @Nullable
    public final RequestCoordinator parent;
    /**
     * Caller-supplied lock guarding both state fields.
     */
    public final Object lock;
    /**
     * Both requests are assigned after construction and must be set before any method that touches
     * them runs, or a NullPointerException follows.
     */
    public volatile Request2 fullRequest;
    public volatile Request2 thumbRequest;
    @GuardedBy("requestLock")
    public int fullState = 3; // CLEARED;
    @GuardedBy("requestLock")
    public int thumbState = 3; // CLEARED;

    public ThumbnailRequestCoordinator(Object obj, @Nullable RequestCoordinator parentCoordinator) {
        this.lock = obj;
        this.parent = parentCoordinator;
    }

    private boolean parentCanSetImage() {
        RequestCoordinator parentCoordinator = this.parent;
        return parentCoordinator == null || parentCoordinator.canSetImage(this);
    }

    private boolean parentCanNotifyCleared() {
        RequestCoordinator parentCoordinator = this.parent;
        return parentCoordinator == null || parentCoordinator.canNotifyCleared(this);
    }

    private boolean parentCanNotifyStatusChanged() {
        RequestCoordinator parentCoordinator = this.parent;
        return parentCoordinator == null || parentCoordinator.canNotifyStatusChanged(this);
    }

    @Override
    public final boolean isResourceSet() {
        boolean z;
        synchronized (this.lock) {
            z = this.fullRequest.isResourceSet() || this.thumbRequest.isResourceSet();
        }
        return z;
    }

    /**
     * Example: while the full request has not failed, only it may report; once it failed and the
     * thumbnail reached state 4, the thumbnail may report and the full request may not.
     */
    @Override
    public final boolean canNotifyStatusChanged(Request2 request) {
        boolean z;
        synchronized (this.lock) {
            // once the full request failed, only a finished thumbnail request may report
            z = parentCanNotifyStatusChanged() && (this.fullState != 5
                    ? request.equals(this.fullRequest)
                    : request.equals(this.thumbRequest) && (this.thumbState == 4 || this.thumbState == 5));
        }
        return z;
    }

    /**
     * A thumbnail failure marks it failed and tells the parent; a full failure is not passed up
     * but starts the thumbnail unless it is already running.
     */
    @Override
    public final void onRequestFailed(Request2 request) {
        synchronized (this.lock) {
            if (request.equals(this.thumbRequest)) {
                this.thumbState = 5; // FAILED
                RequestCoordinator requestCoordinatorVar = this.parent;
                if (requestCoordinatorVar != null) {
                    requestCoordinatorVar.onRequestFailed(this);
                }
                return;
            }
            this.fullState = 5; // FAILED
            if (this.thumbState != 1) { // RUNNING
                this.thumbState = 1; // RUNNING
                this.thumbRequest.begin();
            }
        }
    }

    @Override
    public final void clear() {
        synchronized (this.lock) {
            this.fullState = 3; // CLEARED;
            this.fullRequest.clear();
            // Repeated clears reach the thumbnail request only once.
            if (this.thumbState != 3) { // CLEARED
                this.thumbState = 3; // CLEARED;
                this.thumbRequest.clear();
            }
        }
    }

    @Override
    public final boolean isCleared() {
        boolean z;
        synchronized (this.lock) {
            z = this.fullState == 3 && this.thumbState == 3;
        }
        return z;
    }

    /**
     * Any success, even from a request matching neither field, is passed up to the parent.
     */
    @Override
    public final void onRequestSuccess(Request2 request) {
        synchronized (this.lock) {
            if (request.equals(this.fullRequest)) {
                this.fullState = 4; // SUCCESS;
            } else if (request.equals(this.thumbRequest)) {
                this.thumbState = 4; // SUCCESS;
            }
            RequestCoordinator requestCoordinatorVar = this.parent;
            if (requestCoordinatorVar != null) {
                requestCoordinatorVar.onRequestSuccess(this);
            }
        }
    }

    @Override
    public final boolean isComplete() {
        boolean z;
        synchronized (this.lock) {
            z = this.fullState == 4 || this.thumbState == 4;
        }
        return z;
    }

    /**
     * Two coordinators are equivalent when both pairs of requests are; this check takes no lock.
     */
    @Override
    public final boolean isEquivalentTo(Request2 request) {
        boolean z = request instanceof ThumbnailRequestCoordinator;
        if (z) {
            ThumbnailRequestCoordinator thumbnailRequestWrapper = (ThumbnailRequestCoordinator) request;
            if (this.fullRequest.isEquivalentTo(thumbnailRequestWrapper.fullRequest) && this.thumbRequest.isEquivalentTo(thumbnailRequestWrapper.thumbRequest)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Walks up the parents to the top coordinator, or returns this when there is none.
     */
    @Override
    public final RequestCoordinator getRoot() {
        RequestCoordinator requestCoordinatorVar;
        synchronized (this.lock) {
            RequestCoordinator requestCoordinatorVar2 = this.parent;
            requestCoordinatorVar = requestCoordinatorVar2 != null ? requestCoordinatorVar2.getRoot() : this;
        }
        return requestCoordinatorVar;
    }

    /**
     * Only the full request may signal that it was cleared.
     */
    @Override
    public final boolean canNotifyCleared(Request2 request) {
        boolean z;
        synchronized (this.lock) {
            z = parentCanNotifyCleared() && request.equals(this.fullRequest);
        }
        return z;
    }

    /**
     * Either request may set an image; only the parent's answer matters.
     */
    @Override
    public final boolean canSetImage(Request2 request) {
        boolean z;
        synchronized (this.lock) {
            z = parentCanSetImage();
        }
        return z;
    }

    @Override
    public final boolean isRunning() {
        boolean z = false;
        synchronized (this.lock) {
            int i = this.fullState;
            if (i == 1 // RUNNING
                    || this.thumbState == 1) { // RUNNING
                z = true;
            }
        }
        return z;
    }

    /**
     * Only the full request is started; a call while it is running does nothing.
     */
    @Override
    public final void begin() {
        synchronized (this.lock) {
            if (this.fullState != 1) { // RUNNING
                this.fullState = 1; // RUNNING
                this.fullRequest.begin();
            }
        }
    }

    /**
     * Only running requests move to paused; cleared, finished or failed ones are left alone.
     */
    @Override
    public final void pause() {
        synchronized (this.lock) {
            if (this.fullState == 1) { // RUNNING
                this.fullState = 2; // PAUSED;
                this.fullRequest.pause();
            }
            if (this.thumbState == 1) { // RUNNING
                this.thumbState = 2; // PAUSED;
                this.thumbRequest.pause();
            }
        }
    }
}
