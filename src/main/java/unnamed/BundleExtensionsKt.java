package unnamed;

import android.os.Bundle;
import android.os.IBinder;

/**
 * Inserts an IBinder value into the mapping of a Bundle, replacing any existing value for the
 * given key. The bundle and the key must not be null; the binder may be null.
 */
public final class BundleExtensionsKt {
  public static final void putBinder(Bundle bundle, String key, IBinder binder) {
    // Both checks throw before the bundle is touched, so a rejected call leaves it unchanged.
    Intrinsics.requireNonNullParam(bundle, "bundle");
    Intrinsics.requireNonNullParam(key, "key");
    bundle.putBinder(key, binder);
  }
}
