/*
 * Delivers one player event to a listener, choosing the callback by eventType and taking its
 * arguments from the given PlayerState.
 */
package unnamed;

public final class PlayerEventNotifier implements EventHub.Listener {

    public final int eventType;
    public final PlayerState state;

    public PlayerEventNotifier(PlayerState playerState, int eventType) {
        this.eventType = eventType;
        this.state = playerState;
    }

    @Override // unnamed.EventHub.Listener
    public final void invoke(Object listener) {
        // The fields are read when invoke runs, not when the notifier is built. A listener of any
        // other type makes the cast throw.
        PlayerState playerState = this.state;
        switch (this.eventType) {
            case 0:
                ((com.google.android.exoplayer2.EBJKLSIALX.CVIROYLVQS) listener).onPlaybackParametersChanged(playerState.playbackParameters);
                break;
            case 1:
                ((com.google.android.exoplayer2.EBJKLSIALX.CVIROYLVQS) listener).onPlayerError(playerState.playbackError);
                break;
            // Any eventType other than 0 or 1 reports playWhenReady and playbackState.
            default:
                ((com.google.android.exoplayer2.EBJKLSIALX.CVIROYLVQS) listener).onPlayerStateChanged(playerState.playWhenReady, playerState.playbackState);
                break;
        }
    }
}
