/*
 * Interface giving access to a tag object and a Timeline.
 */
package unnamed;

import com.google.android.exoplayer2.Timeline;

public interface PlayerHolder {
    Object getTag();

    Timeline getTimeline();
}
