/*
 * Event given to ExoPlayer's ListenerSet that delivers one change from a PlayerState to each
 * listener. The kind of change is picked by the id fixed at construction.
 */
package unnamed;

import com.google.android.exoplayer2.util.ListenerSet;

public final class PlayerEventInvoker implements ListenerSet.Event {
    public final int eventId;
    public final PlayerState playerState;

    public PlayerEventInvoker(PlayerState playerState, int i) {
        this.eventId = i;
        this.playerState = playerState;
    }

    @Override
    public final void invoke(Object obj) {
        // Selects which listener callback this event delivers.
        switch (this.eventId) {
            // Id 0 reports whether the player is playing, as computed from the state by
            // JYDAYQUOQR; id 1 reports the state's playerError.
            case 0:
                PlayerState playerState = this.playerState;
                ((com.google.android.exoplayer2.EBJKLSIALX.CVIROYLVQS) obj).onIsPlayingChanged(com.google.android.exoplayer2.RQQWABHRHG.JYDAYQUOQR(playerState));
                return;
            case 1:
                PlayerState playerState2 = this.playerState;
                ((com.google.android.exoplayer2.EBJKLSIALX.CVIROYLVQS) obj).onPlayerErrorChanged(playerState2.playerError);
                return;
            // Any other id reports the loading flag twice, through onLoadingChanged and
            // onIsLoadingChanged, so listeners that implement either method receive it.
            default:
                PlayerState playerState3 = this.playerState;
                com.google.android.exoplayer2.EBJKLSIALX.CVIROYLVQS eventListener = (com.google.android.exoplayer2.EBJKLSIALX.CVIROYLVQS) obj;
                eventListener.onLoadingChanged(playerState3.loading);
                eventListener.onIsLoadingChanged(playerState3.loading);
                return;
        }
    }
}
