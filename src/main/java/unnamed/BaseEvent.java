package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class BaseEvent {
   @NotNull
   public final StatType type;
   public final long timestamp;

   // When defaultsMask has the 2 flag set, the given timestamp is replaced by the current time.
   public BaseEvent(@NotNull StatType type, long timestamp, int defaultsMask) {
      long eventTime = (defaultsMask & 2) != 0 ? System.currentTimeMillis() : timestamp;
      this.type = type;
      this.timestamp = eventTime;
   }

   @NotNull
   public JsonObject2 toJsonObject() {
      // The result holds "stat_type" and "ts", with ts being the stored timestamp.
      JsonObject2 obj = new JsonObject2();
      obj.addProperty("stat_type", this.type.getValue());
      obj.addProperty("ts", this.timestamp);
      return obj;
   }
}
