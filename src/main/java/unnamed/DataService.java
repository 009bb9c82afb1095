package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.concurrent.Future;

public interface DataService extends CommandSink
{
  boolean isSupported(String id);

  Future<Response3<JsonObject2>> fetchAsync(ChannelDescriptor channelDescriptor, String id);

  void fetch(ChannelDescriptor channelDescriptor, String id, ResponseCallback3<JsonObject2> callback);

  /** Kotlin's fetchAsync(request) with the id left at its default (null). */
  default Future<Response3<JsonObject2>> fetchAsync(ChannelDescriptor channelDescriptor)
  {
    return fetchAsync(channelDescriptor, null);
  }

  /** Kotlin's fetch(request, callback) with the id left at its default (null). */
  default void fetch(ChannelDescriptor channelDescriptor, ResponseCallback3<JsonObject2> callback)
  {
    fetch(channelDescriptor, null, callback);
  }

  void subscribe(boolean active, BaseCommand options, ResponseCallback3<BaseCommand> callback);

  /** subscribe with a callback typed over any reply (a shared response handler). */
  @SuppressWarnings("unchecked")
  default void send(boolean active, BaseCommand command, ResponseCallback3<?> callback)
  {
    subscribe(active, command, (ResponseCallback3<BaseCommand>) callback);
  }

  void addListener(Function0<Unit> listener);

  // Default-argument bridges; the string argument is always passed on as null
  final class DataServiceDefaults
  {
    public static Future fetchAsync(DataService service, ChannelDescriptor channelDescriptor, String id, int i, Object obj)
    {
      return service.fetchAsync(channelDescriptor, null);
    }

    public static void fetch(DataService service, ChannelDescriptor channelDescriptor, String id, ResponseCallback3 callback, int i, Object obj)
    {
      service.fetch(channelDescriptor, null, (i & 4) != 0 ? null : callback);
    }
  }
}
