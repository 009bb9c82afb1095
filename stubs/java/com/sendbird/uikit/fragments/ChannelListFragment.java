/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.interfaces.OnItemLongClickListener;
import com.sendbird.uikit.internal.ui.components.HeaderView;

import java.util.ArrayList;
import java.util.List;

import com.sendbird.uikit.vm.BaseViewModel;

import unnamed.BaseMessage;
import unnamed.GroupChannel;
import unnamed.GroupChannelCollectionCreateParams;

/**
 * The kit's list of the user's group channels: one row per channel (its name and last message),
 * optionally under a header. A tap goes to the item click listener; a long press goes to the long
 * click listener. The rows are the channels last handed to notifyDataSetChanged; on resume it
 * connects the kit's user and loads the user's channels (the SDK's default channel query).
 */
public class ChannelListFragment extends Fragment {
    public static final String KEY_USE_HEADER = "KEY_USE_HEADER";

    public OnItemClickListener<GroupChannel> itemClickListener;
    public OnItemLongClickListener<GroupChannel> longClickListener;
    private final ChannelAdapter adapter = new ChannelAdapter();

    /** Replaces the rows with the given channels, in their order. */
    public void notifyDataSetChanged(List<GroupChannel> channels) {
        adapter.channels.clear();
        if (channels != null) {
            adapter.channels.addAll(channels);
        }
        adapter.notifyDataSetChanged();
    }

    /** A menu may be shown while the fragment is attached and its view is alive. */
    public boolean canShowMenu() {
        return isAdded() && getView() != null && !isRemoving();
    }

    public boolean isFragmentAlive() {
        return canShowMenu();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        Bundle args = getArguments();
        if (args == null || args.getBoolean(KEY_USE_HEADER, true)) {
            root.addView(new HeaderView(inflater.getContext()));
        }
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseViewModel.Connector connector = BaseViewModel.connector;
        if (connector == null) {
            return;
        }
        connector.connect((user, e) -> {
            if (user == null) {
                return;
            }
            new Thread(() -> {
                try {
                    // In this stub the list loads one page, once per resume, and nothing after
                    // that changes it; the kit's channel list instead pages in more channels as
                    // the user scrolls and updates its rows as channels change.
                    List<GroupChannel> channels = new GroupChannelCollectionCreateParams().query.nextBlocking(false);
                    new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                        if (isFragmentAlive()) {
                            notifyDataSetChanged(channels);
                        }
                    });
                } catch (Exception ex) {
                    android.util.Log.w("ChannelListFragment", "channel list failed", ex);
                }
            }, "channel-list").start();
        });
    }

    private final class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.Row> {
        final List<GroupChannel> channels = new ArrayList<>();

        @NonNull
        @Override
        public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new Row(row);
        }

        @Override
        public void onBindViewHolder(@NonNull Row holder, int position) {
            GroupChannel channel = channels.get(position);
            // A row in this stub shows only the channel name and the last message text. In the
            // kit, each channel preview also shows the cover image, member count, unread count and
            // last update time.
            holder.title.setText(channel.getName());
            BaseMessage last = channel.lastMessage;
            holder.lastMessage.setText(last == null ? "" : last.getMessage());
            holder.itemView.setOnClickListener(v -> {
                int at = holder.getBindingAdapterPosition();
                if (itemClickListener != null && at != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(v, at, channels.get(at));
                }
            });
            holder.itemView.setOnLongClickListener(v -> {
                int at = holder.getBindingAdapterPosition();
                if (longClickListener == null || at == RecyclerView.NO_POSITION) {
                    return false;
                }
                longClickListener.onItemLongClick(v, at, channels.get(at));
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return channels.size();
        }

        final class Row extends RecyclerView.ViewHolder {
            final TextView title;
            final TextView lastMessage;

            Row(LinearLayout view) {
                super(view);
                title = new TextView(view.getContext());
                title.setId(com.belmelio.grow.app.R.id.tvTitle);
                lastMessage = new TextView(view.getContext());
                view.addView(title);
                view.addView(lastMessage);
            }
        }
    }

    /** Builds the fragment with its arguments and listeners. */
    public static class Builder {
        private final Bundle args = new Bundle();
        private OnItemClickListener<GroupChannel> itemClickListener;

        public Builder setUseHeader(boolean useHeader) {
            args.putBoolean(KEY_USE_HEADER, useHeader);
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener<GroupChannel> listener) {
            this.itemClickListener = listener;
            return this;
        }

        public ChannelListFragment build() {
            ChannelListFragment fragment = new ChannelListFragment();
            fragment.setArguments(args);
            fragment.itemClickListener = itemClickListener;
            return fragment;
        }
    }
}
