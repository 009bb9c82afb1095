package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.Driver;

/** Jobs 37-39: the guest chat list, starting a chat, chatting in a channel (partner role). */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    private Driver app;

    @After
    public void stop() {
        if (app != null) app.stop();
    }

    /** Job 37: the partner home's chat icon opens the guest chat list with its labels. */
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

    /** Job 38, first step: the chat list's new-chat button opens the booking picker with the bookings. */
    @Test
    public void newChatOpensTheBookingPicker() throws Exception {
        app = Driver.launch();
        app.logIn("partner@example.com", "Partner2024!", "partnerBtn");
        app.click("chatIcon").click("newChatButton").waitMs(1000);
        assertEquals(app.texts(), "SelectGuestActivity", app.top().getClass().getSimpleName());
        assertTrue(app.texts(), app.texts().contains("#titleTv: Select a guest"));
        assertTrue(app.texts(), app.texts().contains("#guestNameTV: Rina Wijaya"));
    }
}
