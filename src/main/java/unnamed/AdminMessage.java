/*
 * A BaseMessage variant built from a JSON object whose behavior is fixed: its status is always
 * SUCCEEDED, it cannot be retried, it resolves no sender and no create params, and its survival
 * time stays -1 because the setter discards the value. JSON and string output reuse the superclass
 * output and add an admin marker.
 */
package unnamed;

import kotlin.text.StringsKt;

import com.sendbird.android.params.BaseMessageCreateParams;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdminMessage extends BaseMessage {
   public AdminMessage(@NotNull SdkClient context, @NotNull ChannelManager channelManager, @NotNull JsonObject2 obj) {
      super(context, channelManager, obj);
   }

   @Override
   @NotNull
   public String getMessageType() {
      return "";
   }

   @Override
   @NotNull
   public SendStatus getSendingStatus() {
      return SendStatus.SUCCEEDED;
   }

   // An admin message always reports SUCCEEDED, so a new status is ignored.
   @Override
   public void setSendingStatus(@NotNull SendStatus status) {
   }

   @Override
   public boolean canRetry() {
      return false;
   }

   @Override
   @Nullable
   public User2 resolveSender() {
      return null;
   }

   @Override
   @Nullable
   public BaseMessageCreateParams createParams() {
      return null;
   }

   @Override
   public int getMessageSurvivalSeconds() {
      return -1;
   }

   @Override
   public void setMessageSurvivalSeconds(int seconds) {
   }

   @Override
   @NotNull
   public JsonObject2 toJsonObject() {
      JsonObject2 obj = super.toJsonObject();
      // Added after the superclass has written its fields, so the JSON is tagged with the admin
      // type value.
      obj.addProperty("type", MessageType.ADMIN.getValue());
      return obj;
   }

   @Override
   @NotNull
   public String toString() {
      // trimIndent drops the blank first and last lines and the shared leading spaces, leaving the
      // two parts flush left.
      return StringsKt.trimIndent(new StringBuilder("\n            ").append(super.toString())
            .append("\n            AdminMessage{}\n        ").toString());
   }
}
