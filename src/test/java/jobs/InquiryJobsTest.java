/*
 * Drives the app end to end under Robolectric through the host Driver for the support and content
 * jobs. An owner logs in and taps through the inbox, the inquiry form, help, notifications, what's
 * new and the survey. Each test then checks one of three things: the screen on top, the texts the
 * Driver gathers from the shown views, or what the backend recorded, which is read back over HTTP
 * from its data sections. Every test launches its own Driver into the shared field, and the @After
 * step stops it. Lists are laid out by hand before their rows are read, because no frames are
 * drawn.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.belmelio.grow.app.ui.newdashboard.MoreActivity;

import host.Driver;

/** Support inquiry, support inbox, help, notifications, what's new, survey. */
@RunWith(RobolectricTestRunner.class)
public class InquiryJobsTest {
    /**
     * The running test's Driver. It stays null until a test or helper launches one, and each test
     * replaces it with a fresh launch.
     */
    private Driver app;

    @After
    public void stop() {
        // The null check covers a test that fails before Driver.launch returns, so teardown does
        // not throw on top of that failure.
        if (app != null) app.stop();
    }

    /** The owner home's inbox button opens the inbox; its send-inquiry button opens the form. */
    private void openInquiryForm() throws Exception {
        app = Driver.launch();
        app.logIn("owner@example.com", "Owner2024!", "ownerBtn");
        app.click("inboxButton");
        // Each hop is checked by the top activity's simple name, so a wrong screen fails here
        // rather than in a later step of the test.
        assertEquals("MoreActivity", app.top().getClass().getSimpleName());
        // The half-second wait lets the inquiry form start before its class is checked.
        app.click("sendInquiryBtn").waitMs(500);
        assertEquals("InquiryActivity", app.top().getClass().getSimpleName());
    }

    /** Taps the category row at position (from 0). */
    private void pickCategory(int position) throws Exception {
        // clickItem is given the row one above the zero-based position. For example,
        // pickCategory(1) passes 2, and the inquiry stored in the first test then carries
        // "inquiry_category_id":2.
        app.clickItem("categoryRecyclerView", position + 1);
    }

