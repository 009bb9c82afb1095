/*
 * Lets the user pick a month within a year, where months after the current one are blocked only
 * when the current year is shown. initUi builds a list of the current year and the four before it.
 * It sets up a three-column grid of the twelve months and wires the year, done and close views. It
 * then shows the "selected-year" extra, or the current year. onYearSelected re-limits the shared
 * MonthAdapter and clears any pick past the new limit. MonthAdapter keeps selectedIndex and
 * selectedCard in step, and selectMonth ignores positions past maxMonthIndex.
 */
package com.belmelio.grow.app.ui.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.grow.app.databinding.ActivityMonthPickerBinding;
import com.belmelio.grow.app.databinding.ItemMonthBinding;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import com.belmelio.grow.app.R;

import unnamed.ClickListenerHolder;
import unnamed.DispatchingClickListener;
import unnamed.MonthPickerClickListener;
import unnamed.OnMonthChangedListener;
import unnamed.ViewClickHandler;

/**
 * Picks a month of a chosen year; months after the current one of the current year can't be
 * picked.
 */
public final class MonthPickerActivity extends Hilt_MonthPickerActivity {
    public ActivityMonthPickerBinding binding;
    public final HashMap<String, String> translations = new HashMap<>();
    public ArrayList<String> yearList;
    public MonthAdapter monthAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMonthPickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public String[] getLabelKeys() {
        return new String[]{"mb_choose_year", "mb_select_month_error"};
    }

    @Override
    public void initUi() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        yearList = new ArrayList<>();
        // For current year Y the list holds Y, Y-1, Y-2, Y-3 and Y-4, newest first.
        for (int i = 0; i < 5; i++) {
            yearList.add(String.valueOf(year - i));
        }
        // Calendar.MONTH is zero-based, so in the fourth month (index 3) only positions 0 to 3
        // start out pickable.
        monthAdapter = new MonthAdapter(calendar.get(Calendar.MONTH));
        binding.monthList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.monthList.setAdapter(monthAdapter);
        // A one-time copy of the label cache as it stands when initUi runs.
        translations.putAll(getStringCache());
        // The year opens the year list; the done button hands the picked month back, the close button
        // leaves without one.
        binding.yearTV.setOnClickListener(new ClickListenerHolder(this, 5));
        findViewById(R.id.doneBtn).setOnClickListener(new DispatchingClickListener(this, 5));
        findViewById(R.id.closeIB).setOnClickListener(new ViewClickHandler(this, 3));
        String selectedYear = getIntent().getStringExtra("selected-year");
        // A null or empty extra falls back to the current year; this must follow the adapter's
        // creation because onYearSelected writes to monthAdapter.
        onYearSelected(selectedYear != null && !selectedYear.isEmpty() ? selectedYear : String.valueOf(year));
    }

    /**
     * Shows the chosen year; in the current year only the months up to this one can be picked, in
     * an earlier year all twelve. A picked month past the new limit is dropped.
     */
    public void onYearSelected(String year) {
        binding.yearTV.setText(year);
        Calendar calendar = Calendar.getInstance();
        // The limit comes from comparing text, so any year string other than the current year,
        // earlier or not, gets all twelve months (index 11).
        monthAdapter.maxMonthIndex = String.valueOf(calendar.get(Calendar.YEAR)).equals(year) ? calendar.get(Calendar.MONTH) : 11;
        // For example, index 10 picked in an earlier year, then a switch to the current year while
        // in month index 3, drops the pick; clearing selectedCard too keeps selectMonth from
        // unselecting a card left from before.
        if (monthAdapter.selectedIndex > monthAdapter.maxMonthIndex) {
            monthAdapter.selectedIndex = -1;
            monthAdapter.selectedCard = null;
        }
        // Rebinding every row re-applies each card's enabled and selected state under the new
        // limit.
        monthAdapter.notifyDataSetChanged();
    }

    /** The twelve months; one selected card at a time, none after maxMonthIndex. */
    public static final class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.MonthViewHolder> {
        /**
         * Names come from the default locale; getItemCount of 12 means only indices 0 to 11 are
         * ever read.
         */
        public final String[] months = new DateFormatSymbols().getShortMonths();
        /**
         * -1 means no month is picked.
         */
        public int selectedIndex = -1;
        public int maxMonthIndex;
        public OnMonthChangedListener listener;
        public CardView selectedCard;

        public MonthAdapter(int maxMonthIndex) {
            this.maxMonthIndex = maxMonthIndex;
        }

        public void selectMonth(CardView card, int position) {
            // Disabled cards still reach here through their listener, so the limit is checked
            // again.
            if (position > maxMonthIndex) {
                return;
            }
            if (selectedCard != null) {
                selectedCard.setSelected(false);
            }
            card.setSelected(true);
            selectedCard = card;
            selectedIndex = position;
        }

        @Override
        public MonthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MonthViewHolder(ItemMonthBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(MonthViewHolder holder, int position) {
            holder.binding.monthText.setText(months[position]);
            // Selection is drawn from selectedIndex, not selectedCard, since holders are reused
            // for other positions as the grid scrolls.
            holder.binding.monthCard.setSelected(position == selectedIndex);
            holder.binding.monthCard.setEnabled(position <= maxMonthIndex);
            holder.binding.monthCard.setOnClickListener(new MonthPickerClickListener(this, holder, position));
        }

        @Override
        public int getItemCount() {
            return 12;
        }

        public static final class MonthViewHolder extends RecyclerView.ViewHolder {
            public final ItemMonthBinding binding;

            public MonthViewHolder(ItemMonthBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
