/*
 * Callable whose call() pairs the fixed tag "internal.remoteConfig" with a new ConfigFetcher built
 * from the stored source and config name, and returns them as a TaskResult; each call creates new
 * objects.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RemoteConfigTask implements Callable {
   public final RemoteConfigSource source;
   public final String configName;

   public RemoteConfigTask(RemoteConfigSource source, String configName) {
      super();
      this.source = source;
      this.configName = configName;
   }

   @Override
   public final Object call() {
      TaskResult result = new TaskResult("internal.remoteConfig", new ConfigFetcher(this.source, this.configName));
      return result;
   }
}
