/*
 * A track-selection row click: in case 0 the tapped row's renderer index gets an override for the
 * row's group and track, every other listed index is cleared, and the edit is applied before the
 * dialog closes. The type chosen at construction picks the body, and first and second are cast to
 * what that body expects.
 */
package unnamed;

import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * The case of ActionClickListener3 that is a lambda of a served library's own internals
 * (ExoPlayer's StyledPlayerControlView: a row of the track selection dialog). The served library
 * holds this body, so this class stands twice and stays out of the build.
 */
public final class ActionClickListener3LibraryCases implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int type;

    public ActionClickListener3LibraryCases(Object obj, Object obj2, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        // Only type 0 has a body; any other type leaves the click without effect.
        int i = this.type;
        switch (i) {
            case 0:
                StyledPlayerControlView.CHJWBPTDLM trackSelectionView = (StyledPlayerControlView.CHJWBPTDLM) this.first;
                StyledPlayerControlView.NKQVZCSQXV trackItem = (StyledPlayerControlView.NKQVZCSQXV) this.second;
                // Without mapped track info or a selection manager the click changes nothing and
                // the dialog stays open.
                if (trackSelectionView.CVIROYLVQS != null) {
                    TrackSelectionManager manager = trackSelectionView.this$0.JQLJEJRWXQ;
                    if (manager != null) {
                        TrackSelectionManager.Editor edit = manager.getSelection().edit();
                        // Each index in CVQETDZLKC is visited; with indices [1, 2] and a tapped
                        // row whose CVQETDZLKC is 2, index 1 is cleared and passed true, while
                        // index 2 gets the override and is passed false.
                        for (int i3 = 0; i3 < trackSelectionView.CVQETDZLKC.size(); i3++) {
                            int intValue = trackSelectionView.CVQETDZLKC.get(i3).intValue();
                            if (intValue == trackItem.CVQETDZLKC) {
                                TrackMapper.MappedInfo mappedInfo = trackSelectionView.CVIROYLVQS;
                                Objects.requireNonNull(mappedInfo);
                                TrackGroupSet groupSet = mappedInfo.groups[intValue];
                                TrackSelectionManager.TrackOverride override = new TrackSelectionManager.TrackOverride(trackItem.QNUUXUTMKF, trackItem.CVIROYLVQS);
                                Map<TrackGroupSet, TrackSelectionManager.TrackOverride> map = edit.trackSelections.get(intValue);
                                // The per-index map is made on first use so the override below has
                                // somewhere to go.
                                if (map == null) {
                                    map = new HashMap<>();
                                    edit.trackSelections.put(intValue, map);
                                }
                                // An equal override already present is kept rather than replaced.
                                if (!map.containsKey(groupSet) || !EqualityUtil.isSameSelection(map.get(groupSet), override)) {
                                    map.put(groupSet, override);
                                }
                                edit.setTrackSelected(intValue, false);
                            } else {
                                edit.clearTrack(intValue);
                                edit.setTrackSelected(intValue, true);
                            }
                        }
                        // The manager is read again before the edit is applied; requireNonNull
                        // throws if it is null by then.
                        TrackSelectionManager manager2 = trackSelectionView.this$0.JQLJEJRWXQ;
                        Objects.requireNonNull(manager2);
                        manager2.setEditor(edit);
                        trackSelectionView.UUUAVQWIJF(trackItem.BNHKFRVUHM);
                        trackSelectionView.this$0.NTZUSRAQKX.dismiss();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
