/*
 * Shows a paged list of ancillary records in either a regular or an onsite mode, chosen by the
 * is-onsite argument. newInstance packs month, year, mode and an optional date range into the
 * arguments. onCreateView inflates the binding and obtains a DataViewModel. onViewCreated then
 * copies the base-class selection into that model, wires the adapter into the list and launches
 * one of two loader coroutines. The filter button, pull to refresh and applyFilter all end in an
 * adapter refresh, which reloads using the model's current fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belmelio.grow.app.ui.dashboard.autobilling.fragment.DataViewModel;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AncillaryFragment
        extends HiltFragmentBase2 {

    public static final int DEFAULT_CODE;

    /**
     * Set in onCreateView, so onViewCreated and applyFilter, which write to it, must run after
     * that.
     */
    public DataViewModel viewModel;
    public AncillaryAdapter ancillaryAdapter;
    /**
     * Stays false until onViewCreated reads the arguments; bindStrings and trackPageVisit branch
     * on it for the title, the filter row and the analytics tab.
     */
    public boolean isOnsite = false;
    public DataFragmentBinding binding;
    /**
     * Emptied by clearViewCache whenever the view is destroyed.
     */
    public Map<Integer, View> viewCache;

    /**
     * A null or empty date is left out of the bundle instead of being stored, so readers see that
     * key as absent; a null selectedYear fails the not-null check before the fragment is built.
     */
    public static final AncillaryFragment newInstance(int selectedMonth, String selectedYear, boolean isOnsite, String fromDate, String toDate) {
        Intrinsics.checkNotNullParameter(selectedYear, "year");
        AncillaryFragment f = new AncillaryFragment();
        Bundle args = new Bundle();
        args.putInt("selected-month", selectedMonth);
        args.putString("selected-year", selectedYear);
        args.putBoolean("is-onsite", isOnsite);
        if (!(fromDate == null || fromDate.length() == 0)) {
            args.putString("from-date", fromDate);
        }
        if (!(toDate == null || toDate.length() == 0)) {
            args.putString("to-date", toDate);
        }
        f.setArguments(args);
        return f;
    }

    @Override
    public void bindStrings() {
        ((TextView) this.binding.title).setText(
                this.isOnsite ? this.strings.get("onsite_ancillary_list_title")
                        : this.strings.get("ancillary_list_title")
        );
        this.binding.filterButton.setText(this.strings.get("filter"));
        ((TextView) this.binding.emptyText).setText(this.strings.get("no_data_available"));
        // Onsite mode hides the filter row, so applyFilter is reachable only in the regular mode.
        if (this.isOnsite) {
            ((LinearLayoutCompat) this.binding.filterLayout).setVisibility(View.GONE);
        }
        this.trackPageVisit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // ViewModelProvider(this) scopes the model to the fragment, not its view, so the model
        // outlives onDestroyView.
        this.viewModel = new androidx.lifecycle.ViewModelProvider(this).get(DataViewModel.class);
        SwipeRefreshLayout root = (SwipeRefreshLayout) (this.binding = DataFragmentBinding.inflate(inflater, container, false)).root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.viewModel.page = this.selectedMonth;
        this.viewModel.query = this.selectedYear;
        this.viewModel.sortBy = this.extraFrom;
        this.viewModel.sortOrder = this.extraTo;
        Bundle args = this.getArguments();
        // A missing argument bundle or a missing key counts as regular mode.
        this.isOnsite = (args != null && args.getBoolean("is-onsite", false)) == true;
        ((RecyclerView) this.binding.horizontalList).setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.HORIZONTAL, false));
        this.ancillaryAdapter = new AncillaryAdapter();
        String itemLabel = this.strings.get("data_items");
        AncillaryAdapter adapter = this.ancillaryAdapter;
        // When the "data_items" string is not found, the adapter falls back to the literal label
        // Items.
        adapter.itemLabel = itemLabel == null ? "Items" : itemLabel;
        ((RecyclerView) this.binding.list).setLayoutManager(new GridLayoutManager(this.requireContext(), 1));
        // Example: a densityDpi of 480 gives 480/160 = 3, so spacing is 30 px; the float division
        // keeps fractional scales, so a densityDpi of 240 gives 15 px.
        Context context = this.getContext();
        // 10dp converted to pixels, or 10px when there is no context
        int spacing = (int) (context != null ? 10.0F * ((float) context.getResources().getDisplayMetrics().densityDpi / 160) : 10.0F);
        ((RecyclerView) this.binding.list).addItemDecoration(new ItemSpacingDecoration(1, spacing, true));
        ((RecyclerView) this.binding.list).setHasFixedSize(true);
        ((RecyclerView) this.binding.list).setAdapter(this.ancillaryAdapter);
        AncillaryAdapter listAdapter = this.ancillaryAdapter;
        // Both listeners get this fragment, so load-state changes and item clicks can reach its
        // views and methods.
        listAdapter.setLoadStateListener(new AncillaryClickListener(this));
        listAdapter.itemClickListener = new AncillaryItemClickListener(this);
        // Only one loader runs per view; the view owner's lifecycle scope cancels it when the view
        // is destroyed.
        if (this.isOnsite) {
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OnsiteLoadCoroutine(this, null));
        } else {
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AncillaryLoadCoroutine(this, null));
        }
        this.binding.filterButton.setOnClickListener(new ClickListenerHolder(this, 9));
        ((SwipeRefreshLayout) this.binding.refreshLayout).setOnRefreshListener(new CallbackAdapter(this, 10));
        this.trackPageVisit();
    }

    /**
     * Copies the base-class dataFilter into the view model before refreshing, so reloaded pages
     * use it; if called before onViewCreated, the adapter is unset and the access check throws.
     */
    public final void applyFilter() {
        this.viewModel.filter = this.dataFilter;
        AncillaryAdapter adapter = this.ancillaryAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ancillaryAdapter");
            throw null;
        }
        adapter.refresh();
    }

    /** Reloads the list from its first page (pull to refresh). */
    public final void reload() {
        this.ancillaryAdapter.refresh();
    }

    /**
     * Starts from the tracker's user properties, or an empty map when there is no tracker, and
     * adds the tab name; the event is sent only when a tracker exists.
     */
    public final void trackPageVisit() {
        HashMap<String, Object> properties = this.analyticsTracker != null ? this.analyticsTracker.buildUserProperties() : new HashMap<>();
        properties.put("tab", this.isOnsite ? "onsite_ancillary" : "ancillary");
        if (this.analyticsTracker != null) {
            this.analyticsTracker.trackEvent("Data page visited", properties);
        }
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views are dropped after the base teardown, so no view from a destroyed layout
        // is kept.
        this.clearViewCache();
    }

    public AncillaryFragment() {
        viewCache = new LinkedHashMap<>();
    }

    /**
     * Matches the five keys looked up in bindStrings and onViewCreated.
     */
    @Override
    public String[] getStringKeys() {
        return new String[]{
                "filter",
                "onsite_ancillary_list_title",
                "ancillary_list_title",
                "data_items",
                "no_data_available"
        };
    }

    static {
        DEFAULT_CODE = 0;
    }
}
