/*
 * Makes DRM bridges for a scheme UUID by trying PlatformDrm and returning NoOpDrm when its
 * constructor throws anything. logJsonError appends an exception's localized message to the
 * caller's builder and logs the result at verbose level.
 */
package unnamed;

import android.media.UnsupportedSchemeException;

import com.clevertap.android.sdk.Logger;

import java.util.UUID;

import org.json.JSONException;

public final class DrmSessionProvider implements DrmBridge.Factory {

  public static final DrmSessionProvider INSTANCE = new DrmSessionProvider();

  @Override
  public DrmBridge create(UUID uuid) {
    int marker = PlatformDrm.classMarker;
    try {
      // An unsupported scheme is wrapped with code 1 and any other failure with code 2, but both
      // wrappers are caught at once, so the caller still gets NoOpDrm.
      return new PlatformDrm(uuid);
    } catch (UnsupportedSchemeException e) {
      try {
        throw new DrmUnsupportedException(1, e);
      } catch (DrmUnsupportedException ignored) {
      }
    } catch (Exception e) {
      try {
        throw new DrmUnsupportedException(2, e);
      } catch (DrmUnsupportedException ignored) {
      }
    }
    StringBuilder sb = new StringBuilder(53 + String.valueOf(uuid).length());
    return new NoOpDrm();
  }


    public static void logJsonError(JSONException e, StringBuilder sb) {
        sb.append(e.getLocalizedMessage());
        Logger.v(sb.toString());
    }


}
