package unnamed;

import android.media.DeniedByServerException;
import android.media.NotProvisionedException;

/**
 * Helper methods for checking the type of DRM exceptions.
 */
public final class DrmExceptions {

  /**
   * Both checks use instanceof: null yields false, and subclasses match.
   */
  public static boolean isNotProvisioned(Throwable throwable) {
    return throwable instanceof NotProvisionedException;
  }

  public static boolean isDeniedByServer(Throwable throwable) {
    return throwable instanceof DeniedByServerException;
  }
}
