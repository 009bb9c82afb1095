/*
 * Displays customer reviews in a RecyclerView, one row per ReviewAndCommentItem.
 * onCreateViewHolder inflates the adapter_customer_review layout and resolves each required child
 * view into a ReviewItemBinding held by a ReviewViewHolder. onBindViewHolder then fills that
 * binding from the item at the given position. Each bound row shows the shared header text, the
 * customer name, up to five filled stars, the date, the comment and a status label whose colors
 * and click handling follow the item's enable-comment flag. A null list is treated as empty, so no
 * rows are created.
 */
package unnamed;

import android.view.LayoutInflater;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.grow.app.R;
import com.belmelio.grow.app.data.model.response.ReviewAndCommentItem;

import java.util.List;

public final class ReviewAdapter extends RecyclerView.Adapter {
    /**
     * May be null; getItemCount then returns 0 and onBindViewHolder skips all item-specific
     * fields.
     */
    public final List<ReviewAndCommentItem> reviews;
    /**
     * Shown in every row's reviewTitleTV, even when the row has no item.
     */
    public final String headerText;
    public final androidx.fragment.app.FragmentManager fragment;
    public final PromptCallback callback;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast relies on onCreateViewHolder, which either returns a ReviewViewHolder or
        // throws; the null check then fails fast if no holder is passed.
        ReviewViewHolder holder = (ReviewViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ReviewAndCommentItem reviewAndCommentItem = null;
        List<ReviewAndCommentItem> list = this.reviews;
        // Guarded because reviews may be null, in which case the item stays null and only the
        // header is bound.
        if (list != null) {
            reviewAndCommentItem = list.get(position);
        }
        // Two ids differ only in case: reviewTitleTV (capital V) carries the header, while
        // reviewTitleTv carries the customer name.
        holder.binding.reviewTitleTV.setText(headerText);
        if (reviewAndCommentItem != null) {
            holder.binding.reviewTitleTv.setText(reviewAndCommentItem.getCustomerName());
            // hasRating ends up true only for a non-null rating other than 0; a null or zero
            // rating takes the else branch and shows five empty stars.
            boolean hasRating = false;
            if (reviewAndCommentItem.getRating() != null) {
                Integer rating = reviewAndCommentItem.getRating();
                hasRating = rating == null || rating.intValue() != 0;
            }
            if (hasRating) {
                // Unboxes the rating, which is non-null here because hasRating required it. A
                // negative count fails the 1 <= count test below, leaving all five stars empty.
                int count = reviewAndCommentItem.getRating();
                // All five stars are reset to empty first because a recycled holder keeps the
                // drawables of the row it showed before; every star loads its drawable through
                // img1's context.
                holder.binding.img1.setImageDrawable(ContextColors.Drawables.getDrawable(holder.binding.img1.getContext(), R.drawable.ic_empty_start));
                holder.binding.img2.setImageDrawable(ContextColors.Drawables.getDrawable(holder.binding.img1.getContext(), R.drawable.ic_empty_start));
                holder.binding.img3.setImageDrawable(ContextColors.Drawables.getDrawable(holder.binding.img1.getContext(), R.drawable.ic_empty_start));
                holder.binding.img4.setImageDrawable(ContextColors.Drawables.getDrawable(holder.binding.img1.getContext(), R.drawable.ic_empty_start));
                holder.binding.img5.setImageDrawable(ContextColors.Drawables.getDrawable(holder.binding.img1.getContext(), R.drawable.ic_empty_start));
                // Fills stars 1..count; with a rating of 3, img1 to img3 become filled and img4
                // and img5 stay empty. Counts above 5 keep looping through the
                // default case with no effect.
                if (1 <= count) {
                    int i = 1;
                    while (true) {
                        switch (i) {
                            case 1:
                                holder.binding.img1.setImageDrawable(ContextColors.Drawables.getDrawable(holder.binding.img1.getContext(), R.drawable.ic_filled_start));
                                break;
                            case 2:
                                holder.binding.img2.setImageDrawable(ContextColors.Drawables.getDrawable(holder.binding.img1.getContext(), R.drawable.ic_filled_start));
                                break;
                            case 3:
                                holder.binding.img3.setImageDrawable(ContextColors.Drawables.getDrawable(holder.binding.img1.getContext(), R.drawable.ic_filled_start));
                                break;
                            case 4:
                                holder.binding.img4.setImageDrawable(ContextColors.Drawables.getDrawable(holder.binding.img1.getContext(), R.drawable.ic_filled_start));
                                break;
                            case 5:
                                holder.binding.img5.setImageDrawable(ContextColors.Drawables.getDrawable(holder.binding.img1.getContext(), R.drawable.ic_filled_start));
                                break;
                            default:
                                break;
                        }
                        // Stops after filling star number count; for a count of 3 the loop runs
                        // with i = 1, 2 and 3, then exits.
                        if (i == count) {
                            break;
                        } else {
                            i++;
                        }
                    }
                }
            } else {
                // Rating null or 0: every star is set empty so a recycled row loses any filled
                // stars from an earlier bind.
                holder.binding.img1.setImageDrawable(ContextColors.Drawables.getDrawable(holder.binding.img1.getContext(), R.drawable.ic_empty_start));
                holder.binding.img2.setImageDrawable(ContextColors.Drawables.getDrawable(holder.binding.img1.getContext(), R.drawable.ic_empty_start));
                holder.binding.img3.setImageDrawable(ContextColors.Drawables.getDrawable(holder.binding.img1.getContext(), R.drawable.ic_empty_start));
                holder.binding.img4.setImageDrawable(ContextColors.Drawables.getDrawable(holder.binding.img1.getContext(), R.drawable.ic_empty_start));
                holder.binding.img5.setImageDrawable(ContextColors.Drawables.getDrawable(holder.binding.img1.getContext(), R.drawable.ic_empty_start));
            }
            holder.binding.reviewDate.setText(reviewAndCommentItem.getCreationDate());
            holder.binding.reviewDescTv.setText(reviewAndCommentItem.getComment());
            // One context, taken from the status label, loads both its background drawable and its
            // text color.
            Context statusContext = holder.binding.reviewStatusTv.getContext();
            // areEqual treats a null flag as not equal to TRUE, so a null flag takes the grey,
            // non-clickable branch.
            if (Intrinsics.areEqual(reviewAndCommentItem.getEnableComment(), Boolean.TRUE)) {
                holder.binding.reviewStatusTv.setBackground(ContextColors.Drawables.getDrawable(statusContext, R.drawable.shape_edittext_4_pt_red700_white_bg));
                holder.binding.reviewStatusTv.setTextColor(ContextCompat.getColor(statusContext, R.color.red700));
                // A new listener is created on every bind so it captures the item now shown in
                // this row, not one bound earlier.
                holder.binding.reviewStatusTv.setOnClickListener(new ActionClickListener3(reviewAndCommentItem, this, 3));
            } else {
                holder.binding.reviewStatusTv.setBackground(ContextColors.Drawables.getDrawable(statusContext, R.drawable.shape_edittext_4_pt_grey300_grey25_bg));
                // The listener is cleared because a recycled holder could still carry the
                // clickable listener set for an earlier enabled item.
                holder.binding.reviewStatusTv.setOnClickListener(null);
                holder.binding.reviewStatusTv.setTextColor(ContextCompat.getColor(statusContext, R.color.grey500));
            }
            // Label text comes from the item whichever styling branch ran.
            holder.binding.reviewStatusTv.setText(reviewAndCommentItem.getPublishUnpublishText());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent and attachToRoot false, so the row is not added to parent here
        // and RecyclerView attaches it later. Without a parent, layout params from the XML root
        // element are not applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_customer_review,
                null,
                false
        );
        // missingId always holds the id currently being looked up, so when a lookup returns null
        // the nested ifs fall through and the error below names exactly that view.
        int missingId = R.id.img1;
        ImageView img1 = (ImageView) ViewBindings.findChildViewById(view, R.id.img1);
        if (img1 != null) {
            missingId = R.id.img2;
            ImageView img2 = (ImageView) ViewBindings.findChildViewById(view, R.id.img2);
            if (img2 != null) {
                missingId = R.id.img3;
                ImageView img3 = (ImageView) ViewBindings.findChildViewById(view, R.id.img3);
                if (img3 != null) {
                    missingId = R.id.img4;
                    ImageView img4 = (ImageView) ViewBindings.findChildViewById(view, R.id.img4);
                    if (img4 != null) {
                        missingId = R.id.img5;
                        ImageView img5 = (ImageView) ViewBindings.findChildViewById(view, R.id.img5);
                        if (img5 != null) {
                            missingId = R.id.llReviewRatingStars;
                            LinearLayoutCompat llReviewRatingStars = (LinearLayoutCompat) ViewBindings.findChildViewById(view,
                                    R.id.llReviewRatingStars);
                            if (llReviewRatingStars != null) {
                                missingId = R.id.reviewDate;
                                TextView reviewDate = (TextView) ViewBindings.findChildViewById(view, R.id.reviewDate);
                                if (reviewDate != null) {
                                    missingId = R.id.reviewDescTv;
                                    TextView reviewDescTv = (TextView) ViewBindings.findChildViewById(view, R.id.reviewDescTv);
                                    if (reviewDescTv != null) {
                                        missingId = R.id.reviewStatusTv;
                                        TextView reviewStatusTv = (TextView) ViewBindings.findChildViewById(view, R.id.reviewStatusTv);
                                        if (reviewStatusTv != null) {
                                            missingId = R.id.reviewTitleTV;
                                            TextView reviewTitleTV = (TextView) ViewBindings.findChildViewById(view, R.id.reviewTitleTV);
                                            if (reviewTitleTV != null) {
                                                missingId = R.id.reviewTitleTv;
                                                TextView reviewTitleTv = (TextView) ViewBindings.findChildViewById(view, R.id.reviewTitleTv);
                                                if (reviewTitleTv != null) {
                                                    // The root must be a ConstraintLayout or this cast
                                                    // throws; reaching this point means all eleven child
                                                    // lookups succeeded.
                                                    ReviewItemBinding inflate = new ReviewItemBinding((ConstraintLayout) view,
                                                            img1, img2, img3, img4, img5, llReviewRatingStars, reviewDate,
                                                            reviewDescTv, reviewStatusTv, reviewTitleTV, reviewTitleTv);
                                                    return new ReviewViewHolder(inflate);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getItemCount() {
        // Reports zero rows for a null list, so onBindViewHolder is never asked to bind a position
        // with no data behind it.
        List<ReviewAndCommentItem> list = this.reviews;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public ReviewAdapter(List<ReviewAndCommentItem> list, String headerText, androidx.fragment.app.FragmentManager fragment, PromptCallback clickListener) {
        this.reviews = list;
        this.headerText = headerText;
        this.fragment = fragment;
        this.callback = clickListener;
    }

    /**
     * Keeps the binding so onBindViewHolder can reach each child view without further lookups; the
     * binding's root becomes the item view.
     */
    public final class ReviewViewHolder extends RecyclerView.ViewHolder {
        public final ReviewItemBinding binding;

        public ReviewViewHolder(ReviewItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
