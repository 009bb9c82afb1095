/*
 * Callback that receives a new Format and MediaFormat with its presentation and release times.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

import android.media.MediaFormat;

public interface OnFormatChangedListener {

    void onFormatChanged(
        long presentationTimeUs, long releaseTimeNs, Format format, MediaFormat mediaFormat);
  }
