package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.Window;

import java.net.URL;
import java.util.Scanner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import com.belmelio.grow.app.R;

import host.Driver;

/** Jobs 21-26: monthly billing, the auto-billing statement (summary, e-mailing it, payments), the maintenance budget. */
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

    /** Job 21: the last payment's month and amount; the calendar card opens the month picker. */
    @Test
    public void monthlyBillingShowsTheLastPaymentAndOpensTheMonthPicker() throws Exception {
        monthlyBilling();
        String texts = app.texts();
        assertTrue(texts, texts.contains("#lastPaymentMonthTV: 10 2026"));
        assertTrue(texts, texts.contains("#totalPaymentAmountTV: Rp 9.350.000"));
        app.click("selectMonthCardView");
        assertEquals("MonthPickerActivity", app.top().getClass().getSimpleName());
        assertTrue(app.texts(), app.texts().contains("#yearTV: 2026"));
    }

    /** Job 22: the summary opens the statement of the last payment's month on its Summary tab. */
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
        assertTrue(texts, texts.contains("#toBePaidAmountTV: Rp 0"));
    }

    /** Job 25: payments open the statement's Payment tab, which loads the month's payments. */
    @Test
    public void paymentsOpenThePaymentTab() throws Exception {
        monthlyBilling().click("paymentTV").waitMs(1000);
        assertEquals("AutoBillingActivity", app.top().getClass().getSimpleName());
        assertTrue(app.texts(), app.texts().contains("#totalText: mb_total_payment"));
    }

    /** Job 23: the summary's share action e-mails the statement to the property (the stand-in's outbox). */
    @Test
    public void theShareActionMailsTheSummaryToTheProperty() throws Exception {
        monthlyBilling().click("summaryTV").waitMs(1000);
        app.top().onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(R.id.share));
        app.waitMs(1000);
        String outbox;
        try (Scanner in = new Scanner(new URL(app.backend.baseUrl() + "_stub/data/outbox").openStream(), "UTF-8")) {
            outbox = in.useDelimiter("\\A").next();
        }
        assertTrue(outbox, outbox.contains("owner@example.com"));
    }

    /** Job 26: the summary's maintenance card opens the property's quarterly maintenance budget. */
    @Test
    public void theMaintenanceCardShowsTheQuarterBudget() throws Exception {
        monthlyBilling().click("summaryTV").waitMs(1000).click("maintenanceBudgetCard").waitMs(1000);
        assertEquals("MaintenanceBudgetActivity", app.top().getClass().getSimpleName());
        String texts = app.texts();
        assertTrue(texts, texts.contains("#quarterTitleTv: Q4 2026 maintenance budget"));
        assertTrue(texts, texts.contains("#dateTv: (Oct - Dec 2026)"));
    }

    /** Job 26's rules: the claim form refuses a claim without an amount, then one without receipt photos. */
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
}
