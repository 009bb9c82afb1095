/*
 * Handler callback that flushes pending player-state changes: for each listener entry that has
 * undelivered changes, it builds the state, resets the builder and passes the result to the set's
 * sink.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class FlushHandlerCallback implements Handler.Callback {
  public final PlayerListenerSet listenerSet;

  public FlushHandlerCallback(PlayerListenerSet listenerSet) {
    this.listenerSet = listenerSet;
  }

  @Override // android.os.Handler.Callback
  public final boolean handleMessage(Message msg) {
    PlayerListenerSet thisRef = this.listenerSet;
		for (PlayerListenerSet.Entry next : thisRef.listeners) {
			PlayerListenerSet.Sink sink = thisRef.sink;
			if (!next.delivered && next.changed) {
				PlayerState build = next.holder.build();
				next.holder = new PlayerState.Builder();
				next.changed = false;
				sink.deliver(next.listener, build);
			}
			// The loop stops as soon as queue.isFull(0) is true, so later entries are not visited
			// in this pass; the message is always reported as handled.
			if (thisRef.queue.isFull(0)) {
				break;
			}
		}
		return true;
  }
}
