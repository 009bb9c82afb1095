/*
 * Contract for a source that hands out chunks to load, judged against the playback position, the
 * load position and the list of chunks already queued.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public interface ChunkSource {

void reset();

void maybeThrowError() throws IOException;

void onChunkLoaded(x0 chunk);

int getPreferredQueueSize(long playbackPositionUs, List<? extends ChunkIterator> unbounded);

long getAdjustedSeekPositionUs(long positionUs, bt2 seekParameters);

/**
 * Fills the supplied holder instead of returning a value, so callers read the next chunk from
 * holder after the call.
 */
void getNextChunk(
      long playbackPositionUs,
      long loadPositionUs,
      List<? extends ChunkIterator> queue, ChunkResultHolder holder);

boolean onLoadError(
      x0 chunk,
      boolean cancelable,
      hz0.CVIROYLVQS loadErrorInfo,
      hz0 loadErrorHandlingPolicy);

boolean shouldCancelLoad(
      long playbackPositionUs, x0 loadingChunk, List<? extends ChunkIterator> queue);
}
