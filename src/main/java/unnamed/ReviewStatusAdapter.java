/*
 * Lists strings as radio buttons in a RecyclerView and checks the button whose text equals
 * selectedValue. Each bind sets the text and the checked state, and attaches a
 * MultiActionClickListener built from this adapter and the holder. A null items list shows no
 * rows.
 */
package unnamed;

import android.view.LayoutInflater;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.grow.app.R;

import java.util.List;

public final class ReviewStatusAdapter extends RecyclerView.Adapter {
    public final List<String> items;
    public String selectedValue;

    public ReviewStatusAdapter(List<String> items,String selectedValue) {
        this.items = items;
        this.selectedValue=selectedValue;
    }

    @Override
    public int getItemCount() {
        return this.items != null ? this.items.size() : 0;
    }

    // Bind the data to the views
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReviewStatusViewHolder viewHolder = ((ReviewStatusViewHolder) holder);
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Kotlin's Intrinsics.areEqual compares null-safely, so a null selectedValue leaves every
        // button unchecked; each rebind resets the check state and the listener of a recycled
        // view.
        String item = items != null ? this.items.get(position) : null;
        ((RadioButton)viewHolder.binding.reviewStatusRB).setText(item);
        ((RadioButton)viewHolder.binding.reviewStatusRB).setChecked(Intrinsics.areEqual(this.selectedValue, item));
        ((RadioButton)viewHolder.binding.reviewStatusRB).setOnClickListener(new MultiActionClickListener(ReviewStatusAdapter.this, viewHolder, 0));
    }

    // Create a new view holder object that holds the views for each item in the RecyclerView
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Inflated without a parent, so the row root's layout parameters are not resolved
                // against the RecyclerView.
                final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_review_status_item, null, false);
                int radioButtonId = R.id.reviewStatusRB;
                RadioButton radioButtonView = (RadioButton) ViewBindings.findChildViewById(view, radioButtonId);
                // A layout that lacks reviewStatusRB fails at once, with the missing view's
                // resource name, instead of failing on a later null dereference.
                if (radioButtonView == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(radioButtonId)));
                }
                SelectUserBinding viewBinding = new SelectUserBinding((ConstraintLayout) view, radioButtonView);
                return new ReviewStatusViewHolder(viewBinding);


    }

    public final class ReviewStatusViewHolder extends RecyclerView.ViewHolder {
        public final SelectUserBinding binding;
        public ReviewStatusViewHolder(SelectUserBinding binding) {
            // The binding's root layout becomes the item view that RecyclerView recycles.
            super((ConstraintLayout) binding.root);
            this.binding = binding;
        }

    }

}
