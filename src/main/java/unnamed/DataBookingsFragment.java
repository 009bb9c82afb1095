/*
 * Shows a paged list of bookings for a chosen month, year and optional date range. newInstance
 * stores these choices as fragment arguments. The inherited fields selectedMonth, selectedYear,
 * extraFrom and extraTo are read in onCreate and onViewCreated. onCreateView must run before
 * onViewCreated and bindStrings, because it creates the binding and the view model they both use.
 * onViewCreated fills the view model, sets up both lists, the adapter and its listeners, and
 * starts the bookings observer. refreshBookings copies the current dataFilter into the view model
 * and reloads the adapter; it is also the last step when the filter overlay posts a reset.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.grow.app.ui.dashboard.autobilling.fragment.DataViewModel;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Screen to show all bookings.
 */
public final class DataBookingsFragment extends Hilt_DataBookingsFragment {
    public static final int DEFAULT_INDEX = 0;
    /** The fragment's class marker (the first commit's companion), read by the booking detail click. */
    public static final int CODE = 0;
    /** The date range the tab was opened for (the "from-date"/"to-date" arguments); set in onCreate. */
    public String fromDate = "";
    public String toDate = "";
    public DataBookingsBinding binding;
    public DataViewModel viewModel;
    public BookingListAdapter2 bookingsAdapter;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /** The labels of getStringKeys() (the base's strings). */
    public final Map<String, String> texts = strings;

    /**
     * A null or empty date leaves its key out of the Bundle, so a call like newInstance(3, "Y",
     * "", null) stores only the month and the year.
     */
    public static final DataBookingsFragment newInstance(int month, String year, String fromDate, String toDate) {
        DataBookingsFragment dataRooms = new DataBookingsFragment();
        Bundle args = new Bundle();
        args.putInt("selected-month", month);
        args.putString("selected-year", year);
        if (!(fromDate == null || fromDate.length() == 0)) {
            args.putString("from-date", fromDate);
        }
        if (!(toDate == null || toDate.length() == 0)) {
            args.putString("to-date", toDate);
        }
        dataRooms.setArguments(args);
        return dataRooms;
    }

    /**
     * Every key listed here is looked up in texts by bindStrings and onViewCreated; a key missing
     * from this list yields null there.
     */
    @Override
    public String[] getStringKeys() {
        return new String[]{"filter", "booking_list",
                        "data_rooms", "no_data_available"};
    }

    @Override
    public void bindStrings() {
        // Text comes from the inherited strings map by key; a key that was not loaded gives null,
        // which clears the view's text.
        binding.titleView.setText(texts.get("booking_list"));
        binding.emptyView.setText(texts.get("no_data_available"));
        binding.filterButton.setText(texts.get("filter"));
        // The user-property map comes from the tracker when one exists, otherwise it is a new
        // empty map; the "tab" entry is added in both cases, but the event is sent only when a
        // tracker is present.
        ServicesManager tracker = this.analyticsTracker;
        HashMap<String, Object> map;
        if (tracker != null) {
            map = tracker.buildUserProperties();
        } else {
            map = new HashMap<>();
        }

        map.put("tab", "bookings");
        tracker = this.analyticsTracker;
        if (tracker != null) {
            tracker.trackEvent("Data page visited", map);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copied only after super.onCreate, so the dates are the inherited values as they stand
        // once the base class has finished its own onCreate.
        fromDate = extraFrom;
        toDate = extraTo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ViewModelProvider(this) scopes the view model to the fragment, so it outlives view
        // recreation, while a new binding is inflated each time.
        viewModel = new ViewModelProvider(this).get(DataViewModel.class);
        binding = DataBookingsBinding.inflate(inflater, container, false);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The mapping goes by position: the month goes into page, the year into query, the
        // from-date into sortBy and the to-date into sortOrder.
        viewModel.page = selectedMonth;
        viewModel.query = selectedYear;
        viewModel.sortBy = extraFrom;
        viewModel.sortOrder = extraTo;

        RecyclerView monthRecyclerView = binding.monthRecyclerView;
        monthRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        this.bookingsAdapter = new BookingListAdapter2();

        BookingListAdapter2 adapter = this.bookingsAdapter;
        String roomsLabel = texts.get("data_rooms");
        // Falls back to "Rooms" when the "data_rooms" text has not been loaded.
        adapter.roomsLabel = roomsLabel == null ? "Rooms" : roomsLabel;

        RecyclerView bookingsRecyclerView = binding.bookingsRecyclerView;
        Context requiredContext = this.requireContext();
        // A grid with one span lays the bookings out as a single column.
        bookingsRecyclerView.setLayoutManager(new GridLayoutManager(requiredContext, 1));
        Context context = this.getContext();
        // 10dp converted to pixels, or 10 when there is no context
        int spacing;
        if (context != null) {
            // Converts 10dp to pixels using densityDpi / 160; for example, 480 dpi gives 3.0 and
            // 30 px, and 420 dpi gives 2.625, which truncates to 26 px.
            spacing = (int) (10.0F * ((float) context.getResources().getDisplayMetrics().densityDpi / 160));
        } else {
            spacing = (int) 10.0F;
        }
        binding.bookingsRecyclerView.addItemDecoration(new ItemSpacingDecoration(1, spacing, true));

        binding.bookingsRecyclerView.setHasFixedSize(true);

        bookingsRecyclerView = binding.bookingsRecyclerView;
        bookingsRecyclerView.setAdapter(this.bookingsAdapter);

        // The load-state handler and the click handler both get this fragment, so they can reach
        // its binding and state.
        this.bookingsAdapter.addLoadStateListener(new DataBookingsLoadStateHandler(this));

        this.bookingsAdapter.onBookingClick = new BookingDetailClickHandler(this);
        // Running in the view lifecycle's scope means the observer stops when the view is
        // destroyed and starts again with the next view.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            (scope, continuation) -> BookingsObserverCoroutineKt.bookingsObserverCoroutine(this, continuation));

        binding.filterButton.setOnClickListener(new ClickListener(this, 6));

        binding.swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this, 8));

        // The filter overlay's reset posts "reset_filters" here: the filter is cleared, the overlay
        // closed and the bookings reloaded.
        getChildFragmentManager().setFragmentResultListener("reset_filters", getViewLifecycleOwner(), (key, result) -> {
            // Without a filter object there is nothing to clear, but the overlay is still closed
            // and the list reloaded.
            if (dataFilter != null) dataFilter.reset();
            // The overlay is looked up by the FilterSheetFragment canonical name used as a tag,
            // and it is dismissed only if it is a DialogFragment.
            androidx.fragment.app.Fragment overlay = getChildFragmentManager().findFragmentByTag(FilterSheetFragment.class.getCanonicalName());
            if (overlay instanceof androidx.fragment.app.DialogFragment) ((androidx.fragment.app.DialogFragment) overlay).dismiss();
            refreshBookings();
        });
    }

    public final void refreshBookings() {
        // The filter must be in the view model before refresh, so that the reload queries with it.
        viewModel.filter = dataFilter;
        bookingsAdapter.refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed view hierarchy, so they are dropped together with
        // it.
        viewCache.clear();
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }
}
