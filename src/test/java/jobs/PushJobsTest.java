/*
 * Robolectric tests that drive the app through the Driver and hand it pushes the way Firebase
 * would. deliver() builds the Firebase messaging service and calls onMessageReceived with a
 * RemoteMessage made from a Bundle. The tests then read what was posted from the shadow
 * NotificationManager, and catch the chat relay with a local broadcast receiver. Each test
 * launches its own Driver into app, and stop() ends it after the test. A receiver from
 * listenForRelay() has to be registered before the push is delivered, and the tests that expect a
 * notification log the partner in first.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.belmelio.grow.app.firebase.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;

import host.Driver;

/** Chat pushes, marketing pushes, token registration, the chat SDK handler's relay. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {
    /**
     * Set by each test's Driver.launch(); it stays null if launch throws, which is why stop()
     * checks it.
     */
    private Driver app;

    @After
    public void stop() {
        if (app != null) app.stop();
    }

    /** The partner logs in straight to the partner home (no role choice for a partner-only user). */
    private void logInPartner() throws Exception {
        app.click("startBtn").type("emailInput", "partner@example.com").type("passwordInput", "Partner2024!").click("loginBtn");
        assertEquals("RedPartnerHomeActivity", app.top().getClass().getSimpleName());
    }

    /**
     * The chat push's JSON as it sits under the "sendbird" data key. The channel name is the
     * booking id shown in the notification. The tests look up the posted notification by the
     * sender id: 5 here, and 6 in the tap test.
     */
    private static final String CHAT_PAYLOAD = "{\"channel\":{\"channel_url\":\"sendbird_group_channel_77\",\"name\":\"BK-2024-0042\"},"
            + "\"sender\":{\"id\":\"5\"},\"message\":\"Can I check in early?\"}";

    /** The push as Firebase hands it to the service the manifest registers. */
    private static MyFirebaseMessagingService deliver(Bundle data) {
        // Gives each delivered message its own id. The chat SDK handler test builds its
        // RemoteMessage without this helper, so it sets a fixed id itself.
        data.putString("google.message_id", "m-" + System.nanoTime());
        // Robolectric runs onCreate on a new service instance for every delivery, so one delivery
        // keeps no service object for the next.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // Runs on the test thread. Work the service hands off runs later, which is why callers
        // wait before checking.
        service.onMessageReceived(new RemoteMessage(data));
        return service;
    }

    private static Bundle chatPush() {
        Bundle data = new Bundle();
        data.putString("sendbird", CHAT_PAYLOAD);
        return data;
    }

    private static ShadowNotificationManager notifications() {
        Context context = RuntimeEnvironment.getApplication();
        // Shadows the application's NotificationManager, so it sees notifications posted by any
        // part of the app under test.
        return Shadows.shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private static List<Intent> listenForRelay() {
        List<Intent> got = new ArrayList<>();
        // Listens on LocalBroadcastManager for the "sendBirdBroadcast" action. The returned list
        // fills as relays arrive, so it must exist before the push is delivered.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                got.add(intent);
            }
        }, new IntentFilter("sendBirdBroadcast"));
        return got;
    }

    @Test
    public void aChatPushPostsTheBookingNotificationAndRelaysTheChannel() throws Exception {
        app = Driver.launch();
        logInPartner();
        // Registered before delivery so the relay sent while handling the push is caught.
        List<Intent> relayed = listenForRelay();
        deliver(chatPush());
        // Lets the queued relay broadcast and notification work run before the checks.
        app.waitMs(100);

        Notification posted = notifications().getNotification(5);
        assertNotNull("no chat notification", posted);
        // The title is "Booking Id : " followed by the channel name from the payload.
        assertEquals("Booking Id : BK-2024-0042", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Can I check in early?", posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("CHANNEL_ID", posted.getChannelId());
        // The channel the notification uses must be created under the "Guest Chats" name.
        assertEquals("Guest Chats", String.valueOf(((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel("CHANNEL_ID").getName()));
        // Unwraps the Intent held inside the notification's PendingIntent.
        Intent tap = Shadows.shadowOf(posted.contentIntent).getSavedIntent();
        // The greedy regex drops everything up to the last dot. This gives the bare class name
        // whether the short name is ".x.OnBoardingActivity" or the full name.
        assertEquals("OnBoardingActivity", tap.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("sendbird_group_channel_77", tap.getStringExtra("channel_url"));
        // In the tap intent, bookingID carries the channel name (BK-2024-0042), not the channel
        // url.
        assertEquals("BK-2024-0042", tap.getStringExtra("bookingID"));

        // Exactly one relay: a second broadcast for the same push would fail this.
        assertEquals(1, relayed.size());
        assertEquals("sendbird_group_channel_77", relayed.get(0).getStringExtra("channel_url"));
    }

    @Test
    public void aChatPushWhileLoggedOutShowsNothing() throws Exception {
        app = Driver.launch();
        deliver(chatPush());
        // There is no wait before the check, so this covers only what is posted while
        // onMessageReceived runs. With nobody logged in, nothing should be posted.
        assertEquals(0, notifications().size());
    }

    @Test
    public void aNewTokenIsStored() throws Exception {
        app = Driver.launch();
        logInPartner();
        // The service is built directly here because deliver() is for messages, not token
        // refreshes.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onNewToken("fcm-token-standin-1");
        // The token is stored asynchronously; 300 ms gives that work time to finish before the
        // preference is read.
        app.waitMs(300);
        assertEquals("fcm-token-standin-1", unnamed.PreferencesStore.PrefKey.FCM_TOKEN.getString());
    }

    @Test
    public void theChatSdksPushHandlerRelaysTheChannel() throws Exception {
        app = Driver.launch();
        List<Intent> relayed = listenForRelay();
        Bundle data = chatPush();
        // This path skips deliver(), so it sets the message id itself.
        data.putString("google.message_id", "m-43");
        // The chat SDK's own handler takes the context and message as arguments. Here it runs with
        // no login, and the relay is still expected.
        new com.belmelio.redpartner.RPMessagingService(RuntimeEnvironment.getApplication())
                .onMessageReceived(RuntimeEnvironment.getApplication(), new RemoteMessage(data));
        app.waitMs(100);
        assertEquals(1, relayed.size());
        assertEquals("sendbird_group_channel_77", relayed.get(0).getStringExtra("channel_url"));
        // Unlike the notification's tap intent, the relay's bookingID extra holds the channel url.
        assertEquals("sendbird_group_channel_77", relayed.get(0).getStringExtra("bookingID"));
    }

    @Test
    public void tappingTheChatNotificationOpensThatChat() throws Exception {
        app = Driver.launch();
        logInPartner();
        Bundle data = new Bundle();
        // Sender id 6, so the notification is read below under id 6.
        data.putString("sendbird", "{\"channel\":{\"channel_url\":\"booking_bk-24001\",\"name\":\"BK-24001\"},"
                + "\"sender\":{\"id\":\"6\"},\"message\":\"Is parking free?\"}");
        deliver(data);
        Intent tap = Shadows.shadowOf(notifications().getNotification(6).contentIntent).getSavedIntent();
        // the tap opens the launcher screen, whose role routing carries the channel to the partner home
        app.open(tap).waitMs(1000);
        // The launcher's routing has passed the channel on, and the chat screen is now on top with
        // it.
        assertEquals("CustomChannelActivity", app.top().getClass().getSimpleName());
        assertEquals("booking_bk-24001", app.top().getIntent().getStringExtra("channel_url"));
        // back on the partner home, turning the device recreates it: the chat is not opened again
        app.back();
        assertEquals("RedPartnerHomeActivity", app.top().getClass().getSimpleName());
        // If the partner home still reacted to the chat it was routed with, the recreated screen
        // would open the chat again, and the top would not be RedPartnerHomeActivity.
        app.rotate().waitMs(1000);
        assertEquals("RedPartnerHomeActivity", app.top().getClass().getSimpleName());
    }

    @Test
    public void aMarketingPushIsShownByCleverTap() throws Exception {
        app = Driver.launch();
        Bundle data = new Bundle();
        // Marketing payload keys: the push flag, a campaign id, the title ("nt") and the message
        // ("nm").
        data.putString("wzrk_pn", "true");
        data.putString("wzrk_pid", "campaign-41");
        data.putString("nt", "Weekend offer");
        data.putString("nm", "Open more rooms for the long weekend");
        deliver(data);
        // This notification is posted asynchronously. The loop polls every 100 ms for at most 50
        // rounds (5 s), stopping at the first notification.
        for (int i = 0; i < 50 && notifications().size() == 0; i++) app.waitMs(100);
        assertEquals(1, notifications().size());
        Notification posted = notifications().getAllNotifications().get(0);
        // The title and text are read as CharSequence and turned into strings, so styled text
        // compares by its characters.
        assertEquals("Weekend offer", String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Open more rooms for the long weekend", String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TEXT)));
    }
}
