/*
 * Holds one track's encryption settings and builds the matching crypto info from the scheme type.
 * The constructor requires exactly one of a per-sample IV size or a default IV, then maps the
 * scheme to a crypto mode.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.CryptoInfo;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.Assertions;

public final class EncryptionInfo {

  public final boolean isEncrypted;
  public final byte[] defaultIv; // null unless perSampleIvSize is 0.
  public final String schemeType;
  public final int perSampleIvSize;
  public final TrackOutput.CryptoInfo cryptoInfo;

  public EncryptionInfo(
          boolean isEncrypted,
          String schemeType,
          int perSampleIvSize,
          byte[] keyId,
          int encryptedBlocks,
          int clearBlocks,
          byte[] defaultIv) {
    // The XOR passes only when exactly one side holds: IV size 0 with a default IV, or a non-zero
    // size with no default IV.
    Assertions.checkArgument((perSampleIvSize == 0) ^ (defaultIv == null));
    this.isEncrypted = isEncrypted;
    this.schemeType = schemeType;
    this.perSampleIvSize = perSampleIvSize;
    this.defaultIv = defaultIv;
    // cenc and cens give mode 1, cbc1 and cbcs give mode 2, and a null or unknown scheme keeps 1.
    int cryptoMode = 1;
    if (schemeType != null) {
      switch (schemeType) {
          case "cenc":
              cryptoMode = (1);
              break;
          case "cens":
              cryptoMode = (1);
              break;
          case "cbc1":
              cryptoMode = (2);
              break;
          case "cbcs":
              cryptoMode = (2);
              break;
          default:
              // Unsupported scheme: the default mode is kept.
              StringBuilder sb = new StringBuilder(schemeType.length() + 68);
      }
    }
    cryptoInfo = new TrackOutput.CryptoInfo(
            cryptoMode, keyId, encryptedBlocks, clearBlocks);
  }

}
