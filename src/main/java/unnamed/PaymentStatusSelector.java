/*
 * A one-argument Kotlin lambda that applies a chosen payment-status option to the fragment's
 * filter. It stores both the option's index in the status list and its text, then returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.belmelio.grow.app.data.model.request.DataFilter;

import java.util.ArrayList;

public final class PaymentStatusSelector extends Lambda implements Function1 {
    public final OverlayFilterFragment filterFragment;
    public final ArrayList<String> statusList;

    public PaymentStatusSelector(OverlayFilterFragment filterFragment, ArrayList<String> statusList) {
        super(1);
        this.filterFragment = filterFragment;
        this.statusList = statusList;
    }

    @Override
    public Object invoke(Object value) {
        String option = (String) value;
        Intrinsics.checkNotNullParameter(option, "option");
        DataFilter filter = this.filterFragment.filters;
        if (filter != null) {
            // indexOf returns -1 for an option not in the list, and that -1 is stored as the
            // status.
            filter.setPaymentStatus(this.statusList.indexOf(option));
        }

        // filters is read again, and when it is null the text is not stored either.
        filter = this.filterFragment.filters;
        if (filter != null) {
            filter.setPaymentStatusStr(option);
        }

        return Unit.INSTANCE;
    }

}
