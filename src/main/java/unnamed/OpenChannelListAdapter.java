/*
 * Shows open channels in a RecyclerView, one preview row per channel. onCreateViewHolder inflates
 * the preview layout under the theme that the sb_component_list attribute points to and wraps it
 * in a binding. onBindViewHolder fills that row from the channel at the given position and
 * attaches click and long-click handlers. The channels list drives the row count, the item ids and
 * the binding.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.grow.app.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sendbird.uikit.databinding.SbViewOpenChannelPreviewBinding;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.interfaces.OnItemLongClickListener;
import com.sendbird.uikit.internal.ui.channels.OpenChannelPreview;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;
import androidx.appcompat.view.ContextThemeWrapper;

public class OpenChannelListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter reads this list on every count, id and bind; no method here notifies the adapter
     * after it changes.
     */
    public final List<OpenChannel> channels = new ArrayList<>();
    public List<OpenChannelInfo> headerItems = new ArrayList<>();
    public OnItemClickListener<OpenChannel> clickListener;
    public OnItemLongClickListener<OpenChannel> longClickListener;

    public OpenChannelListAdapter() {
        // Stable ids let RecyclerView match rows across updates; the ids come from getItemId.
        setHasStableIds(true);
    }

    public OpenChannel getItem(int position) {
        return this.channels.get(position);
    }

    @Override
    public int getItemCount() {
        return this.channels.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the channel's hashCode widened to long, so a row keeps its id only while that
        // hash stays the same.
        return (long) this.channels.get(position).hashCode();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // This cast holds because onCreateViewHolder creates only OpenChannelViewHolder instances.
        final ViewHolderBase viewHolder2 = (ViewHolderBase) viewHolder;
        viewHolder2.bind(this.channels.get(position));
        // Both listeners are replaced on each bind, so a recycled row never keeps handlers from
        // the channel it showed before.
        viewHolder2.itemView.setOnClickListener(new ChatClickListener(this, viewHolder2, 7));
        viewHolder2.itemView.setOnLongClickListener(v -> {
            // A long press is consumed only when a long click listener is set.
            int at = viewHolder2.getBindingAdapterPosition();
            // NO_POSITION means the holder no longer maps to an adapter item, so the press is
            // passed on rather than consumed.
            if (this.longClickListener == null || at == RecyclerView.NO_POSITION) {
                return false;
            }
            // The position is read at press time rather than captured at bind, so the channel
            // matches the current list even after items shift.
            this.longClickListener.onItemLongClick(v, at, this.channels.get(at));
            return true;
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, resourceId holds the style that the attribute finally refers to.
        viewGroup.getContext().getTheme().resolveAttribute(R.attr.sb_component_list, typedValue, true);
        Context context = viewGroup.getContext();
        int themeResId = typedValue.resourceId;
        // Inflating through this wrapped context makes the preview take its attributes from that
        // style.
        ContextThemeWrapper themedContext = new ContextThemeWrapper(context, themeResId);
        View view = LayoutInflater.from(themedContext)
                .inflate(R.layout.sb_view_open_channel_preview, viewGroup, false);
        Objects.requireNonNull(view, "rootView");
        // The layout's root must be an OpenChannelPreview; the same view serves as both the
        // binding root and its preview field.
        OpenChannelPreview preview = (OpenChannelPreview) view;
        SbViewOpenChannelPreviewBinding binding = new SbViewOpenChannelPreviewBinding(preview, preview);
        return new OpenChannelViewHolder(binding);
    }

    public static class OpenChannelViewHolder extends ViewHolderBase {
        public final SbViewOpenChannelPreviewBinding binding;

        public OpenChannelViewHolder(SbViewOpenChannelPreviewBinding openChannelPreviewBinding) {
            super((OpenChannelPreview) openChannelPreviewBinding.root);
            this.binding = openChannelPreviewBinding;
        }

        @Override
        public void bind(Object obj) {
            OpenChannel channel = (OpenChannel) obj;
            OpenChannelPreview preview = this.binding.openChannelPreview;
            TextView titleView = preview.getBinding().title;
            // The name is trimmed first, so a name made only of spaces also gets the default
            // title.
            String name = StringsKt.trim((CharSequence) channel.name).toString();
            // Fall back to a default title when the channel has no name
            titleView.setText(name.length() == 0 ? "Open Channel" : name);
            preview.getBinding().participants.setText(String.valueOf(channel.getParticipantCount()));
            ((AppCompatImageView) preview.getBinding().frozenIcon).setVisibility(channel.isFrozen ? View.VISIBLE : View.GONE);
            // coverUrl is dereferenced directly, so it must not be null; an empty URL selects the
            // default cover.
            if (channel.coverUrl.length() > 0) {
                preview.getBinding().defaultCover.setVisibility(View.GONE);
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(preview.getContext())
                        .load(channel.coverUrl)
                        .override(preview.getBinding().coverImage.getWidth(), preview.getBinding().coverImage.getHeight()))
                        .centerCrop()).diskCacheStrategy(DiskCacheStrategy.ALL)).into(preview.getBinding().coverImage);
            } else {
                // Clearing the drawable keeps a recycled row from showing the previous channel's
                // cover beneath the default one.
                preview.getBinding().coverImage.setImageDrawable(null);
                preview.getBinding().defaultCover.setVisibility(View.VISIBLE);
            }
        }
    }
}
