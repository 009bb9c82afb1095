/*
 * RecyclerView adapter that shows one card per maintenance budget, with its title, period, a
 * colored status label, a claim button and a nested list of budget rows. Status labels come from
 * texts given to the constructor, and the listener is stored alongside them. On each bind, click
 * handlers for the claim button and the status label are built from the item's fields and this
 * adapter, and a fresh child adapter is set on the nested RecyclerView. onCreateViewHolder
 * inflates the card and looks up its views by id, throwing on the first one it cannot find.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.grow.app.R;
import com.belmelio.grow.app.data.model.response.BudgetData;
import com.belmelio.grow.app.data.model.response.HistoryItem;
import com.belmelio.grow.app.data.model.response.MaintenanceBudget;
import com.belmelio.grow.app.data.model.response.RedeemFormData;

import java.util.ArrayList;
import java.util.List;

public final class QuarterBudgetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public and non-final, it starts as an empty list; getItemCount and onBindViewHolder read its
     * current contents, so a change only shows after a notify call.
     */
    public List<MaintenanceBudget> budgets;

    public final BudgetListener listener;
    public final String approvedText;
    public final String claimedText;
    public final String pendingText;
    public final String expiredText;
    public final String claimText;

    /**
     * The parameters come in a different order from the fields: claimed, pending, expired and
     * approved status texts, then the claim button text.
     */
    public QuarterBudgetAdapter(BudgetListener listener, String claimedStatus,
                                String pendingStatus, String expiredStatus,
                                String approvedStatus, String claimText) {
        this.listener = listener;
        this.claimedText = claimedStatus;
        this.pendingText = pendingStatus;
        this.expiredText = expiredStatus;
        this.approvedText = approvedStatus;
        this.claimText = claimText;
        this.budgets = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return budgets.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BudgetViewHolder viewHolder = (BudgetViewHolder) holder;

        // An out-of-range position returns without touching any view, so a recycled holder keeps
        // what its last bind showed.
        if (budgets.isEmpty() || position >= budgets.size()) {
            return;
        }

        MaintenanceBudget item = budgets.get(position);
        if (item != null) {

            // When the title is null the text view is not written, so it keeps any text an earlier
            // bind set; the period below works the same way.
            if (item.getTitle() != null) {
                ((TextView) viewHolder.binding.quarterTitleTv).setText(item.getTitle());
            }

            // For a period of Jan–Mar the label reads (Jan–Mar).
            if (item.getTimePeriod() != null) {
                ((TextView) viewHolder.binding.dateTv).setText(new StringBuilder().append('(').append(item.getTimePeriod()).append(')').toString());
            }

            try {
                // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws on other
                // input, which the catch below absorbs.
                if (item.getStatusColor() != null) {
                    int color = Color.parseColor(item.getStatusColor());
                    ((TextView) viewHolder.binding.paymentStatus).setTextColor(color);
                }
            } catch (Exception e) {
                // an unparsable color keeps the current text color
            }

            // The button is made visible on every bind, before the status and amount checks,
            // because a recycled holder may have been hidden for an earlier item with status 3 or
            // a zero amount.
            if (claimText != null) {
                ((TextView) viewHolder.binding.btnClaim).setText(claimText);
            }
            ((TextView) viewHolder.binding.btnClaim).setVisibility(View.VISIBLE);


            // Checked before unboxing, so a null status does not throw.
            if (item.getStatus() != null) {
                int status = item.getStatus();
                // Codes map 1 to pending, 2 to approved, 3 to claimed and 4 to expired; any other
                // code leaves the label text unchanged. Only status 3 also hides the claim button.
                switch (status) {
                    case 1:
                        ((TextView) viewHolder.binding.paymentStatus).setText(pendingText);
                        break;
                    case 2:
                        ((TextView) viewHolder.binding.paymentStatus).setText(approvedText);
                        break;
                    case 4:
                        ((TextView) viewHolder.binding.paymentStatus).setText(expiredText);
                        break;
                    case 3:
                        ((TextView) viewHolder.binding.paymentStatus).setText(claimedText);
                        ((TextView) viewHolder.binding.btnClaim).setVisibility(View.GONE);
                        break;
                }
            }

            // These values are read once here and passed to the click listener constructors below.
            String title = item.getTitle();
            String timePeriod = item.getTimePeriod();
            Integer status = item.getStatus();
            List<HistoryItem> redeemHistory = item.getRedeemHistory();
            Integer quarterId = item.getMaintenanceBudgetId();
            RedeemFormData redeemFormData = item.getRedeemFormData();

            // With no form or no amount, the button keeps the visibility set above: visible unless
            // the status was 3.
            if (redeemFormData != null && redeemFormData.getUnclaimedAmount() != null) {
                // hide the claim button when the unclaimed amount is 0
                if (redeemFormData.getUnclaimedAmount() == 0.0) {
                    ((TextView) viewHolder.binding.btnClaim).setVisibility(View.GONE);
                }
            }
            ((TextView) viewHolder.binding.btnClaim)
                    .setOnClickListener(new BudgetClickListener(status, quarterId, redeemFormData, this, redeemHistory, title, timePeriod));
            ((TextView) viewHolder.binding.paymentStatus)
                    .setOnClickListener(new ActionClickListener3(this, redeemHistory, 2));

            // --- child adapter (budget list adapter) ---
            final BudgetListAdapter budgetAdapter = new BudgetListAdapter();
            ((RecyclerView) viewHolder.binding.childContainer).setHasFixedSize(false);
            ((RecyclerView) viewHolder.binding.childContainer).setAdapter(budgetAdapter);

            final List<BudgetData> budgetItems = item.getBudgetData();
            // Only a non-empty list is assigned; otherwise the fresh child adapter keeps whatever
            // budgetItems it starts with.
            if (budgetItems != null && !budgetItems.isEmpty()) {
                budgetAdapter.budgetItems = budgetItems;
                budgetAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with a null parent, so the layout_* attributes on the card's XML root are not
        // applied here; RecyclerView gives the view default layout params when it adds it.
        View view = inflater.inflate(R.layout.layout_quarter_maintenance_budget_item, null, false);
        // missingId is set to each id just before that id is looked up, so when a lookup returns
        // null the exception below names that view. The order is btnClaim, childContainer, dateTv,
        // paymentStatus, quarterTitleTv.
        int missingId = R.id.btnClaim;
        TextView btnClaim = (TextView) ViewBindings.findChildViewById(view, R.id.btnClaim);
        if (btnClaim != null) {
            missingId = R.id.childContainer;
            RecyclerView childContainer = (RecyclerView) ViewBindings.findChildViewById(view, R.id.childContainer);
            if (childContainer != null) {
                missingId = R.id.dateTv;
                TextView dateTv = (TextView) ViewBindings.findChildViewById(view, R.id.dateTv);
                if (dateTv != null) {
                    missingId = R.id.paymentStatus;
                    TextView paymentStatus = (TextView) ViewBindings.findChildViewById(view, R.id.paymentStatus);
                    if (paymentStatus != null) {
                        missingId = R.id.quarterTitleTv;
                        TextView quarterTitleTv = (TextView) ViewBindings.findChildViewById(view, R.id.quarterTitleTv);
                        if (quarterTitleTv != null) {
                            // the last argument selects the variant of the shared binding holder
                            final ItemBindingHolder binding = new ItemBindingHolder((CardView) view, btnClaim,
                                    childContainer, dateTv, paymentStatus, quarterTitleTv, 3);
                            return new BudgetViewHolder(binding);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the id into its full
        // package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final class BudgetViewHolder extends RecyclerView.ViewHolder {

        public static final int ITEM_TYPE = 0;
        public final ItemBindingHolder binding;

        public BudgetViewHolder(ItemBindingHolder binding) {
            // The holder's itemView is the binding's root, which must be a CardView for this cast
            // to succeed.
            super((CardView) binding.root);
            this.binding = binding;
        }
    }
}
