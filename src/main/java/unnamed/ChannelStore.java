package unnamed;

import java.util.List;

public interface ChannelStore extends KeyValueStore<ChannelStoreListener> {
   List<GroupChannel> getGroupChannels(List<String> channelUrls);

   List<GroupChannel> getCachedGroupChannels();

   void clearCache();

   int deleteChannels(List<String> channelUrls, boolean broadcast);

   List<BaseChannel> upsertChannels(List<? extends BaseChannel> channels, boolean broadcast);

   BaseChannel upsertChannel(BaseChannel channel, boolean broadcast);

   void reset();

   boolean containsChannel(String channelUrl);

   boolean hasChannels();

   void evictChannels(List<String> channelUrls);

   GroupChannel fetch(MessageOrder order);

   BaseChannel getChannel(String channelUrl);

   /**
    * Kotlin's save(channel, merge = true) on the channel cache, with its default-argument mask: bit 2
    * means the caller omitted merge. marker is ignored.
    */
   final class Companion {
      public static BaseChannel save(ChannelCache store, BaseChannel channel, boolean merge, int mask, Object marker) {
         return store.upsertChannel(channel, (mask & 2) != 0 ? true : merge);
      }
   }

   /** The same save as Companion.save, under the name the message sync loop calls it by. */
   final class Defaults {
      public static BaseChannel save(ChannelCache store, BaseChannel channel, boolean merge, int mask, Object marker) {
         return Companion.save(store, channel, merge, mask, marker);
      }
   }

   /** Static helpers that fill in the default arguments of the store's methods. */
   final class DefaultImpls {
      /**
       * Bit 2 of mask means the caller omitted broadcast, which then defaults to true. marker is
       * ignored.
       */
      public static List upsertChannels$default(ChannelStore store, List list, boolean broadcast, int mask, Object marker) {
         return store.upsertChannels(list, (mask & 2) != 0 ? true : broadcast);
      }

      public static int deleteChannels$default(ChannelStore store, List list, boolean broadcast, int mask, Object marker) {
         // An omitted broadcast defaults to false for deletes, unlike the upsert defaults.
         boolean effectiveBroadcast = (mask & 2) != 0 ? false : broadcast;
         return store.deleteChannels(list, effectiveBroadcast);
      }

      public static BaseChannel upsertChannel$default(ChannelStore store, BaseChannel channel, boolean broadcast, int mask, Object marker) {
         boolean effectiveBroadcast = (mask & 2) != 0 ? true : broadcast;
         return store.upsertChannel(channel, effectiveBroadcast);
      }
   }
}
