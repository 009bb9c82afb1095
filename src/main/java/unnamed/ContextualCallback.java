/*
 * Adapts one stored target object to many listener, task and chat callback interfaces, so a single
 * class can be passed wherever one of those callbacks is needed. Each callback method casts the
 * stored target to the type it expects. In onActivityResult, onComplete, onRefresh and onSuccess,
 * caseId picks the branch, and any caseId not listed falls to the default branch. The other
 * methods ignore caseId and cast to one fixed type. The constructor's pair must match the role the
 * instance is registered for, or the cast fails with a ClassCastException when the callback fires.
 */
package unnamed;

import com.sendbird.uikit.model.DialogListItem;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.view.Display;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.belmelio.grow.app.R;
import com.sendbird.uikit.interfaces.OnCompleteHandler;
import com.sendbird.uikit.utils.FileUtils;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.interfaces.OnItemLongClickListener;
import com.belmelio.grow.app.base.BaseAppUpdateActivity;
import com.belmelio.grow.app.base.NoOpResultCallback;
import com.belmelio.grow.app.databinding.ActivityInquiryBinding;
import com.belmelio.grow.app.data.model.market.LivePriceCategoryDetail;
import com.belmelio.grow.app.ui.dashboard.InquiryActivity;
import com.belmelio.grow.app.ui.dashboard.autobilling.MaintenanceBudgetRedeemFormActivity;
import com.belmelio.grow.app.ui.dashboard.fragment.DashBoardViewModel;
import com.belmelio.grow.app.ui.home.HomeActivity;
import com.belmelio.grow.app.ui.newdashboard.NewDashboardActivity;
import com.belmelio.grow.app.ui.whatsnew.activity.WhatsNewListActivity;
import com.belmelio.redpartner.ui.activity.RedPartnerHomeActivity;
import com.sendbird.uikit.activities.OpenChannelOperatorListActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ContextualCallback implements UserSelection.CompleteHandler, OnSuccessListener, SuccessContinuation, PermissionHandler, SwipeRefreshLayout.OnRefreshListener, TabLayoutMediator.TabConfigurationStrategy, OnCompleteHandler, ActivityResultCallback, TextChangeCallback, OnItemClickListener, OnItemLongClickListener
{
    // selects which of the callbacks this instance performs on its target
    public final int caseId;
    /**
     * Object every callback acts on. Its runtime type must match what the chosen method or branch
     * casts it to: a fragment, an activity, a List of LivePriceCategoryDetail, a presenter or the
     * plain value returned by then.
     */
    public final Object target;
    
    /**
     * Stores the pair without checking it; a wrong combination only shows up when a callback fires
     * and casts target.
     */
    public ContextualCallback(final Object target, final int caseId) {
        this.caseId = caseId;
        this.target = target;
    }
    
    /**
     * The result object must be an ActivityResult. caseId 13 serves the inquiry screen, 14 the
     * redeem form, and any other value the image-capture fragment.
     */
    @Override
    public void onActivityResult(final Object o) {
        switch (this.caseId) {
            default: {
                final ImageCaptureFragment imageCaptureFragment = (ImageCaptureFragment)this.target;
                final ActivityResult activityResult = (ActivityResult)o;
                Objects.requireNonNull(imageCaptureFragment);
                // Runs before the result code is checked, so it also happens on a cancelled pick.
                SendbirdChat.setLocalCachingEnabled(true);
                final Intent data = activityResult.getData();
                // -1 is Activity.RESULT_OK. A cancelled result or one without data leaves imageUri
                // and imageFile unchanged.
                if (activityResult.getResultCode() == -1 && data != null) {
                    // imageUri is overwritten before the permission check, so it holds the new Uri
                    // even when permissions are missing and no file is made.
                    imageCaptureFragment.imageUri = data.getData();
                    if (imageCaptureFragment.imageUri != null && imageCaptureFragment.hasPermissions()) {
                        try {
                            // Turns the content Uri into a File with the Sendbird file utility. On
                            // IOException the method returns before the profile component is
                            // updated.
                            imageCaptureFragment.imageFile = FileUtils.uriToFile(imageCaptureFragment.requireContext(), imageCaptureFragment.imageUri);
                        } catch (java.io.IOException unreadable) {
                            // An image that can't be read is not taken.
                            return;
                        }
                        // The cast needs the fragment's module to be an OpenChannelCreateModule.
                        // The preview gets the Uri, while imageFile keeps the file.
                        final Uri imageUri = imageCaptureFragment.imageUri;
                        ((OpenChannelCreateModule)imageCaptureFragment.module).profileComponent.setImageUri(imageUri);
                        return;
                    }
                }
                return;
            }
            case 14: {
                final MaintenanceBudgetRedeemFormActivity maintenanceBudgetRedeemFormActivity = (MaintenanceBudgetRedeemFormActivity)this.target;
                final ActivityResult activityResult = (ActivityResult)o;
                Intrinsics.requireNonNullParam(maintenanceBudgetRedeemFormActivity, "this$0");
                // Only RESULT_OK is acted on; a cancel does nothing here, unlike case 13, which
                // hides the attachment preview.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    try {
                        // The loading indicator is switched off before the picked images are
                        // handed over. Any exception from these calls is logged, not thrown back
                        // to the result dispatcher.
                        maintenanceBudgetRedeemFormActivity.showLoadingWithCancel(false);
                        final Intent data = activityResult.getData();
                        final LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(maintenanceBudgetRedeemFormActivity);
                        maintenanceBudgetRedeemFormActivity.onImagesPicked(data);
                    }
                    catch (Exception ex) {
                        ErrorLogger.logException(ex);
                    }
                }
                return;
            }
            case 13: {
                final InquiryActivity inquiryActivity = (InquiryActivity)this.target;
                final ActivityResult activityResult = (ActivityResult)o;
                Intrinsics.requireNonNullParam(inquiryActivity, "this$0");
                // Every outcome other than a usable compressed image ends with the attachment
                // preview hidden: a cancel (else branch), an exception (catch) or a failed path or
                // compression (alert branch).
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    try {
                        final Intent data = activityResult.getData();
                        if (data != null) {
                            final Uri imageUri = data.getData();
                            if (imageUri != null) {
                                // Resolves the content Uri to a filesystem path. A null path gives
                                // a null file, so compression is skipped and the invalid-format
                                // alert is shown.
                                final String realFilePath = CalendarDatesKt.getPathFromUri(inquiryActivity, imageUri);
                                File file;
                                if (realFilePath != null) {
                                    file = new File(realFilePath);
                                }
                                else {
                                    file = null;
                                }
                                File compressedFile;
                                if (file != null) {
                                    // The compressed copy, not the picked original, becomes the
                                    // attachment. A null return from compressImage leads to the
                                    // alert below.
                                    compressedFile = inquiryActivity.compressImage(file);
                                }
                                else {
                                    compressedFile = null;
                                }
                                if (compressedFile != null) {
                                    String name;
                                    // An empty name replaces a null one, so the preview and
                                    // draftNote get a non-null string.
                                    if ((name = compressedFile.getName()) == null) {
                                        name = "";
                                    }
                                    inquiryActivity.showAttachmentPreview(name);
                                    inquiryActivity.draftNote = name;
                                    inquiryActivity.attachmentFile = compressedFile;
                                }
                                else {
                                    final ActivityInquiryBinding binding = inquiryActivity.binding;
                                    // binding must already be set. If it is null, this ends in an
                                    // exception whether or not throwUninitialized returns.
                                    if (binding == null) {
                                        Intrinsics.throwUninitialized("binding");
                                        throw null;
                                    }
                                    binding.attachmentPreview.setVisibility(View.GONE);
                                    // Title and second-button text are empty, and both button
                                    // callbacks are the shared no-op instance.
                                    inquiryActivity.showAlertDialog("", inquiryActivity.invalidFormatMessage, inquiryActivity.stringCache.get("ok"), "", NoOpResultCallback.INSTANCE, NoOpResultCallback.INSTANCE);
                                }
                            }
                            // The attach-image analytics event is sent whenever data is non-null,
                            // even if its Uri was null or the image was rejected.
                            final HashMap<String, Object> defaultParams = inquiryActivity.getAnalyticsUtil().buildUserProperties();
                            defaultParams.put("purpose", "attach_image");
                            inquiryActivity.getAnalyticsUtil().trackEvent("Inbox page_button clicked", defaultParams);
                        }
                    }
                    catch (Exception ex2) {
                        final ActivityInquiryBinding binding = inquiryActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitialized("binding");
                            throw null;
                        }
                        binding.attachmentPreview.setVisibility(View.GONE);
                    }
                }
                else {
                    final ActivityInquiryBinding binding = inquiryActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitialized("binding");
                        throw null;
                    }
                    binding.attachmentPreview.setVisibility(View.GONE);
                }
                return;
            }
        }
    }
    
    @Override
    public void onUserSelectComplete2(final List list) {
        // Invites the selected user ids to the channel held by the fragment's view model. With no
        // channel, invite is not called and the error goes through the same CallbackDispatcher
        // that handles the invite result.
        final InviteUserFragment inviteUserFragment = (InviteUserFragment)this.target;
        Objects.requireNonNull(inviteUserFragment);
        LogHelper.logFormatted(">> InviteUserFragment::onUserSelectComplete()");
        LogHelper.logFormatted(">> InviteUserFragment::inviteUser()");
        final GroupChannel channelRequest = ((InviteHolder)inviteUserFragment.viewModel).channel;
        final CallbackDispatcher callbackDispatcher = new CallbackDispatcher(inviteUserFragment, channelRequest, 6);
        if (channelRequest == null) {
            callbackDispatcher.onComplete(new ApiException("channel instance not exists"));
        }
        else {
            final HandlerAdapter resultCallback = new HandlerAdapter(callbackDispatcher, 0);
            Intrinsics.requireNonNullParam(list, "userIds");
            // requireNonNullParam rejects a null list before invite runs; resultCallback carries
            // the dispatcher to the invite call.
            channelRequest.invite(list, resultCallback);
        }
    }
    
    
    /**
     * Ignores the view and the position; the clicked item must be a User2. Nothing is shown once
     * the fragment has no context, for example after it is detached. The dialog's single entry is
     * the unban option, handled by DelegatingCallback2 with this user and case 5.
     */
    @Override
    public void onItemClick(final View view, final int n, final Object o) {
        final Fragment sessionEventsHolder = (SessionEventsHolder)this.target;
        final User2 user = (User2)o;
        if (sessionEventsHolder.getContext() != null) {
            DialogFactory.showListDialog(sessionEventsHolder.getContext(), user.nickname, new DialogListItem[] { new DialogListItem(R.string.sb_text_unban_participant) }, new DelegatingCallback2(sessionEventsHolder, user, 5));
        }
    }
    
    /**
     * Tab n takes its label from element n of the target list, so the list needs at least as many
     * entries as there are tabs. A null entry passes null to setText.
     */
    @Override
    public void onConfigureTab(final TabLayout.Tab tab, final int n) {
        final List list = (List)this.target;
        final LivePriceCategoryDetail livePriceCategoryDetail = (LivePriceCategoryDetail)list.get(n);
        tab.setText(livePriceCategoryDetail != null ? livePriceCategoryDetail.getRoomName() : null);
    }
    
    /**
     * Ignores the continuation input and returns an already-completed Task that carries target, so
     * the chained task resolves with the object given to the constructor.
     */
    @Override
    public Task then(final Object o) {
        // The fetched configs are already stored: the fetch response itself is the result.
        final Object fetchCallback = this.target;
        return Tasks.forResult(fetchCallback);
    }
    
    /**
     * Enables the chat manager whenever the text is non-empty. For example, typing one character
     * enables it and clearing back to length 0 disables it. The three position arguments are not
     * used.
     */
    @Override
    public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        final ChatManager chatManager = (ChatManager)this.target;
        chatManager.setEnabled(charSequence.length() > 0);
    }
    
    /**
     * Offers camera or gallery for the new channel image only after permission is granted, and
     * ImagePickListener receives the choice. A fragment without a context shows nothing.
     */
    @Override
    public void onPermissionGranted() {
        final ChannelSettingsFragment channelSettingsFragment = (ChannelSettingsFragment)this.target;
        final int request_CODE = ChannelSettingsFragment.REQUEST_CODE;
        if (channelSettingsFragment.getContext() != null) {
            DialogFactory.showListDialog(channelSettingsFragment.getContext(), channelSettingsFragment.getString(R.string.sb_text_channel_settings_change_channel_image), new DialogListItem[] { new DialogListItem(R.string.sb_text_channel_settings_change_channel_image_camera), new DialogListItem(R.string.sb_text_channel_settings_change_channel_image_gallery) }, new ImagePickListener(channelSettingsFragment));
        }
    }
    
    /**
     * A null ApiException means success. caseId 28 handles operator registration, and any other
     * value handles the open-channel delete.
     */
    @Override
    public void onComplete(final ApiException ex) {
        switch (this.caseId) {
            default: {
                final OpenChannelSettingsFragment openChannelSettingsFragment = (OpenChannelSettingsFragment)this.target;
                if (((ChannelSettingsComponents)openChannelSettingsFragment.module).appearance != null) {
                    ProgressDialogHelper.dismissAll();
                }
                else {
                    ProgressDialogHelper.dismissAll();
                }
                // On success the default branch only dismisses the progress dialogs.
                if (ex != null) {
                    openChannelSettingsFragment.showErrorToast(R.string.sb_text_error_delete_channel);
                    return;
                }
                break;
            }
            case 28: {
                final OperatorRegisterFragment operatorRegisterFragment = (OperatorRegisterFragment)this.target;
                final int request_CODE = OperatorRegisterFragment.REQUEST_CODE;
                if (ex != null) {
                    operatorRegisterFragment.showErrorToast(R.string.sb_text_error_register_operator);
                    LogHelper.logErrorThrowable(ex);
                }
                else {
                    // setResult(-1) reports RESULT_OK with an Intent for the operator list screen.
                    // finishScreen runs even when getActivity is null and no result is set.
                    if (operatorRegisterFragment.getActivity() != null) {
                        final Intent intent = new Intent(operatorRegisterFragment.getActivity(), OpenChannelOperatorListActivity.class);
                        operatorRegisterFragment.getActivity().setResult(-1, intent);
                    }
                    operatorRegisterFragment.finishScreen();
                    return;
                }
                break;
            }
        }
    }
    
    
    
    
    /**
     * Swipe-to-refresh handler. caseId 15, 16, 18, 19 and 20 each reload one screen, and any other
     * value, 17 included, refreshes a HostFragment.
     */
    @Override
    public void onRefresh() {
        switch (this.caseId) {
            default: {
                ((HostFragment)this.target).refresh();
                return;
            }
            case 20: {
                final RedPartnerHomeActivity redPartnerHomeActivity = (RedPartnerHomeActivity)this.target;
                final int request_CODE = RedPartnerHomeActivity.REQUEST_CODE;
                Intrinsics.requireNonNullParam(redPartnerHomeActivity, "this$0");
                redPartnerHomeActivity.refreshHome();
                return;
            }
            case 19: {
                final WhatsNewListActivity whatsNewListActivity = (WhatsNewListActivity)this.target;
                Intrinsics.requireNonNullParam(whatsNewListActivity, "this$0");
                whatsNewListActivity.loadWhatsNew();
                return;
            }
            case 18: {
                final MonthlyGrossRevenueFragment monthlyGrossRevenueFragment = (MonthlyGrossRevenueFragment)this.target;
                Intrinsics.requireNonNullParam(monthlyGrossRevenueFragment, "this$0");
                monthlyGrossRevenueFragment.fetchMonthlyRevenue();
                return;
            }
            case 16: {
                final NewDashboardActivity newDashboardActivity = (NewDashboardActivity)this.target;
                Intrinsics.requireNonNullParam(newDashboardActivity, "this$0");
                newDashboardActivity.refreshDashboard();
                return;
            }
            case 15: {
                final HomeActivity homeActivity = (HomeActivity)this.target;
                Intrinsics.requireNonNullParam(homeActivity, "this$0");
                // Clears the pending-refresh counter and removes the queued refresh runnable
                // first, so a timed refresh already posted does not run after this manual one.
                homeActivity.pendingRefreshes = 0;
                final Runnable refreshRunnable = homeActivity.refreshRunnable;
                if (refreshRunnable != null) {
                    final Handler refreshHandler = homeActivity.refreshHandler;
                    if (refreshHandler != null) {
                        refreshHandler.removeCallbacks(refreshRunnable);
                    }
                }
                homeActivity.reloadDashboard();
                homeActivity.refreshData();
                ((DashBoardViewModel)homeActivity.dashboardViewModelLazy.getValue()).setStateEvent(PropertyAction.Refresh.INSTANCE);
                return;
            }
        }
    }
    
    /**
     * Receives the app-update query result. Every caseId runs the default branch, which shows the
     * update dialog only when an update is available and today is later than the stored pending
     * date.
     */
    @Override
    public void onSuccess(final Object o) {
        switch (this.caseId) {
            default: {
                final BaseAppUpdateActivity baseAppUpdateActivity = (BaseAppUpdateActivity)this.target;
                final AppUpdateInfo appUpdateInfo = (AppUpdateInfo)o;
                Intrinsics.requireNonNullParam(baseAppUpdateActivity, "this$0");
                // 2 is the Play Core value for an available update. Any other state, or a null
                // info, does nothing.
                if (appUpdateInfo != null && appUpdateInfo.updateAvailability() == 2) {
                    String format;
                    try {
                        final Date time = Calendar.getInstance().getTime();
                        // Today's date in MM/dd/yyyy form; a formatting failure leaves an empty
                        // string.
                        format = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(time);
                        Intrinsics.checkNotNullMessage(format, "df.format(c)");
                    }
                    catch (Exception ex) {
                        format = "";
                    }
                    String string;
                    // An unset stored date becomes empty text. That fails to parse, so the text
                    // compare decides, and any non-empty today sorts after empty, so the dialog
                    // shows.
                    if ((string = PreferencesStore.PrefKey.PENDING_APP_UPDATE_DATE.getString()) == null) {
                        string = "";
                    }
                    // The two MM/dd/yyyy strings are compared as dates (as text if either cannot
                    // be parsed); the dialog shows only when today is after the stored one.
                    if (isAfterStoredDate(format, string)) {
                        // updateInfo and the dialog are stored before the state check, so they are
                        // set even when the dialog is not shown.
                        baseAppUpdateActivity.updateInfo = appUpdateInfo;
                        baseAppUpdateActivity.appUpdateListener = new UpdateDialogFragment(baseAppUpdateActivity);
                        final FragmentManager supportFragmentManager = baseAppUpdateActivity.getSupportFragmentManager();
                        Intrinsics.checkNotNullMessage(supportFragmentManager, "supportFragmentManager");
                        // show is skipped while the activity is finishing or destroyed, or after
                        // its state is saved, because committing a fragment after that point
                        // throws IllegalStateException.
                        if (!baseAppUpdateActivity.isDestroyed() && !baseAppUpdateActivity.isFinishing() && !supportFragmentManager.isStateSaved()) {
                            final UpdateDialogFragment appUpdateListener = baseAppUpdateActivity.appUpdateListener;
                            if (appUpdateListener != null) {
                                appUpdateListener.show(supportFragmentManager, UpdateDialogFragment.class.getCanonicalName());
                                return;
                            }
                            Intrinsics.throwUninitialized("dialog");
                            throw null;
                        }
                    }
                }
                break;
            }
        }
    }
    
    /**
     * Returns true only when today is strictly later; equal dates give false. If either string
     * fails to parse, for example an empty one, it falls back to comparing the two strings as
     * text.
     */
    private static boolean isAfterStoredDate(final String today, final String stored) {
        final SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
        try {
            return df.parse(today).after(df.parse(stored));
        }
        catch (Exception ex) {
            return today.compareTo(stored) > 0;
        }
    }
    
    /**
     * Hands the long-pressed view, position and message straight to the presenter's
     * onMessageAction; the item must be a BaseMessage.
     */
    @Override
    public void onItemLongClick(final View view, final int n, final Object o) {
        ((BookingMenuPresenter)this.target).onMessageAction(view, n, (BaseMessage)o);
    }
}
