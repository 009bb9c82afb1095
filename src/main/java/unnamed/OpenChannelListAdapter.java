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
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.internal.ui.channels.OpenChannelPreview;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import androidx.appcompat.view.ContextThemeWrapper;

public class OpenChannelListAdapter extends BaseRecyclerAdapter {
    public final List<OpenChannel> channels = new ArrayList<>();
    public List<OpenChannelInfo> headerItems = new ArrayList<>();
    public ClickListener<OpenChannel> clickListener;
    public OnItemClickListener<OpenChannel> longClickListener;

    public OpenChannelListAdapter() {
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
        return (long) this.channels.get(position).hashCode();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final ViewHolderBase viewHolder2 = (ViewHolderBase) viewHolder;
        viewHolder2.bind(this.channels.get(position));
        viewHolder2.itemView.setOnClickListener(new ChatClickListener(this, viewHolder2, 7));
        viewHolder2.itemView.setOnLongClickListener(new ChannelLongClickListener(this, viewHolder2));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        TypedValue typedValue = new TypedValue();
        viewGroup.getContext().getTheme().resolveAttribute(R.attr.sb_component_list, typedValue, true);
        Context context = viewGroup.getContext();
        int themeResId = typedValue.resourceId;
        ContextThemeWrapper themedContext = new ContextThemeWrapper(context, themeResId);
        View view = LayoutInflater.from(themedContext)
                .inflate(LayoutIds.sb_view_open_channel_preview, viewGroup, false);
        Objects.requireNonNull(view, "rootView");
        OpenChannelPreview preview = (OpenChannelPreview) view;
        OpenChannelPreviewBinding binding = new OpenChannelPreviewBinding(preview, preview);
        return new OpenChannelViewHolder(binding);
    }

    public static class OpenChannelViewHolder extends ViewHolderBase {
        public final OpenChannelPreviewBinding binding;

        public OpenChannelViewHolder(OpenChannelPreviewBinding openChannelPreviewBinding) {
            super((OpenChannelPreview) openChannelPreviewBinding.root);
            this.binding = openChannelPreviewBinding;
        }

        @Override
        public void bind(Object obj) {
            OpenChannel channel = (OpenChannel) obj;
            OpenChannelPreview preview = (OpenChannelPreview) this.binding.preview;
            TextView titleView = preview.YRBDMBDVVE.title;
            String name = TextHelper.trim(channel.name).toString();
            // Fall back to a default title when the channel has no name
            titleView.setText(name.length() == 0 ? "Open Channel" : name);
            preview.YRBDMBDVVE.participants.setText(String.valueOf(channel.participantCount));
            ((AppCompatImageView) preview.YRBDMBDVVE.frozenIcon).setVisibility(channel.frozen ? View.VISIBLE : View.GONE);
            if (channel.coverUrl.length() > 0) {
                preview.YRBDMBDVVE.defaultCover.setVisibility(View.GONE);
                ((ImageRequestBuilder) ((ImageRequestBuilder) ((ImageRequestBuilder) Glide.with(preview.getContext())
                        .load(channel.coverUrl)
                        .override(preview.YRBDMBDVVE.coverImage.getWidth(), preview.YRBDMBDVVE.coverImage.getHeight()))
                        .centerCrop()).diskCacheStrategy(CacheStrategy.ALL)).into(preview.YRBDMBDVVE.coverImage);
            } else {
                preview.YRBDMBDVVE.coverImage.setImageDrawable(null);
                preview.YRBDMBDVVE.defaultCover.setVisibility(View.VISIBLE);
            }
        }
    }
}
