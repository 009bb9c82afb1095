/*
 * Shows a list of DetailItem rows in a RecyclerView, each row a title and a value text view.
 * onCreateViewHolder inflates the item layout and binds its two views, and onBindViewHolder fills
 * them from the item at the given position, also passing the title through LabelUtils with the
 * stored lifecycle owner. The list is kept as given, and its size is the item count.
 */
package unnamed;

import android.view.LayoutInflater;
import androidx.lifecycle.LifecycleOwner;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.grow.app.R;
import com.belmelio.grow.app.data.model.response.DetailItem;

import java.util.List;

public final class DetailAdapter extends RecyclerView.Adapter {

    public final LifecycleOwner context;

    public final LabelUtils binder;

    public final List<DetailItem> data;

    public DetailAdapter(LifecycleOwner context, LabelUtils binder, List<DetailItem> data) {
        this.context = context;
        this.binder = binder;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DetailViewHolder holder = (DetailViewHolder) viewHolder;
        DetailItem item = this.data.get(position);
        ((TextView) holder.binding.titleTV).setText(item.getTitle());
        LabelUtils labelUtils = this.binder;
        LifecycleOwner screenContext = this.context;
        TextView textView = (TextView) holder.binding.titleTV;
        // The title is set directly first and then passed to setLabel as a string, so a null title
        // becomes the text "null" at this step.
        labelUtils.setLabel(screenContext, textView, String.valueOf(item.getTitle()));
        ((TextView) holder.binding.valueTV).setText(String.valueOf(item.getValue()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail, parent, false);
        // i holds the id being checked, so the exception names the first missing view: titleTV if
        // it is absent, otherwise valueTV.
        int i = R.id.titleTV;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.titleTV);
        if (textView != null) {
            i = R.id.valueTV;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.valueTV);
            if (textView2 != null) {
                DetailBinding binding = new DetailBinding((ConstraintLayout) inflate, textView, textView2, 1);
                return new DetailViewHolder(binding);
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    

    public final class DetailViewHolder extends RecyclerView.ViewHolder {
        public final DetailBinding binding;

        /**
         * The binding's root view becomes the holder's item view.
         */
        public DetailViewHolder(DetailBinding detailBinding) {
            super(detailBinding.getRoot());
            this.binding = detailBinding;
        }
    }
}
