/*
 * Listener message built on CacheConfig's default instance. The DeepLinkHandler argument is
 * ignored.
 */
package unnamed;

public final class SettingsModelHolder extends BaseProtoMessage implements Listener {
   public SettingsModelHolder(DeepLinkHandler deepLinkHandler) {
      super(CacheConfig.getDefaultInstance());
   }

   public SettingsModelHolder() {
      super(CacheConfig.getDefaultInstance());
   }
}
