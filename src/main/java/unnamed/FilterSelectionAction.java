/*
 * A one-argument Kotlin function that applies a chosen DataFilter to an AncillaryFragment. It
 * stores the filter on the fragment, shows the filter's selected entries in a new
 * FilterOptionAdapter on the horizontal list, then calls applyFilter and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.grow.app.data.model.request.DataFilter;

public final class FilterSelectionAction extends Lambda implements Function1 {
    public final AncillaryFragment owner;

    public FilterSelectionAction(AncillaryFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        DataFilter filter = (DataFilter) o;
        Intrinsics.checkNotNullParameter(filter, "it");
        // Stored first, because the adapter built next reads the selected list back from
        // owner.dataFilter.
        this.owner.dataFilter = filter;
        ((RecyclerView) this.owner.binding.horizontalList).setAdapter(
                new FilterOptionAdapter<>(this.owner.dataFilter.getSelectedFilterList(),
                        true));
        this.owner.applyFilter();
        return Unit.INSTANCE;
    }
}
