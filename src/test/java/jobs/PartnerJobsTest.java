package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.Driver;

/** Jobs 34-36: the partner home, the bookings by status with search, a booking's details. */
@RunWith(RobolectricTestRunner.class)
public class PartnerJobsTest {
    private Driver app;

    @After
    public void stop() {
        if (app != null) app.stop();
    }

    /** A partner has one role: the log in lands on the partner home. */
    private Driver partnerHome() throws Exception {
        app = Driver.launch();
        app.click("startBtn").type("emailInput", "partner@example.com").type("passwordInput", "Partner2024!")
                .click("loginBtn").waitMs(1000);
        assertEquals("RedPartnerHomeActivity", app.top().getClass().getSimpleName());
        return app;
    }

    @Test
    public void job34_partnerHomeShowsOccupancyAndTheArrivingBookings() throws Exception {
        String texts = partnerHome().texts();
        assertTrue(texts, texts.contains("#propertyNameTv: Harbour View Guesthouse"));
        // rooms of the bookings in house tonight against the property's 10 rooms
        assertTrue(texts, texts.contains("#totalOccupancyTv: 6/10"));
        assertTrue(texts, texts.contains("#arrivingTitleTv: Arriving today"));
        assertTrue(texts, texts.contains("#guestNameTV: Rina Wijaya"));
        assertFalse(texts, texts.contains("Ayu Lestari")); // checked in, not arriving
    }

    @Test
    public void job35_bookingsByStatusAndSearch() throws Exception {
        partnerHome().click("bookingsCard").waitMs(1000);
        assertEquals("RedPartnerScreens", app.top().getClass().getSimpleName());
        String arriving = app.texts();
        assertTrue(arriving, arriving.contains("Arriving soon"));
        assertTrue(arriving, arriving.contains("#guestNameTV: Rina Wijaya"));

        ((TabLayout) app.view("tabs")).getTabAt(1).select();
        app.waitMs(1000);
        String checkedIn = app.texts();
        assertTrue(checkedIn, checkedIn.contains("#guestNameTV: Hendra Gunawan"));
        assertFalse(checkedIn, checkedIn.contains("Rina Wijaya"));

        ((TabLayout) app.view("tabs")).getTabAt(2).select();
        app.waitMs(1000);
        String completed = app.texts();
        assertTrue(completed, completed.contains("#guestNameTV: Laura Smith"));
        assertFalse(completed, completed.contains("Hendra Gunawan"));

        // the search reloads the selected list with the query (after its 1 s pause)
        app.type("searchET", "budi");
        Thread.sleep(1500);
        app.waitMs(1000);
        String found = app.texts();
        assertTrue(found, found.contains("#guestNameTV: Budi Santoso"));
        assertFalse(found, found.contains("Laura Smith"));
    }

    @Test
    public void job35_theFilterSheetNarrowsTheListByRoomType() throws Exception {
        partnerHome().click("bookingsCard").waitMs(1000).click("filterBtn").waitMs(1000);
        // the filter sheet is a dialog of the booking menu: its views are not in the screen's window
        FragmentActivity screen = (FragmentActivity) app.top();
        Fragment menu = screen.getSupportFragmentManager().findFragmentById(
                screen.getResources().getIdentifier("screenContainer", "id", screen.getPackageName()));
        View sheet = null;
        for (Fragment f : menu.getChildFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals("BookingMenuFilterFragment")) sheet = f.getView();
        }
        RecyclerView roomTypes = sheet.findViewById(
                screen.getResources().getIdentifier("roomTypeRV", "id", screen.getPackageName()));
        roomTypes.getChildAt(0).findViewById(
                screen.getResources().getIdentifier("titleTV", "id", screen.getPackageName())).performClick(); // Standard Double
        sheet.findViewById(screen.getResources().getIdentifier("applyBtn", "id", screen.getPackageName())).performClick();
        app.waitMs(1000);
        String texts = app.texts();
        assertTrue(texts, texts.contains("#guestNameTV: Rina Wijaya"));
        assertFalse(texts, texts.contains("Daniel Ong")); // Deluxe Twin
    }

    @Test
    public void job36_aBookingOpensItsDetails() throws Exception {
        partnerHome().click("bookingRow").waitMs(1000);
        assertEquals("BookingDetailActivity", app.top().getClass().getSimpleName());
        String texts = app.texts();
        assertTrue(texts, texts.contains("Booking details"));
        assertTrue(texts, texts.contains("Rina Wijaya"));
        assertTrue(texts, texts.contains("#nameTv: 101")); // its room numbers
        assertTrue(texts, texts.contains("#stayChargeTv: Room charge")); // the payment breakdown
        assertTrue(texts, texts.contains("#paymentStatusTv: Paid"));
    }

    @Test
    public void aSearchThatMatchesNoBookingShowsTheEmptyList() throws Exception {
        partnerHome().click("bookingsCard").waitMs(1000);
        app.type("searchET", "nobody");
        Thread.sleep(1500);
        app.waitMs(1000);
        String texts = app.texts();
        assertTrue(texts, texts.contains("#noDataTv: No bookings"));
        assertFalse(texts, texts.contains("#guestNameTV"));
    }
}
