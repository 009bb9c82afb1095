/*
 * Adapts many callback interfaces to one object: each instance pairs a target with an int kind,
 * every callback method casts target to the type it expects, and onItemClick, onConfigureTab,
 * onTextChanged, onPermissionGranted and onRefresh also switch on kind to pick a branch. Beyond
 * the two final fields the class holds no state; callbacks change the target, its fragments or
 * views, or static fields of other classes. A target whose runtime type does not match the cast in
 * the callback that fires throws ClassCastException only when that callback runs, so the caller
 * that builds an instance decides which interface it may be registered for.
 */
package unnamed;

import com.sendbird.uikit.interfaces.OnCompleteHandler;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.model.DialogListItem;
import com.sendbird.uikit.utils.FileUtils;

import android.content.Context;
import android.content.Intent;
import android.app.Activity;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.belmelio.grow.app.R;
import com.belmelio.grow.app.data.model.market.LivePriceCategory;
import com.belmelio.grow.app.data.model.market.LivePriceData;
import com.belmelio.grow.app.data.model.response.BookingListItem;
import com.belmelio.grow.app.ui.dashboard.autobilling.DataDetailActivity;
import com.belmelio.grow.app.ui.dashboard.autobilling.MaintenanceBudgetActivity;
import com.belmelio.grow.app.ui.whatsnew.activity.WhatsNewDetailsActivity;
import com.belmelio.redpartner.base.BaseChatActivity;
import com.belmelio.redpartner.ui.activity.GuestChatActivity;
import com.sendbird.uikit.activities.OpenChannelActivity;

import java.util.List;
import java.util.concurrent.CountDownLatch;

