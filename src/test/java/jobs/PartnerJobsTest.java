/*
 * Drives the partner side of the app end to end under Robolectric through the host Driver. A
 * partner or front-desk user logs in through the start and log-in screens, and the tests cover the
 * partner home, the booking lists by status with search, filters and paging, a booking's details,
 * and the guest chat. One test also rebinds the guest-list adapter's rows by hand. Checks read the
 * top activity's simple name, the Driver's gathered view texts, or adapters and views directly.
 * Each test launches its own Driver into the shared field, and the @After step stops it.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.belmelio.grow.app.data.model.response.BookingListItem;
import com.google.gson.Gson;
import java.util.Arrays;
import unnamed.BookingListAdapter;

import host.Driver;

/** The partner home, the bookings by status with search, a booking's details. */
@RunWith(RobolectricTestRunner.class)
public class PartnerJobsTest {
    /**
     * The running test's Driver. It stays null until partnerHome or frontDeskHome launches one.
     */
    private Driver app;

    @After
    public void stop() {
        // Stops only a host that was launched, so a test that failed before launching does not
        // throw again in teardown.
        if (app != null) app.stop();
    }

    /** A partner has one role: the log in lands on the partner home. */
    private Driver partnerHome() throws Exception {
        app = Driver.launch();
        // No role button is tapped after loginBtn. The one-second wait lets the home start before
        // its class is checked.
        app.click("startBtn").type("emailInput", "partner@example.com").type("passwordInput", "Partner2024!")
                .click("loginBtn").waitMs(1000);
        assertEquals("RedPartnerHomeActivity", app.top().getClass().getSimpleName());
        return app;
    }

    @Test
    public void partnerHomeShowsOccupancyAndTheArrivingBookings() throws Exception {
        String texts = partnerHome().texts();
        assertTrue(texts, texts.contains("#propertyNameTv: Harbour View Guesthouse"));
        // rooms of the bookings in house tonight against the property's 10 rooms
        assertTrue(texts, texts.contains("#totalOccupancyTv: 6/10"));
        assertTrue(texts, texts.contains("#arrivingTitleTv: Arriving today"));
        // The arriving guest's row is listed, while a guest who has already checked in is not.
        assertTrue(texts, texts.contains("#guestNameTV: Rina Wijaya"));
        assertFalse(texts, texts.contains("Ayu Lestari")); // checked in, not arriving
    }

    @Test
    public void bookingsByStatusAndSearch() throws Exception {
        // bookingsCard opens RedPartnerScreens on its first tab, where the arriving booking shows.
        partnerHome().click("bookingsCard").waitMs(1000);
        assertEquals("RedPartnerScreens", app.top().getClass().getSimpleName());
        String arriving = app.texts();
        assertTrue(arriving, arriving.contains("Arriving soon"));
        assertTrue(arriving, arriving.contains("#guestNameTV: Rina Wijaya"));

        // Each status tab replaces the list: the checked-in tab shows its guest without the
        // arriving one, and the completed tab in turn drops the checked-in guest.
        app.clickText("Checked in").waitMs(1000);
        String checkedIn = app.texts();
        assertTrue(checkedIn, checkedIn.contains("#guestNameTV: Hendra Gunawan"));
        assertFalse(checkedIn, checkedIn.contains("Rina Wijaya"));

        app.clickText("Completed").waitMs(1000);
        String completed = app.texts();
        assertTrue(completed, completed.contains("#guestNameTV: Laura Smith"));
        assertFalse(completed, completed.contains("Hendra Gunawan"));

        // the search reloads the selected list with the query (after its 1 s pause)
        app.type("searchET", "budi");
        // Thread.sleep lets 1.5 s of wall-clock time pass, longer than the search's 1 s pause.
        // waitMs then lets the app's queued work run, so the reloaded list holds only the guest
        // matching the query.
        Thread.sleep(1500);
        app.waitMs(1000);
        String found = app.texts();
        assertTrue(found, found.contains("#guestNameTV: Budi Santoso"));
        assertFalse(found, found.contains("Laura Smith"));
    }

    @Test
    public void theCheckedInCardOpensTheCheckedInTab() throws Exception {
        // secondCard opens the same screen with the checked-in tab selected. Both checked-in
        // guests show and the arriving guest does not.
        partnerHome().click("secondCard").waitMs(1000);
        String texts = app.texts();
        assertTrue(texts, texts.contains("#guestNameTV: Hendra Gunawan") && texts.contains("#guestNameTV: Ayu Lestari"));
        assertFalse(texts, texts.contains("Rina Wijaya"));
        // its tab is the selected one: the first tab can be chosen
        String arriving = app.clickText("Arriving soon").waitMs(1000).texts();
        assertTrue(arriving, arriving.contains("#guestNameTV: Rina Wijaya"));
    }

