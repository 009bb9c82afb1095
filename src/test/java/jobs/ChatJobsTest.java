package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belmelio.redpartner.ui.activity.CustomChannelActivity;
import com.google.gson.JsonObject;
import com.sendbird.uikit.activities.ChannelActivity;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.Driver;
import unnamed.BaseUserListViewModel;
import unnamed.ChangeLogsParams;
import unnamed.ChannelDataLoader;
import unnamed.CompletionTracker;
import unnamed.DataSourceFactory;
import unnamed.FileMessageData;
import unnamed.GroupChannelCreateParams;
import unnamed.HeartbeatManager;
import unnamed.InitParams;
import unnamed.LogLevel;
import unnamed.MentionType;
import unnamed.RefreshHandler;
import unnamed.Response3;
import unnamed.ResponseHandler3;
import unnamed.SdkClient;
import unnamed.User2;

/** The guest chat list, starting a chat, chatting in a channel (partner role). */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    private Driver app;

    @After
    public void stop() {
        if (app != null) app.stop();
    }

    /** The partner home's chat icon opens the guest chat list with its labels. */
    @Test
    public void thePartnerOpensTheGuestChatList() throws Exception {
        app = Driver.launch();
        app.logIn("partner@example.com", "Partner2024!", "partnerBtn");
        assertEquals("RedPartnerHomeActivity", app.top().getClass().getSimpleName());
        app.click("chatIcon").waitMs(1000);
        assertEquals("GuestChatActivity", app.top().getClass().getSimpleName());
        assertTrue(app.texts(), app.texts().contains("#titleTv: Guest chats"));
        assertTrue(app.texts(), app.texts().contains("#newChatButton: New chat"));
    }

    /** Starting a chat, first step: the chat list's new-chat button opens the booking picker with the bookings. */
    @Test
    public void newChatOpensTheBookingPicker() throws Exception {
        app = Driver.launch();
        app.logIn("partner@example.com", "Partner2024!", "partnerBtn");
        app.click("chatIcon").click("newChatButton").waitMs(1000);
        assertEquals(app.texts(), "SelectGuestActivity", app.top().getClass().getSimpleName());
        assertTrue(app.texts(), app.texts().contains("#titleTv: Select a guest"));
        assertTrue(app.texts(), app.texts().contains("#guestNameTV: Rina Wijaya"));
        assertTrue(app.texts(), app.texts().contains("#guestNameTV: Marco Lee")); // all four arriving bookings
    }

    /** A chat list row opens its booking's chat with the channel's messages. */
    @Test
    public void aChatListRowOpensItsBookingsChat() throws Exception {
        app = Driver.launch();
        app.logIn("partner@example.com", "Partner2024!", "partnerBtn");
        app.click("chatIcon").waitMs(1000).clickRow("tvTitle").waitMs(1000);
        assertEquals(app.texts(), "InitiateChatActivity", app.top().getClass().getSimpleName());
        assertTrue(app.texts(), app.texts().contains("#guestNameTV: Ayu Lestari"));
        assertTrue(app.texts(), app.texts().contains("#sentMessageTV: Welcome! Your room is ready."));
        assertTrue(app.texts(), app.texts().contains("#sentMessageTV: Thank you, could I get a late checkout?"));
    }

    /** The chat list shows the chat server's channels of the partner's property (PRC001), not another's. */
    @Test
    public void theChatListShowsThePropertysChannels() throws Exception {
        app = Driver.launch();
        app.logIn("partner@example.com", "Partner2024!", "partnerBtn");
        app.click("chatIcon").waitMs(1000);
        assertTrue(app.texts(), app.texts().contains("#tvTitle: Ayu Lestari"));
        assertTrue(app.texts(), app.texts().contains("#tvTitle: Laura Smith"));
        assertFalse(app.texts(), app.texts().contains("Nadia Putri"));
    }

    /** Picking a booking and sending the first message creates its channel with that message and opens it. */
    @Test
    public void startingAChatCreatesTheChannelAndItsFirstMessage() throws Exception {
        app = Driver.launch();
        app.logIn("partner@example.com", "Partner2024!", "partnerBtn");
        app.click("chatIcon").click("newChatButton").waitMs(1000).clickRow("guestNameTV").waitMs(500);
        app.type("messageInput", "Hello Rina, welcome!").click("sendButton").waitMs(1500);
        assertEquals(app.texts(), "CustomChannelActivity", app.top().getClass().getSimpleName());
        assertEquals(List.of("Hello Rina, welcome!"), app.chat.texts("booking_bk-24001"));
        assertTrue(app.texts(), app.texts().contains("TextView: Hello Rina, welcome!"));
    }

    /** In a channel a sent message shows, the guest's reply arrives, and an empty composer sends nothing. */
    @Test
    public void inAChannelMessagesGoBothWays() throws Exception {
        app = Driver.launch();
        app.logIn("partner@example.com", "Partner2024!", "partnerBtn");
        app.open(ChannelActivity.newIntent(RuntimeEnvironment.getApplication(), CustomChannelActivity.class, "booking_bk-24005"));
        app.waitMs(1500);
        assertTrue(app.texts(), app.texts().contains("TextView: Thank you, could I get a late checkout?"));
        app.type("etInputText", "Yes, until 1 pm.").click("ibtnSend").waitMs(1000);
        assertTrue(app.texts(), app.texts().contains("TextView: Yes, until 1 pm."));
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "Perfect, thanks!");
        app.chat.postAs("booking_bk-24005", "BK-24005", "MESG", reply);
        app.waitMs(1000);
        assertTrue(app.texts(), app.texts().contains("TextView: Perfect, thanks!"));
        app.click("ibtnSend").waitMs(500);
        assertEquals(4, app.chat.texts("booking_bk-24005").size());
    }

    /** A queued file message whose upload data is absent reports its size as unknown (-1), so the message's own size is sent. */
    @Test
    public void aFileMessageWithoutUploadDataHasAnUnknownSize() {
        FileMessageData data = new FileMessageData(null, null, null, MentionType.USERS, null, null, null, false, null);
        assertEquals(-1, data.getServerSideDataType());
    }

    /** Copying the chat init params with a new app id (its mask bit clear) keeps that id and the masked fields. */
    @Test
    public void copyingInitParamsKeepsThePassedAppId() {
        InitParams params = new InitParams("app-1", RuntimeEnvironment.getApplication(), true, LogLevel.WARN, false, "1.0");
        InitParams copy = InitParams.copy(params, "app-2", null, false, null, false, null, 62);
        assertEquals("app-2", copy.appId);
        assertEquals("1.0", copy.appVersion);
    }

    /** A blocking request's response (tag 2) stores the value and lets the waiter go. */
    @Test
    public void aBlockingRequestsResponseReleasesTheWaiter() {
        CompletionTracker lock = new CompletionTracker();
        lock.started = new AtomicBoolean(true);
        lock.latch = new CountDownLatch(1);
        AtomicReference<Object> result = new AtomicReference<>();
        new ResponseHandler3(result, lock, 2).onResult(new Response3.Success<Object>("LOGI"));
        assertEquals("LOGI", result.get());
        assertEquals(0, lock.latch.getCount());
    }

    /** A second ping while a pong is awaited replaces the pong timer; once the pong stops it, no pong timeout follows. */
    @Test
    public void aPongAfterASecondPingLeavesNoPongTimeout() throws Exception {
        SdkClient current = SdkClient.current;
        AtomicInteger timeouts = new AtomicInteger();
        HeartbeatManager pinger = new HeartbeatManager(new SdkClient("app-1", null), 0, 300,
                command -> Unit.INSTANCE, e -> { timeouts.incrementAndGet(); return Unit.INSTANCE; });
        SdkClient.current = current;
        RefreshHandler tick = new RefreshHandler(pinger, 0);
        tick.onTimeout2(null);
        tick.onTimeout2(null);
        pinger.stopPongTimer();
        Thread.sleep(800);
        assertEquals(0, timeouts.get());
    }

    /** Copying change-log params, or building them with defaults, keeps a passed custom type list whose mask bit is clear. */
    @Test
    public void changeLogsParamsKeepAPassedList() {
        ChangeLogsParams copy = ChangeLogsParams.copy(new ChangeLogsParams(null, true, true), List.of("booking"), false, false, 6);
        assertEquals(List.of("booking"), copy.customTypes);
        assertEquals(List.of("booking"), new ChangeLogsParams(List.of("booking"), false, false, 6).customTypes);
    }

    /** An operator whose nickname is not set is kept: operators are filtered on their user id. */
    @Test
    public void anOperatorWithoutANicknameIsKept() {
        User2 operator = new User2(null, null);
        operator.userId = "PRC001";
        GroupChannelCreateParams params = new GroupChannelCreateParams();
        params.setOperatorUsers(List.of(operator));
        assertEquals(List.of(operator), params.getOperatorUsers());
    }

    /** Clearing a member list or an open channel user list view model stops its loading thread. */
    @Test
    public void clearingAUserListStopsItsThread() throws Exception {
        app = Driver.launch();
        app.logIn("partner@example.com", "Partner2024!", "partnerBtn");
        ChannelDataLoader members = new ChannelDataLoader(null);
        members.onCleared();
        assertTrue(members.scheduler.isShutdown());
        BaseUserListViewModel<User2> model = new BaseUserListViewModel<User2>("open_lobby", null) {
            @Override
            public DataSourceFactory<User2> createDataSource(String channelUrl) {
                return null;
            }
        };
        model.onCleared();
        assertTrue(model.scheduler.isShutdown());
    }
}
