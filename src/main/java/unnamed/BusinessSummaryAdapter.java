/*
 * Shows title/value string pairs as rows in a RecyclerView, with row i taking element i of the
 * titles list and of the values list. Only titles sets the row count. Binding uses an empty string
 * for any index a list lacks, so lists of different lengths do not throw, and a null list counts
 * as empty.
 */
package unnamed;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.grow.app.R;

import java.util.List;

public final class BusinessSummaryAdapter extends RecyclerView.Adapter {
    private final List<String> titles;
    private final List<String> values;


    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Only titles decides the count, so values beyond its length are never shown; a null titles
     * list gives zero rows.
     */
    public int getItemCount() {
        List<String> list = this.titles;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_business_summary_view_holder, viewGroup, false);
        // id always holds the view being looked up, so the exception names the first required
        // child that is missing.
        int id = R.id.txtTitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtTitle);
        if (textView != null) {
            id = R.id.txtValue;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtValue);
            if (textView2 != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                return new BusinessSummaryAdapter.ViewHolder(constraintLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(id));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        List<String> titleList = this.titles;
        String value = "";
        // Example: with two titles, position 2 gets an empty title instead of an
        // IndexOutOfBoundsException.
        String title = (titleList != null ? titleList.size() : 0) <= position ? value :
                this.titles.get(position);
        List<String> valueList = this.values;
        // Same guard for values: three titles and one value leave positions 1 and 2 with an empty
        // value.
        if ((valueList != null ? valueList.size() : 0) > position) {
            value = this.values.get(position);
        }
        ((TextView) holder.itemView.findViewById(ViewIds.txtTitle)).setText(title);
        ((TextView) holder.itemView.findViewById(ViewIds.txtValue)).setText(value);
    }

    public BusinessSummaryAdapter(List<String> titles, List<String> values) {
        this.titles = titles;
        this.values = values;
    }
}
