/*
 * Listener event that captures a media item and its index and replays them to a player event
 * listener as an onMediaItemTransition callback.
 */
package unnamed;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.util.ListenerSet;

public final class MediaItemTransitionEvent implements ListenerSet.Event {

  public final com.google.android.exoplayer2.MediaItem mediaItem;
  public final int index;

  public MediaItemTransitionEvent(com.google.android.exoplayer2.MediaItem mediaItem, int index) {
    this.mediaItem = mediaItem;
    this.index = index;
  }

  @Override
  public final void invoke(Object listener) {
    com.google.android.exoplayer2.MediaItem mediaItem = this.mediaItem;
    int index = this.index;
    ((com.google.android.exoplayer2.Player.EventListener) listener).onMediaItemTransition(mediaItem, index);
  }

}