    @Test
    public void theFilterSheetNarrowsTheListByRoomType() throws Exception {
        // filterBtn opens the filter sheet, and the row passed as 1 in roomTypeRV picks the room
        // type to keep.
        partnerHome().click("bookingsCard").waitMs(1000).click("filterBtn").waitMs(1000);
        app.clickItem("roomTypeRV", 1).click("applyBtn").waitMs(1000); // Standard Double
        String texts = app.texts();
        // Only bookings of the chosen room type stay in the list.
        assertTrue(texts, texts.contains("#guestNameTV: Rina Wijaya"));
        assertFalse(texts, texts.contains("Daniel Ong")); // Deluxe Twin
    }

    @Test
    public void aBookingOpensItsDetails() throws Exception {
        // The home's booking row opens BookingDetailActivity for that booking.
        partnerHome().click("bookingRow").waitMs(1000);
        assertEquals("BookingDetailActivity", app.top().getClass().getSimpleName());
        String texts = app.texts();
        assertTrue(texts, texts.contains("Booking details"));
        assertTrue(texts, texts.contains("Rina Wijaya"));
        assertTrue(texts, texts.contains("#nameTv: 101")); // its room numbers
        assertTrue(texts, texts.contains("#stayChargeTv: Room charge")); // the payment breakdown
        // The booking's payment status reads Paid.
        assertTrue(texts, texts.contains("#paymentStatusTv: Paid"));
    }

    @Test
    public void chatWithGuestOpensTheBookingsChannel() throws Exception {
        // a first message gives BK-24001 its channel; its details then offer the chat
        partnerHome().click("chatIcon").click("newChatButton").waitMs(1000).clickRow("guestNameTV").waitMs(500);
        // A booking offers chat only after it has a channel, so the test first sends a message
        // from the new-chat guest list. The three backs then leave the chat screens so that the
        // home's bookings card can be tapped.
        app.type("messageInput", "Hello Rina, welcome!").click("sendButton").waitMs(1500).back().back().back();
        // From the bookings list, the booking's details now offer chatButton.
        app.click("bookingsCard").waitMs(1000).clickRow("bookingRow").waitMs(1000).click("chatButton").waitMs(1500);
        assertEquals(app.texts(), "InitiateChatActivity", app.top().getClass().getSimpleName());
        // The chat names booking BK-24001 and shows the message sent earlier, so it opened the
        // channel the first message made.
        assertTrue(app.texts(), app.texts().contains("#bookingNumberTV: Booking ID BK-24001"));
        assertTrue(app.texts(), app.texts().contains("#sentMessageTV: Hello Rina, welcome!"));
    }

    @Test
    public void aSearchThatMatchesNoBookingShowsTheEmptyList() throws Exception {
        partnerHome().click("bookingsCard").waitMs(1000);
        // A query that matches no guest, with the same pause-then-run wait as the search test.
        app.type("searchET", "nobody");
        Thread.sleep(1500);
        app.waitMs(1000);
        String texts = app.texts();
        // The empty-state text shows and no guest row is left, so the previous rows were cleared,
        // not kept.
        assertTrue(texts, texts.contains("#noDataTv: No bookings"));
        assertFalse(texts, texts.contains("#guestNameTV"));
    }

    /** A front-desk user of two properties: the log in lands on the home of the default one, Hillside Homestay. */
    private Driver frontDeskHome() throws Exception {
        app = Driver.launch();
        // The same log in as partnerHome, with the front-desk account.
        app.click("startBtn").type("emailInput", "frontdesk@example.com").type("passwordInput", "Frontdesk2024!")
                .click("loginBtn").waitMs(1000);
        assertEquals("RedPartnerHomeActivity", app.top().getClass().getSimpleName());
        return app;
    }

    @Test
    public void thePropertySwitchShowsTheOtherPropertysHome() throws Exception {
        String before = frontDeskHome().texts();
        assertTrue(before, before.contains("#propertyNameTv: Hillside Homestay"));
        // The default property has 4 rooms, 1 of them occupied tonight, and its arriving guest is
        // listed.
        assertTrue(before, before.contains("#totalOccupancyTv: 1/4"));
        assertTrue(before, before.contains("#guestNameTV: Nadia Putri"));

        // imgDropDown opens the property list, and tapping the other property's name reloads the
        // home for it.
        app.click("imgDropDown").waitMs(1000).clickText("Harbour View Guesthouse").waitMs(1000);
        String after = app.texts();
        assertTrue(after, after.contains("#propertyNameTv: Harbour View Guesthouse"));
        // The figures move to the other property's 6 of 10 rooms and its arriving guest, and the
        // first property's guest is gone.
        assertTrue(after, after.contains("#totalOccupancyTv: 6/10"));
        assertTrue(after, after.contains("#guestNameTV: Rina Wijaya"));
        assertFalse(after, after.contains("Nadia Putri"));
        // the spinner stops once the home's data is in, so that a pull can refresh it again
        assertFalse(((SwipeRefreshLayout) app.view("swipeRefresh")).isRefreshing());
        // the filter sheet offers the chosen property's room types
        String sheet = app.click("bookingsCard").waitMs(1000).click("filterBtn").waitMs(1000).texts();
        assertTrue(sheet, sheet.contains("#titleTV: Standard Double") && sheet.contains("#titleTV: Deluxe Twin"));
        // Only the chosen property's room types are offered, so Family Room is absent.
        assertFalse(sheet, sheet.contains("Family Room"));
        assertTrue(sheet, sheet.contains("#allRoomTypeRB: All room types"));   // the sheet's labels
    }

