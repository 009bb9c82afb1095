package unnamed;

public final class ConfigStore {
   public static ConfigStore instance;
   public static final ParcelableStatusData DEFAULT_CONFIG;
   public ParcelableStatusData config;

   static {
      DEFAULT_CONFIG = new ParcelableStatusData(0, false, false, 0, 0);
   }

   /**
    * Synchronized, so concurrent first calls still create only one instance.
    */
   public static synchronized ConfigStore getInstance() {
      if(instance == null) {
         instance = new ConfigStore();
      }

      return instance;
   }
}
