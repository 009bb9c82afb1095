package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.belmelio.redpartner.data.model.request.BookingMenuFilter;

/**
 * Keeps the "all booking sources" box and the filter's allBookingSourceSelected flag in step with
 * the booking source adapter's selection, then refreshes the apply label. The argument is ignored.
 */
public final class BookingSourceSelectListener extends Lambda implements Function1 {
    public final BookingMenuFilterFragment owner;

    public BookingSourceSelectListener(BookingMenuFilterFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        CheckboxAdapter adapter = owner.bookingSourceAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitialized("bookingSourceAdapter");
            throw null;
        }
        BookingMenuFilter filter = owner.selectedFilter;
        int selectedCount = adapter.selectedItems.size();
        if (selectedCount > 0 && selectedCount < adapter.items.size()) {
            // A partial selection unticks the box and clears the all-sources flag.
            owner.getBinding().firstCheckBox.setChecked(false);
            if (filter != null) {
                filter.setAllBookingSourceSelected(false);
            }
        } else {
            // No selection or every source selected both mean all sources; all is stored as an
            // empty selection.
            owner.getBinding().firstCheckBox.setChecked(true);
            if (filter != null) {
                filter.setAllBookingSourceSelected(true);
            }
            if (selectedCount > 0) {
                adapter.selectedItems.clear();
                adapter.notifyDataSetChanged();
            }
        }
        owner.updateApplyButtonText();
        return Unit.INSTANCE;
    }
}
