/*
 * Handles a tap on an ancillary list item by opening DataDetailActivity for that item's
 * transaction. The fragment supplies the context, the from/to extras, the onsite flag and its own
 * arguments, while the item supplies only the transaction id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.content.Intent;
import android.os.Bundle;

import com.belmelio.grow.app.data.model.response.AncillaryItem;
import com.belmelio.grow.app.ui.dashboard.autobilling.DataDetailActivity;

import java.util.Objects;

public final class AncillaryItemClickListener extends Lambda implements Function1 {
    public final AncillaryFragment fragment;

    public AncillaryItemClickListener(AncillaryFragment ancillaryFragment) {
        super(1);
        this.fragment = ancillaryFragment;
    }

    @Override
    public Object invoke(Object obj) {
        AncillaryItem ancillaryItem = (AncillaryItem) obj;
        Intrinsics.checkNotNullParameter(ancillaryItem, "it");
        AncillaryFragment ancillaryFragment = this.fragment;
        int i = AncillaryFragment.DEFAULT_CODE;
        Objects.requireNonNull(ancillaryFragment);
        Intent intent = new Intent(ancillaryFragment.requireContext(), DataDetailActivity.class);
        intent.putExtra("id", ancillaryItem.getTransactionId());
        intent.putExtra("extra-from", ancillaryFragment.extraFrom);
        intent.putExtra("extra-to", ancillaryFragment.extraTo);
        // The onsite flag picks the detail variant: "onsite-ancillary" when true, "ancillary"
        // otherwise.
        intent.putExtra("detail-type", ancillaryFragment.isOnsite ? "onsite-ancillary" : "ancillary");
        Bundle arguments = ancillaryFragment.getArguments();
        if (arguments != null) {
            // These are added last, so an argument whose key matches one set above, such as "id",
            // replaces that value.
            intent.putExtras(arguments);
        }
        ancillaryFragment.startActivity(intent);
        // Function1 must return an object, so Unit stands in for no result.
        return Unit.INSTANCE;
    }
}
