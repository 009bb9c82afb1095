/*
 * RecyclerView adapter that shows each InquiryCategory name in a single TextView row.
 * onCreateViewHolder inflates the row and wraps it in a TextPairBinding inside an
 * InquiryCategoryViewHolder. onBindViewHolder sets the row text from the category at that position
 * and attaches a click listener built from the adapter, the position and the category.
 * getItemCount is the size of data.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.grow.app.data.model.response.InquiryCategory;

import java.util.List;
import java.util.Objects;

public final class InquiryCategoryAdapter extends RecyclerView.Adapter {
    @NonNull
    public final List<InquiryCategory> data;
    @Nullable
    public final ServicesManager servicesManager;
    public TextView categoryView;
    public InquiryCategory category;

    /**
     * data must be non-null and is kept as the same list, so later changes to it show up on the
     * next bind. servicesManager may be null.
     */
    public InquiryCategoryAdapter(@NonNull List<InquiryCategory> data, @Nullable ServicesManager servicesManager) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.servicesManager = servicesManager;
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast assumes every holder comes from onCreateViewHolder below.
        InquiryCategoryViewHolder inquiryCategoryViewHolder = (InquiryCategoryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(inquiryCategoryViewHolder, "holder");
        InquiryCategory inquiryCategory = this.data.get(position);
        inquiryCategoryViewHolder.binding.subtitleView.setText(inquiryCategory.getName());
        // The listener captures the position and the item at bind time. If a row moves without
        // being rebound, its listener keeps the old values.
        inquiryCategoryViewHolder.binding.subtitleView.setOnClickListener(new InquiryCategoryClickListener(this, position, inquiryCategory));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(com.belmelio.grow.app.R.layout.item_inquiry_category, viewGroup, false);
        // The row layout's root must itself be a TextView; the cast below fails otherwise.
        Objects.requireNonNull(inflate, "rootView");
        TextView textView = (TextView) inflate;
        // The same TextView is passed for both view arguments, together with the number 1.
        return new InquiryCategoryViewHolder(new TextPairBinding(textView, textView, 1));
    }

    public final class InquiryCategoryViewHolder extends RecyclerView.ViewHolder {
        public final TextPairBinding binding;

        public InquiryCategoryViewHolder(TextPairBinding textPairBinding) {
            // Both branches pass titleView, so the holder's itemView is that view whatever value
            // position holds.
            super(textPairBinding.position == 0 ? textPairBinding.titleView : textPairBinding.titleView);
            this.binding = textPairBinding;
        }
    }
}
