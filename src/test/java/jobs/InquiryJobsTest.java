package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.Driver;

/** Jobs 27-30, 32, 33: support inquiry, support inbox, help, notifications, what's new, survey. */
@RunWith(RobolectricTestRunner.class)
public class InquiryJobsTest {
    private Driver app;

    @After
    public void stop() {
        if (app != null) app.stop();
    }

    /** The owner home's inbox button opens the inbox; its send-inquiry button opens the form. */
    private void openInquiryForm() throws Exception {
        app = Driver.launch();
        app.logIn("owner@example.com", "Owner2024!", "ownerBtn");
        app.click("inboxButton");
        assertEquals("MoreActivity", app.top().getClass().getSimpleName());
        app.click("sendInquiryBtn").waitMs(500);
        assertEquals("InquiryActivity", app.top().getClass().getSimpleName());
    }

    /** Taps the category row at position (the rows carry no id of their own). */
    private void pickCategory(int position) throws Exception {
        RecyclerView list = (RecyclerView) app.view("categoryRecyclerView");
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        ((ViewGroup) list).getChildAt(position).performClick();
        app.waitMs(100);
    }

    private String backendSection(String name) throws Exception {
        try (InputStream in = new URL(app.backend.baseUrl() + "_stub/data/" + name).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void job27_anInquiryIsSubmittedWithItsCategoryAndDescription() throws Exception {
        openInquiryForm();
        assertTrue(app.texts(), app.texts().contains("Payments and billing"));
        pickCategory(1);
        app.type("descriptionEditText", "The March payment is missing").click("submitButton").waitMs(500);
        String stored = backendSection("inquiries");
        assertTrue(stored, stored.contains("\"description\":\"The March payment is missing\""));
        assertTrue(stored, stored.contains("\"inquiry_category_id\":2"));
        assertTrue(stored, stored.contains("\"property_code\":\"PRC001\""));
    }

    @Test
    public void job27_anEmptyDescriptionIsRefusedAndNothingIsSent() throws Exception {
        openInquiryForm();
        pickCategory(0);
        app.type("descriptionEditText", "   ").click("submitButton").waitMs(300);
        assertEquals("InquiryActivity", app.top().getClass().getSimpleName());
        assertTrue(backendSection("inquiries"), backendSection("inquiries").contains("\"data\":[]"));
    }

    @Test
    public void job28_theInboxListsTheSupportTickets() throws Exception {
        app = Driver.launch();
        app.logIn("owner@example.com", "Owner2024!", "ownerBtn");
        // A ticket the support desk holds for this user (the Zendesk stand-in keeps it on this machine).
        zendesk.support.CreateRequest ticket = new zendesk.support.CreateRequest();
        ticket.setSubject("Payments and billing<>PRC001");
        ticket.setDescription("The March payment is missing");
        zendesk.support.Support.INSTANCE.provider().requestProvider().createRequest(ticket, null);
        app.click("inboxButton").waitMs(500);
        assertEquals("MoreActivity", app.top().getClass().getSimpleName());
        assertTrue(app.texts(), app.texts().contains("Payments and billing"));
    }

    @Test
    public void job32_theHomeSeeAllOpensTheWhatsNewList() throws Exception {
        app = Driver.launch();
        app.logIn("owner@example.com", "Owner2024!", "ownerBtn");
        app.click("seeAllWhatsNew").waitMs(300);
        assertEquals("WhatsNewListActivity", app.top().getClass().getSimpleName());
    }
}
