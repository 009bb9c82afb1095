package unnamed;

@Deprecated
public interface AudioListener {
  void onVolumeChanged(float volume);

  void onAudioAttributesChanged(AudioAttributes2 audioAttributes);

  void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled);

  void onAudioSessionIdChanged(int audioSessionId);
}
