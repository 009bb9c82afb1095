/*
 * Builds the JSON request body for creating a group channel from a GroupChannelCreateParams, a
 * cover URL and a user, and targets the group-channels public endpoint. buildRequestBody resolves
 * member ids from params.users, appends the signed-in user's id, and normalizes both the member
 * and the operator id lists. It then writes those lists, the channel flags and the text fields
 * into one JSON object and turns it into a request body. The other interface methods mostly call
 * the ChannelCommands defaults and return fixed values.
 */
package unnamed;

import okhttp3.RequestBody;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class GroupChannelCreateRequest implements ChannelCommands {
   public final GroupChannelCreateParams params;
   public final String coverUrl;
   public final User2 user;
   public final String url;

   public GroupChannelCreateRequest(GroupChannelCreateParams params, String coverUrl, User2 user) {
      this.params = params;
      this.coverUrl = coverUrl;
      this.user = user;
      // The endpoint is resolved once here, so getUrl returns the same string for the object's
      // whole lifetime.
      this.url = ApiEndpoints.GROUPCHANNELS.publicUrl();
   }

   @Override
   public User2 getUser() {
      return this.user;
   }

   @Override
   public boolean isExclusive() {
      ChannelCommands.Defaults.isExclusive(this);
      return true;
   }

   @Override
   public boolean isDiscoverable() {
      ChannelCommands.Defaults.isDiscoverable(this);
      return true;
   }

   @Override
   public Map<String, String> getExtraParams() {
      ChannelCommands.Defaults.getExtraParams(this);
      return Collections.emptyMap();
   }

   @Override
   public RequestBody buildRequestBody() {
      JsonObject2 json = new JsonObject2();
      // UserIdSelector maps each user to its userId, and EmptyIdList.INSTANCE is passed where the
      // operator lookup below passes null.
      List userIds = MiscUtils.resolveIds(this.params.users, EmptyIdList.INSTANCE, UserIdSelector.INSTANCE);
      List ids;
      if (userIds != null) {
         ids = CollectionUtils2.mutableCopy(userIds);
      } else {
         ids = null;
      }

      List memberIds = ids;
      if (ids == null) {
         // With no resolved ids the list starts empty, so the request still carries the current
         // user's id when one is signed in.
         memberIds = new ArrayList();
      }

      // The current user is always added to the members.
      User2 currentUser = ChatClient.getCurrentUser();
      if (currentUser != null) {
         String currentUserId = currentUser.userId;
         if (currentUserId != null) {
            memberIds.add(currentUserId);
         }
      }

      // Normalization runs after the current user is added, so that id goes through the same step
      // as the others.
      memberIds = CollectionUtils2.normalized(memberIds);
      List operatorIds = MiscUtils.resolveIds(this.params.operators, null, OperatorIdSelector.INSTANCE);
      if (operatorIds != null) {
         operatorIds = CollectionUtils2.normalized(operatorIds);
      } else {
         operatorIds = null;
      }

      JsonArrayValue memberArray = ViewTextHelper.toJsonArray(memberIds);
      // Member ids go straight into json.members rather than through putValue, so user_ids is
      // written even when the list is empty.
      json.members.put("user_ids", memberArray);
      // operatorIds is still null here whenever resolveIds returned null for params.operators.
      ViewTextHelper.putValue(json, "operator_ids", operatorIds);
      ViewTextHelper.putValue(json, "is_super", this.params.isSuper);
      ViewTextHelper.putValue(json, "is_broadcast", this.params.isBroadcast);
      ViewTextHelper.putValue(json, "is_exclusive", this.params.isExclusive);
      ViewTextHelper.putValue(json, "is_public", this.params.isPublic);
      ViewTextHelper.putValue(json, "is_ephemeral", this.params.isEphemeral);
      ViewTextHelper.putValue(json, "is_distinct", this.params.isDistinct);
      ViewTextHelper.putValue(json, "is_discoverable", this.params.isDiscoverable);
      ViewTextHelper.putValue(json, "channel_url", this.params.channelUrl);
      ViewTextHelper.putValue(json, "name", this.params.name);
      ViewTextHelper.putValue(json, "cover_url", this.coverUrl);
      ViewTextHelper.putValue(json, "data", this.params.data);
      ViewTextHelper.putValue(json, "custom_type", this.params.customType);
      ViewTextHelper.putValue(json, "access_code", this.params.accessCode);
      ViewTextHelper.putValue(json, "strict", this.params.strict);
      ViewTextHelper.putValue(json, "message_survival_seconds", this.params.messageSurvivalSeconds);
      return ViewTextHelper.toRequestBody(json);
   }

   @Override
   public OkHttpType getPayload() {
      return ChannelCommands.Defaults.getPayload(this);
   }

   @Override
   public String getUrl() {
      return this.url;
   }

   @Override
   public boolean isBroadcast() {
      ChannelCommands.Defaults.isBroadcast(this);
      return true;
   }

   @Override
   public boolean isEphemeral() {
      ChannelCommands.Defaults.isEphemeral(this);
      return true;
   }
}
