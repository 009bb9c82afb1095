/*
 * Wraps another timeline and passes every lookup through to it. The only change is that each
 * window and period it fills is flagged as a placeholder.
 */
package unnamed;

import com.google.android.exoplayer2.source.ForwardingTimeline;
import com.google.android.exoplayer2.Timeline;

/**
 * Timeline that marks its windows and periods as placeholders.
 */
public class PlaceholderTimeline extends ForwardingTimeline {

    public PlaceholderTimeline(Timeline timeline) {
        super(timeline);
    }

    @Override
    public Timeline.Window getWindow(int windowIndex, Timeline.Window window, long defaultPositionProjectionUs) {
        // The wrapped timeline fills the window first, and the flag is set afterwards so its value
        // cannot be overwritten.
        super.getWindow(windowIndex, window, defaultPositionProjectionUs);
        window.isPlaceholder = true;
        return window;
    }

    @Override
    public Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
        super.getPeriod(periodIndex, period, setIds);
        // Set after delegation for the same reason, so every period read through this class
        // reports true.
        period.isPlaceholder = true;
        return period;
    }
}
