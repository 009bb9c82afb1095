/*
 * Routes callbacks from many UI and SDK listener interfaces to screen objects through a single
 * adapter class. Each instance holds a target object and an int kind, both fixed at construction.
 * Each callback casts target to the type it expects. In methods that switch on kind, the kind
 * picks the screen type and branch that handle the event. Methods without a switch cast target the
 * same way for every kind, so the creator must pair each kind with a target of the matching type,
 * or the cast throws ClassCastException. The work itself is done through the target's own fields
 * and methods, such as fetch, dialog and preview calls.
 */
package unnamed;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.model.DialogListItem;

import com.sendbird.uikit.interfaces.OnItemClickListener;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.Player;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.belmelio.grow.app.databinding.ActivityInquiryBinding;
import com.belmelio.grow.app.ui.dashboard.InquiryActivity;
import com.belmelio.grow.app.ui.newdashboard.DashboardDetailActivity;
import com.sendbird.uikit.widgets.StatusFrameView;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class CallbackAdapter implements androidx.activity.result.ActivityResultCallback, com.sendbird.uikit.interfaces.OnListResultHandler, OnUserSelectChangedListener, SwipeRefreshLayout.OnRefreshListener, TabLayoutMediator.TabConfigurationStrategy, OnItemClickListener, com.sendbird.uikit.interfaces.OnItemLongClickListener, OnIdentifiableItemClickListener, TextCallback, ItemClickListener2, ItemClickHandler, CompletionHandler {

    /**
     * Receiver of every callback; its runtime type must match what the method and kind in use cast
     * it to.
     */
    public final Object target;
    /**
     * Selects the branch in onActivityResult, onItemClick, onConfigureTab and onRefresh; other
     * methods ignore it.
     */
    public final int kind;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 9:
                // Kind 9 picks a file by path extra, compresses it and attaches it to the inquiry
                // draft.
                InquiryActivity activity = (InquiryActivity) target;
                ActivityResult activityResult = (ActivityResult) result;
                // Any result code other than RESULT_OK hides the attachment preview.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    try {
                        if (activityResult.data != null) {
                            Intent intent = activityResult.data;
                            if (intent.hasExtra(activity.filePathExtraKey)) {
                                intent = activityResult.data;
                                // The extra must be present and non-empty; otherwise control falls
                                // through to hide the attachment preview.
                                if (!TextUtils.isEmpty((CharSequence) intent.getStringExtra(activity.filePathExtraKey))) {
                                    intent = activityResult.data;
                                    File file;
                                    String path = intent.getStringExtra(activity.filePathExtraKey);
                                    if (path != null) {
                                        file = new File(path);
                                    } else {
                                        file = null;
                                    }

                                    if (file != null) {
                                        // When compressImage returns null, the method returns
                                        // without hiding the preview, so whatever preview was
                                        // showing stays visible.
                                        File attachmentFile = activity.compressImage(file);
                                        if (attachmentFile != null) {
                                            String name = attachmentFile.getName();
                                            if (name == null) {
                                                name = "";
                                            }

                                            // The preview, draftNote and attachmentFile are all
                                            // set from the same compressed file, so the shown name
                                            // and the stored file agree.
                                            activity.showAttachmentPreview(name);
                                            activity.draftNote = name;
                                            activity.attachmentFile = attachmentFile;
                                        }

                                        return;
                                    }

                                    return;
                                }
                            }
                        }

                        ActivityInquiryBinding binding = activity.binding;
                        binding.attachmentPreview.setVisibility(View.GONE);
                    } catch (Exception exception) {
                        ActivityInquiryBinding binding = activity.binding;
                        binding.attachmentPreview.setVisibility(View.GONE);
                    }
                } else {
                    ActivityInquiryBinding binding = activity.binding;
                    binding.attachmentPreview.setVisibility(View.GONE);
                }
                return;

            default:

                // Every kind other than 9 lands here and treats target as the review sheet, which
                // takes a proof image by content URI.
                ReviewResponseBottomSheet sheet = (ReviewResponseBottomSheet) target;
                androidx.activity.result.ActivityResult activityResult1 = (androidx.activity.result.ActivityResult) result;
                // A non-OK result is ignored: nothing is shown, stored or logged.
                if (activityResult1.getResultCode() == Activity.RESULT_OK) {
                    try {
                        Intent data = activityResult1.getData();
                        if (data != null) {
                            Uri uri = data.getData();
                            if (uri != null) {
                                FragmentActivity fragmentAct = sheet.getActivity();
                                if (fragmentAct != null) {
                                    // The URI is resolved to a file path, then copied to cache. A
                                    // null path gives a null source file, which leads to the
                                    // invalid-format alert below.
                                    String path = CalendarDatesKt.getPathFromUri(fragmentAct, uri);
                                    File srcFile;
                                    if (path != null) {
                                        srcFile = new File(path);
                                    } else {
                                        srcFile = null;
                                    }

                                    File proofFile = null;
                                    if (srcFile != null) {
                                        proofFile = CalendarDatesKt.copyToCache(srcFile);
                                    }

                                    if (proofFile != null) {
                                        String name = proofFile.getName();
                                        if (name == null) {
                                            name = "";
                                        }

                                        sheet.showProofImage(name);
                                        sheet.pendingText = name;
                                        sheet.proofFile = proofFile;
                                    } else {
                                        // The alert uses the sheet's "ok" label for the positive
                                        // button, with no-op handlers, so dismissing it changes no
                                        // state.
                                        sheet.showAlertDialog("", sheet.invalidFormatMessage, sheet.labels.get("ok"), "", NoOpLambda.INSTANCE, EmptyConsumer.INSTANCE);
                                    }
                                }
                            }
                        }
                    } catch (Exception exception) {
                        // Failures are only logged here, unlike kind 9, which also hides its
                        // preview.
                        ErrorLogger.log(exception);
                    }
                }

        }

    }

    @Override
    public void onUserSelectChanged(List list, boolean hasMore) {
        // The header count follows the selection size; for example, three selected users set the
        // count to 3. hasMore is not used.
        HostFragment baseFragment = (CreateChannelFragment) target;
        ((CreateChannelComponent) baseFragment.component).headerComponent.setCount(list.size());
    }


    @Override
    public void onResult(List list, ApiException error) {
        HostFragment baseFragment = (HostFragment) target;
        // Progress dialogs are dismissed whether or not a presenter is set.
        if (((MemberListComponent) baseFragment.component).presenter != null) {
            ProgressDialogHelper.dismissAll();
        } else {
            ProgressDialogHelper.dismissAll();
        }

        // Only an error changes the status frame, and only if its view exists; the returned list
        // is not used here.
        if (error != null) {
            StatusFrameHelper statusFrameHelper = ((MemberListComponent) baseFragment.component).statusComponent;
            StatusFrameView.Status status = StatusFrameView.Status.ERROR;
            StatusFrameView statusView = statusFrameHelper.statusFrameView;
            if (statusView != null) {
                statusView.setStatus(status);
            }

        }
    }


    @Override
    public void onItemClick(android.view.View view, int position, Object item) {
        switch (kind) {
            case 19:
                // Kind 19 offers a one-item unban dialog titled with the member's nickname. The
                // choice goes to a CallbackDispatcher of kind 3 that carries the host and member.
                FlagHost flagHost = (FlagHost) target;
                User2 member = (User2) item;
                if (flagHost.getContext() != null) {
                    String title = member.nickname;
                    DialogListItem[] items = new DialogListItem[]{new DialogListItem(R.string.sb_text_unban_member)};
                    // Nothing is shown when the host has no context, for example after it is
                    // detached.
                    DialogFactory.showListDialog(flagHost.getContext(), title, items, new CallbackDispatcher(flagHost, member, 3));
                }
                return;

            case 22:
                MemberListFragment memberListFragment = (MemberListFragment) target;
                User2 member1 = (Member) item;
                if (memberListFragment.getContext() != null) {
                    String userId = member1.userId;
                    // True unless the clicked member is the current user. For example, current
                    // user "a" and clicked "b" give true, while "a" and "a" give false. With no
                    // current user and a null userId, Objects.equals returns true, so the flag is
                    // false.
                    boolean mentionListVisible = !Objects.equals(SendbirdChat.getCurrentUser() != null ? SendbirdChat.getCurrentUser().userId : null, userId);
                    DialogFactory.showUserProfileDialog(memberListFragment.getContext(), member1, mentionListVisible, null, ((MemberListComponent) memberListFragment.component).presenter);
                }
                return;
            case 25:
                // Kind 25 mirrors kind 22, but takes its presenter from the toggle component.
                ToggleSink sink = (ToggleSink) target;
                User2 member2 = (Member)item;
                if(null != sink.getContext()) {
                    String userId2 = member2.userId;
                    boolean mentionListVisible2 = !Objects.equals(SendbirdChat.getCurrentUser() != null ? SendbirdChat.getCurrentUser().userId : null, userId2);
                    DialogFactory.showUserProfileDialog(sink.getContext(), member2, mentionListVisible2, null, ((ToggleComponent)sink.component).presenter);
                }
                return;
        }

        // Any other kind treats target as the session holder and always passes false for the flag
        // that kinds 22 and 25 compute.
        SessionEventsHolder holder = (SessionEventsHolder)target;
        User2 sessionMember = (User2)item;
        if(null != holder.getContext()) {
            DialogFactory.showUserProfileDialog(holder.getContext(), sessionMember, false, null, ((SessionComponent)holder.component).presenter);
        }
    }

    @Override
    public void onItemLongClick(android.view.View view, int position, Object item) {
        com.sendbird.uikit.fragments.ChannelListFragment chf = (com.sendbird.uikit.fragments.ChannelListFragment) target;
        GroupChannel groupChannel = (GroupChannel) item;
        // A custom long-click listener on the fragment takes precedence and suppresses the
        // built-in menu.
        com.sendbird.uikit.interfaces.OnItemLongClickListener<GroupChannel> longClickListener = chf.longClickListener;
        if (null != longClickListener) {
            longClickListener.onItemLongClick(view, position, groupChannel);
        } else {
            boolean pushOff = groupChannel.myPushTriggerOption == GroupChannel.PushTriggerOption.OFF;
            // The first item toggles push: it reads "push on" when push is currently OFF and "push
            // off" otherwise. The second item leaves the channel.
            DialogListItem[] items = new DialogListItem[]{new DialogListItem(pushOff ? R.string.sb_text_channel_list_push_on : R.string.sb_text_channel_list_push_off), new DialogListItem(R.string.sb_text_channel_list_leave)};
            // The menu is built even when canShowMenu is false, but it is shown only when that
            // returns true.
            if (chf.canShowMenu()) {
                String title = com.sendbird.uikit.utils.ChannelUtils.makeTitleText(chf.requireContext(), groupChannel);
                // The selection goes to ChannelListMenuListener with kind 11, which carries the
                // fragment and channel.
                DialogFactory.showListDialog(chf.requireContext(), title, items, new ChannelListMenuListener(chf, groupChannel, 11));
            }
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab t, int p) {
        switch (kind) {
            case 11:
            DashboardDetailActivity channelFilterModel = (DashboardDetailActivity) target;
            // Kind 11 maps the tab position to a key through tabKeys, then to a label. A position
            // outside tabKeys throws ArrayIndexOutOfBoundsException.
            String label = channelFilterModel.labels.get(channelFilterModel.tabKeys[p]);
            t.setText(label);
            return;

            default:
                DashboardDetailActivity dashboardDetailActivity = (DashboardDetailActivity) target;
                // Other kinds support three fixed tabs; a position above 2 leaves that tab's text
                // unset.
                switch(p) {
                    case 0:
                        t.setText(dashboardDetailActivity.stringCache.get("tab_gross_revenue"));
                        return;
                    case 1:
                        t.setText(dashboardDetailActivity.stringCache.get("tab_occupancy"));
                        return;
                    case 2:
                        t.setText(dashboardDetailActivity.stringCache.get("tab_room_price"));
                        return;
                    default:
                }
        }

    }



    @Override
    public void onText(CharSequence s) {
        ChatManager chatManager = (ChatManager)target;
        String keyword;
        // A null input clears the query with null rather than an empty string.
        if (s != null) {
            keyword = s.toString();
        } else {
            keyword = null;
        }

        // Setting the query while locking the manager serializes it with any other code that
        // synchronizes on the same instance.
        synchronized (chatManager) {
            chatManager.queryFilter.setQuery(keyword);
        }
    }

    /** Kind 0: the SDK's answer to a message delete, handed on to target (a CompletionHandler). */
    @Override
    public void onResult(ApiException e) {
        ((CompletionHandler) target).onResult(e);
    }

    public void showErrorMessage(BaseMessage message) {
        // Target is a host listener, and the message comes from its host fragment; the failed
        // message argument is not used.
        HostFragment.Listener listener = (HostFragment.Listener)target;
        HostFragment fragment = listener.host;
        int errorMsg = R.string.sb_text_error_send_message;
        // If the component's errors field is null, this throws NullPointerException before any
        // message is shown.
        Objects.requireNonNull(((HostComponent) fragment.component).errors);
        fragment.showMessage(errorMsg);
    }



    @Override
    public void onError(ApiException error) {
        FlagViewModel flagViewModel = (FlagViewModel)target;
        // Progress dialogs are dismissed in both branches, so only the error check below changes
        // behaviour.
        if (((FlagComponent) flagViewModel.component).presenter != null) {
            ProgressDialogHelper.dismissAll();
        } else {
            ProgressDialogHelper.dismissAll();
        }

        if (error != null) {
            flagViewModel.showToast(R.string.sb_text_error_unregister_operator);
        }

    }


    @Override
    public void onRefresh() {
        switch (kind) {

            case 10:

                // Each refresh kind reloads its fragment's own data; kinds 10 and 12 call a
                // no-argument loader.
                AncillaryFragment fragment = (AncillaryFragment) target;
                fragment.reload();
                return;

            case 12:

                SummaryFragment summaryFragment = (SummaryFragment) target;
                summaryFragment.loadSummary();
                return;

            case 13:

                NotificationFragment notificationsFragment = (NotificationFragment) target;
                // Pagination is reset first, so the page passed below is whatever value the reset
                // leaves.
                notificationsFragment.resetPagination();
                // An empty or null filter uses fetchNotifications, and any non-empty filter uses
                // fetchNotificationsPage. Both receive the same arguments.
                if (TextUtils.isEmpty(notificationsFragment.filterText)) {
                    notificationsFragment.fetchNotifications(notificationsFragment.showAll, notificationsFragment.filterText, notificationsFragment.page);
                } else {
                    notificationsFragment.fetchNotificationsPage(notificationsFragment.showAll, notificationsFragment.filterText, notificationsFragment.page);
                }
                return;

            case 15:

                BookingInformationFragment bookingFragment = (BookingInformationFragment) target;
                String bookingId = bookingFragment.bookingId;
                // A null booking id is sent as an empty string, so the fetch is still called.
                if (bookingId == null) {
                    bookingId = "";
                }

                bookingFragment.fetchBookingData(bookingId);
                return;

            case 16:

                OccupancyFragment occupancyFragment = (OccupancyFragment) target;
                String period = occupancyFragment.period;
                // A null period is sent as an empty string.
                if (period == null) {
                    period = "";
                }

                occupancyFragment.fetchOccupancy(period);
                return;

            default:

                // Kinds without a case, including 11, fall to the room price reload, with a null
                // room id sent as an empty string.
                RoomPriceFragment roomPriceFragment = (RoomPriceFragment) target;
                String roomId = roomPriceFragment.roomId;
                if (roomId == null) {
                    roomId = "";
                }

                roomPriceFragment.loadRoomPriceData(roomId);


        }
    }


    @Override
    public void onIdentifiableItemClick(View view, String key, int positionId, Object message) {
        BaseMessageListComponent itemRemover = (BaseMessageListComponent) target;
        // The click is forwarded unchanged, with the item cast to BaseMessage; any other item type
        // throws ClassCastException.
        itemRemover.onMessageItemClicked(view, key, positionId, (BaseMessage) message);

    }


}
