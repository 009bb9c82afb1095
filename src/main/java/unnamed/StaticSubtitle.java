/*
 * Subtitle with a fixed cue list and a single event at time 0. Before time 0, no cues are shown
 * and that event is the next one. From time 0 on, the stored cues are returned and
 * getNextEventTimeIndex gives -1, meaning no later event.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import java.util.Collections;
import java.util.List;

public final class StaticSubtitle implements Subtitle {
    public final List<Cue> cues;

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    public StaticSubtitle(List<Cue> list) {
        this.cues = list;
    }

    @Override
    public List<Cue> getCues(long j) {
        return j >= 0 ? this.cues : Collections.emptyList();
    }

    @Override
    public long getEventTime(int i) {
        Assertions.checkArgument(i == 0);
        return 0;
    }

    @Override
    public int getNextEventTimeIndex(long j) {
        return j < 0 ? 0 : -1;
    }
}
