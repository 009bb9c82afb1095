/*
 * Serves as one adapter for many callback interfaces, so that a single class can stand in for
 * several lambdas and listeners. Each instance holds a target object and an int kind, and both are
 * fixed at construction. Each callback casts target to the type it needs and forwards to it or
 * acts on it. Six methods choose that type from kind: onItemClick, onItemLongClick, onTimeout2,
 * onPermissionGranted, onResult(ApiException) and onRefresh. The rest ignore kind. The creator
 * must pair each kind with a target of the matching runtime type, or the cast throws
 * ClassCastException when the callback fires.
 */
package unnamed;

import com.sendbird.uikit.model.DialogListItem;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.InstallStatus;

import com.sendbird.uikit.interfaces.AuthenticateHandler;
import com.sendbird.uikit.interfaces.OnConsumableClickListener;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.interfaces.OnListResultHandler;
import com.sendbird.uikit.interfaces.OnItemLongClickListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.CrashlyticsOriginAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.belmelio.grow.app.R;
import com.belmelio.grow.app.base.BaseAppUpdateActivity;
import com.belmelio.grow.app.ui.newdashboard.MarketAnalysisActivity;
import com.belmelio.redpartner.ui.fragment.BookingsFragment;
import com.sendbird.uikit.activities.ChannelActivity;
import com.sendbird.uikit.vm.MessageSearchViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeSet;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class RefreshListener implements Deferred.DeferredHandler, CompletionHandler, SwipeRefreshLayout.OnRefreshListener, TabLayoutMediator.TabConfigurationStrategy, TimeoutScheduler.TimeoutCallback, OnUserSelectChangedListener, PermissionHandler, OnItemClickListener, OnItemLongClickListener, OnConsumableClickListener, OnSuccessListener, OnListResultHandler {
    /**
     * Picks the branch in the kind-switching callbacks; values tested here are 8, 10, 12, 15, 17,
     * 18, 19, 21, 23, 24 and 27, and any other value reaches that method's default branch.
     */
    public final int kind;
    /**
     * Receiver of every callback; its runtime type must match the cast made by whichever method
     * and kind actually fire.
     */
    public final Object target;

    public RefreshListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores kind and needs a PushHandler target; on a non-null exception the token is dropped
     * with nothing logged or retried, otherwise it is saved together with the handler's uniqueness
     * flag.
     */
    public final void onPushTokenReceived(String token, ApiException exception) {
        PushHandler handler = (PushHandler) target;
        if (exception == null) {
            PushTokenManager.INSTANCE.saveToken(token, handler.isUniquePushToken());
        }
    }

    @Override
    public final void onUserSelectChanged(List list, boolean flag) {
        // The target must be an InviteUserFragment whose module is a UserListModule; for example,
        // three selected users pass 3 to the header's updateCount, and the boolean flag is not
        // used.
        HostFragment fragment = (InviteUserFragment) target;
        ((UserListModule) fragment.module).headerComponent.updateCount(list.size());
    }

    @Override
    public final void onItemClick(View view, int position, Object obj) {

        // Kind 17 targets ListDialog, 18 MessageSearchFragment, 21 SelectionController, 23
        // ChannelListAdapterHolder and 24 RecyclerScrollBinder; every other kind falls to the
        // UserListHolder default.
        switch (this.kind) {
            case 17: {
                ListDialog listDialog = (ListDialog) this.target;
                DialogListItem item = (DialogListItem) obj;
                // Dismissal is requested before the listener runs, and it happens even when no
                // listener is set.
                listDialog.dialog.dismiss();
                OnItemClickListener<DialogListItem> listener = listDialog.itemClickListener;
                if (listener != null) {
                    listener.onItemClick(view, position, item);
                }
                break;
            }
            case 18: {
                MessageSearchFragment fragment = (MessageSearchFragment) this.target;
                BaseMessage message = (BaseMessage) obj;
                LogHelper.logFormatted(">> MessageSearchFragment::onItemClicked(position=%s)", position);
                // Without a context, such as a fragment not attached, the click is dropped and no
                // activity starts.
                if (fragment.getContext() != null) {
                    BaseChannel channel = ((MessageSearchViewModel) fragment.viewModel).channel;
                    // A missing channel does not stop the launch; newIntent then receives an empty
                    // URL.
                    String channelUrl = channel == null ? "" : channel.url;
                    Context context = fragment.getContext();
                    // The clicked message's creation time becomes the KEY_STARTING_POINT extra,
                    // and KEY_FROM_SEARCH_RESULT marks this launch as coming from a search result.
                    long startingPoint = message.createdAt;
                    Intent intent = ChannelActivity.newIntent(context, channelUrl);
                    intent.putExtra("KEY_STARTING_POINT", startingPoint);
                    intent.putExtra("KEY_FROM_SEARCH_RESULT", true);
                    fragment.startActivity(intent);
                }
                break;
            }
            case 21: {
                SelectionController controller = (SelectionController) this.target;
                // Same order as kind 17: dismiss first, then forward the untouched view, position
                // and item.
                controller.dismiss();
                OnItemClickListener listener = controller.itemClickListener;
                if (listener != null) {
                    listener.onItemClick(view, position, obj);
                }
                break;
            }
            case 23: {
                ChannelListAdapterHolder holder = (ChannelListAdapterHolder) this.target;
                BaseMessage message = (BaseMessage) obj;
                // The holder's field named items is the message click listener being forwarded to.
                OnItemClickListener<BaseMessage> listener = holder.items;
                if (listener != null) {
                    listener.onItemClick(view, position, message);
                }
                break;
            }
            case 24: {
                RecyclerScrollBinder binder = (RecyclerScrollBinder) this.target;
                OpenChannel channel = (OpenChannel) obj;
                // The binder's field named pagedList is the channel click listener being forwarded
                // to.
                OnItemClickListener<OpenChannel> listener = binder.pagedList;
                if (listener != null) {
                    listener.onItemClick(view, position, channel);
                }
                break;
            }
            default: {
                // Reached by every kind not matched above, so a wrong kind with a different target
                // fails on this cast.
                UserListHolder holder = (UserListHolder) this.target;
                User2 user = (User2) obj;
                OnItemClickListener listener = holder.itemClickListener;
                if (listener != null) {
                    listener.onItemClick(view, position, user);
                }
                break;
            }
        }
    }

    @Override
    public final void onItemLongClick(View view, int position, Object obj) {

        // Any kind other than 19 expects a ChannelListComponent target.
        switch (this.kind) {
            case 19: {
                // Kind 19 forwards open-channel long clicks; a null listener makes the long click
                // a no-op.
                RecyclerScrollBinder holder = (RecyclerScrollBinder) this.target;
                OpenChannel channel = (OpenChannel) obj;
                OnItemLongClickListener<OpenChannel> listener = holder.itemLongClickListener;
                if (listener != null) {
                    listener.onItemLongClick(view, position, channel);
                }
                break;
            }
            default: {
                ChannelListComponent menu = (ChannelListComponent) this.target;
                GroupChannel channel = (GroupChannel) obj;
                OnItemLongClickListener<GroupChannel> listener = menu.itemLongClickListener;
                if (listener != null) {
                    listener.onItemLongClick(view, position, channel);
                }
                break;
            }
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Position 0 gets the live pricing label and tracking key, and position 1 the pricing
        // analysis ones; any other position is left with no text and no tracking call.
        MarketAnalysisActivity activity = (MarketAnalysisActivity) target;
        if (position != 0) {
            if (position == 1) {
                tab.setText(activity.labels.get("lbl_pricing_analysis"));
                activity.trackTab("pricing_analysis");
            }
        } else {
            tab.setText(activity.labels.get("lbl_live_pricing"));
            activity.trackTab("live_pricing");
        }
    }

    @Override
    public final void onTimeout2(Object value) {
        // Kind 12 sweeps stale typing entries through a ChannelManager target; any other kind
        // reports a ping timeout through a HeartbeatManager target, and value is not read in
        // either branch.
        switch (this.kind) {
            case 12:
                ChannelManager handler = (ChannelManager) target;
                for (GroupChannel channel : handler.channelCache.values()) {
                    // Used as a flag, 0 or 1, recording whether this channel lost any typing
                    // entry.
                    int changed;

                    // Pruning happens under the channel's monitor, while the broadcast below runs
                    // after the lock is released.
                    synchronized (channel) {
                        long now = System.currentTimeMillis();
                        changed = 0;
                        // entries whose timestamp is ten seconds old or more are removed
                        for (Map.Entry<String, kotlin.Pair<Long, User2>> entry : channel.typingStatusMap.entrySet()) {
                            String key = entry.getKey();
                            // Example: an entry stamped 12,000 ms before now gives 12,000 >=
                            // 10,000 and is removed, while one stamped 9,999 ms before now stays.
                            if (now - entry.getValue().getFirst().longValue() >= TimeUnit.SECONDS.toMillis(10L)) {
                                channel.typingStatusMap.remove(key);
                                changed = 1;
                            }
                        }
                    }

                    // A channel sends one TypingEvent however many entries it lost, and channels
                    // with no removals send none.
                    if (changed != 0) {
                        TypingEvent action = new TypingEvent(channel);
                        handler.broadcastToAll(action);
                    }
                }
                break;
            default:
                HeartbeatManager heartbeat = (HeartbeatManager) target;
                LogHelper.logDebug(LogCategory.PINGER, "[Pinger] sendPing timeout");
                // The heartbeat's error callback receives a new ConnectionException; nothing here
                // retries the ping.
                heartbeat.onErrorCallback.invoke(new ConnectionException("sendPing timed out.", null, 2, 1));
        }

    }

    @Override
    public final void handle(Provider provider) {
        // Runs once the deferred analytics provider is available; the target must be the ItemStore
        // that receives the bridge and logger.
        ItemStore store = (ItemStore) target;
        AnalyticsConnector crashData = (AnalyticsConnector) provider.get();
        CrashlyticsOriginAnalyticsEventLogger reader = new CrashlyticsOriginAnalyticsEventLogger(crashData);
        CrashSlot slot = new CrashSlot();
        // Registration is tried under "clx" first and under "crash" only if that returns null; if
        // both return null, nothing is wired and the store's fields stay as they were.
        AnalyticsConnector.AnalyticsConnectorHandle entry = crashData.registerAnalyticsConnectorListener("clx", slot);
        if (entry == null) {
            entry = crashData.registerAnalyticsConnectorListener("crash", slot);
        }

        if (entry != null) {
            BundleEventBridge bridge = new BundleEventBridge();
            // Wraps the origin logger created above with a 500 millisecond limit; the same
            // instance goes to both slot and store.
            BlockingAnalyticsEventLogger debouncer = new BlockingAnalyticsEventLogger(reader, 500, TimeUnit.MILLISECONDS);
            // Locking the store keeps the observer iteration and the four field writes together
            // with respect to other code that synchronizes on it.
            synchronized (store) {
                // the bridge ends up holding the last registered observer
                Iterator<BreadcrumbHandler> iterator = store.observers.iterator();
                while (iterator.hasNext()) {
                    bridge.registerBreadcrumbHandler(iterator.next());
                }
                // Slot and store end up sharing one bridge and one logger instance.
                slot.bridge = bridge;
                slot.timer = debouncer;
                store.bridge = bridge;
                store.timer = debouncer;
            }
        }
    }

    @Override
    public final void onPermissionGranted() {
        // Kind 15 opens the gallery for an ImageCaptureFragment; every other kind shows the
        // channel image chooser of a ChannelSettingsFragment.
        switch (kind) {
            case 15:
                ImageCaptureFragment imageFrag = (ImageCaptureFragment) target;
                Intent intent = IntentFactory.getGalleryIntent();
                imageFrag.galleryLauncher.launch(intent, null);
                break;
            default:
                ChannelSettingsFragment fragment = (ChannelSettingsFragment) target;
                // A fragment without a context shows no dialog, so the granted permission leads to
                // no visible action.
                if (fragment.getContext() != null) {
                    // Offers camera and gallery items in that order; the choice is handled by an
                    // ImagePickListener built on this fragment.
                    DialogFactory.showListDialog(fragment.getContext(), fragment.getString(R.string.sb_text_channel_settings_change_channel_image), new DialogListItem[]{new DialogListItem(R.string.sb_text_channel_settings_change_channel_image_camera), new DialogListItem(R.string.sb_text_channel_settings_change_channel_image_gallery)}, new ImagePickListener(fragment));
                }
        }

    }

    @Override
    public final void onResult(ApiException exception) {
        // Kind 27 completes authentication on an AuthenticateHandler; every other kind treats
        // target as a ChannelViewModel.RefreshAction and, on success, may fetch change logs.
        switch (kind) {
            case 27:
                AuthenticateHandler marker = (AuthenticateHandler) target;
                if (exception != null) {
                    // The handler gets exactly one non-null argument: the exception on failure, or
                    // the current user on success.
                    marker.onResult(null, exception);
                } else {
                    marker.onResult(SendbirdChat.getCurrentUser(), null);
                }
                break;
            default:
                ChannelViewModel.RefreshAction callback = (ChannelViewModel.RefreshAction) target;
                // In this branch a failed refresh does nothing at all, with no log and no
                // callback.
                if (exception == null) {
                    ChannelViewModel viewModel = callback.viewModel;
                    BaseChannel channel = viewModel.channelWrapper;
                    // Without message list params no change-log request is made, because the
                    // request needs them.
                    if (viewModel.messageListParams != null) {
                        String channelUrl = channel.url;
                        int count = viewModel.messageCollection.size();
                        MessageStore messages = viewModel.messageCollection;
                        BaseMessage edgeMessage;
                        // An empty store gives a null edge message, which leads to lastSyncTs 0
                        // and no fetch.
                        if (messages.messages.isEmpty()) {
                            edgeMessage = null;
                        } else {
                            // Order 2 takes the set's first element and any other order takes its
                            // last, so the edge used follows the collection's ordering.
                            int order = messages.order;
                            TreeSet set = messages.messages;
                            edgeMessage = (BaseMessage) (order == 2 ? set.first() : set.last());
                        }

                        long lastSyncTs;
                        // Both a positive size and a non-null edge are required; otherwise the
                        // timestamp falls back to 0.
                        if (count > 0 && edgeMessage != null) {
                            lastSyncTs = edgeMessage.createdAt;
                        } else {
                            lastSyncTs = 0L;
                        }

                        LogHelper.logFormatted("++ change logs channel url = %s, lastSyncTs = %s", channelUrl, lastSyncTs);
                        // Example: an edge message created at 5000 starts a change-log request
                        // from 5000, while 0 skips the request entirely.
                        if (lastSyncTs > 0L) {
                            ChangeLogRequest request = new ChangeLogRequest(channel, lastSyncTs, viewModel.messageListParams);
                            ChangeLogLoadedHandler changeLogCallback = new ChangeLogLoadedHandler(viewModel);
                            // Each qualifying refresh creates a new single-thread executor to run
                            // the fetch, passing true along with the request and handler.
                            Executors.newSingleThreadExecutor().execute(new ListFetchTask(request, changeLogCallback, true));
                        }
                    }
                }
        }

    }

    @Override
    public final boolean onClick(View view) {
        // Ignores kind; the target must be a MessageListController.
        MessageListController controller = (MessageListController) target;
        // When a plain listener exists the result starts as true, but a non-null config replaces
        // it with its own return value; for example, a listener together with a config returning
        // false yields false.
        boolean handled = controller.onClickListener != null;
        if (controller.onClickListener != null) {
            View.OnClickListener listener = controller.onClickListener;
            listener.onClick(view);
        }

        OnConsumableClickListener config = controller.config;
        if (config != null) {
            handled = config.onClick(view);
        }

        return handled;
    }

    @Override
    public final void onRefresh() {
        // Kind 8 refreshes DataBookingsFragment and kind 10 GrossRevenueFragment; every other
        // kind, although default is written between them, goes to BookingMenuFragment.
        switch (kind) {
            case 8:
                DataBookingsFragment tabFragment = (DataBookingsFragment) target;
                tabFragment.refreshBookings();
                break;
            default:
                BookingMenuFragment menuFragment = (BookingMenuFragment) target;
                // The Loading state is posted before the child refresh; if the menu has no
                // bookings fragment, only the state changes.
                menuFragment.getViewModel().setStateEvent(BookingAction.Loading.INSTANCE);
                BookingsFragment bookingsFragment = menuFragment.bookingsFragment;
                if (bookingsFragment != null) {
                    bookingsFragment.refreshBookings();
                }
                break;
            case 10:
                GrossRevenueFragment revenueFragment = (GrossRevenueFragment) target;
                String periodType = revenueFragment.periodType;
                // A null period type is sent as an empty string rather than skipping the revenue
                // request.
                if (periodType == null) {
                    periodType = "";
                }

                revenueFragment.requestRevenue(periodType);
        }

    }

    @Override
    public final void onSuccess(Object result) {
        // The result must be an AppUpdateInfo, and the target a BaseAppUpdateActivity holding the
        // update manager.
        BaseAppUpdateActivity activity = (BaseAppUpdateActivity) target;
        // Only install status 11 (DOWNLOADED) completes the update; any other value does
        // nothing.
        if (((AppUpdateInfo) result).installStatus() == InstallStatus.DOWNLOADED) {
            AppUpdateManager updateManager = activity.appUpdateManager;
            updateManager.completeUpdate();
        }

    }

    @Override
    public final void onResult(List list, ApiException exception) {
        ((OnListResultHandler) target).onResult(list, exception);
    }
}
