/*
 * Collects notification settings in a mutable builder whose setters return this for chaining.
 * build2 hands the builder to NotificationBuilderImpl, lets any style apply itself and then builds
 * the platform Notification. Titles and texts are cut to 5120 characters and large icons are
 * scaled down on older platforms. Auto-cancel and sound are written straight into the wrapped
 * Notification, and setStyle links a style and this builder to each other.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Objects;

public class NotificationBuilder {
   @Deprecated
   public ArrayList<String> mCategories;
   public ArrayList<androidx.core.app.Person> people = new ArrayList<>();
   public ArrayList<androidx.core.app.NotificationCompat.Action> invisibleActions = new ArrayList<>();
   public int groupPriority;
   public ArrayList<androidx.core.app.NotificationCompat.Action> actions = new ArrayList<>();
   public boolean localOnly;
   public CharSequence subText;
   public int color;
   public boolean showWhen;
   public CharSequence contentTitle;
   public boolean showTimestamp;
   /**
    * Created in the constructor with its when set to construction time; setAutoCancel and setSound
    * change it in place.
    */
   public Notification notification;
   public String channelId;
   public Context context;
   public Bundle extras;
   public NotificationStyle style;
   public PendingIntent contentIntent;
   public Bitmap largeIcon;
   public int priority;
   public CharSequence contentText;
   public boolean vibrate;
   public int visibility;
   public int number;
   public boolean onlyAlertOnce;

   public NotificationBuilder(Context context, String channelId) {
      Notification notification = new Notification();
      this.notification = notification;
      this.vibrate = true;
      this.localOnly = false;
      this.color = 0;
      this.visibility = 0;
      this.number = 0;
      this.context = context;
      this.channelId = channelId;
      notification.when = System.currentTimeMillis();
      this.notification.audioStreamType = -1;
      this.groupPriority = 0;
      this.mCategories = new ArrayList<>();
      this.showTimestamp = true;
   }

   /**
    * Null is returned unchanged; text longer than 5120 characters keeps only its first 5120, so a
    * 6000-character text keeps characters 0 to 5119.
    */
   public static CharSequence limitCharSequence(CharSequence text) {
      CharSequence limited;
      if(text == null) {
         limited = text;
      } else if(text.length() > 5120) {
         limited = text.subSequence(0, 5120);
      } else {
         limited = text;
      }

      return limited;
   }

   public NotificationBuilder setContentTitle(CharSequence title) {
      this.contentTitle = limitCharSequence(title);
      return this;
   }

   public NotificationBuilder setAutoCancel(boolean autoCancel) {
      Notification notification = this.notification;
      if(autoCancel) {
         notification.flags = notification.flags | 16;
      } else {
         // -17 is the bitwise complement of 16, so clearing removes only that bit and leaves every
         // other flag as it was.
         notification.flags = notification.flags & -17;
      }

      return this;
   }

   public Notification build2() {
      NotificationBuilderImpl impl = new NotificationBuilderImpl(this);
      NotificationStyle style = impl.builder.style;
      if(style != null) {
         // The style applies itself to impl before the platform build, so its changes reach the
         // built notification.
         style.apply(impl);
      }

      Notification result;
      int sdk = Build.VERSION.SDK_INT;
      // API 26 and up and API 24 to 25 both build directly; only below API 24 are impl's collected
      // extras set on the platform builder first.
      if(sdk >= 26) {
         result = impl.platformBuilder.build();
      } else if(sdk >= 24) {
         result = impl.platformBuilder.build();
      } else {
         impl.platformBuilder.setExtras(impl.extrasBundle);
         result = impl.platformBuilder.build();
      }

      Objects.requireNonNull(impl.builder);
      if(style != null) {
         Objects.requireNonNull(impl.builder.style);
      }

      // Once the notification is built, the style is given its extras through restoreFromExtras; a
      // null extras bundle skips this.
      if(style != null) {
         Bundle extras = result.extras;
         if(extras != null) {
            style.restoreFromExtras(extras);
         }
      }

      return result;
   }

   public NotificationBuilder setLargeIcon(Bitmap icon) {
      // On API 27 and above the icon is stored unchanged, and a null icon is stored as null on any
      // level.
      if(icon != null && Build.VERSION.SDK_INT < 27) {
         Resources resources = this.context.getResources();
         int maxWidth = resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_width);
         int maxHeight = resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_height);
         // Older platforms do not downscale large icons themselves.
         if(icon.getWidth() > maxWidth || icon.getHeight() > maxHeight) {
            // Math.max(1, ...) keeps a zero dimension from dividing by zero, and the smaller ratio
            // keeps the aspect ratio. Example: a 64x64 limit and a 200x100 icon give scale
            // min(0.32, 0.64) = 0.32, so the icon becomes 64x32.
            double scale = Math.min((double)maxWidth / Math.max(1, icon.getWidth()),
                  (double)maxHeight / Math.max(1, icon.getHeight()));
            icon = Bitmap.createScaledBitmap(icon, (int)Math.ceil(icon.getWidth() * scale),
                  (int)Math.ceil(icon.getHeight() * scale), true);
         }
      }

      this.largeIcon = icon;
      return this;
   }

   public NotificationBuilder setContentText(CharSequence text) {
      this.contentText = limitCharSequence(text);
      return this;
   }

   public NotificationBuilder setStyle(NotificationStyle style) {
      if(this.style != style) {
         // The field is set before the recursive call, so that call finds the same style and
         // returns at once, ending the mutual linking after one round.
         this.style = style;
         if(style.builder != this) {
            style.builder = this;
            this.setStyle(style);
         }
      }

      return this;
   }

   public NotificationBuilder setSound(Uri sound) {
      Notification notification = this.notification;
      notification.sound = sound;
      notification.audioStreamType = -1;
      // Setting a sound also resets the stream type and replaces any earlier audio attributes.
      notification.audioAttributes = new AudioAttributes.Builder().setContentType(4).setUsage(5).build();
      return this;
   }
}
