/*
 * Applies a newly chosen DataFilter to a DataBookingsFragment. It stores the filter on the
 * fragment, replaces the month list's adapter with one built from the filter's selected options,
 * and then asks the fragment to reload bookings. The filter is stored before the binding check, so
 * a null binding throws after storing it but before the adapter and reload steps.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


import com.belmelio.grow.app.data.model.request.DataFilter;

import java.util.Objects;

public final class FilterChangeHandler extends Lambda implements Function1 {
    public final DataBookingsFragment fragment;

    public FilterChangeHandler(DataBookingsFragment filterFragment) {
        super(1);
        this.fragment = filterFragment;
    }

    @Override
    public Object invoke(Object obj) {
        DataFilter dataFilter = (DataFilter) obj;
        Intrinsics.checkNotNullParameter(dataFilter, "it");
        FilterViewModel filterViewModel = this.fragment;
        int i = DataBookingsFragment.DEFAULT_INDEX;
        Objects.requireNonNull(filterViewModel);
        filterViewModel.dataFilter = dataFilter;
        DataBookingsFragment filterFragment = this.fragment;
        DataBookingsBinding filterBinding = filterFragment.binding;
        if (filterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        filterBinding.monthRecyclerView.setAdapter(new FilterOptionAdapter<>(filterFragment.dataFilter.getSelectedFilterList(), true));
        this.fragment.refreshBookings();
        return Unit.INSTANCE;
    }
}
