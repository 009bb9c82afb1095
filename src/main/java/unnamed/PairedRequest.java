/*
 * Coordinates two requests as one. begin starts firstRequest and then secondRequest, and
 * secondRequest drives the pair's reported state, its success and its failure toward the parent.
 * firstState records secondRequest's progress and secondState records firstRequest's; besides the
 * codes listed above, 2 marks paused, 4 complete and 5 failed. When secondRequest succeeds, an
 * unfinished firstRequest is cleared.
 */
package unnamed;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestCoordinator;

// States: 1 = running, 3 = cleared.
public class PairedRequest implements RequestCoordinator, Request {
    /**
     * Every state read and write goes through this lock. isEquivalentTo is the exception: it reads
     * only the volatile request fields.
     */
    public final Object lock;
    /**
     * Null for a top-level coordinator; every can* check then depends on this object alone.
     */
    public final RequestCoordinator parent;
    public volatile Request firstRequest;
    public volatile Request secondRequest;
    public int firstState = 3;
    public int secondState = 3;
    /**
     * True only while begin runs. clear resets it, so a clear triggered while firstRequest is
     * beginning keeps secondRequest from starting.
     */
    public boolean isNestedRunning;

    public PairedRequest(Object lock, RequestCoordinator parent) {
        this.lock = lock;
        this.parent = parent;
    }

    @Override
    public RequestCoordinator getRoot() {
        synchronized (lock) {
            RequestCoordinator requestCoordinator = parent;
            // Walks up the parents to the topmost coordinator, or returns this when there is no
            // parent.
            RequestCoordinator requestCoordinator2 = requestCoordinator != null ? requestCoordinator.getRoot() : this;
            return requestCoordinator2;
        }
    }

    @Override
    public void onRequestFailed(Request request) {
        synchronized (lock) {
            // A failure of firstRequest is only recorded. A failure of secondRequest marks the
            // pair failed and is forwarded to the parent with this as the failed request.
            if (!request.equals(secondRequest)) {
                secondState = 5;
                return;
            }
            firstState = 5;
            RequestCoordinator requestCoordinator = parent;
            if (requestCoordinator != null) {
                requestCoordinator.onRequestFailed(this);
            }
        }
    }

    @Override
    public boolean isEquivalentTo(Request request) {
        // Compares slot by slot, second with second and first with first; a null request matches
        // only a null request in the same slot.
        if (!(request instanceof PairedRequest)) {
            return false;
        }
        PairedRequest pairedRequest = (PairedRequest) request;
        Request request2 = this.secondRequest;
        if (request2 != null ? request2.isEquivalentTo(pairedRequest.secondRequest) : pairedRequest.secondRequest == null) {
            Request request3 = this.firstRequest;
            Request request4 = pairedRequest.firstRequest;
            if (request3 != null ? request3.isEquivalentTo(request4) : request4 == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isRunning() {
        boolean z;
        synchronized (lock) {
            z = firstState == 1;
        }
        return z;
    }

    @Override
    public boolean isCleared() {
        boolean z;
        synchronized (lock) {
            z = firstState == 3;
        }
        return z;
    }

    @Override
    public boolean isComplete() {
        boolean z;
        synchronized (lock) {
            z = firstState == 4;
        }
        return z;
    }

    @Override
    public boolean isAnyResourceSet() {
        boolean z;
        synchronized (lock) {
            // Both requests must be set before this is called, and the same holds for pause, begin
            // and clear.
            z = firstRequest.isAnyResourceSet() || secondRequest.isAnyResourceSet();
        }
        return z;
    }

    @Override
    public void pause() {
        synchronized (lock) {
            // A request that already finished, complete (4) or failed (5), is left alone; any
            // other is paused and marked 2.
            if (!(secondState == 4 || secondState == 5)) {
                secondState = 2;
                this.firstRequest.pause();
            }
            if (!(firstState == 4 || firstState == 5)) {
                firstState = 2;
                this.secondRequest.pause();
            }
        }
    }

    @Override
    public void begin() {
        synchronized (lock) {
            isNestedRunning = true;
            try {
                // For example, after clear both states are 3, so both requests start. firstRequest
                // is skipped if the pair already completed or if it is already running.
                if (firstState != 4 && secondState != 1) {
                    secondState = 1;
                    this.firstRequest.begin();
                }
                if (isNestedRunning && firstState != 1) {
                    firstState = 1;
                    this.secondRequest.begin();
                }
            } finally {
                isNestedRunning = false;
            }
        }
    }

    @Override
    public void clear() {
        synchronized (lock) {
            isNestedRunning = false;
            firstState = 3;
            secondState = 3;
            this.firstRequest.clear();
            this.secondRequest.clear();
        }
    }

    @Override
    public boolean canNotifyStatusChanged(Request request) {
        boolean z;
        synchronized (lock) {
            RequestCoordinator requestCoordinator = parent;
            boolean z2 = requestCoordinator == null || requestCoordinator.canNotifyStatusChanged(this);
            // Only secondRequest may report a status change, and only while neither request has a
            // resource set.
            z = z2 && request.equals(secondRequest) && !isAnyResourceSet();
        }
        return z;
    }

    @Override
    public boolean canSetImage(Request request) {
        boolean z;
        synchronized (lock) {
            RequestCoordinator requestCoordinator = parent;
            boolean z2 = requestCoordinator == null || requestCoordinator.canSetImage(this);
            // firstRequest may set its image only until secondRequest completes.
            z = z2 && (request.equals(secondRequest) || firstState != 4);
        }
        return z;
    }

    @Override
    public boolean canNotifyCleared(Request request) {
        boolean z;
        synchronized (lock) {
            RequestCoordinator requestCoordinator = parent;
            boolean z2 = requestCoordinator == null || requestCoordinator.canNotifyCleared(this);
            // Only secondRequest's clear is reported, and not while it is paused.
            z = z2 && request.equals(secondRequest) && firstState != 2;
        }
        return z;
    }

    @Override
    public void onRequestSuccess(Request request) {
        synchronized (lock) {
            // Success of firstRequest is only recorded. Success of secondRequest completes the
            // pair, notifies the parent, then clears firstRequest unless it had already finished.
            if (request.equals(firstRequest)) {
                secondState = 4;
                return;
            }
            firstState = 4;
            RequestCoordinator requestCoordinator = parent;
            if (requestCoordinator != null) {
                requestCoordinator.onRequestSuccess(this);
            }
            if (!(secondState == 4 || secondState == 5)) {
                firstRequest.clear();
            }
        }
    }

}
