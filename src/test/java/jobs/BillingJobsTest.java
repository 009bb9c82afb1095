package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayInputStream;
import java.net.URL;
import java.util.Scanner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowContentResolver;

import com.belmelio.grow.app.R;

import host.Driver;
import unnamed.ExifOrientationReader;

/** Monthly billing, the auto-billing statement (summary, e-mailing it, payments), the maintenance budget. */
@RunWith(RobolectricTestRunner.class)
public class BillingJobsTest {
    private Driver app;

    @After
    public void stop() {
        if (app != null) app.stop();
    }

    /** The owner home's "more" button opens monthly billing (MoreActivity type 1). */
    private Driver monthlyBilling() throws Exception {
        app = Driver.launch();
        app.logIn("owner@example.com", "Owner2024!", "ownerBtn");
        app.click("moreButton").waitMs(500);
        assertEquals("MoreActivity", app.top().getClass().getSimpleName());
        return app;
    }

    /** The last payment's month and amount; the calendar card opens the month picker. */
    @Test
    public void monthlyBillingShowsTheLastPaymentAndOpensTheMonthPicker() throws Exception {
        monthlyBilling();
        String texts = app.texts();
        assertTrue(texts, texts.contains("#lastPaymentMonthTV: 10 2026"));
        assertTrue(texts, texts.contains("#totalPaymentAmountTV: Rp 9.350.000") && !texts.contains("#noDataTV"));
        app.click("selectMonthCardView");
        assertEquals("MonthPickerActivity", app.top().getClass().getSimpleName());
        assertTrue(app.texts(), app.texts().contains("#yearTV: 2026"));
    }

    /** The month picker's rule: done without a month shows the picker's error and stays; the close button leaves without a month. */
    @Test
    public void theMonthPickerRefusesDoneWithoutAMonthAndCloses() throws Exception {
        monthlyBilling().click("selectMonthCardView").click("doneBtn");
        assertEquals("MonthPickerActivity", app.top().getClass().getSimpleName());
        assertTrue(app.texts(), app.texts().contains("#errorTV: "));
        app.click("closeIB");
        assertEquals("MoreActivity", app.top().getClass().getSimpleName());
    }

    /** A month with no statement shows only the empty state. */
    @Test
    public void aMonthWithoutAStatementShowsOnlyTheEmptyState() throws Exception {
        monthlyBilling().click("selectMonthCardView").clickItem("monthList", 9).click("doneBtn").waitMs(1000);
        String texts = app.texts();
        assertTrue(texts, texts.contains("#noDataTV: No bookings") && !texts.contains("#summaryAmountTV"));
    }

    /** A month picked in the month picker opens that month's statement with its figures. */
    @Test
    public void aPickedMonthOpensThatMonthsStatement() throws Exception {
        monthlyBilling().click("selectMonthCardView").clickItem("monthList", 11).click("doneBtn").waitMs(1000);
        assertEquals("AutoBillingActivity", app.top().getClass().getSimpleName());
        String texts = app.texts();
        assertTrue(texts, texts.contains("November 2026"));
        assertTrue(texts, texts.contains("#summaryAmountTV: Rp 12.500.000"));
        assertTrue(texts, texts.contains("#toBePaidAmountTV: Rp 5.625.000"));
        app.clickRow("summaryTitleTV").waitMs(1500);
        assertTrue(app.texts(), app.texts().contains("#bookingNumberTV: BK-260210"));
    }

    /** The summary opens the statement of the last payment's month on its Summary tab. */
    @Test
    public void theSummaryOpensTheStatementWithItsFigures() throws Exception {
        monthlyBilling().click("summaryTV").waitMs(1000);
        assertEquals("AutoBillingActivity", app.top().getClass().getSimpleName());
        String texts = app.texts();
        assertTrue(texts, texts.contains("October 2026"));
        assertTrue(texts, texts.contains("#businessSummaryTypeTV: Revenue share"));
        assertTrue(texts, texts.contains("#summaryTitleTV: Gross revenue"));
        assertTrue(texts, texts.contains("#summaryAmountTV: Rp 11.000.000"));
        assertTrue(texts, texts.contains("#netPayableAmountTV: Rp 9.350.000"));
        assertTrue(texts, texts.contains("#toBePaidAmountTV: Rp 0") && !texts.contains("#noDataTV"));
    }

    /** A summary row opens the month's bookings, listed under the toolbar, and the question button. */
    @Test
    public void aSummaryRowListsTheMonthsBookings() throws Exception {
        monthlyBilling().click("summaryTV").waitMs(1000).clickRow("summaryTitleTV").waitMs(1500);
        assertEquals("BookingsActivity", app.top().getClass().getSimpleName());
        String texts = app.texts();
        assertTrue(texts, texts.contains("#bookingNumberTV: BK-260112") && texts.contains("#bookingNumberTV: BK-260177"));
        assertTrue(texts, texts.contains("#questionButton: "));
    }

    /** Payments open the statement's Payment tab, which loads the month's payments. */
    @Test
    public void paymentsOpenThePaymentTab() throws Exception {
        monthlyBilling().click("paymentTV").waitMs(1000);
        assertEquals("AutoBillingActivity", app.top().getClass().getSimpleName());
        String texts = app.texts();
        assertTrue(texts, texts.contains("#totalText: Total payment"));
        assertTrue(texts, texts.contains("#paymentAmountTV: Rp 9.350.000"));
        assertTrue(texts, texts.contains("#transactionNoTV: #: TRX-2026-1105-01"));
    }

