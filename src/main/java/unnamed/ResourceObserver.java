/*
 * Routes one LiveData stream of Resource values to one screen: the constructor fixes the screen
 * object and a kind number, and onChanged switches on that kind, casts target and value to what
 * the branch expects, and redraws that screen's views. Loading, Error and Success are told apart
 * with instanceof. Kind 6 fills the property picker, 19 the booking menu's sources and 15 the
 * pricing analysis. Any other kind throws on the first value delivered. Branches 6 and 19 skip
 * their view work when the screen's binding is null, while branch 15 expects the binding to be
 * set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.grow.app.data.model.market.BottomRate;
import com.belmelio.grow.app.data.model.market.LivePriceAnalysisData;
import com.belmelio.grow.app.data.model.market.MarketPriceAnalysisResponse;
import com.belmelio.grow.app.data.model.market.RateOccupancy;
import com.belmelio.grow.app.data.model.response.PropertyItem;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.belmelio.grow.app.data.model.response.PropertyListResponse;

import com.belmelio.redpartner.data.model.request.BookingMenuFilter;
import com.belmelio.redpartner.data.model.response.BookingSourceResponse;
import com.belmelio.redpartner.data.model.response.FilterItem;

import java.util.ArrayList;
import java.util.List;

/**
 * An observer of a screen's Resource live data (loading, success, error), the branch chosen by
 * kind; the target and the value must be of the types that branch casts to.
 */
public final class ResourceObserver implements Observer<Object> {
    /**
     * The screen object for the chosen branch: PropertyPickerFragment for 6, BookingMenuFragment
     * for 19, PricingAnalysisFragment for 15. Any other type gives a ClassCastException on the
     * first value.
     */
    public final Object target;
    /**
     * Fixed at construction, so the same branch handles every value this observer receives.
     */
    public final int kind;

    public ResourceObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 6: {
                // PropertyPickerFragment's property list: a spinner while it loads, the error and
                // the retry button when it fails, else the user's properties as rows; a tapped
                // row becomes the current property (code, name, currency, ...) and the host is
                // told its position before the sheet closes.
                PropertyPickerFragment picker = (PropertyPickerFragment) target;
                Resource resource = (Resource) value;
                // A null value, or a picker whose binding is null, ends here without touching any
                // view.
                if (resource == null || picker.binding == null) {
                    return;
                }
                PropertyPickerBinding binding = picker.getBinding();
                // The spinner shows only for Loading; Error and Success both hide it before their
                // own handling.
                binding.progress.setVisibility(resource instanceof Resource.Loading ? View.VISIBLE : View.GONE);
                if (resource instanceof Resource.Error) {
                    String message = ((Resource.Error) resource).exception.getMessage();
                    // A null message becomes an empty text; the rows from an earlier answer stay
                    // as they were.
                    binding.errorTV.setText(message == null ? "" : message);
                    binding.errorTV.setVisibility(View.VISIBLE);
                    binding.retryBtn.setVisibility(View.VISIBLE);
                    return;
                }
                // Loading, or a Success whose data is null or not a PropertyListResponse, stops
                // here and leaves the current list in place.
                if (!(resource instanceof Resource.Success)
                        || !(((Resource.Success) resource).data instanceof PropertyListResponse)) {
                    return;
                }
                List<PropertyItem> sites = ((PropertyListResponse) ((Resource.Success) resource).data).getSites();
                // The copy gives the adapter its own list; a null site list gives an adapter with
                // no rows.
                final List<PropertyItem> items = sites == null ? new ArrayList<>() : new ArrayList<>(sites);
                // Each Success installs a new layout manager and adapter, replacing whatever the
                // previous answer set up.
                binding.propertyRV.setLayoutManager(new LinearLayoutManager(picker.requireContext()));
                binding.propertyRV.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                    @NonNull
                    @Override
                    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                        View row = LayoutInflater.from(parent.getContext())
                                .inflate(android.R.layout.simple_list_item_1, parent, false);
                        return new RecyclerView.ViewHolder(row) {
                        };
                    }

