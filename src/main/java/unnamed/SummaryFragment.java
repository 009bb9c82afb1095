/*
 * Shows one month's billing summary: the net payable, already paid and balance amounts, an
 * agreement type label and a list of summary items, and it reports a from/to date range to a
 * listener. onCreateView builds the binding by looking up each child view; onViewCreated then
 * wires click handlers and observers on the view model's live data, and calls loadSummary, which
 * posts a FetchMonthSummary event. Results come back through the observers: the first summary of a
 * success goes to bindSummary, and an error goes to showError, whose retry action calls
 * loadSummary again. The binding exists only between onCreateView and onDestroyView. Tapping a
 * summary item opens the bookings screen for that summary.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.content.Intent;

import com.belmelio.grow.app.ui.dashboard.autobilling.MaintenanceBudgetActivity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.belmelio.grow.app.R;
import com.belmelio.grow.app.data.model.response.BaseApiResponse;
import com.belmelio.grow.app.data.model.response.MonthSummaryResponse;
import com.belmelio.grow.app.data.model.response.MonthlySummaryData;
import com.belmelio.grow.app.ui.dashboard.autobilling.BookingsActivity;
import com.belmelio.grow.app.ui.dashboard.fragment.MonthlyBillingViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SummaryFragment extends Hilt_SummaryFragment {
    public static final int DEFAULT_STATE = 0;

    /**
     * Set in onCreateView and nulled in onDestroyView, so any code that reads it outside that
     * window throws a NullPointerException.
     */
    public FragmentSummaryBinding binding;
    public MonthlyBillingViewModel viewModel;
    public final ArrayList<MonthlySummaryData> summaries = new ArrayList<>();
    public Snackbar snackBar;
    public int selectedPosition;

    /**
     * Receives the from/to dates that bindSummary takes from the summary or derives from month and
     * year. While it is null, those dates are dropped.
     */
    public SummaryFragment.DateRangeListener dateRangeListener;

    public interface DateRangeListener {
        void onDateRangeSelected(String fromDate, String toDate);
    }

    /**
     * Insertion-ordered cache keyed by int. clearCachedViews empties it when the view is
     * destroyed.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void clearCachedViews() {
        viewCache.clear();
    }

    /**
     * The list includes every key this file reads from localizedStrings: the five titles in
     * applyLocalizedText and db_retry in showError.
     */
    @Override
    public String[] getLocalizedKeys() {
        return new String[]{
                "business_summary",
                "summary_net_payable",
                "summary_amount_paid",
                "mb_have_question",
                "summary_balance_amount",
                "db_retry",
                "summary_billing_list",
                "summary_billing_list_title",
                "show_share_button",
                "share_success_msg",
                "email_sent",
                "ok",
                "no_data_available"
        };
    }

    /**
     * Needs the binding and a live view, because getViewLifecycleOwner throws without one. The
     * menu provider is tied to the view's lifecycle, so the menu is removed when the view is
     * destroyed.
     */
    @Override
    public void applyLocalizedText() {
        binding.businessSummaryTV.setText(localizedStrings.get("business_summary"));
        binding.netPayableTitleTV.setText(localizedStrings.get("summary_net_payable"));
        binding.alreadyPaidTitleTV.setText(localizedStrings.get("summary_amount_paid"));
        binding.toBePaidTitleTV.setText(localizedStrings.get("summary_balance_amount"));
        binding.noDataTV.setText(localizedStrings.get("no_data_available"));

        requireActivity().addMenuProvider(new ShareMenuProvider(SummaryFragment.this), getViewLifecycleOwner());
    }

    /**
     * Returns nothing. The result arrives later through the monthSummaryData observers. A null
     * year, fromDate or toDate is sent as an empty string, while month is passed unchanged.
     */
    public final void loadSummary() {
        viewModel.setStateEvent(
                new MonthlyBillingEvent.FetchMonthSummary(month, year == null ? "" : year, fromDate == null ? "" : fromDate, toDate == null ? "" : toDate)
        );
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view model is scoped to the fragment rather than its view, so the same instance and
        // its live data survive view recreation.
        viewModel = new ViewModelProvider(this)
                .get(MonthlyBillingViewModel.class);

        // Inflated without a parent and not attached; the fragment machinery attaches the returned
        // root.
        View view = inflater.inflate(R.layout.fragment_summary, null, false);

        // Look up every required child view; the first missing one is reported by its resource name
        int id = R.id.alreadyPaidAmountTV;
        lookup:
        {
            TextView alreadyPaidAmountTV = (TextView) ViewBindings.findChildViewById(view, id);
            if (alreadyPaidAmountTV == null) break lookup;
            id = R.id.alreadyPaidCard;
            CardView alreadyPaidCard = (CardView) ViewBindings.findChildViewById(view, id);
            if (alreadyPaidCard == null) break lookup;
            id = R.id.alreadyPaidTitleTV;
            TextView alreadyPaidTitleTV = (TextView) ViewBindings.findChildViewById(view, id);
            if (alreadyPaidTitleTV == null) break lookup;
            id = R.id.bottom;
            Space bottom = (Space) ViewBindings.findChildViewById(view, id);
            if (bottom == null) break lookup;
            id = R.id.businessSummaryTV;
            TextView businessSummaryTV = (TextView) ViewBindings.findChildViewById(view, id);
            if (businessSummaryTV == null) break lookup;
            id = R.id.businessSummaryTypeTV;
            TextView businessSummaryTypeTV = (TextView) ViewBindings.findChildViewById(view, id);
            if (businessSummaryTypeTV == null) break lookup;
            id = R.id.centerSpace;
            Space centerSpace = (Space) ViewBindings.findChildViewById(view, id);
            if (centerSpace == null) break lookup;
            // The inflated root must be a ConstraintLayout or this cast throws. The root goes into
            // the binding twice, as the root and as the layout field.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            id = R.id.maintenanceBudgetCard;
            CardView maintenanceBudgetCard = (CardView) ViewBindings.findChildViewById(view, id);
            if (maintenanceBudgetCard == null) break lookup;
            id = R.id.maintenanceBudgetDetailTv;
            TextView maintenanceBudgetDetailTv = (TextView) ViewBindings.findChildViewById(view, id);
            if (maintenanceBudgetDetailTv == null) break lookup;
            id = R.id.maintenanceBudgetMsg;
            TextView maintenanceBudgetMsg = (TextView) ViewBindings.findChildViewById(view, id);
            if (maintenanceBudgetMsg == null) break lookup;
            id = R.id.maintenanceBudgetTitle;
            TextView maintenanceBudgetTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (maintenanceBudgetTitle == null) break lookup;
            id = R.id.nestedScroll;
            NestedScrollView nestedScroll = (NestedScrollView) ViewBindings.findChildViewById(view, id);
            if (nestedScroll == null) break lookup;
            id = R.id.netPayableAmountTV;
            TextView netPayableAmountTV = (TextView) ViewBindings.findChildViewById(view, id);
            if (netPayableAmountTV == null) break lookup;
            id = R.id.netPayableTitleTV;
            TextView netPayableTitleTV = (TextView) ViewBindings.findChildViewById(view, id);
            if (netPayableTitleTV == null) break lookup;
            id = R.id.netPayableView;
            ConstraintLayout netPayableView = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (netPayableView == null) break lookup;
            id = R.id.noDataTV;
            TextView noDataTV = (TextView) ViewBindings.findChildViewById(view, id);
            if (noDataTV == null) break lookup;
            id = R.id.noDataView;
            LinearLayout noDataView = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (noDataView == null) break lookup;
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) break lookup;
            id = R.id.space1;
            Space space1 = (Space) ViewBindings.findChildViewById(view, id);
            if (space1 == null) break lookup;
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
            if (swipeRefresh == null) break lookup;
            id = R.id.toBePaidAmountTV;
            TextView toBePaidAmountTV = (TextView) ViewBindings.findChildViewById(view, id);
            if (toBePaidAmountTV == null) break lookup;
            id = R.id.toBePaidCard;
            CardView toBePaidCard = (CardView) ViewBindings.findChildViewById(view, id);
            if (toBePaidCard == null) break lookup;
            id = R.id.toBePaidTitleTV;
            TextView toBePaidTitleTV = (TextView) ViewBindings.findChildViewById(view, id);
            if (toBePaidTitleTV == null) break lookup;

            // The binding is built only after every lookup above has succeeded. Any failure leaves
            // through the label and never reaches this line.
            binding = new FragmentSummaryBinding(rootLayout, alreadyPaidAmountTV, alreadyPaidCard,
                    alreadyPaidTitleTV, bottom, businessSummaryTV, businessSummaryTypeTV, centerSpace,
                    rootLayout, maintenanceBudgetCard, maintenanceBudgetDetailTv, maintenanceBudgetMsg,
                    maintenanceBudgetTitle, nestedScroll, netPayableAmountTV, netPayableTitleTV,
                    netPayableView, noDataTV, noDataView, recyclerView, space1, swipeRefresh,
                    toBePaidAmountTV, toBePaidCard, toBePaidTitleTV);
            return rootLayout;
        }
        // Reached only through a break, when id still holds the view that was missing.
        // getResourceName gives a qualified "package:id/name" form, so a missing toBePaidCard ends
        // the message with "id/toBePaidCard".
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * After this, callbacks must not touch the binding. Observers registered with the view
     * lifecycle owner stop here, but a retry action on a Snackbar that is already shown calls
     * loadSummary, which never reads the binding.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCachedViews(); // Clear the cache
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Pull-to-refresh refetches the summary. The spinner is switched off by the observers
        // below, not here.
        binding.swipeRefresh.setOnRefreshListener(this::loadSummary);

        // Opens the list of the month's summaries (one per agreement type) to pick one.
        binding.businessSummaryTypeTV.setOnClickListener(new ViewClickHandler(this, 9));


        binding.businessSummaryTV.setOnClickListener(mView -> {

        });

        binding.maintenanceBudgetCard.setOnClickListener(new ClickListenerHolder(this, 12));

        viewModel.monthSummaryData
                .observe(getViewLifecycleOwner(), resource -> {
                    // Any state other than Loading stops the spinner, including a Success with
                    // no summary, which leaves the views as they were.
                    binding.swipeRefresh.setRefreshing(resource instanceof Resource.Loading);

                    // Only a MonthSummaryResponse payload is used, and only its first summary is
                    // bound. A null or empty list, or a null first entry, leaves the views as they
                    // were.
                    if (resource instanceof Resource.Success && ((Resource.Success<BaseApiResponse>) resource).data instanceof MonthSummaryResponse) {
                        List<MonthlySummaryData> months = ((MonthSummaryResponse) ((Resource.Success<BaseApiResponse>) resource).data).getData();
                        if (months != null && !months.isEmpty() && months.get(0) != null) {
                            bindSummary(months.get(0));
                        }
                    } else if (resource instanceof Resource.Error) {
                        showError(((Resource.Error) resource).exception.getMessage());
                    }
                });

        // The page's observer of the same data (ObserverDispatcher2 case 3) keeps the summaries
        // list and shows the empty state for a month without a statement.
        viewModel.monthSummaryData.observe(getViewLifecycleOwner(), new ObserverDispatcher2(this, 3));

        // This feed only drives the spinner and error messages; a success changes nothing else on
        // the page.
        viewModel.baseApiData
                .observe(getViewLifecycleOwner(), resource -> {
                    if (resource instanceof Resource.Loading) {
                        binding.swipeRefresh.setRefreshing(true);
                    } else if (resource instanceof Resource.Success) {
                        binding.swipeRefresh.setRefreshing(false);
                    } else if (resource instanceof Resource.Error) {
                        binding.swipeRefresh.setRefreshing(false);
                        showError(((Resource.Error) resource).exception.getMessage());
                    }
                });

        // The fetch starts after all the observers are registered, so its Loading, Success and
        // Error states reach them.
        loadSummary();

        // The property map is built even when no services manager exists; it is then simply not
        // sent.
        HashMap<String, Object> properties = servicesManager != null ? servicesManager.buildUserProperties() : new HashMap<>();
        // A null year turns into the text "null" through string concatenation, so the period reads
        // as the month name followed by "null".
        properties.put("period", CurrencyParser.monthName(month) + " " + year);

        if (servicesManager != null) {
            servicesManager.trackEvent("Summary page visited", properties);
        }
    }

    /** The summary picked in the summaries list; null until one is picked. */
    public MonthlySummaryData selectedMonth;

    /** The maintenance budget card's action: opens the maintenance budget of the property. */
    public final void handleAction() {
        // getContext is null once the fragment is detached. The check stops the activity launch in
        // that case instead of failing.
        if (getContext() != null) {
            startActivity(new Intent(getContext(), MaintenanceBudgetActivity.class));
        }
    }

    /**
     * Each amount row is shown only when payable and that row's value are both non-null; otherwise
     * it is set to GONE. For example, a payable with a net payable value but a null alreadyPaid
     * shows netPayableView and hides alreadyPaidCard.
     */
    public final void bindSummary(MonthlySummaryData summary) {
        if (summary.getPayable() != null && summary.getPayable().getNetPayable() != null) {
            binding.netPayableAmountTV.setText(summary.getPayable().getNetPayable());
            binding.netPayableView.setVisibility(View.VISIBLE);
        } else {
            binding.netPayableView.setVisibility(View.GONE);
        }

        if (summary.getPayable() != null && summary.getPayable().getAlreadyPaid() != null) {
            binding.alreadyPaidAmountTV.setText(summary.getPayable().getAlreadyPaid());
            binding.alreadyPaidCard.setVisibility(View.VISIBLE);
        } else {
            binding.alreadyPaidCard.setVisibility(View.GONE);
        }

        if (summary.getPayable() != null && summary.getPayable().getToBePaid() != null) {
            binding.toBePaidAmountTV.setText(summary.getPayable().getToBePaid());
            binding.toBePaidCard.setVisibility(View.VISIBLE);
        } else {
            binding.toBePaidCard.setVisibility(View.GONE);
        }

        binding.businessSummaryTypeTV.setText(summary.getAgreementType());

        // Each bind creates a new layout manager and adapter, replacing the previous list rather
        // than updating it.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        var mSummaryAdapter = new SummaryAdapter(
                summary.getValues()
        );

        // The first summary item starts expanded
        if (summary.getValues() != null && !summary.getValues().isEmpty()) {
            var summaryItem = summary.getValues().get(0);
            if(summaryItem != null) summaryItem.setExpanded(true);
        }
        // The services manager is handed to the adapter as its listener before the adapter is
        // attached.
        mSummaryAdapter.baseActivityListener = servicesManager;

        binding.recyclerView.setAdapter(mSummaryAdapter);

        // The click action is attached after setAdapter. It captures this summary, so taps use
        // this summary's date range.
        mSummaryAdapter.onItemClick = new OpenBookingsAction(summary);

        // Dates come from the summary when it has both. Otherwise they are built from month and
        // year. When the summary lacks dates and year is null, the listener is not called.
        if (summary.getFromDate() != null && summary.getToDate() != null) {
            if (dateRangeListener != null) {
                dateRangeListener.onDateRangeSelected(summary.getFromDate(), summary.getToDate());
            }
        } else if (year != null){
            // month is used as Calendar.MONTH, which counts from 0 (January is 0). If year is not
            // all digits, both calendars keep the current date and time.
            Calendar calendar = Calendar.getInstance();
            if(TextUtils.isDigitsOnly(year)) {
                calendar.set(Calendar.YEAR, Integer.parseInt(year));
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, 1);
            }
            String fromDate = CalendarDatesKt.formatDate(calendar);
            calendar = Calendar.getInstance();
            if(TextUtils.isDigitsOnly(year)) {
                calendar.set(Calendar.YEAR, Integer.parseInt(year));
                calendar.set(Calendar.MONTH, month);
                // Keep the current day from rolling the calendar into the next month
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                // getActualMaximum gives the month's length. For example, month 3 (April) gives
                // 30, and month 1 (February) gives 28, or 29 in a leap year.
                int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                calendar.set(Calendar.DAY_OF_MONTH, maxDay);
            }
            String toDate = CalendarDatesKt.formatDate(calendar);
            if (dateRangeListener != null) {
                dateRangeListener.onDateRangeSelected(fromDate, toDate);
            }
        }
    }

    /**
     * Each call makes a new Snackbar and replaces the stored reference. The retry label comes from
     * the db_retry key, and the Snackbar is anchored to the bottom Space, which places it above
     * that view. Needs a non-null binding.
     */
    public final void showError(String errorMessage) {
        snackBar = Snackbar.make(binding.getRoot(), errorMessage, Snackbar.LENGTH_SHORT);

        snackBar.setAction(localizedStrings.get("db_retry"), view -> {
            loadSummary();
        });

        snackBar.setAnchorView(binding.bottom);
        snackBar.show();
    }

    // Opens the bookings of the selected month and the summary's date range
    private final class OpenBookingsAction extends Lambda<Unit> implements Function1<Integer, Unit> {
        /**
         * The summary captured when bindSummary ran. The date extras are read from it at click
         * time.
         */
        private final MonthlySummaryData summary;

        OpenBookingsAction(MonthlySummaryData summary) {
            super(1);
            this.summary = summary;
        }

        /**
         * The position argument is ignored. Month and year are read from the fragment at click
         * time, and fromDate or toDate are sent as null extras when the summary lacks them.
         */
        @Override
        public Unit invoke(Integer position) {
            String fromDate = summary.getFromDate();
            String toDate = summary.getToDate();

            // requireActivity throws if the fragment is no longer attached when the item is
            // tapped.
            Intent intent = new Intent(requireActivity(), BookingsActivity.class);
            intent.putExtra("selected-month", month);
            intent.putExtra("selected-year", year);
            intent.putExtra("from-date", fromDate);
            intent.putExtra("to-date", toDate);
            startActivity(intent);
            return Unit.INSTANCE;
        }
    }
}
