package unnamed;

import android.media.MediaFormat;

/**
 * Callback that receives both timestamps and both format objects in one call.
 */
public interface OnFormatChangedListener {

    void onFormatChanged(
        long presentationTimeUs, long releaseTimeNs, y10 format, MediaFormat mediaFormat);
  }