                    @Override
                    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                        PropertyItem item = items.get(position);
                        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(item.getHotelName());
                        holder.itemView.setOnClickListener(v -> {
                            // The position is read when the tap happens; NO_POSITION means the
                            // holder is no longer tied to adapter data, so the tap is ignored.
                            int index = holder.getBindingAdapterPosition();
                            if (index == RecyclerView.NO_POSITION) {
                                return;
                            }
                            PropertyItem chosen = items.get(index);
                            // All the preferences are written before the callback runs, so
                            // anything the host then reads from them already sees the new
                            // property.
                            PreferencesStore.PrefKey.PREF_PROPERTY_ID.setString(chosen.getId());
                            PreferencesStore.PrefKey.PREF_PROPERTY_CODE.setString(chosen.getPropertyCode());
                            PreferencesStore.PrefKey.PREF_DEFAULT_PROPERTY_NAME.setString(chosen.getHotelName());
                            PreferencesStore.PrefKey.PREF_CURRENCY.setString(chosen.getCurrency());
                            PreferencesStore.PrefKey.PREF_CURRENCY_SYMBOL.setString(chosen.getCurrencySymbol());
                            PreferencesStore.PrefKey.PREF_PROPERTY_COUNTRY.setString(chosen.getPropertyCountry());
                            PreferencesStore.PrefKey.PREF_PROPERTY_ADDRESS.setString(chosen.getPropertyAddress());
                            // Besides the single fields, the whole item is also stored as the
                            // selected property object.
                            PreferencesStore.PrefKey.PREF_SELECTED_PROPERTY.setObject(chosen);
                            // The callback is optional; without one, the choice is still saved and
                            // the sheet still closes.
                            if (picker.onSelected != null) {
                                picker.onSelected.invoke(index);
                            }
                            // Dismiss comes last, after the preferences are written and the host
                            // has been told.
                            picker.dismiss();
                        });
                    }

                    @Override
                    public int getItemCount() {
                        return items.size();
                    }
                });
                return;
            }
            case 19: {
                // BookingMenuFragment's booking sources: they become the sources the filter sheet
                // offers, and every source is known to the filter, so that "all sources" can be
                // sent; the pull-to-refresh spinner stops once the answer is in.
                BookingMenuFragment fragment = (BookingMenuFragment) target;
                Resource resource = (Resource) value;
                // Loading changes nothing here, so the pull-to-refresh spinner keeps running until
                // an Error or Success arrives.
                if (resource instanceof Resource.Loading) {
                    return;
                }
                // A null binding skips only the spinner step; the data and tab steps below still
                // run.
                if (fragment.binding != null) {
                    fragment.binding.refreshLayout.setRefreshing(false);
                }
                if (resource instanceof Resource.Success) {
                    BookingSourceResponse response = (BookingSourceResponse) ((Resource.Success) resource).data;
                    List<FilterItem> sources = response == null ? null : response.getData();
                    // A null response or a null or empty source list leaves the previous
                    // filterItems and the filter's source list unchanged.
                    if (sources != null && !sources.isEmpty()) {
                        fragment.filterItems = new ArrayList<>(sources);
                        BookingMenuFilter filter = fragment.getViewModel().getFilter();
                        // Clear followed by addAll replaces the whole list instead of appending.
                        // Example: an old list [A, B] and a new answer [B, C] leave [B, C], not
                        // [A, B, B, C].
                        filter.getAllBookingSourceList().clear();
                        filter.getAllBookingSourceList().addAll(sources);
                    }
                }
                // The first answer shows the selected tab's list (the tab listener is added after
                // the first tab is selected, so selecting it shows nothing).
                if (fragment.bookingsFragment == null) {
                    // This runs for Error as well as Success, so a failed load still shows the
                    // tab's list; while bookingsFragment stays null, each answer selects the tab
                    // again.
                    fragment.selectTab(fragment.selectedTab);
                }
                return;
            }
            case 15: {
                // PricingAnalysisFragment's analysis: the spinner while it loads; then each month's
                // bottom rate (its chart and a row a month), each month's occupancy (the position
                // chart) and the recommendation for the property.
                PricingAnalysisFragment fragment = (PricingAnalysisFragment) target;
                Resource resource = (Resource) value;
                // The refresh spinner follows Loading directly: on for Loading, off for any other
                // value, including Error. The binding is used here without a null check.
                fragment.binding.swipeRefresh.setRefreshing(resource instanceof Resource.Loading);
                // Error, Loading, or a Success without data stops after the spinner step and
                // leaves the charts and rows from the last answer.
                if (!(resource instanceof Resource.Success) || ((Resource.Success) resource).data == null) {
                    return;
                }
                // The data is cast to MarketPriceAnalysisResponse without a check, so Success on
                // this stream must carry that type.
                LivePriceAnalysisData data = ((MarketPriceAnalysisResponse) ((Resource.Success) resource).data).getData();
                RateOccupancy months = data == null ? null : data.getRateOccupancy();
                // Missing data or a missing rate-occupancy block leaves everything as drawn
                // before, the recommendation included.
                if (months == null) {
                    return;
                }
                List<Entry> rates = new ArrayList<>();
                // Old rows are removed first, so each answer rebuilds the month list instead of
                // adding to it.
                fragment.binding.llBottomRateLc.removeAllViews();
                // The null check sits in the loop condition, so a null bottom-rate list gives no
                // rows and an empty chart data set.
                for (int i = 0; months.getBottomRateList() != null && i < months.getBottomRateList().size(); i++) {
                    BottomRate rate = months.getBottomRateList().get(i);
                    // The x value is the list index, not the month, and a null rate plots as 0.
                    // Example: rates [120.5, null] give the points (0, 120.5) and (1, 0).
                    rates.add(new Entry(i, rate.getBottomRate() == null ? 0f : rate.getBottomRate().floatValue()));
                    TextView row = new TextView(fragment.requireContext());
                    row.setText(rate.getMonth() + ": " + CurrencyParser.format(rate.getBottomRate()));
                    fragment.binding.llBottomRateLc.addView(row);
                }
                List<Entry> occupancy = new ArrayList<>();
                for (int i = 0; months.getOccupancyList() != null && i < months.getOccupancyList().size(); i++) {
                    Double percentage = months.getOccupancyList().get(i).getOccupancy_percentage();
                    // Occupancy uses the same index scheme and the same null-to-0 rule, so the two
                    // charts match month by month only when both lists are in the same month
                    // order.
                    occupancy.add(new Entry(i, percentage == null ? 0f : percentage.floatValue()));
                }
                // Each chart gets new LineData holding a single data set, labelled with the
                // localized label text.
                fragment.binding.bottomRateLineChart.setData(new LineData(new LineDataSet(rates, fragment.LocalizedStrings.get("lbl_bottom_rate"))));
                fragment.binding.propertyPositionLc.setData(new LineData(new LineDataSet(occupancy, fragment.LocalizedStrings.get("lbl_occupancy_rate"))));
                TextView recommendation = new TextView(fragment.requireContext());
                recommendation.setText(data.getRecommendedText());
                // Cleared first, so only the latest recommendation is shown.
                fragment.binding.llRecommendationAction.removeAllViews();
                fragment.binding.llRecommendationAction.addView(recommendation);
                return;
            }
            default:
                // An unknown kind fails loudly on the first value instead of being ignored.
                throw new IllegalArgumentException("ResourceObserver: no branch for kind " + kind);
        }
    }
}