    /** Lays a list out so that its rows exist (the host draws no frames). */
    private RecyclerView layOut(String id) throws Exception {
        RecyclerView list = (RecyclerView) app.view(id);
        // Measuring with 0, 0 (unspecified on both axes) and laying out into a 1000 by 4000 box
        // makes the RecyclerView bind the rows that fit. Their texts and child views can then be
        // read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    /** Opens MoreActivity with the given screen type from the screen on top. */
    private void openMore(int type) throws Exception {
        // The screen type travels in the "extra-screen-type" extra. The tests pass 2 where the
        // inbox's ticket list and send-inquiry button are expected, and 4 where the notification
        // list with its unread button is. The wait lets the new activity start and load.
        app.top().startActivity(new Intent(app.top(), MoreActivity.class).putExtra("extra-screen-type", type));
        app.waitMs(500);
    }

    private String backendSection(String name) throws Exception {
        // Fetches the named section from the backend's "_stub/data/" path and decodes it as UTF-8.
        // Try-with-resources closes the stream even when reading fails. Callers search the
        // returned JSON text for exact key and value pairs.
        try (InputStream in = new URL(app.backend.baseUrl() + "_stub/data/" + name).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void anInquiryIsSubmittedWithItsCategoryAndDescription() throws Exception {
        openInquiryForm();
        // The category list must show before a row is picked. The Driver's texts serve as the
        // assertion message, so a failure prints what the screen held.
        assertTrue(app.texts(), app.texts().contains("Payments and billing"));
        pickCategory(1);
        // The wait after submit lets the request reach the backend before its inquiries section is
        // read.
        app.type("descriptionEditText", "The March payment is missing").click("submitButton").waitMs(500);
        String stored = backendSection("inquiries");
        assertTrue(stored, stored.contains("\"description\":\"The March payment is missing\""));
        assertTrue(stored, stored.contains("\"inquiry_category_id\":2"));
        // The property code is never typed into the form, so the stored inquiry takes it from the
        // logged-in owner's property.
        assertTrue(stored, stored.contains("\"property_code\":\"PRC001\""));
    }

    @Test
    public void anEmptyDescriptionIsRefusedAndNothingIsSent() throws Exception {
        openInquiryForm();
        pickCategory(0);
        // A description of only spaces must be refused just like an empty one.
        app.type("descriptionEditText", "   ").click("submitButton").waitMs(300);
        assertEquals("InquiryActivity", app.top().getClass().getSimpleName());
        assertEquals("Please describe your question", ShadowToast.getTextOfLatestToast());
        // The inquiries section still holds an empty "data" list, so the refused submit stored
        // nothing.
        assertTrue(backendSection("inquiries"), backendSection("inquiries").contains("\"data\":[]"));
    }

    @Test
    public void theInboxListsTheSupportTickets() throws Exception {
        app = Driver.launch();
        app.logIn("owner@example.com", "Owner2024!", "ownerBtn");
        app.click("inboxButton").waitMs(500);   // the support desk holds two tickets for this user (desk-1 solved, desk-2 open)
        assertEquals("MoreActivity", app.top().getClass().getSimpleName());
        // A reply text from the support tickets shows in the inbox once they have loaded.
        assertTrue(app.texts(), app.texts().contains("We have asked the listing team to change it and will confirm here once it is done."));
        assertTrue(app.texts(), app.texts().contains("#pageCount: 1 of 4"));   // the inbox guide, once the tickets are in
    }

    @Test
    public void aTicketLinkRightAfterLogInOpensThatTicket() throws Exception {
        app = Driver.launch();
        app.logIn("owner@example.com", "Owner2024!", "ownerBtn");
        // A VIEW intent for a ticket link with ticket_id desk-2 arrives just after log in. It must
        // open RequestActivity on that ticket, which shows the same reply the inbox lists.
        app.open(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://app.example.com/zendesk?ticket_id=desk-2"))).waitMs(500);
        assertEquals("RequestActivity", app.top().getClass().getSimpleName());
        assertTrue(app.texts(), app.texts().contains("We have asked the listing team to change it and will confirm here once it is done."));
    }

    @Test
    public void theHomeSeeAllOpensTheWhatsNewList() throws Exception {
        app = Driver.launch();
        app.logIn("owner@example.com", "Owner2024!", "ownerBtn");
        app.click("seeAllWhatsNew").waitMs(300);
        assertEquals("WhatsNewListActivity", app.top().getClass().getSimpleName());
    }

    @Test
    public void inquiriesWithAndWithoutAnAttachmentAreListedInTheInbox() throws Exception {
        openInquiryForm();
        pickCategory(1);
        app.type("descriptionEditText", "Booking BK-1 is missing").click("submitButton").waitMs(500);
        // openInquiryForm2 reuses the running session: it opens the inbox over the current top
        // screen instead of launching and logging in again.
        openInquiryForm2();
        pickCategory(2);
        // The upload area opens the camera/gallery sheet; the gallery's pick comes back as the attachment.
        File picture = new File(app.top().getCacheDir(), "photo.png");
        android.graphics.Bitmap image = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            image.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The tapped text opens the camera/gallery sheet, btnGallery chooses the gallery, and pick
        // returns the written file's path as the gallery's result.
        app.clickText("Attach a photo").click("btnGallery").pick(picture.getPath());
        app.type("descriptionEditText", "The photo shows the wrong room").click("submitButton").waitMs(500);
        String stored = backendSection("inquiries");
        // Both descriptions must be in one inquiries section, so the second submit added a record
        // rather than replacing the first.
        assertTrue(stored, stored.contains("Booking BK-1 is missing") && stored.contains("The photo shows the wrong room"));
        // The support desk's upload store (its context is the one the app initialised it with).
        File[] uploads = new File(zendesk.core.Zendesk.INSTANCE.getContext().getFilesDir(), "zendesk_uploads").listFiles();
        // At least one upload must exist, and the last file listFiles returns must end in .jpg.
        // This holds even though a PNG was picked from the gallery.
        assertTrue(uploads != null && uploads.length >= 1 && uploads[uploads.length - 1].getName().endsWith(".jpg"));
        openMore(2);
        layOut("ticketListRV");
        // Each ticket row shows its category label and property code joined by "<>". One row is
        // under Bookings and one under Property details, both for PRC001.
        assertTrue(app.texts(), app.texts().contains("Bookings<>PRC001") && app.texts().contains("Property details<>PRC001"));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // pictures decode as on a device
    public void aCameraPhotoIsAttached() throws Exception {
        openInquiryForm();
        app.clickText("Attach a photo").click("btnCamera");
        // app.outside holds the intent the app sent out of itself. The camera button must ask for
        // MediaStore's image capture action.
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, app.outside.getAction());
        // The camera app hands its photo back as a thumbnail in the result's "data" extra.
        android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        // RESULT_OK with the bitmap is delivered as the camera app's reply to that request.
        app.result(android.app.Activity.RESULT_OK, new Intent().putExtra("data", photo));
        assertEquals(View.VISIBLE, app.view("attachmentPreview").getVisibility());
        // The preview is visible and the attachment name starts with "inquiry_", so the returned
        // thumbnail became the attachment.
        assertTrue(app.texts(), app.texts().contains("#attachmentName: inquiry_"));
    }

    /** The inbox's send-inquiry button again, from the screen on top. */
    private void openInquiryForm2() throws Exception {
        // No launch or log in happens here, so a Driver must already be running with a screen on
        // top.
        openMore(2);
        app.click("sendInquiryBtn").waitMs(500);
        assertEquals("InquiryActivity", app.top().getClass().getSimpleName());
    }

    @Test
    public void theMenuHelpEntryListsTheFaqs() throws Exception {
        app = Driver.launch();
        app.logIn("owner@example.com", "Owner2024!", "ownerBtn");
        // moreIv opens the menu and helpTV its help entry. layOut then binds the FAQ rows so that
        // a question's text can be found.
        app.click("moreIv").click("helpTV").waitMs(500);
        assertEquals("HelpActivity", app.top().getClass().getSimpleName());
        layOut("helpRecyclerView");
        assertTrue(app.texts(), app.texts().contains("When is my payment made?"));
    }

    @Test
    public void notificationsFilterByUnreadAndCategory() throws Exception {
        app = Driver.launch();
        app.logIn("owner@example.com", "Owner2024!", "ownerBtn");
        app.click("imgNotification").waitMs(500);
        layOut("recyclerView");
        assertTrue(app.texts(), app.texts().contains("Payment sent") && app.texts().contains("New campaign"));
        app.click("unreadBtn").waitMs(500);
        layOut("recyclerView");
        // The unread filter keeps the statement and drops the payment notice.
        assertTrue(app.texts(), app.texts().contains("Statement ready") && !app.texts().contains("Payment sent"));
        app.click("filterTypeBtn").clickText("What's new").click("applyBtn").waitMs(500);   // the category sheet lists the categories
        layOut("recyclerView");
        // With What's new chosen in the category sheet, the statement drops out and the campaign
        // stays.
        assertTrue(app.texts(), app.texts().contains("New campaign") && !app.texts().contains("Statement ready"));
    }

    @Test
    public void aTappedNotificationIsMarkedReadAndOpensItsLink() throws Exception {
        app = Driver.launch();
        app.logIn("owner@example.com", "Owner2024!", "ownerBtn");
        app.click("imgNotification").waitMs(500);
        app.click("unreadBtn").waitMs(500);
        layOut("recyclerView");
        // Before the tap, the unread list held both the campaign and the statement. Opening the
        // campaign marks it read, so the list reopened with type 4 keeps only the statement, and
        // the home badge counts one.
        app.clickText("New campaign").waitMs(800);
        assertEquals("WhatsNewDetailsActivity", app.top().getClass().getSimpleName());
        openMore(4);
        app.click("unreadBtn").waitMs(500);
        layOut("recyclerView");
        assertTrue(app.texts(), app.texts().contains("Statement ready") && !app.texts().contains("New campaign"));
        app.back().back().back().waitMs(1000);   // home again: one unread left
        assertTrue(app.texts(), app.texts().contains("#homeBadgeText: 1"));
    }

    @Test
    public void aCampaignOpensWithItsImageAndVideo() throws Exception {
        app = Driver.launch();
        app.logIn("owner@example.com", "Owner2024!", "ownerBtn");
        app.click("seeAllWhatsNew").waitMs(500);
        app.clickItem("recyclerView", 1).waitMs(800);
        assertEquals("WhatsNewDetailsActivity", app.top().getClass().getSimpleName());
        // The details screen shows the campaign's title.
        assertTrue(app.texts(), app.texts().contains("Year-end campaign"));
        assertEquals(2, layOut("recyclerView").getChildCount());   // the image row and the video row (its player bound)
    }

    @Test
    public void theHomeShowsTheCampaignPicturesAndACardOpensItsCampaign() throws Exception {
        app = Driver.launch();
        app.logIn("owner@example.com", "Owner2024!", "ownerBtn");
        assertEquals(View.VISIBLE, app.view("campaignsLayout").getVisibility());   // property_rating lists the campaigns
        RecyclerView cards = layOut("campaignsRecyclerView");
        app.waitMs(1000);
        assertEquals(2, cards.getAdapter().getItemCount());
        // The adapter holds two cards, and the first laid-out card is an ImageView whose picture
        // loaded within the one-second wait.
        assertNotNull(((ImageView) cards.getChildAt(0)).getDrawable());   // the picture the backend stand-in serves
        // Tapping the card passed as 1 opens the same campaign details that the what's-new list's
        // row 1 opens.
        app.clickItem("campaignsRecyclerView", 1).waitMs(800);
        assertEquals("WhatsNewDetailsActivity", app.top().getClass().getSimpleName());
        assertTrue(app.texts(), app.texts().contains("Year-end campaign"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")   // a phone's screen, as the start command's
    public void aSurveyAnswerIsStored() throws Exception {
        app = Driver.launch();
        app.logIn("owner@example.com", "Owner2024!", "ownerBtn");
        app.click("seeAllWhatsNew").waitMs(500);
        // The what's-new row passed as 2 holds the survey campaign. Its details offer the survey
        // button, and its answers are stored with campaign id 302.
        app.clickItem("recyclerView", 2).waitMs(800);
        app.clickText("Take the survey").waitMs(500);
        assertEquals("WhatsNewSurveyFormActivity", app.top().getClass().getSimpleName());
        assertTrue(app.texts(), app.texts().contains("Which areas do you check?"));   // the optional multi-select question shows, left unticked
        // The short and long text questions each get their own answer field.
        app.type("smallEditText", "The billing statement").type("longEditText", "More detail on each booking");   // both text questions show
        app.click("submitButton").waitMs(800);
        assertTrue(app.texts(), app.texts().contains("#titleTv: Survey submitted"));   // the sheet's labels
        String stored = backendSection("survey_responses");
        // The stored responses must hold both typed answers and the campaign's id.
        assertTrue(stored, stored.contains("The billing statement") && stored.contains("More detail on each booking") && stored.contains("\"grow_campaign_id\":302"));
        assertFalse(stored, stored.contains("\"question_id\":13"));   // the unanswered optional question sends no answer
    }

}
