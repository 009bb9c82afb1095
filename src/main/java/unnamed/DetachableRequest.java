/*
 * Base for a request registered with a ChannelManager2 owner; detach clears the payload, then
 * removes the request from the owner's pendingRequests.
 */
package unnamed;

public abstract class DetachableRequest {

    public final ChannelManager2 owner;

    public Object payload;

    public boolean cancelled;

    public final void detach() {

        // Each lock is held only for its own step, so the two locks are never nested.
        synchronized (this) {
            this.payload = null;
        }

        synchronized (this.owner.pendingRequests) {
            this.owner.pendingRequests.remove(this);
        }
    }

    public DetachableRequest(ChannelManager2 owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
        this.cancelled = false;
    }


    public abstract void onResult(Object value);

    public abstract void onCancel();
}
