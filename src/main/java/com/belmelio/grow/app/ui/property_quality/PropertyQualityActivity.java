/*
 * Builds a bare FrameLayout as the content view. In initUi it turns the intent's month and year
 * into first-day and last-day strings, then places a single PropertyReviewFragment in that
 * container with those strings, the month, the year and the dashboard date. The container id
 * survives recreation, so a restored fragment finds its container again.
 */
package com.belmelio.grow.app.ui.property_quality;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import unnamed.PropertyReviewFragment;

/**
 * Property quality and guest reviews, opened from the home's ratings card: it hosts
 * PropertyReviewFragment for the month the home was showing ("selected-month" 1-12 and
 * "selected-year"), whose reviews are those checked in from that month's first to its last day.
 */
public final class PropertyQualityActivity extends Hilt_PropertyQualityActivity {

    public FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        // A restored id is reused because saved fragments are re-attached by container id; a newly
        // generated id would leave a restored fragment without its container.
        int containerId = savedInstanceState != null ? savedInstanceState.getInt("container-id", View.NO_ID) : View.NO_ID;
        container.setId(containerId != View.NO_ID ? containerId : View.generateViewId());
        setContentView(container);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("container-id", container.getId());
    }

    @Override
    public String[] getLabelKeys() {
        return new String[]{"tab_property_quality"};
    }

    @Override
    public void initUi() {
        // After recreation the restored fragment already fills the container, so no second one is
        // added.
        if (getSupportFragmentManager().findFragmentById(container.getId()) != null) {
            return;
        }
        Intent intent = getIntent();
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is 0-based, so the default adds 1 to match the 1-12 extra.
        int month = intent.getIntExtra("selected-month", calendar.get(Calendar.MONTH) + 1);
        String yearExtra = intent.getStringExtra("selected-year");
        int year = calendar.get(Calendar.YEAR);
        try {
            // parseInt throws NumberFormatException on null or non-numeric text, so a missing or
            // bad extra keeps the current year.
            year = Integer.parseInt(yearExtra);
        } catch (NumberFormatException e) {
            // no year given: the current one
        }
        // Locale.US keeps the digits ASCII whatever the device locale is.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // clear() drops the current time fields so only the date set next counts; month - 1
        // converts back to Calendar's 0-based month.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        String checkInFrom = dateFormat.format(calendar.getTime());
        // getActualMaximum gives that month's real last day, so month 2 in a leap year runs from
        // day 01 to day 29.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        String checkInTo = dateFormat.format(calendar.getTime());

        Bundle args = new Bundle();
        // The fragment receives month and year as strings under underscore keys, unlike the
        // hyphenated intent extras.
        args.putString("selected_month", String.valueOf(month));
        args.putString("selected_year", String.valueOf(year));
        args.putString("selected_date", intent.getStringExtra("extra-dashboard-selected-date"));
        args.putString("checkin_from", checkInFrom);
        args.putString("checkin_to", checkInTo);
        PropertyReviewFragment fragment = new PropertyReviewFragment();
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).commit();
    }
}
