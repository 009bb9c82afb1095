/*
 * Serves two unrelated roles, depending on what the constructor received. As a Provider, get
 * treats the seven fields as providers and assembles a FileStorage in the app's external files
 * area. As a ResultCallback8, onSuccess treats them as plain values: it patches the first returned
 * entry and hands it to a completion holder, or reports failure when there are no entries.
 * onFailure forwards to the first field.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.List;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class ProviderFactory3 implements ResultCallback8, Provider {
   public final Object callback;
   public final Object userId;
   public final Object nickname;
   public final Object flag;
   public final Object profileData;
   public final Object requestClient;
   public final Object requestKey;

   public ProviderFactory3(Object callback, Object userId, Object nickname, Object flag, Object profileData, Object requestClient, Object requestKey) {
      this.callback = callback;
      this.userId = userId;
      this.nickname = nickname;
      this.flag = flag;
      this.profileData = profileData;
      this.requestClient = requestClient;
      this.requestKey = requestKey;
   }

   @Override
   public void onFailure(String message) {
      ((ResultCallback8)this.callback).onFailure(message);
   }

   @Override
   public Object get() {
      // The directory name may be null, which selects the second branch below.
      String directoryName = (String)((Provider)this.callback).get();
      Object codecValue = ((Provider)this.userId).get();
      Object trackerValue = ((Provider)this.nickname).get();
      // The fourth field must be a ContextProvider, not just a Provider, for this cast.
      Context context = ((ContextProvider)(Provider)this.flag).getContext();
      Object schedulerValue = ((Provider)this.profileData).get();
      // DoubleCheck.lazy defers the sixth provider's get until first use and caches the result.
      ChannelRef channelRef = DoubleCheck.lazy((Provider)this.requestClient);
      Object settingsValue = ((Provider)this.requestKey).get();
      Object companion = FileStorage.Companion;
      StorageCodec codec = (StorageCodec)codecValue;
      ProgressTracker tracker = (ProgressTracker)trackerValue;
      StorageScheduler scheduler = (StorageScheduler)schedulerValue;
      ChannelSettings settings = (ChannelSettings)settingsValue;
      // Without a directory name the storage lives directly in the external files directory
      File file;
      if (directoryName != null) {
         File externalFilesDir = context.getExternalFilesDir(null);
         // A name "cache" gives a cache folder inside the external files directory. If
         // getExternalFilesDir returns null, File treats the name as a relative path.
         file = new File(externalFilesDir, directoryName);
      } else {
         file = context.getExternalFilesDir(null);
      }
      return new FileStorage(file, codec, tracker, context, scheduler, channelRef, settings);
   }

   @Override
   public void onSuccess(Object result) {
      List entries = ((UsersResult)result).data.items;
      // A null or empty item list ends in the "No users." failure instead of completion.
      if (entries != null && !entries.isEmpty()) {
         int index = 0;
         MessageParcel entry = (MessageParcel)entries.get(0);
         UserGroup extras = entry.extras;
         List params;
         if (extras != null) {
            params = extras.users;
         } else {
            params = null;
         }

         // Without users, the phone number step is skipped, but the entry is still updated and
         // completed.
         if (params != null && !params.isEmpty()) {
            if (!TextUtils.isEmpty((String)this.userId)) {
               // Only the first user whose email equals userId gets the nickname. With no match,
               // no user changes.
               for (; index < params.size(); index++) {
                  if (((ChannelParams)params.get(index)).email.equals((String)this.userId)) {
                     ((ChannelParams)params.get(index)).phoneNumber = (String)this.nickname;
                     break;
                  }
               }
            } else {
               ((ChannelParams)params.get(0)).phoneNumber = (String)this.nickname;
            }
         }

         entry.isPinned = (Boolean)this.flag;
         entry.attachment = (GroupMessage)this.profileData;
         ((AuthCallbackHolder)this.requestClient).complete((AccessToken)this.requestKey, entry);
         return;
      }

      ((ResultCallback8)this.callback).onFailure("No users.");
   }
}
