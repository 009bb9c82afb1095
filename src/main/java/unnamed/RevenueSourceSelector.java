/*
 * Single-argument Kotlin function that records a chosen revenue-source option on the owning
 * OverlayFilterFragment's filters, both as the option's position in options and as its text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.belmelio.grow.app.data.model.request.DataFilter;

import java.util.ArrayList;

public final class RevenueSourceSelector extends Lambda implements Function1 {
    public final OverlayFilterFragment this$0;
    public final ArrayList<String> options;

    public RevenueSourceSelector(OverlayFilterFragment overlayFilterFragment, ArrayList<String> arrayList) {
        super(1);
        this.this$0 = overlayFilterFragment;
        this.options = arrayList;
    }

    @Override
    public Object invoke(Object selected) {
        String option = (String) selected;
        Intrinsics.checkNotNullParameter(option, "option");
        DataFilter filter = this.this$0.filters;
        // Nothing is stored while filters is null. indexOf returns the first match, so with
        // options ["A", "B", "A"] picking "A" stores 0, and an option that is absent from the list
        // stores -1.
        if (filter != null) {
            filter.setRedClubMembershipRevenueSource(this.options.indexOf(option));
        }

        DataFilter filter1 = this.this$0.filters;
        if (filter1 != null) {
            filter1.setRedClubMembershipRevenueStr(option);
        }

        return Unit.INSTANCE;
    }
}
