/*
 * A RecyclerView adapter that shows property title/value pairs in one of two modes, fixed at
 * construction. In highlight mode, it lists highlights with the highlight layout and a rounded
 * background. Otherwise, it lists issueHighlights with the issue layout and a red rounded
 * background. isHighlightMode picks the layout in onCreateViewHolder and the list counted in
 * getItemCount. onBindViewHolder then picks the list by holder class, so the list a position
 * indexes is always the one that was counted. A null list counts as empty.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.grow.app.R;
import com.belmelio.grow.app.data.model.response.PropertyHighLightData;

import java.util.List;

public final class PropertyHighlightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null; in highlight mode getItemCount then reports zero rows.
     */
    public final List<PropertyHighLightData> highlights;
    public final List<PropertyHighLightData> issueHighlights;
    /**
     * Final, so an adapter never mixes the two layouts; switching modes needs a new adapter.
     */
    public final boolean isHighlightMode;

    public PropertyHighlightAdapter(List<PropertyHighLightData> highlights, List<PropertyHighLightData> issueHighlights, boolean isHighlightMode) {
        this.highlights = highlights;
        this.issueHighlights = issueHighlights;
        this.isHighlightMode = isHighlightMode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every path below either assigns holder or throws, so the method never returns null.
        RecyclerView.ViewHolder holder=null;
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if(this.isHighlightMode) {
            // Inflated against the parent without attaching, so the root's layout attributes are
            // resolved against the RecyclerView.
            View view= inflater.inflate(R.layout.item_property_highlight, parent, false);
            // id tracks the lookup in progress, so the exception names whichever of llParent,
            // titleTV or valueTv is absent.
            int id = R.id.llParent;
            LinearLayoutCompat llParent = (LinearLayoutCompat)ViewBindings.findChildViewById(view, id);
            if (llParent != null) {
               id = R.id.titleTV;
                TextView titleTV = (TextView) ViewBindings.findChildViewById(view, id);
                if (titleTV != null) {
                    id = R.id.valueTv;
                    TextView valueTv = (TextView) ViewBindings.findChildViewById(view, id);
                    if (valueTv != null) {
                        // The root is cast to ConstraintLayout, so the highlight layout's root
                        // must be one or this throws ClassCastException.
                        MessageItemBinding itemBache = new MessageItemBinding((ConstraintLayout) view, llParent, titleTV, valueTv);
                        holder=new HighlightViewHolder(itemBache);
                    }else{
                        String resourceName = view.getResources().getResourceName(id);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }

                }else{
                    String resourceName = view.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }else{
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }else{
            // Mirrors the highlight branch but uses the issue layout, ReactionUserListBinding and
            // IssueViewHolder. Its root must also be a ConstraintLayout.
            View view= inflater.inflate(R.layout.item_property_highlight_issue, parent, false);
            int id = R.id.llParent;
            LinearLayoutCompat llParent = (LinearLayoutCompat)ViewBindings.findChildViewById(view, id);
            if (llParent != null) {
                id = R.id.titleTV;
                TextView titleTV = (TextView) ViewBindings.findChildViewById(view, id);
                if (titleTV != null) {
                    id = R.id.valueTv;
                    TextView valueTv = (TextView) ViewBindings.findChildViewById(view, id);
                    if (valueTv != null) {
                        ReactionUserListBinding itemBache = new ReactionUserListBinding((ConstraintLayout) view, llParent, titleTV, valueTv);
                        holder=new IssueViewHolder(itemBache);
                    }else{
                        String resourceName = view.getResources().getResourceName(id);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }

                }else{
                    String resourceName = view.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }else{
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if(holder instanceof HighlightViewHolder){
            // The position comes from the same list that getItemCount counted in highlight mode,
            // so it is in range.
            PropertyHighLightData highLightData=highlights!=null? highlights.get(position) : null;
            ((HighlightViewHolder) holder).binding.realname.setText(highLightData!=null?highLightData.getTitle():null);
           ((TextView) ((HighlightViewHolder) holder).binding.timeText).setText(String.valueOf(highLightData!=null? highLightData.getValue():null));
            // The background is set on every bind, so a recycled holder always shows the highlight
            // shape.
            Context context = ((View) ((HighlightViewHolder) holder).binding.title).getContext();
            ((View) ((HighlightViewHolder) holder).binding.title).setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.shape_rect_round_4_pt_bg));
        }
        // This is not an else-if, but the two holder classes are unrelated, so at most one branch
        // runs per bind.
        if(holder instanceof IssueViewHolder){
            // String.valueOf below renders a null value as the text "null", while setText(null)
            // leaves the subtitle empty.
            PropertyHighLightData highLightData=issueHighlights!=null? issueHighlights.get(position) : null;
           ((IssueViewHolder) holder).binding.txtSubtitle.setText(highLightData!=null?highLightData.getTitle():null);
            ((IssueViewHolder) holder).binding.txtTitle.setText(String.valueOf(highLightData!=null? highLightData.getValue():null));
            // The red rounded background goes on tabLayout on every bind, just as the highlight
            // branch does with its title view.
            Context context = ((View) ((IssueViewHolder) holder).binding.tabLayout).getContext();
            ((View) ((IssueViewHolder) holder).binding.tabLayout).setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.shape_rect_round_4_pt_red400_bg));
        }
    }

    @Override
    public int getItemCount() {
        int count=0;
        // Counts the same list the current mode binds from, which keeps positions and data in
        // step.
        if(isHighlightMode)
            count= highlights!=null? highlights.size():0;
        else
            count= issueHighlights!=null? issueHighlights.size():0;
        return count;
    }

    /**
     * Holder for the highlight layout; its item view is the binding's root.
     */
    public final class HighlightViewHolder extends RecyclerView.ViewHolder {
        /**
         * Inner, non-static class, so each holder also keeps a reference to its adapter.
         */
        public final MessageItemBinding binding;

        public HighlightViewHolder(MessageItemBinding binding) {

            // The binding's root becomes itemView; the cast requires that root to be a
            // ConstraintLayout.
            super((ConstraintLayout) binding.root);
            this.binding=binding;
        }
    }
    /**
     * Same as HighlightViewHolder but over the issue binding, whose root field is named rootView.
     */
    public final class IssueViewHolder extends RecyclerView.ViewHolder{
        public final ReactionUserListBinding binding;

        public IssueViewHolder(ReactionUserListBinding binding) {
            super((ConstraintLayout) binding.rootView);
            this.binding=binding;
        }
    }
}
