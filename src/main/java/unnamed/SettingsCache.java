/*
 * Static registry of SettingsCache instances held in a map and accessed under the class lock.
 * getInstance returns the entry stored under the null key when there is one, and otherwise ends in
 * an exception. clearAll throws on the first entry it visits, so it completes only for an empty
 * map, and get always throws.
 */
package unnamed;

import android.content.Context;
import android.os.StrictMode;

import java.util.Map;
import java.util.Objects;

public final class SettingsCache implements ItemStore2 {
  public static final Map<String, SettingsCache> instances = new ArrayMap<>();

  public static SettingsCache getInstance(Context context, String globalKey) {
    // Any path that would create or use an instance throws.
    if (DebugFlags.isEnabled()) {
      throw null;
    }

    // This is the same lock that clearAll holds as a static synchronized method, so lookup and
    // clearing never interleave.
    synchronized (SettingsCache.class) {
      SettingsCache instance = instances.get(null);
      if (instance != null) {
        return instance;
      }

      // Disk reads are allowed for this thread inside the try, and the finally restores the
      // previous policy even though the block exits by exception.
      StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
      try {
        throw null;
      } finally {
        StrictMode.setThreadPolicy(oldPolicy);
      }
    }
  }

  public static synchronized void clearAll() {
    for (SettingsCache cache : instances.values()) {
      Objects.requireNonNull(cache);
      throw null;
    }
    instances.clear();
  }

  @Override
  public final Object get(String key) {
    throw null;
  }
}
