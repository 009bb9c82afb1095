/*
 * Writes each received payload to an ExoPlayer TrackOutput as one sample, timed from a shared
 * TimestampMapper. initialize must run first: it stores the mapper, creates the track output and
 * publishes a format that carries only the MIME type. attachListener then computes the sample time
 * under the mapper's monitor. It republishes the format when the mapper's time offset changes and
 * writes the sample data and metadata.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.Format;

public final class SampleWriter implements SessionListener2 {
  public TrackOutput trackOutput;
  public TimestampMapper sampleStream;
  public Format format;

  public SampleWriter(String mimeType) {
    Format.Builder builder = new Format.Builder();
    builder.sampleMimeType = mimeType;
    format = builder.build();
  }

  @Override
  public void attachListener(ParsableByteArray sample) {
    // Fails if initialize has not stored a mapper yet.
    Checks.checkNotNull(sampleStream);

    // Last adjusted timestamp, or the first sample timestamp while none was adjusted yet.
    // -9223372036854775807L marks an unset time.
    TimestampMapper mapper = sampleStream;
    long sampleTimestampUs;
    // Both fields are read under the mapper's own monitor so the last timestamp and its offset
    // belong together.
    synchronized (mapper) {
      long lastTimestampUs = mapper.lastTimestampUs;
      sampleTimestampUs = lastTimestampUs != -9223372036854775807L
          ? lastTimestampUs + mapper.timeOffsetUs
          : mapper.getFirstTimestampUs();
    }
    long sequenceStartTimeUs = sampleStream.getTimeOffset();
    // While either time is unset the payload is dropped, and nothing is written to the track.
    if (sampleTimestampUs != -9223372036854775807L && sequenceStartTimeUs != -9223372036854775807L) {
      // The format is rebuilt and sent again only when the offset differs from the one last
      // published.
      if (sequenceStartTimeUs != format.subsampleOffsetUs) {
        Format.Builder builder = format.buildUpon();
        builder.subsampleOffsetUs = sequenceStartTimeUs;
        format = builder.build();
        trackOutput.format(format);
      }
      int size = sample.remaining();
      trackOutput.sampleData(sample, size);
      // The metadata points at the bytes just written (offset 0, size bytes long), with no
      // encryption data.
      trackOutput.sampleMetadata(
          sampleTimestampUs,
          1,
          size,
          0,
          null);
    }
  }

  @Override
  public void initialize(TimestampMapper sampleQueue,
                         BufferSink bufferSink,
                         PayloadReader.IdGenerator idGenerator) {
    this.sampleStream = sampleQueue;
    // A fresh id is generated so that getId returns it for the new track.
    idGenerator.generateNewId2();
    trackOutput = bufferSink.createStream(idGenerator.getId(), 5);
    trackOutput.format(format);
  }

}
