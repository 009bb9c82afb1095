/*
 * Feeds a RecyclerView with budget rows, each showing a title and an amount. The list lives in the
 * public budgetItems field, which the adapter reads directly for each bind and for the count. Each
 * row is built by inflating the item layout, checking that its two TextViews exist, wrapping them
 * in a StatsItemBinding and holding that binding in a BudgetViewHolder. onBindViewHolder then
 * fills those views from the BudgetData at the row's position.
 */
package unnamed;

import android.view.LayoutInflater;


import androidx.viewbinding.ViewBindings;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.grow.app.R;
import com.belmelio.grow.app.data.model.response.BudgetData;

import java.util.ArrayList;
import java.util.List;

public final class BudgetListAdapter extends RecyclerView.Adapter<BudgetListAdapter.BudgetViewHolder> {

    /**
     * Starts empty, and callers may fill or replace it. The adapter issues no change notifications
     * itself.
     */
    public List<BudgetData> budgetItems;


    public BudgetListAdapter() {
        this.budgetItems = new ArrayList<>();
    }


    @Override
    public BudgetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root's layout_* attributes are not resolved
        // against the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_quarter_maintenance_budget_child_item, null, false);
        // missingId is updated before each lookup, so the exception below names the first view
        // that was not found.
        int missingId = R.id.amountTv;
        TextView amountTv = (TextView) ViewBindings.findChildViewById(view, R.id.amountTv);
        if (amountTv != null) {
            missingId = R.id.titleTv;
            TextView titleTv = (TextView) ViewBindings.findChildViewById(view, R.id.titleTv);
            if (titleTv != null) {
                // The inflated root must be a RelativeLayout, or this cast throws.
                StatsItemBinding binding = new StatsItemBinding((RelativeLayout) view, amountTv, titleTv);
                return new BudgetViewHolder(binding);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(BudgetViewHolder holder, int position) {
        BudgetData data = null;

        Intrinsics.checkNotNullParameter(holder, "holder");

        List<BudgetData> list = budgetItems;
        // A null or empty list binds nothing, and neither does a position past the end of the
        // list.
        boolean isListIsNullOrEmpty = (list == null || list.isEmpty());

        if (isListIsNullOrEmpty || position >= budgetItems.size()) {
            return;
        }

        data = budgetItems.get(position);

        // Null entries leave the row as it was.
        if (data == null) {
            return;
        }

        // A null title leaves the view's earlier text in place.
        if (data.getTitle() != null) {
            holder.binding.titleTv.setText(data.getTitle());
        }

        // A missing value is shown as "-", so the amount view is always written.
        String amountValue = data.getValue() != null ? data.getValue() : "-";
        holder.binding.amountTv.setText(amountValue);

        // Color.parseColor accepts strings such as "#FF0000". It throws IllegalArgumentException
        // for unknown strings, which the catch swallows, and the text then keeps its current
        // color.
        try {
            if (data.getColor() != null) {
                holder.binding.amountTv.setTextColor(Color.parseColor(data.getColor()));
            }
        } catch (Exception e) {
            // Invalid color strings are ignored
        }
    }

    @Override
    public int getItemCount() {
        return budgetItems.size();
    }

    /**
     * Holds the binding so bind calls can reach both TextViews without looking them up again.
     */
    public final class BudgetViewHolder extends RecyclerView.ViewHolder {

        public final StatsItemBinding binding;

        public BudgetViewHolder(StatsItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
