/*
 * Keeps one lazily created shared instance behind a synchronized getter, plus a default telemetry
 * configuration built once with zeroed numbers and both flags false; the instance's config field
 * starts null here.
 */
package unnamed;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;
public final class ConfigStore {
   public static ConfigStore instance;
   public static final RootTelemetryConfiguration DEFAULT_CONFIG;
   public RootTelemetryConfiguration config;

   static {
      DEFAULT_CONFIG = new RootTelemetryConfiguration(0, false, false, 0, 0);
   }

   public static synchronized ConfigStore getInstance() {
      if(instance == null) {
         instance = new ConfigStore();
      }

      return instance;
   }
}
