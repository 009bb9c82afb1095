/*
 * Kotlin one-argument callback that takes a chosen booking status label and writes two things into
 * the fragment's filters object: the label's position in the status list and the label itself. It
 * returns Unit. If filters is null, both writes are skipped.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import com.belmelio.grow.app.data.model.request.DataFilter;

import java.util.ArrayList;

public final class BookingStatusSelector extends Lambda implements Function1 {
    public final OverlayFilterFragment fragment;
    public final ArrayList<String> statusList;

    public BookingStatusSelector(OverlayFilterFragment overlayFilterFragment, ArrayList<String> arrayList) {
        super(1);
        this.fragment = overlayFilterFragment;
        this.statusList = arrayList;
    }

    @Override
    public Object invoke(Object p1) {
        String option = (String) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(option, "option");
        DataFilter dataFilter = this.fragment.filters;
        if (dataFilter != null) {
            // indexOf returns -1 for a label not in the list, and that -1 is stored. Otherwise the
            // list order gives the number, e.g. the third label stores 2.
            dataFilter.setBookingStatus(this.statusList.indexOf(option));
        }
        DataFilter dataFilter2 = this.fragment.filters;
        if (dataFilter2 != null) {
            dataFilter2.setBookingStatusStr(option);
        }
        return Unit.INSTANCE;
    }
}
