/*
 * Deprecated callback interface reporting changes to volume, audio attributes, the skip-silence
 * setting and the audio session id.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioAttributes;

@Deprecated
public interface AudioListener {
  void onVolumeChanged(float volume);

  void onAudioAttributesChanged(AudioAttributes audioAttributes);

  void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled);

  void onAudioSessionIdChanged(int audioSessionId);
}
