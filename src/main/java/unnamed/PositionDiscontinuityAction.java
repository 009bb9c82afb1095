/*
 * Listener-set event carrying a discontinuity reason together with the old and new positions.
 */
package unnamed;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PositionDiscontinuityAction implements ListenerSet.Event {
	public final int reason;
	public final Player.PositionInfo oldPosition;
	public final Player.PositionInfo newPosition;

	public PositionDiscontinuityAction(int n, Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2) {
		this.reason = n;
		this.oldPosition = positionInfo;
		this.newPosition = positionInfo2;
	}

	/**
	 * Calls the reason-only callback first and then the one with both positions, so a listener
	 * overriding both sees the event twice. obj must be a Player.EventListener or the cast throws.
	 */
	@Override
	public final void invoke(Object obj) {
		int discontinuityReason = reason;
		Player.PositionInfo oldPositionInfo = oldPosition;
		Player.PositionInfo newPositionInfo = newPosition;
		Player.EventListener listener = (Player.EventListener) obj;
		listener.onPositionDiscontinuity(/* reason= */ discontinuityReason);
		listener.onPositionDiscontinuity(oldPositionInfo, newPositionInfo, /* reason= */ discontinuityReason);
	}
}
