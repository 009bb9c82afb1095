/*
 * Copies a NotificationBuilder into a platform Notification.Builder in a single constructor pass.
 * From API 26 it uses the builder that takes a channel, below that the context-only one. It then
 * copies fields from the wrapped Notification and from the builder's own values, and finally the
 * audio attributes and extras. The fields are public and final, so a NotificationStyle's apply can
 * add to platformBuilder after construction.
 */
package unnamed;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;

/**
 * Turns a NotificationBuilder into the platform Notification.Builder: small icon, texts, large
 * icon, intent, sound, flags, priority, colour and the other plain fields; extrasBundle collects
 * the extras attached below API 24.
 */
public final class NotificationBuilderImpl {
    public final NotificationBuilder builder;
    public final Notification.Builder platformBuilder;
    public final Bundle extrasBundle = new Bundle();

    @SuppressWarnings("deprecation")
    public NotificationBuilderImpl(NotificationBuilder builder) {
        this.builder = builder;
        Notification.Builder platform = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(builder.context, builder.channelId)
                : new Notification.Builder(builder.context);
        Notification n = builder.notification;
        // Each flag bit becomes its own boolean setter. For example, flags holding only
        // FLAG_AUTO_CANCEL give setAutoCancel(true), setOngoing(false) and
        // setOnlyAlertOnce(false).
        platform.setWhen(n.when)
                .setSmallIcon(n.icon, n.iconLevel)
                .setContent(n.contentView)
                .setTicker(n.tickerText)
                .setSound(n.sound, n.audioStreamType)
                .setVibrate(n.vibrate)
                .setLights(n.ledARGB, n.ledOnMS, n.ledOffMS)
                .setOngoing((n.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((n.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((n.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setDefaults(n.defaults)
                .setContentTitle(builder.contentTitle)
                .setContentText(builder.contentText)
                .setSubText(builder.subText)
                .setContentIntent(builder.contentIntent)
                .setDeleteIntent(n.deleteIntent)
                .setLargeIcon(builder.largeIcon)
                .setNumber(builder.number)
                .setPriority(builder.priority)
                .setShowWhen(builder.showWhen || builder.showTimestamp)
                .setLocalOnly(builder.localOnly)
                .setColor(builder.color)
                .setVisibility(builder.visibility);
        // This runs after the chained setSound, so when audio attributes are present the
        // attributes form replaces the stream-type form.
        if (n.audioAttributes != null) {
            platform.setSound(n.sound, n.audioAttributes);
        }
        // The extras go both onto the platform builder and into extrasBundle; putAll copies the
        // entries into that bundle. A null extras leaves extrasBundle empty.
        if (builder.extras != null) {
            platform.addExtras(builder.extras);
            extrasBundle.putAll(builder.extras);
        }
        this.platformBuilder = platform;
    }
}
