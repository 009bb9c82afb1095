/*
 * Binds paged AncillaryItem rows into item_ancillary views. Paging delivers items, DIFF decides
 * which rows are the same line and which need rebinding, and onBindViewHolder fills five text
 * views, hiding empty ones, then attaches a per-row click listener. itemLabel is read on every
 * bind, so a change to it shows only in rows bound afterwards.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.paging.CombinedLoadStates;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.grow.app.R;
import com.belmelio.grow.app.data.model.response.AncillaryItem;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The paged ancillary (or on-site ancillary) lines of a billing month: product, guest, booking,
 * quantity and amount. A tap on a line hands its item to itemClickListener (ClickActionListener
 * case 1).
 */
public final class AncillaryAdapter extends PagingDataAdapter<AncillaryItem, AncillaryAdapter.AncillaryViewHolder> {
    public static final DiffUtil.ItemCallback<AncillaryItem> DIFF = new DiffUtil.ItemCallback<AncillaryItem>() {
        @Override
        public boolean areItemsTheSame(AncillaryItem oldItem, AncillaryItem newItem) {
            // Two items count as the same line only when both id and transaction id match (null
            // matches null through Objects.equals), so lines sharing an id but not a transaction
            // get separate rows.
            return Objects.equals(oldItem.getId(), newItem.getId())
                    && Objects.equals(oldItem.getTransactionId(), newItem.getTransactionId());
        }

        @Override
        public boolean areContentsTheSame(AncillaryItem oldItem, AncillaryItem newItem) {
            return oldItem.equals(newItem);
        }
    };

    /** The word after the quantity, e.g. "Items". */
    public String itemLabel = "Items";
    public Function1<? super AncillaryItem, Unit> itemClickListener;

    public AncillaryAdapter() {
        super(DIFF);
    }

    /** Registers the callback that follows the list's load states (loading, empty, shown). */
    public final void setLoadStateListener(Function1<CombinedLoadStates, Unit> listener) {
        addLoadStateListener(listener);
    }

    @Override
    public AncillaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ancillary, parent, false);
        return new AncillaryViewHolder(view);
    }

    private static void setText(View row, int id, String value) {
        TextView textView = row.findViewById(id);
        textView.setText(value);
        // A null or empty value sets GONE so the row collapses; for example, an item without a
        // guest name takes no space for guestNameTV.
        textView.setVisibility(value == null || value.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBindViewHolder(AncillaryViewHolder holder, int position) {
        AncillaryItem item = getItem(position);
        // getItem gives null for a placeholder position; such a row is left unbound.
        if (item == null) {
            return;
        }
        View row = holder.itemView;
        setText(row, R.id.productNameTV, item.getProductName());
        setText(row, R.id.guestNameTV, item.getGuestName());
        setText(row, R.id.bookingIdTV, item.getBookingId());
        // A null quantity passes null so the view hides; otherwise the label is appended, e.g. a
        // quantity of 3 with the default label shows "3 Items".
        setText(row, R.id.quantityTV, item.getQuantity() == null ? null : item.getQuantity() + " " + itemLabel);
        setText(row, R.id.amountTV, item.getAmount());
        // A new listener is made on each bind to capture this position's item, so a recycled row
        // reports the item last bound to it.
        row.setOnClickListener(new ClickActionListener(this, item, 1));
    }

    public static final class AncillaryViewHolder extends RecyclerView.ViewHolder {
        public AncillaryViewHolder(View itemView) {
            super(itemView);
        }
    }
}