// Shared callback adapter; the behaviour of each callback depends on kind.
public final class RefreshHandler implements ActivityResultCallback, ObjectWrapperCallbacks.ResultSupplier,
        UserSelection.CompleteHandler, AccessibilityViewCommand,
        ResourceHolder, Continuation, SwipeRefreshLayout.OnRefreshListener, OnCompleteHandler,
        TabLayoutMediator.TabConfigurationStrategy, OnItemClickListener, TimeoutScheduler.TimeoutCallback,
        DelayCalculator, TextChangeCallback, PermissionHandler {
    /**
     * Every callback casts this to a specific class, so it must match whichever interface the
     * instance is registered under; nothing checks the pairing at construction.
     */
    public final Object target;
    /**
     * Read only by the switching methods; values with no case fall to the default branch, so kind
     * 0 passed to onRefresh, for example, reaches the WhatsNewDetailsActivity branch.
     */
    public final int kind;

    /**
     * Stores both values as given, with no null or range checks.
     */
    public RefreshHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        // The target must be a MaintenanceBudgetActivity, which also becomes the dialog's dismiss
        // listener.
        MaintenanceBudgetActivity maintenancebudgetactivity = (MaintenanceBudgetActivity) this.target;
        ActivityResult activityresult = (ActivityResult) result;
        // Any other result code, and a missing data intent, show no
        // dialog.
        if (activityresult.getResultCode() == Activity.RESULT_OK) {
            Intent intent = activityresult.getData();
            if (intent != null) {
                String s = intent.getStringExtra("CLAIM_SUBMIT_SUCCESS_TITLE");
                ClaimSuccessDialogFragment dialog;
                // The data intent is read a second time for the description; it was already found
                // non-null above, so the null guard here only keeps the read defensive.
                Intent intent1 = activityresult.getData();
                String descriptionText =
                        intent1 != null ? intent1.getStringExtra("CLAIM_SUBMIT_SUCCESS_DESCRIPTION") : null;
                dialog = new ClaimSuccessDialogFragment();
                // These three assignments go to static fields, so the values stay in place for any
                // later ClaimSuccessDialogFragment until overwritten, and must be set before show
                // is called.
                ClaimSuccessDialogFragment.dismissListener = maintenancebudgetactivity;
                ClaimSuccessDialogFragment.titleText = s;
                ClaimSuccessDialogFragment.bodyText = descriptionText;
                // The dialog is tagged with its class's canonical name in the activity's fragment
                // manager.
                dialog.show(maintenancebudgetactivity.getSupportFragmentManager(),
                        ClaimSuccessDialogFragment.class.getCanonicalName());
            }
        }
    }

    @Override
    public void onUserSelectComplete2(List list) {
        // The target must be an OperatorRegisterFragment, although it is held through its
        // HostFragment type.
        HostFragment registerFragment = (OperatorRegisterFragment) this.target;
        Analytics.debug(">> RegisterOperators::onUserSelectComplete()");
        OperatorRegisterViewModel viewModel = (OperatorRegisterViewModel) registerFragment.viewModel;
        // One callback object reports both outcomes: when the view model has no channel it fails
        // at once with an ApiException and no operators are added; otherwise the channel's
        // addOperators result is routed to the same callback through a HandlerAdapter.
        ContextualCallback callback = new ContextualCallback(registerFragment, 28);
        BaseChannel channel = viewModel.channel;
        if (channel == null) {
            callback.onComplete(new ApiException("channel instance not exists"));
        } else {
            channel.addOperators(list, new HandlerAdapter(callback, 0));
        }
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        switch (kind) {
            case 16: {
                BaseChatActivity guestchatactivity = (GuestChatActivity) this.target;
                GroupChannel groupChannel = (GroupChannel) item;
                String channelUrl = groupChannel.url;
                // Only the channel URL, a false flag and the label "chat_homepage" are filled in;
                // every other field of the booking item is null.
                guestchatactivity.selectBooking(new BookingListItem(null, null, null, null, null, null, null, null, null,
                        null, null, null, false, channelUrl, null, null, "chat_homepage"));
                break;
            }
            case 20: {
                BookingMenuPresenter instantchatactivity = (BookingMenuPresenter) this.target;
                BaseMessage msg = (BaseMessage) item;
                instantchatactivity.handleMessageClick(view, position, msg);
                break;
            }
            case 24: {
                OpenChannelListFragment openchannelfragment = (OpenChannelListFragment) this.target;
                OpenChannel channel = (OpenChannel) item;
                // A listener set on the fragment takes the click in place of the built-in
                // navigation, which runs only when none is set and canNavigate returns true.
                OnItemClickListener listener = openchannelfragment.itemClickListener;
                if (listener != null) {
                    listener.onItemClick(view, position, channel);
                } else {
                    String channelUrl = channel.url;
                    if (openchannelfragment.canNavigate()) {
                        Context context = openchannelfragment.requireContext();
                        Intent intent = new Intent(context, OpenChannelActivity.class);
                        intent.putExtra("KEY_CHANNEL_URL", channelUrl);
                        openchannelfragment.startActivity(intent);
                    }
                }
                break;
            }
            case 25: {
                Fragment mutedListFragment = (UserActionFragment) this.target;
                User2 participant = (User2) item;
                // A fragment not attached to a context has no context to build the dialog, so the
                // click is dropped.
                if (mutedListFragment.getContext() == null) {
                    // do nothing
                } else {
                    Analytics.debug(">> OpenChannelMutedParticipantListFragment::onActionItemClicked()");
                    // The dialog offers a single unmute option, and the participant's nickname is
                    // its title; the chosen item is handled by a DelegatingCallback2 of kind 14.
                    DialogListItem[] items = {new DialogListItem(R.string.sb_text_unmute_participant)};
                    DialogFactory.showListDialog(mutedListFragment.getContext(), participant.nickname, items,
                            new DelegatingCallback2(mutedListFragment, participant, 14));
                }
                break;
            }
            case 26: {
                BannedParticipantListFragment openchannelbannedparticipantlistfragment =
                        (BannedParticipantListFragment) this.target;
                User2 bannedParticipant = (User2) item;
                if (openchannelbannedparticipantlistfragment.getContext() != null) {
                    // Banned participants are always shown with the other-user flag false, using
                    // the module's profile handler.
                    DialogFactory.showUserProfileDialog(openchannelbannedparticipantlistfragment.getContext(),
                            bannedParticipant, false, null,
                            ((BannedParticipantListModule) openchannelbannedparticipantlistfragment.module).profileHandler);
                }
                break;
            }
            case 28: {
                ChannelMemberListFragment memberListFragment = (ChannelMemberListFragment) this.target;
                User2 member = (User2) item;
                if (memberListFragment.getContext() != null) {
                    String userId = member.userId;
                    // The flag is false only when the member's user id equals the current user's;
                    // with no current user the null id is compared, so any member with a non-null
                    // id counts as another user.
                    boolean isOtherUser = !android.text.TextUtils.equals(SendbirdChat.getCurrentUser() == null ? null : SendbirdChat.getCurrentUser().userId, userId);
                    DialogFactory.showUserProfileDialog(memberListFragment.getContext(), member,
                            isOtherUser, null, ((ChannelMemberListModule) memberListFragment.module).profileHandler);
                }
                break;
            }
            // Every kind other than 16, 20, 24, 25, 26 and 28 lands here and needs a
            // ParticipantListFragment target; no profile handler is passed.
            default: {
                Fragment participantListFragment = (ParticipantListFragment) this.target;
                User2 participant = (User2) item;
                if (participantListFragment.getContext() != null) {
                    DialogFactory.showUserProfileDialog(participantListFragment.getContext(), participant, false, null,
                            null);
                }
                break;
            }
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        switch (kind) {
            case 12: {
                BookingInformationFragment bookingFragment = (BookingInformationFragment) this.target;
                // Position 0 maps to the "tab_completed" label, 1 to "tab_cancel" and 2 to
                // "tab_no_show"; any higher position leaves the tab text unset.
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            tab.setText(((LabelledBaseFragment) bookingFragment).labelMap.get("tab_no_show"));
                        }
                    } else {
                        tab.setText(((LabelledBaseFragment) bookingFragment).labelMap.get("tab_cancel"));
                    }
                } else {
                    tab.setText(((LabelledBaseFragment) bookingFragment).labelMap.get("tab_completed"));
                }
                break;
            }
            default: {
                LivePriceDetailsFragment livePriceFragment = (LivePriceDetailsFragment) this.target;
                LivePriceData livePriceData = livePriceFragment.livePriceData;
                String categoryName = null;
                if (livePriceData != null) {
                    List<LivePriceCategory> categories = livePriceData.getCategories();
                    if (categories != null) {
                        // The position indexes the category list directly, so a list shorter than
                        // the tab count throws IndexOutOfBoundsException; a missing data object,
                        // list or category sets the tab text to null.
                        LivePriceCategory category = categories.get(i);
                        if (category != null) {
                            categoryName = category.getCategoryName();
                        }
                    }
                }
                tab.setText(categoryName);
                break;
            }
        }
    }

    @Override
    public boolean perform(View view, final AccessibilityViewCommand.CommandArguments arguments) {
        var handleView = (BottomSheetDragHandleView) target;
        // The accessibility command is turned into a plain click on the drag handle; the arguments
        // are not read and the click's return value is passed back.
        return handleView.performClick();
    }

    @Override
    public void onTimeout2(Object obj) {
        HeartbeatManager pinger = (HeartbeatManager) this.target;
        LogHelper.logDebug(LogCategory.PINGER, ">> Pinger::onTimeout(timer : " + pinger.timer + ')');
        // Reads and clears the forced flag in one atomic step, so a single forced request yields
        // at most one forced ping.
        boolean forcedPing = pinger.forcedPing.getAndSet(false);
        // The 500 ms slack lets a ping go out slightly early: with a 15000 ms interval and last
        // activity 14600 ms ago, elapsed is 15100 and a ping is sent, where the raw 14600 would
        // have skipped it.
        long elapsed = System.currentTimeMillis() - pinger.lastActiveAt + 500L;
        if (!forcedPing && elapsed < pinger.pingInterval) {
            LogHelper.logDebug(LogCategory.PINGER,
                    "-- skip sendPing interval=" + pinger.pingInterval + ", diff=" + elapsed);
        } else {
            LogHelper.logDebug(LogCategory.PINGER, "[Pinger] sendPing(forcedPing: " + forcedPing + ")");
            PingCommand wscommand = new PingCommand(pinger.settings.loggingEnabled);
            // After the ping is handed to sendCommand, a pong timer is armed for the reply.
            pinger.sendCommand.invoke(wscommand);
            // Replacing the pong timer under the pinger's monitor stops the old timer and installs
            // the new one as one step for other code locking the same object.
            synchronized (pinger) {
                LogHelper.logDebug(LogCategory.PINGER, "++ startPongTimer() pongTimer: " + pinger.pongTimer);
                pinger.stopPongTimer();
                // The new timer is named "pong", waits pongTimeout, and reports to a
                // RefreshListener of kind 13 bound to the same pinger.
                pinger.pongTimer = new TimeoutScheduler("pong", pinger.pongTimeout, new RefreshListener(pinger, 13));
                pinger.pongTimer.resume();
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        int currentKind = this.kind;
        boolean hasText = false;
        ChatInputView instantchatactivity;
        // Kind 21 drives a ChatInputView and every other kind a SearchInputView; both are enabled
        // exactly when the text is non-empty.
        switch (currentKind) {
            case 21:
                instantchatactivity = (ChatInputView) this.target;
                if (text.length() > 0) {
                    hasText = true;
                }
                instantchatactivity.setEnabledState(hasText);
                break;
            default:
                SearchInputView chooseactivity = (SearchInputView) this.target;
                if (text.length() > 0) {
                    hasText = true;
                }
                chooseactivity.setEnabledState(hasText);
        }
    }

    @Override
    public void onPermissionGranted() {
        switch (kind) {
            // Kind 19 opens the gallery; any other kind takes the camera path below.
            case 19: {
                ImageCaptureFragment pickerFragment = (ImageCaptureFragment) this.target;
                Intent galleryIntent = IntentFactory.getGalleryIntent();
                pickerFragment.galleryLauncher.launch(galleryIntent, null);
                break;
            }
            default:
                ImageCaptureFragment captureFragment = (ImageCaptureFragment) this.target;
                if (captureFragment.getContext() == null) {
                    // do nothing
                } else {
                    // The image Uri is created and stored on the fragment before the camera
                    // starts; if no context is attached or no Uri can be created, nothing
                    // launches.
                    captureFragment.mediaUri = FileUtils.createImageFileUri(captureFragment.getContext());
                    Intent intent;

                    if (captureFragment.mediaUri == null) {
                        // do nothing
                    } else {
                        intent = IntentFactory.getCameraIntent(captureFragment.getContext(),
                                captureFragment.mediaUri);
                        // The camera launches only when some activity can handle the intent;
                        // otherwise the call ends quietly, with mediaUri still set.
                        if (IntentFactory.hasIntentHandler(captureFragment.getContext(), intent)) {
                            captureFragment.cameraLauncher.launch(intent, null);
                        }
                    }
                }
        }
    }

    @Override
    public Object then(Task task) {
        CountDownLatch latch = (CountDownLatch) this.target;
        // The task's outcome is not inspected, so success and failure both count the latch down; a
        // waiter is released once the count reaches zero.
        latch.countDown();
        return null;
    }

    @Override
    public void onComplete(ApiException e) {
        BannedUserListFragment bannedListFragment = (BannedUserListFragment) this.target;
        // Open progress dialogs are dismissed on both paths, whether or not the module has a
        // loading handler.
        if (((BannedUserListModule) bannedListFragment.module).loadingHandler != null) {
            ProgressDialogHelper.dismissAll();
        } else {
            ProgressDialogHelper.dismissAll();
        }

        // A null exception means the unban succeeded and nothing further is shown; any exception
        // shows the unban error message.
        if (e != null) {
            bannedListFragment.showError(R.string.sb_text_error_unban_member);
        }
    }

    @Override
    public Object apply(Object input) {
        CacheStore store = (CacheStore) this.target;
        CacheEntry entry = (CacheEntry) input;
        // The whole store is cleared whatever entry arrives, and null is returned as the
        // continuation's result.
        store.clear();
        return null;
    }


    @Override
    public void onRefresh() {
        switch (kind) {
            case 10: {
                DataDetailActivity activity = (DataDetailActivity) this.target;
                activity.refreshData();
                break;
            }
            case 14: {
                PropertyReviewFragment reviewFragment = (PropertyReviewFragment) this.target;
                // Paging is reset before the fetch, so the fetch runs from the reset paging state.
                reviewFragment.resetPaging();
                reviewFragment.fetchReviews();
                break;
            }
            // Any kind other than 10 and 14 needs a WhatsNewDetailsActivity target.
            default: {
                WhatsNewDetailsActivity activity = (WhatsNewDetailsActivity) this.target;
                activity.refreshData();
                break;
            }
        }
    }


    @Override
    public long computeDelay(long l) {
        RetryConfiguration retryConfiguration = (RetryConfiguration) this.target;
        // The attempt value is handed unchanged to the retry configuration, and its delay is
        // returned as is.
        return retryConfiguration.delayFor(l);
    }

    @Override
    public Object execute() {
        GuardedOperation cloudDeductionMainActivity = (GuardedOperation) this.target;

        // Returns whatever the guarded operation's perform call produces, unchanged.
        return cloudDeductionMainActivity.perform();
    }
}
