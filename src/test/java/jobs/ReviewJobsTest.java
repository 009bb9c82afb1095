package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.util.Pair;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.io.File;
import java.io.RandomAccessFile;
import java.net.URL;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Scanner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import host.Driver;
import unnamed.AlertDialogFragment;
import unnamed.AlertDialogFragment2;
import unnamed.FilterSheetFragment;
import unnamed.RatingFilterBottomSheet;
import unnamed.ReviewResponseBottomSheet;
import unnamed.SearchFragment;

/**
 * Property quality and guest reviews, replying to a review, the paged review
 * list (from the quality screen's reviews title) and the property profile (from the home's
 * property name).
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewJobsTest {
    private Driver app;

    @After
    public void stop() {
        if (app != null) app.stop();
    }

    /** Logs in as the owner and taps the home's rating card. */
    private void openQuality() throws Exception {
        app = Driver.launch();
        app.logIn("owner@example.com", "Owner2024!", "ownerBtn");
        app.click("homeHeaderCard").waitMs(500);
    }

    private int reviewCount() {
        return ((RecyclerView) app.view("reviewRCV")).getAdapter().getItemCount();
    }

    /** The shown sheet of this class, in the screen's fragment managers. */
    private <T extends DialogFragment> T sheet(Class<T> cls) {
        T found = find(((FragmentActivity) app.top()).getSupportFragmentManager(), cls);
        assertNotNull(cls.getSimpleName() + " not shown", found);
        return found;
    }

    private static <T extends DialogFragment> T find(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
            T inner = find(f.getChildFragmentManager(), cls);
            if (inner != null) return inner;
        }
        return null;
    }

    private int id(String idName) {
        return app.top().getResources().getIdentifier(idName, "id", app.top().getPackageName());
    }

    private void clickIn(DialogFragment sheet, String idName) throws Exception {
        sheet.requireView().findViewById(id(idName)).performClick();
        app.waitMs(500);
    }

    /** Opens the reply sheet of the first review through its status button and "prove it". */
    private ReviewResponseBottomSheet openReply() throws Exception {
        app.click("reviewStatusTv").click("yesBtn").waitMs(500);
        return sheet(ReviewResponseBottomSheet.class);
    }

    private File proof(String name, long size) throws Exception {
        File file = new File(app.top().getCacheDir(), name);
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
        }
        return file;
    }

    private void reply(File proof) throws Exception {
        // The user browses for the proof and picks it: the picker's answer (CallbackAdapter) shows it.
        app.type("edtEnterComment", "Thank you for staying with us").click("browseFileTv").waitMs(500)
                .result(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(proof)));
        app.outside = null;
        app.click("applyBtn").waitMs(1000);
    }

    @Test
    public void theRatingCardOpensQualityWithTheMonthsPublishedReviewsAndTheRatingFilterNarrowsThem() throws Exception {
        openQuality();
        assertEquals("PropertyQualityActivity", app.top().getClass().getSimpleName());
        assertTrue(app.texts(), app.texts().contains("#filterAllTime: Selected month"));
        // December's published reviews of the stand-in: four.
        assertEquals(4, reviewCount());
        assertTrue(app.texts(), app.texts().contains("Stay 1: Lovely view and friendly staff"));
        // The check-in date sheet lays out its three choices, a row each.
        String times = app.click("filterAllTime").texts();
        assertTrue(times, times.contains("All time") && times.contains("Custom range"));
        app.back();

        app.click("filterAllRating");
        RatingFilterBottomSheet ratings = sheet(RatingFilterBottomSheet.class);
        clickIn(ratings, "threeStartCB");
        clickIn(ratings, "applyBtn");
        app.waitMs(1000);
        assertEquals(1, reviewCount());
        assertTrue(app.texts(), app.texts().contains("Stay 3: Fine for the price"));

        // The status filter (the statuses the answer lists): "unpublished" with the 3-star rating.
        app.click("filterAllStatus");
        SearchFragment status = sheet(SearchFragment.class);
        RecyclerView statuses = status.requireView().findViewById(id("statusList"));
        statuses.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        statuses.layout(0, 0, 800, 800);
        statuses.findViewHolderForAdapterPosition(1).itemView.findViewById(id("reviewStatusRB")).performClick();
        clickIn(status, "applyButton");
        app.waitMs(1000);
        assertEquals(1, reviewCount());
        assertTrue(app.texts(), app.texts().contains("Stay 8: Fine for the price"));
    }

    @Test
    public void aCustomCheckInRangeListsThatRangesReviewsAndTheSheetKeepsIt() throws Exception {
        openQuality();
        // "Custom range" (the sheet's last row), then its start card opens the range calendar.
        app.click("filterAllTime").clickItem("filterRV", 3);
        ((RecyclerView) app.view("filterRV")).findViewHolderForAdapterPosition(2).itemView.findViewById(id("startTimeCV")).performClick();
        app.waitMs(500);
        // The user picks 1 Nov - 2 Dec 2026 (the calendar's days are UTC midnights) and confirms, then applies.
        MaterialDatePicker<?> picker = sheet(MaterialDatePicker.class);
        ReflectionHelpers.<DateSelector<Pair<Long, Long>>>getField(picker, "dateSelector").setSelection(Pair.create(
                LocalDate.of(2026, 11, 1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(),
                LocalDate.of(2026, 12, 2).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()));
        clickIn(picker, "confirm_button");
        app.click("applyBtn").waitMs(1000);
        // The published reviews checked out in that range: stays 1, 9 and 11.
        assertEquals(3, reviewCount());
        assertTrue(app.texts(), app.texts().contains("Stay 9: Noisy at night") && !app.texts().contains("Stay 3:"));
        // Reopened, the sheet shows the custom row with the chosen days.
        String times = app.click("filterAllTime").texts();
        assertTrue(times, times.contains("#startTimeTV: 01/11/2026") && times.contains("#endTimeTV: 02/12/2026"));
    }

    @Test
    public void aReplyWithAPngProofIsStoredAndTheReviewTakesNoFurtherReply() throws Exception {
        openQuality();
        assertTrue(app.view("reviewStatusTv").hasOnClickListeners());
        ReviewResponseBottomSheet sheet = openReply();
        reply(proof("proof.png", 2048));
        // The success closes the sheet (no picker opens again) and refreshes the list: the stand-in marked the review replied.
        assertFalse(sheet.isAdded());
        assertEquals(null, app.outside);
        assertFalse(app.view("reviewStatusTv").hasOnClickListeners());
    }

    @Test
    public void aProofOver5MbOrOfAnotherTypeIsRefusedAndNothingIsSent() throws Exception {
        openQuality();
        openReply();
        reply(proof("big.jpg", 5L * 1024 * 1024 + 1));
        AlertDialogFragment2 alert = sheet(AlertDialogFragment2.class);
        assertEquals("The file is larger than 5 MB", alert.getMessage());
        alert.dismiss();
        reply(proof("proof.gif", 1024));
        assertEquals("Only PNG or JPG files can be uploaded", sheet(AlertDialogFragment2.class).getMessage());
        assertTrue(app.view("reviewStatusTv").hasOnClickListeners());
        // Turned, the screen is made again: the alert, its callbacks gone, closes.
        app.rotate().waitMs(500);
        assertNull(find(((FragmentActivity) app.top()).getSupportFragmentManager(), AlertDialogFragment2.class));
    }

    @Test
    public void theReviewsTitleOpensThePagedListWhoseEndLoadsTheNextPage() throws Exception {
        openQuality();
        app.click("propertyReviewTitleTv").waitMs(1000);
        assertEquals("ReviewActivity", app.top().getClass().getSimpleName());
        RecyclerView list = (RecyclerView) app.view("recyclerView");
        // Page 1: the summary and 10 of the stand-in's 12 reviews; the list's end asks for page 2.
        assertEquals(11, list.getAdapter().getItemCount());
        assertTrue(app.texts(), app.texts().contains("#basedOnTV: Based on 12 reviews"));
        list.scrollToPosition(10);
        app.waitMs(1000);
        assertEquals(13, list.getAdapter().getItemCount());

        // The star filter ("all,5,4,3,2,1"): 5 stars leaves the summary and the three 5-star reviews.
        app.click("ratingFilter");
        FilterSheetFragment stars = sheet(FilterSheetFragment.class);
        RecyclerView options = stars.requireView().findViewById(id("filterRV"));
        options.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        options.layout(0, 0, 800, 800);
        options.findViewHolderForAdapterPosition(1).itemView.findViewById(id("cb")).performClick();
        clickIn(stars, "applyBtn");
        app.waitMs(1000);
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void thePropertyNameOpensItsProfileAndTheContractIsMailedToTheProperty() throws Exception {
        app = Driver.launch();
        app.logIn("owner@example.com", "Owner2024!", "ownerBtn");
        app.click("homeTitleText").waitMs(1000);
        assertEquals("ProfileActivity", app.top().getClass().getSimpleName());
        assertTrue(app.texts(), app.texts().contains("#ownerNameText: Olivia Hartono"));
        assertTrue(app.texts(), app.texts().contains("#contractNoText: GRW-2023-0101"));
        app.click("locationButton");   // the map app gets the property's coordinates
        assertTrue(app.outside.getDataString(), app.outside.getDataString().startsWith("geo:-6.1075,106.8818?q=-6.1075,106.8818("));

        app.click("sendContractButton").waitMs(1000);
        assertEquals("The contract has been sent to the property's e-mail", sheet(AlertDialogFragment.class).subtitle);
        try (Scanner in = new Scanner(new URL(app.backend.baseUrl() + "_stub/data/outbox").openStream(), "UTF-8")) {
            assertTrue(in.useDelimiter("\\A").next().contains("frontdesk@harbourview.example.com"));
        }
    }
}
