/*
 * Callback that keeps the fragment's second checkbox, the filter's all-payment flag and the
 * payment adapter's selection in step whenever the selection changes; its argument is ignored. An
 * empty and a full selection both count as "all": the checkbox is ticked and the flag set, and a
 * full selection is then emptied. A partial selection unticks the checkbox and clears the flag.
 * The apply button text is refreshed on every call.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.belmelio.redpartner.data.model.request.BookingMenuFilter;

public final class PaymentMethodSelectionObserver extends Lambda implements Function1 {
    public final BookingMenuFilterFragment owner;

    public PaymentMethodSelectionObserver(BookingMenuFilterFragment owner){
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
            // An unset adapter throws here rather than returning.
            CheckboxAdapter paymentMethodAdapter = this.owner.paymentMethodAdapter;
            if (paymentMethodAdapter == null) {
                Intrinsics.throwUninitialized("paymentMethodAdapter");
                throw null;
            }
            // An empty selection means all methods, so 0 of 4 selected ticks the checkbox.
            if (paymentMethodAdapter.selectedItems.size() == 0) {
                this.owner.getBinding().secondCheckBox.setChecked(true);
                BookingMenuFilter bookingMenuFilter = this.owner.selectedFilter;
                if (bookingMenuFilter != null) {
                    bookingMenuFilter.setAllPaymentTypeSelected(true);
                }
            } else {
                CheckboxAdapter paymentMethodAdapter2 = this.owner.paymentMethodAdapter;
                if (paymentMethodAdapter2 == null) {
                    Intrinsics.throwUninitialized("paymentMethodAdapter");
                    throw null;
                }
                int selectedCount = paymentMethodAdapter2.selectedItems.size();
                CheckboxAdapter allItemsAdapter = this.owner.paymentMethodAdapter;
                if (allItemsAdapter == null) {
                    Intrinsics.throwUninitialized("paymentMethodAdapter");
                    throw null;
                }
                // For example 2 of 4 selected is partial, so the checkbox is unticked and the flag
                // cleared.
                if (selectedCount < allItemsAdapter.items.size()) {
                    this.owner.getBinding().secondCheckBox.setChecked(false);
                    BookingMenuFilter bookingMenuFilter2 = this.owner.selectedFilter;
                    if (bookingMenuFilter2 != null) {
                        bookingMenuFilter2.setAllPaymentTypeSelected(false);
                    }
                } else {
                    this.owner.getBinding().secondCheckBox.setChecked(true);
                    BookingMenuFilter bookingMenuFilter3 = this.owner.selectedFilter;
                    if (bookingMenuFilter3 != null) {
                        bookingMenuFilter3.setAllPaymentTypeSelected(true);
                    }
                    CheckboxAdapter paymentMethodAdapter3 = this.owner.paymentMethodAdapter;
                    if (paymentMethodAdapter3 == null) {
                        Intrinsics.throwUninitialized("paymentMethodAdapter");
                        throw null;
                    }
                    // For example 4 of 4 selected: the selection is emptied so the "all" state
                    // matches the empty case and is held by the checkbox and flag alone.
                    paymentMethodAdapter3.selectedItems.clear();
                    RecyclerView.Adapter adapter = this.owner.paymentMethodAdapter;
                    if (adapter != null) {
                        // Redraws the rows so their checkboxes show the emptied selection.
                        adapter.notifyDataSetChanged();
                    } else {
                        Intrinsics.throwUninitialized("paymentMethodAdapter");
                        throw null;
                    }
                }
            }
            // Runs after every branch so the apply label always reflects the new state.
            this.owner.updateApplyButtonText();
            return Unit.INSTANCE;
    }
}
