package unnamed;

import androidx.lifecycle.Observer;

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
    public final Object target;
    public final int kind;

    public ResourceObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 19: {
                // BookingMenuFragment's booking sources: they become the sources the filter sheet
                // offers, and every source is known to the filter, so that "all sources" can be
                // sent; the pull-to-refresh spinner stops once the answer is in.
                BookingMenuFragment fragment = (BookingMenuFragment) target;
                Resource resource = (Resource) value;
                if (resource instanceof Resource.Loading) {
                    return;
                }
                if (fragment.binding != null) {
                    fragment.binding.refreshLayout.setRefreshing(false);
                }
                if (resource instanceof Resource.Success) {
                    BookingSourceResponse response = (BookingSourceResponse) ((Resource.Success) resource).data;
                    List<FilterItem> sources = response == null ? null : response.getData();
                    if (sources != null && !sources.isEmpty()) {
                        fragment.filterItems = new ArrayList<>(sources);
                        BookingMenuFilter filter = fragment.getViewModel().getFilter();
                        filter.getAllBookingSourceList().clear();
                        filter.getAllBookingSourceList().addAll(sources);
                    }
                }
                return;
            }
            default:
                throw new IllegalArgumentException("ResourceObserver: no branch for kind " + kind);
        }
    }
}
