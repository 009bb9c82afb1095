package unnamed;

import java.util.Map;

/**
 * Describes a channel request: its URL, operator, flags, metadata and settings.
 */
public abstract interface ChannelDescriptor {
   User2 getOperator();

   boolean isFrozen();

   boolean isMuted();

   Map<String, String> getMetaData();

   OkHttpType getSettings();

   String getUrl();

   boolean isDistinct();

   boolean isBroadcast();

   /** Whether the request may be sent again after the session was refreshed (its retryable flag). */
   default boolean certainlyNonNull() {
      return isBroadcast();
   }
}