    /** The Data tab lists the month's bookings; the filter's booking id narrows them; a row opens its detail. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")   // a phone's screen, as the start command's: the reset list's three rows fit
    public void theDataTabListsFiltersAndOpensBookings() throws Exception {
        monthlyBilling().click("dataTV").waitMs(1000);
        assertTrue(app.texts(), app.texts().contains("#bookingNumberTV: BK-260112"));
        assertTrue(app.texts(), app.texts().contains("#bookingNumberTV: BK-260131"));
        app.click("filterButton").type("bookingIdET", "260131").click("applyBtn").waitMs(1000);
        assertTrue(app.texts(), !app.texts().contains("BK-260112") && app.texts().contains("#guestNameTV: Sari Dewi"));
        app.clickItem("bookingsRecyclerView", 1).waitMs(1000);
        assertEquals("DataDetailActivity", app.top().getClass().getSimpleName());
        assertTrue(app.texts(), app.texts().contains("Deluxe Twin"));
        app.back().click("filterButton").click("resetTV").waitMs(1000);   // the overlay's reset: every booking again
        assertTrue(app.texts(), app.texts().contains("BK-260112") && app.texts().contains("BK-260131"));
    }

    /** The summary's share action e-mails the statement to the property (the stand-in's outbox). */
    @Test
    public void theShareActionMailsTheSummaryToTheProperty() throws Exception {
        monthlyBilling().click("summaryTV").waitMs(1000);
        android.view.Menu menu = ((androidx.appcompat.widget.Toolbar) app.view("toolbar")).getMenu();
        assertTrue("the share item", menu.findItem(R.id.share) != null);   // shown when the "show_share_button" label is "true"
        app.click("share").waitMs(1000);   // the item on the toolbar
        String outbox;
        try (Scanner in = new Scanner(new URL(app.backend.baseUrl() + "_stub/data/outbox").openStream(), "UTF-8")) {
            outbox = in.useDelimiter("\\A").next();
        }
        assertTrue(outbox, outbox.contains("owner@example.com"));
    }

    /** The summary's maintenance card opens the property's quarterly maintenance budget. */
    @Test
    public void theMaintenanceCardShowsTheQuarterBudget() throws Exception {
        monthlyBilling().click("summaryTV").waitMs(1000).click("maintenanceBudgetCard").waitMs(1000);
        assertEquals("MaintenanceBudgetActivity", app.top().getClass().getSimpleName());
        String texts = app.texts();
        assertTrue(texts, texts.contains("#quarterTitleTv: Q4 2026 maintenance budget"));
        assertTrue(texts, texts.contains("#dateTv: (Oct - Dec 2026)"));
    }

    /** The claim form's rules: it refuses a claim without an amount, then one without receipt photos. */
    @Test
    public void theClaimFormRefusesAClaimWithoutAmountOrPhotos() throws Exception {
        monthlyBilling().click("summaryTV").waitMs(1000).click("maintenanceBudgetCard").waitMs(1000).click("btnClaim");
        assertEquals("MaintenanceBudgetRedeemFormActivity", app.top().getClass().getSimpleName());
        assertTrue(app.texts(), app.texts().contains("#amountInfoText: Rp 1.500.000 / Rp 1.500.000"));
        app.click("submitButton");
        assertEquals(View.VISIBLE, app.view("claimAmtErrorTv").getVisibility());
        app.type("claimAmount", "500000").type("comment", "Roof repair").click("submitButton");
        assertEquals(View.VISIBLE, app.view("imageErrorTv").getVisibility());
        assertEquals("MaintenanceBudgetRedeemFormActivity", app.top().getClass().getSimpleName());
    }

    /** A claim with a receipt photo (picked through the host's picker) is stored by the stand-in; the budget shows it claimed. */
    @Test
    public void aClaimWithAReceiptPhotoIsStoredAndShownClaimed() throws Exception {
        monthlyBilling().click("summaryTV").waitMs(1000).click("maintenanceBudgetCard").waitMs(1000).click("btnClaim");
        Uri photo = Uri.parse("content://receipts/roof.jpg");
        ShadowContentResolver.registerProviderInternal("receipts", new ContentProvider() {
            public boolean onCreate() { return true; }
            public String getType(Uri uri) { return "image/jpeg"; }
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
            public Uri insert(Uri uri, ContentValues values) { return null; }
            public int delete(Uri uri, String selection, String[] args) { return 0; }
            public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
        Shadows.shadowOf(app.top().getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        app.type("claimAmount", "500000").type("comment", "Roof repair").click("addImageButton")
                .result(Activity.RESULT_OK, new Intent().setData(photo)).waitMs(500);
        app.click("submitButton").waitMs(1000).back().waitMs(1000);
        assertEquals("MaintenanceBudgetActivity", app.top().getClass().getSimpleName());
        String texts = app.texts();
        assertTrue(texts, texts.contains("#amountTv: Rp 500.000"));
    }

    /** A receipt photo's EXIF orientation (6: turned a quarter) is read from its JPEG's APP1 segment. */
    @Test
    public void aReceiptPhotosExifOrientationIsRead() throws Exception {
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE1, 0, 34, 'E', 'x', 'i', 'f', 0, 0,
                'M', 'M', 0, 42, 0, 0, 0, 8, 0, 1, 1, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0};
        assertEquals(6, new ExifOrientationReader(new ByteArrayInputStream(jpeg)).readOrientation());
    }
}
