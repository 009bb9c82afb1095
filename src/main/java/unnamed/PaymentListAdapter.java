/*
 * Lays out a month's payments with a header at position 0, so the payment at adapter position p is
 * payments[p - 1]. An empty list still shows the header alone. Header text comes from the labels
 * map with an English fallback. A payment row hides each field that is null or empty.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.grow.app.R;
import com.belmelio.grow.app.data.model.response.PaymentsItem;

import java.util.List;
import java.util.Map;

/**
 * The payments received for a month: a header row with the month's title, then one row per
 * payment (type, amount, date, transaction number and remark).
 */
public final class PaymentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_PAYMENT = 1;

    public final List<PaymentsItem> payments;
    /**
     * May be null; label() then falls back to the default text.
     */
    public final Map<String, String> labels;
    /** e.g. "March 2024"; shown in the header row. */
    public String monthTitle = "";

    public PaymentListAdapter(List<PaymentsItem> payments, Map<String, String> labels) {
        this.payments = payments;
        this.labels = labels;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header. For example, 3 payments give 4 rows and an empty list
        // gives 1.
        return payments.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_PAYMENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            TextView header = new TextView(parent.getContext());
            header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            header.setTextSize(16f);
            // The ViewHolder class is abstract, so an empty anonymous subclass wraps the view.
            return new RecyclerView.ViewHolder(header) { };
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment, parent, false);
        return new RecyclerView.ViewHolder(view) { };
    }

    private String label(String key, String fallback) {
        String value = labels != null ? labels.get(key) : null;
        // The fallback also covers a key that is present but empty.
        return value == null || value.isEmpty() ? fallback : value;
    }

    private static void setLine(View row, int id, String title, String value) {
        TextView textView = row.findViewById(id);
        // Rows are recycled, so visibility is set in both branches; otherwise a field hidden for
        // one payment would stay hidden for the next.
        if (value == null || value.isEmpty()) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            // With a title, "#" and "TX1" become "#: TX1"; with a null title, only the value is
            // shown.
            textView.setText(title == null ? value : title + ": " + value);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            ((TextView) holder.itemView).setText(label("mb_payment_history", "Payment history") + " - " + monthTitle);
            return;
        }
        // Shifts by one to skip the header row.
        PaymentsItem item = payments.get(position - 1);
        View row = holder.itemView;
        setLine(row, R.id.paymentTypeTV, null, item.getPaymentType());
        setLine(row, R.id.paymentAmountTV, null, item.getPaymentAmount());
        setLine(row, R.id.paymentDateTV, null, item.getPaymentDate());
        setLine(row, R.id.transactionNoTV, "#", item.getTransactionNo());
        setLine(row, R.id.remarkTV, null, item.getRemark());
    }
}
