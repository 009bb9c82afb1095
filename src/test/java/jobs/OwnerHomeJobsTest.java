package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.belmelio.grow.app.ui.home.HomeActivity;
import com.belmelio.grow.app.ui.newdashboard.DashboardDetailActivity;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import host.Driver;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import unnamed.DateFilterDialogFragment;
import unnamed.PreferencesStore;
import unnamed.UpdateDialogFragment;
import unnamed.PropertyPickerFragment;
import unnamed.TimeRangeBottomSheet;

/**
 * Owner home, switching property, the daily / monthly dashboard and its detail tabs, the market
 * analysis, the update prompt and the home's first-use guide.
 * The figures are the backend stand-in's, computed from stubs/backend/data.json for PRC001 today:
 * 10 rooms, 6 of them sold tonight, Rp 2.750.000 over 6 room nights.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnerHomeJobsTest {
    private Driver app;

    @After
    public void stop() {
        if (app != null) app.stop();
    }

    private Driver owner() throws Exception {
        app = Driver.launch();
        app.logIn("owner@example.com", "Owner2024!", "ownerBtn").waitMs(1000);
        assertEquals("HomeActivity", app.top().getClass().getSimpleName());
        return app;
    }

    @Test
    public void homeShowsTheDayFiguresOfTheCurrentProperty() throws Exception {
        String texts = owner().texts();
        assertTrue(texts, texts.contains("#titleText: Rp 458.333"));
        assertTrue(texts, texts.contains("#valueText: 60%"));
        assertFalse(texts, texts.contains("#emptyText"));
    }

    /** The home's ways on to the other jobs show where a user can tap them (drawn, with a size). */
    @Test
    public void homeShowsItsWaysOn() throws Exception {
        owner();
        for (String id : new String[]{"inboxButton", "moreButton", "imgNotification", "moreIv", "imgDropDown", "marketAnalysisCard", "seeAllWhatsNew"}) {
            View v = app.view(id);
            assertTrue(id, v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        }
    }

    /** Pulled down (the host's refresh step), the home reloads its figures and its spinner stops once they are in. */
    @Test
    public void pullingTheHomeDownReloadsItsFigures() throws Exception {
        owner().refresh("homeTitleText");
        assertFalse(app.pullLayout("homeTitleText").isRefreshing());
        assertTrue(app.texts(), app.texts().contains("#titleText: Rp 458.333"));
    }

    @Test
    public void switchingPropertyRestartsHomeWithTheOtherPropertysFigures() throws Exception {
        owner();
        switchTo(1);
        String texts = app.texts();
        assertTrue(texts, texts.contains("#homeTitleText: Hillside Homestay"));
        assertTrue(texts, texts.contains("#titleText: Rp 350.000"));
        assertTrue(texts, texts.contains("#valueText: 25%"));
    }

    @Test
    public void theFirstUseGuideIsDismissedOnce() throws Exception {
        owner().click("userGuide");
        assertFalse(app.texts(), app.view("userGuide").isShown());
        assertTrue(PreferencesStore.PrefKey.PREF_HOME_UG_SHOWN.getBoolean());
    }

    /** The home, told by the store that an update is available, and the prompt it shows. */
    private UpdateDialogFragment updatePrompt(HomeActivity home) throws Exception {
        FakeAppUpdateManager store = new FakeAppUpdateManager(home);
        store.setUpdateAvailable(2);
        home.appUpdateManager = store;
        home.updateRequested = false;
        home.registerUpdateCallbacks();
        app.waitMs(500);
        return prompt(home);
    }

    private static UpdateDialogFragment prompt(FragmentActivity screen) {
        return (UpdateDialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(UpdateDialogFragment.class.getCanonicalName());
    }

    @Test
    public void anAvailableUpdateShowsThePromptOncePerDay() throws Exception {
        HomeActivity home = (HomeActivity) owner().top();
        UpdateDialogFragment prompt = updatePrompt(home);
        assertTrue(prompt != null && prompt.isAdded());

        // A prompt already put off today (PENDING_APP_UPDATE_DATE) is not shown again.
        prompt.dismissNow();
        PreferencesStore.PrefKey.PENDING_APP_UPDATE_DATE.setString(new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(new Date()));
        home.appUpdateListener = null;
        home.updateRequested = false;
        home.registerUpdateCallbacks();
        app.waitMs(500);
        assertTrue(home.appUpdateListener == null);
    }

    /** Turned while it shows, the prompt is made again on the new screen, as Android restores it. */
    @Test
    public void thePromptOutlivesTurningTheDevice() throws Exception {
        updatePrompt((HomeActivity) owner().top());
        UpdateDialogFragment prompt = prompt((FragmentActivity) app.rotate().top());
        assertTrue(prompt != null && prompt.isAdded());
    }

    @Test
    public void theMarketCardOpensTheMarketAnalysis() throws Exception {
        owner().click("marketAnalysisCard").waitMs(1000);
        assertEquals("MarketAnalysisActivity", app.top().getClass().getSimpleName());
        // The live prices of PRC001's room types (the stand-in's "market_analysis" section).
        String texts = app.texts();
        assertTrue(texts, texts.contains("MaterialTextView: Standard Double"));
        assertTrue(texts, texts.contains("MaterialTextView: Deluxe Twin"));
        // The pricing analysis tab: PRC001's bottom rate of each month and its recommendation.
        ((com.google.android.material.tabs.TabLayout) app.view("tabLayout")).getTabAt(1).select();
        texts = app.waitMs(1500).texts();
        assertTrue(texts, texts.contains("TextView: Dec: 350,000"));
        assertTrue(texts, texts.contains("TextView: Your occupancy is within the market range."));
        // Its time range sheet marks the month of the home's day (today): the card of that month.
        app.click("timeRangeTv").waitMs(500);
        TimeRangeBottomSheet sheet = (TimeRangeBottomSheet) ((FragmentActivity) app.top()).getSupportFragmentManager()
                .findFragmentByTag(DateFilterDialogFragment.class.getCanonicalName());
        assertEquals(Calendar.getInstance().get(Calendar.MONTH), sheet.monthAdapter.selectedPosition);
    }

    /** Picks the property of that row in the picker the home's property name opens. */
    private void switchTo(int row) throws Exception {
        app.click("imgDropDown").waitMs(1000);
        PropertyPickerFragment picker = (PropertyPickerFragment) ((FragmentActivity) app.top()).getSupportFragmentManager()
                .findFragmentByTag(PropertyPickerFragment.class.getCanonicalName());
        RecyclerView rows = picker.getBinding().propertyRV;
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        app.waitMs(1000);
    }

    @Test
    public void aPropertyWithNoDataShowsTheEmptyText() throws Exception {
        owner();
        switchTo(2);
        String texts = app.texts();
        assertTrue(texts, texts.contains("#homeTitleText: Lakeside Cabins"));
        assertTrue(texts, texts.contains("#emptyText: This property has no data"));
    }

    @Test
    public void theDashboardShowsTheDayThenTheMonth() throws Exception {
        owner().click("buttonPrimary").waitMs(1500);
        assertEquals("NewDashboardActivity", app.top().getClass().getSimpleName());
        String texts = app.texts();
        assertTrue(texts, texts.contains("#totalText: Rp 2.750.000"));
        assertTrue(texts, texts.contains("#occupancyRooms: 6 / 10 rooms"));
        // The month so far: its first day up to today, split into checked-in and pending revenue.
        texts = app.click("txt_monthly").waitMs(1500).texts();
        assertTrue(texts, texts.matches("(?s).*#grossRevenueValue: Rp [1-9].*"));
        assertTrue(texts, texts.contains("#txt_total_room_value: 10 rooms"));
    }

    @Test
    public void thePickedDayAndThePickedMonthReloadTheDashboard() throws Exception {
        owner().click("buttonPrimary").waitMs(1500).click("toolbar_date");
        // The user taps yesterday in the sheet's calendar (the listener the calendar holds).
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -1);
        String yesterday = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(day.getTime());
        String texts = app.pickDate("cv_select_date", yesterday).waitMs(1500).texts();
        assertTrue(texts, texts.contains("#toolbar_date: " + yesterday));
        assertTrue(texts, texts.contains("#selectedDateText: " + yesterday));
        assertFalse(texts, texts.contains("#totalText: Rp 2.750.000"));

        // The month before this one, picked from the month cards: its first to its last day.
        app.click("txt_monthly").waitMs(1500).click("toolbar_date");
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, -1);
        texts = app.clickItem("rv_month", month.get(Calendar.MONTH) + 1).waitMs(1500).texts();
        month.set(Calendar.DAY_OF_MONTH, month.getActualMaximum(Calendar.DAY_OF_MONTH));
        assertTrue(texts, texts.contains("#toolbar_date: " + new SimpleDateFormat("yyyy-MM-01 - yyyy-MM-dd", Locale.ENGLISH).format(month.getTime())));
        assertTrue(app.windows().isEmpty());   // the sheet closed, as it does for a picked day
    }

    @Test
    public void theDetailTabsShowThePeriodsFigures() throws Exception {
        owner().click("buttonPrimary").waitMs(1500);
        app.click("occupancyCard").waitMs(1500);
        DashboardDetailActivity detail = (DashboardDetailActivity) app.top();
        // Today's tabs: gross revenue, occupancy (opened), room price.
        String[] expected = {"#grossTotalText: Rp 2.750.000", "#occupancyPercentageTV: 60.0%", "#txt_total_room_price: Rp 458.333"};
        for (int tab = 0; tab < expected.length; tab++) {
            detail.binding.viewPager.setCurrentItem(tab, false);
            String texts = app.waitMs(1500).texts();
            assertTrue(texts, texts.contains(expected[tab]));
        }
    }

    @Test
    public void eachMonthlyCardOpensItsOwnTabAndQualityListsOnlyTheMonthsReviews() throws Exception {
        owner().click("buttonPrimary").waitMs(1500).click("txt_monthly").waitMs(1500);
        app.click("cl_occupancy").waitMs(1500);
        // The room types' occupancy as the stand-in computes it (one decimal), not a widened float.
        RecyclerView legend = (RecyclerView) app.view("contributeRoomTypeRV");
        legend.measure(0, 0);
        legend.layout(0, 0, 1080, 1920);
        String occupancy = ((android.widget.TextView) ((android.view.ViewGroup) legend.getChildAt(0)).getChildAt(1)).getText().toString();
        assertTrue(occupancy, occupancy.matches("\\d+\\.\\d% .*"));
        app.back().click("cl_room_price").waitMs(1500);
        assertEquals(2, ((DashboardDetailActivity) app.top()).binding.viewPager.getCurrentItem());
        assertTrue(app.texts(), app.texts().contains("#txt_total_room_price: "));
        app.back().click("cl_booking_information").waitMs(1500);
        assertEquals(3, ((DashboardDetailActivity) app.top()).binding.viewPager.getCurrentItem());
        assertTrue(app.texts(), app.texts().matches("(?s).*#txt_total_booking: \\d+ Bookings.*"));
        app.back().click("cl_property_quality").waitMs(1500);
        // The selected month's (December's) published reviews: four of the stand-in's six.
        assertEquals(4, ((RecyclerView) app.view("reviewRCV")).getAdapter().getItemCount());
    }
}