    @Test
    public void aStatusListLoadsItsNextPageOnScroll() throws Exception {
        frontDeskHome().click("bookingsCard").waitMs(1000);
        app.clickText("Completed").waitMs(1000); // 12 bookings, 10 a page
        RecyclerView list = (RecyclerView) app.view("recyclerView");
        assertFalse(app.texts(), app.texts().contains("Lukas Tan"));

        // Position 9 is the tenth row, the last of the first page. Bringing it into range makes
        // the list load page two, and after the wait the adapter holds 10 + 2 = 12 rows.
        list.scrollToPosition(9);
        app.waitMs(1000);
        assertEquals(12, list.getAdapter().getItemCount()); // the second page came in
        // Scrolling to position 11, the last row, binds it, so the second page's guest shows among
        // the texts.
        list.scrollToPosition(11);
        app.waitMs(500);
        assertTrue(app.texts(), app.texts().contains("#guestNameTV: Lukas Tan"));
    }

    @Test
    public void theFiltersNarrowTheListBySourceDatesAndPayment() throws Exception {
        partnerHome().click("bookingsCard").waitMs(1000);
        // source: Direct and Corporate instead of all
        String bySource = app.click("filterBtn").waitMs(1000).clickItem("bookingSourceRV", 2).clickItem("bookingSourceRV", 4)
                .click("applyBtn").waitMs(1000).texts();
        // Bookings from the two chosen sources stay.
        assertTrue(bySource, bySource.contains("Rina Wijaya") && bySource.contains("Marco Lee"));
        assertFalse(bySource, bySource.contains("Daniel Ong")); // online travel agent

        // dates: the range picker opens on today..today
        String byDate = app.click("filterBtn").waitMs(1000).click("selectDateRB").waitMs(1000).click("confirm_button").waitMs(500)
                .click("applyBtn").waitMs(1000).texts();
        // Today's arriving booking passes the date filter.
        assertTrue(byDate, byDate.contains("Rina Wijaya"));
        assertFalse(byDate, byDate.contains("Marco Lee")); // arrives in two days

        // payment: prepaid only
        String byPayment = app.click("filterBtn").waitMs(1000).clickItem("paymentTypeRV", 2).click("applyBtn").waitMs(1000).texts();
        assertFalse(byPayment, byPayment.contains("Rina Wijaya")); // pays at the hotel
        // With prepaid chosen nothing is left, and the empty-state text shows.
        assertTrue(byPayment, byPayment.contains("#noDataTv: No bookings"));
    }

    @Test
    public void aRecycledGuestRowShowsTheDateAndTimeOfItsNewBooking() throws Exception {
        // chatIcon and then newChatButton open the guest list, whose adapter is a
        // BookingListAdapter.
        partnerHome().click("chatIcon").click("newChatButton").waitMs(1000);
        RecyclerView list = (RecyclerView) app.view("guestListRv");
        BookingListAdapter adapter = (BookingListAdapter) list.getAdapter();
        Gson gson = new Gson();
        // Three bookings are parsed from JSON with Gson and submitted as fixed PagingData tied to
        // the screen's lifecycle. B1 has no check-in date, B2 has a date and an arrival time, and
        // B3 has a date but no arrival time.
        adapter.submitData(((AppCompatActivity) app.top()).getLifecycle(), PagingData.from(Arrays.asList(
                gson.fromJson("{\"booking_id\":\"B1\",\"guest_name\":\"No date\"}", BookingListItem.class),
                gson.fromJson("{\"booking_id\":\"B2\",\"guest_name\":\"Dated\",\"check_in_date\":\"2026-01-02\",\"arrival_time\":\"14\"}", BookingListItem.class),
                gson.fromJson("{\"booking_id\":\"B3\",\"guest_name\":\"No time\",\"check_in_date\":\"2026-01-03\"}", BookingListItem.class))));
        app.waitMs(500);
        // The holder bound at position 0 (the undated B1) is taken and rebound by hand, as
        // recycling would do.
        BookingListAdapter.GuestViewHolder row = (BookingListAdapter.GuestViewHolder) list.findViewHolderForAdapterPosition(0);
        adapter.onBindViewHolder(row, 1); // the undated booking's row recycled for a dated one
        // After rebinding for B2 the date view must be visible, so the state set for the undated
        // booking does not linger.
        assertEquals(View.VISIBLE, row.binding.dateTv.getVisibility());
        adapter.onBindViewHolder(row, 2); // and then for a booking without an arrival time
        // For B3 the time text is cleared and the separator dot is gone, so neither keeps B2's
        // arrival time.
        assertEquals("", row.binding.timeTv.getText().toString());
        assertEquals(View.GONE, row.binding.separatorDot.getVisibility());
    }
}
