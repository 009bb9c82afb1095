/*
 * RecyclerView adapter that shows Child rows, each a title and a value, using the redeem history
 * child layout. onCreateViewHolder inflates a row and binds its two text views into a holder.
 * onBindViewHolder then fills them from the child at that position, reformatting date values and
 * applying an optional text colour.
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
import com.belmelio.grow.app.data.model.response.Child;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class ChildDetailsAdapter extends RecyclerView.Adapter {
    
    public List<Child> children = new ArrayList<>();
    
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_redeem_history_item_child, null, false);
        // missingId tracks which lookup is in progress, so the exception below names the first
        // required view that was not found.
        int missingId = R.id.amountTV;
        TextView amountTv = (TextView) ViewBindings.findChildViewById(view, R.id.amountTV);
        if (amountTv != null) {
            missingId = R.id.titleTv;
            TextView titleTv = (TextView) ViewBindings.findChildViewById(view, R.id.titleTv);
            if (titleTv != null) {
                DetailBinding binding = new DetailBinding((RelativeLayout) view, amountTv, titleTv, 3);
                return new ChildViewHolder(binding);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return children.size();
    }
    
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ChildViewHolder holder = (ChildViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        
        Collection<?> collection = this.children;
        // A null, empty or shorter list leaves the row as it was instead of throwing on get.
        if ((collection == null || collection.isEmpty()) || position >= this.children.size()) {
            return;
        }
        
        Child item = this.children.get(position);
        if (item == null) {
            return;
        }
        
        if (item.getTitle() != null) {
            ((TextView) holder.binding.titleTv).setText(item.getTitle());
        }
        
        String value = item.getValue();
        // A null or empty value shows a dash. A value is reformatted as a date only when isDate is
        // true and the value is not already a dash.
        if ((value == null || value.length() == 0)) {
            ((TextView) holder.binding.amountTv).setText("-");
        } else if (item.isDate() != null && Intrinsics.areEqual(item.isDate(), Boolean.valueOf(true)) && !Intrinsics.areEqual(item.getValue(), "-")) {
            String date = item.getValue();
            Intrinsics.checkNotNullParameter(date, "date");
            // Input must be in yyyy-MM-dd form and is shown again as day, full month name and year
            // in the default locale. Any parse failure shows an empty string rather than the raw
            // value.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String formatted;
            try {
                Date selectedDate = format.parse(date);
                formatted = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(selectedDate);
                Intrinsics.checkNotNullExpressionValue(formatted, "df.format(selectedDate)");
            } catch (Exception e) {
                formatted = "";
            }
            ((TextView) holder.binding.amountTv).setText(formatted);
        } else {
            ((TextView) holder.binding.amountTv).setText(item.getValue());
        }
        
        try {
            // Color.parseColor throws on an unrecognised colour string. The catch then keeps the
            // view's current colour, and the bind still completes.
            if (item.getColor() != null) {
                ((TextView) holder.binding.amountTv).setTextColor(Color.parseColor(item.getColor()));
            }
        } catch (Exception e) {
            // No-op
        }
    }
    
    /**
     * Keeps the row's binding so bind calls reach the title and amount views directly.
     */
    public final class ChildViewHolder extends RecyclerView.ViewHolder {
        public final DetailBinding binding;
        
        public ChildViewHolder(DetailBinding r2) {
            super((RelativeLayout) r2.root);
            binding = r2;
        }
    }
}
