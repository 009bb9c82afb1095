package unnamed;

/**
 * A subtitle decoder (the served ExoPlayer Decoder of subtitle buffers) that also receives playback
 * time updates as a long value (the served SubtitleDecoder.setPositionUs).
 */
public interface PlaybackTimeListener extends com.google.android.exoplayer2.decoder.Decoder<com.google.android.exoplayer2.text.SubtitleInputBuffer, com.google.android.exoplayer2.text.SubtitleOutputBuffer, com.google.android.exoplayer2.text.SubtitleDecoderException> {
    void onTimeUpdate(long time);
}
