/*
 * Handles a tap on one playback-speed row. Choosing a row other than the selected one applies that
 * row's speed. The settings window is dismissed in both cases.
 */
package unnamed;

import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

public final class SpeedOptionClickListener implements View.OnClickListener {
    public final StyledPlayerControlView.PlaybackSpeedAdapter adapter;
    public final int position;

    public SpeedOptionClickListener(StyledPlayerControlView.PlaybackSpeedAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (this.position != this.adapter.selectedIndex) {
            // Speeds are stored multiplied by 100, so an entry of 150 is applied as 1.5f.
            StyledPlayerControlView.QNUUXUTMKF(this.adapter.this$0, this.adapter.playbackSpeedsMultBy100[this.position] / 100.0f);
        }
        this.adapter.this$0.settingsWindow.dismiss();
    }
}
