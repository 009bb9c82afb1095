/*
 * Routes callbacks from many Android, Sendbird UIKit and app-specific listener interfaces to one
 * target object, casting it to the type each callback expects. Most methods ignore kind and always
 * use the same target type. onItemClick, onTextChanged, onError and onRefresh switch on kind
 * because several targets share those interface methods. An adapter must therefore be built with a
 * target whose type matches both the callback it will receive and its kind; otherwise the cast in
 * that method throws ClassCastException. The two final fields are the only state.
 */
package unnamed;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.model.DialogListItem;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.belmelio.grow.app.base.BaseActivity;
import com.belmelio.grow.app.ui.dashboard.ReviewActivity;
import com.belmelio.grow.app.ui.dashboard.autobilling.MaintenanceBudgetActivity;
import com.belmelio.grow.app.ui.help.HelpActivity;
import com.belmelio.grow.app.ui.newdashboard.DashboardDetailActivity;
import com.sendbird.uikit.internal.ui.components.StateHeaderView;
import com.sendbird.uikit.vm.MessageSearchViewModel;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONException;

// Shared callback implementation; kind selects which target a call is forwarded to.
public final class CallbackAdapter3 implements androidx.activity.result.ActivityResultCallback, com.sendbird.uikit.interfaces.OnSearchEventListener,
        ResourceHolder, SwipeRefreshLayout.OnRefreshListener, TabLayoutMediator.TabConfigurationStrategy,
        ItemClickListener, ItemClickListener2, OnUserSelectChangedListener, TextChangeCallback, OnIdentifiableItemClickListener,
        OnUserSelectionCompleteListener, ObjectWrapperCallbacks.ResultSupplier {
    /**
     * Read only by the switching methods; the values they test are 11 to 15, 17, 19, 20 and 22,
     * and any other value falls through to that method's default branch.
     */
    public final int kind;
    /**
     * Never cast here; each callback casts it on use, so one adapter serves exactly one target
     * type.
     */
    public final Object target;

    public CallbackAdapter3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Reloads the open channel list after the channel-creation screen returns, preferring an
     * installed refresh listener over the view model's own refresh.
     */
    @Override
    public void onActivityResult(Object obj) {
        OpenChannelListFragment screen = (OpenChannelListFragment) this.target;
        ActivityResult result = (ActivityResult) obj;
        int i = OpenChannelListFragment.CLASS_ID;
        // Fails fast with NullPointerException if the adapter was built with a null target.
        Objects.requireNonNull(screen);
        Analytics.infoFormat("++ create channel result=%s", result.getResultCode());
        // -1 is Activity.RESULT_OK, so a cancelled result (0) leaves the list as it is.
        if (result.getResultCode() == -1) {
            SwipeRefreshLayout.OnRefreshListener listener = screen.refreshListener;
            if (listener != null) {
                listener.onRefresh();
            } else {
                ((SearchViewModel) screen.viewModel).refresh();
            }
        }
    }

    /**
     * Keeps the header's count equal to the current selection size; the boolean argument is not
     * read.
     */
    @Override
    public void onUserSelectChanged(List list, boolean z) {
        HostFragment fragment = (UserListFragment) this.target;
        int i = UserListFragment.CLASS_ID;
        ((UserListModule) fragment.module).headerComponent.updateCount(list.size());
    }

    /**
     * Builds group channel parameters with the selected user ids, an empty name and cover URL, and
     * the current user as the sole operator, then asks the view model to create the channel.
     */
    @Override
    public void onUsersSelected(List list) {
        CreateChannelFragment fragment = (CreateChannelFragment) this.target;
        Objects.requireNonNull(fragment);
        GroupChannelCreateParams params = new GroupChannelCreateParams();
        params.setUserIds(list);
        params.name = "";
        params.setCoverUrl("");
        params.setOperatorUsers(Collections.singletonList(SendbirdChat.getCurrentUser()));
        // The distinct flag is set only when the fragment arguments carry KEY_DISTINCT; otherwise
        // the parameter keeps its default.
        if (fragment.getArguments() != null && fragment.getArguments().containsKey("KEY_DISTINCT")) {
            params.isDistinct = fragment.getArguments().getBoolean("KEY_DISTINCT");
        }
        ChannelTypeOption channelType = ((CreateChannelModule) fragment.module).params.selectedChannelType;
        Analytics.trace("=++ selected channel type : " + channelType);
        // Ordinal 1 marks a super channel and ordinal 2 a broadcast channel; any other ordinal,
        // such as 0, sets neither flag.
        int ordinal = channelType.ordinal();
        if (ordinal != 1) {
            if (ordinal == 2) {
                params.isBroadcast = Boolean.TRUE;
            }
        } else {
            params.isSuper = Boolean.TRUE;
        }
        Analytics.debug(">> CreateChannelFragment::createGroupChannel()");
        Analytics.debug("++ createGroupChannel params : " + params);
        CreateChannelViewModel viewModel = (CreateChannelViewModel) fragment.viewModel;
        CreateChannelCallback callback = new CreateChannelCallback(fragment, 0);
        Objects.requireNonNull(viewModel);
        Analytics.debug(StringBuilderFactory.create("++ createGroupChannel isCreatingChannel : ").append(viewModel.loading.get()).toString());
        // The atomic flag lets only one create request start; a call made while loading is already
        // true sends nothing.
        if (viewModel.loading.compareAndSet(false, true)) {
            GroupChannel.createChannel(params, new CreateChannelResultHandler(viewModel, callback));
        }
    }

    /**
     * Hides the keyboard, shows a loading indicator, then replaces the view model's query with one
     * for the trimmed keyword and loads its first page.
     */
    @Override
    public void onSearch(String str) {
        KeywordSearchFragment fragment = (KeywordSearchFragment) this.target;
        int i = KeywordSearchFragment.CLASS_ID;
        Objects.requireNonNull(fragment);
        Analytics.infoFormat("++ request search keyword : %s", str);
        if (fragment.getView() != null) {
            com.sendbird.uikit.utils.SoftInputUtils.hideSoftKeyboard(fragment.getView());
        }
        if (fragment.getContext() != null) {
            SearchModule module = (SearchModule) fragment.module;
            Context context = fragment.getContext();
            LoadingDialogHandler handler = module.loadingDialogHandler;
            // A module-supplied loading handler takes over from the default progress dialog; its
            // return value is ignored.
            if (handler != null) {
                handler.shouldShowLoadingDialog();
            } else {
                ProgressDialogHelper.showDialog(context);
            }
        }
        MessageSearchViewModel model = (MessageSearchViewModel) fragment.viewModel;
        SearchResultCallback resultProcessor = new SearchResultCallback(fragment, 23);
        Objects.requireNonNull(model);
        // A null or empty keyword starts no query.
        if (!MiscUtils.isNullOrEmpty(str)) {
            String trim = str.trim();
            Intrinsics.requireNonNullParam(trim, "keyword");
            Intrinsics.requireNonNullParam(ChannelListQuery.Order.SCORE, "order");
            ChannelListQuery query = model.query;
            boolean z;
            int i2;
            List<String> list;
            boolean z1;
            String str2;
            ChannelListQuery.Order order;
            long j;
            long j2;
            // With an earlier query, every setting except the keyword is carried over, so repeated
            // searches keep the same filters, limit, order and time window.
            if (query != null) {
                z1 = query.getShowEmpty();
                str2 = query.getNicknameFilter();
                z = query.getIncludePreview();
                i2 = query.getLimit();
                j2 = query.getCreatedBefore();
                list = query.getChannelUrls();
                order = model.query.getOrder();
                Intrinsics.requireNonNullParam(order, "<set-?>");
                j = model.query.getCreatedAfter();
            } else {
                GroupChannel channel = model.channel;
                j = channel == null ? 0L : Math.max(channel.joinedAt, channel.messageOffsetTimestamp);
                order = ChannelListQuery.Order.TIMESTAMP;
                Intrinsics.requireNonNullParam(order, "<set-?>");
                j2 = Long.MAX_VALUE;
                str2 = null;
                list = null;
                z = false;
                i2 = 20;
                z1 = false;
            }
            String str3 = model.channelUrl;
            SendbirdChat chat = SendbirdChat.INSTANCE;
            SendbirdChat current;
            // The constructor takes createdAfter (j) before createdBefore (j2); swapping them
            // would invert the time window.
            model.query = new ChannelListQuery((current = SendbirdChat.INSTANCE).getInstance().cacheContext, current.getInstance().cachingJobs,
                    new ChannelListQueryParams(trim, false, z, i2, j, j2, str3, str2, order, z1, list));
            // Old results are cleared first so the new first page does not append to a previous
            // search.
            List<BaseMessage> value = model.searchResultList.getValue();
            if (value != null) {
                value.clear();
            }
            model.query.loadNext(new MessageSearchQueryHandler(model, resultProcessor));
        }
    }

    /**
     * Shows a member's profile dialog for kind 19, or an unregister-operator action list
     * otherwise; nothing happens once the fragment has no context.
     */
    @Override
    public void onItemClick(View view, int i, Object obj) {
        switch (this.kind) {
            case 19:
                ChannelMemberFragment membersFragment = (ChannelMemberFragment) this.target;
                User2 user = (User2) obj;
                if (membersFragment.getContext() != null) {
                    String str = user.userId;
                    // The flag is true unless the clicked user is the current user; with no
                    // current user, any user with a non-null id counts as someone else.
                    boolean z = !Objects.equals(SendbirdChat.getCurrentUser() != null ? SendbirdChat.getCurrentUser().userId : null, str);
                    DialogFactory.showUserProfileDialog(membersFragment.getContext(), user, z, null, ((MemberListComponent) membersFragment.module).presenter);
                    return;
                }
                return;
            default:
                Fragment fragment = (OpenChannelOperatorsFragment) this.target;
                User2 operator = (User2) obj;
                if (fragment.getContext() != null) {
                    Analytics.debug(">> OpenChannelOperatorListFragment::onActionItemClicked()");
                    DialogListItem[] items = {new DialogListItem(R.string.sb_text_unregister_operator)};
                    // The chosen list item goes to a callback built with this fragment and the
                    // clicked operator.
                    DialogFactory.showListDialog(fragment.getContext(), operator.nickname, items, new DelegatingCallback2(fragment, operator, 7));
                    return;
                }
                return;
        }
    }

    /**
     * Maps tab positions 0 to 4 to their label keys, from gross revenue through property quality;
     * any other position leaves the tab text unset.
     */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        BaseActivity dashboardDetailActivity = (DashboardDetailActivity) this.target;
        Intrinsics.requireNonNullParam(dashboardDetailActivity, "");
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i == 4) {
                            tab.setText(dashboardDetailActivity.labels.get("tab_property_quality"));
                            return;
                        }
                        return;
                    }
                    tab.setText(dashboardDetailActivity.labels.get("tab_booking_info"));
                    return;
                }
                tab.setText(dashboardDetailActivity.labels.get("tab_room_price"));
                return;
            }
            tab.setText(dashboardDetailActivity.labels.get("tab_occupancy"));
            return;
        }
        tab.setText(dashboardDetailActivity.labels.get("tab_gross_revenue"));
    }

    /**
     * For kind 22 the header's right button is enabled only when the text has content after
     * trimming, so "  " disables it; other kinds forward the change to the input component's
     * callback when one is set.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 22:
                StateHeaderComponent holder = (StateHeaderComponent) this.target;
                boolean hasContent = MiscUtils.hasContent(charSequence.toString().trim());
                StateHeaderView view = holder.headerView;
                if (view != null) {
                    view.setEnabledRightButton(hasContent);
                    return;
                }
                return;
            default:
                TextChangeCallback callback = ((MessageInputComponent) this.target).textChangeCallback;
                if (callback != null) {
                    callback.onTextChanged(charSequence, i, i2, i3);
                    return;
                }
                return;
        }
    }


    /**
     * For kind 20, a non-null error is logged and shown as an update-channel toast; a null error
     * does nothing.
     */
    @Override
    public void onError(ApiException error) {
        switch (this.kind) {
            case 20:
                ChannelSettingsFragment fragment = (ChannelSettingsFragment) this.target;
                int i = ChannelSettingsFragment.CLASS_ID;
                Objects.requireNonNull(fragment);
                if (error != null) {
                    Analytics.error(error);
                    fragment.toastError(R.string.sb_text_error_update_channel);
                    return;
                }
                return;
            default:
                // Every progress dialog is dismissed before the error is checked, so a null error
                // only closes the dialogs.
                ParticipantListFragment participants = (ParticipantListFragment) this.target;
                int i2 = ParticipantListFragment.CLASS_ID;
                if (((ParticipantListModule) participants.module).loadingDialogHandler != null) {
                    ProgressDialogHelper.dismissAll();
                } else {
                    ProgressDialogHelper.dismissAll();
                }
                if (error != null) {
                    participants.showErrorToast(R.string.sb_text_error_unban_participant);
                    return;
                }
                return;
        }
    }

    /**
     * The item is not read; it only triggers the tracker's update, and the result is always null.
     */
    @Override
    public Object apply(Object obj) {
        ResourceTracker tracker = (ResourceTracker) this.target;
        TrackedItem item = (TrackedItem) obj;
        tracker.update();
        return null;
    }

    /**
     * Reloads the target screen's data for a pull-to-refresh; kind 14 resets the inbox filter
     * labels before loading tickets so the reload does not keep the old filter.
     */
    @Override
    public void onRefresh() {
        switch (this.kind) {
            case 11:
                ReviewActivity reviewActivity = (ReviewActivity) this.target;
                int i = ReviewActivity.CLASS_ID;
                Intrinsics.requireNonNullParam(reviewActivity, "");
                reviewActivity.loadReviews();
                return;
            case 12:
                MaintenanceBudgetActivity maintenanceBudgetActivity = (MaintenanceBudgetActivity) this.target;
                int i2 = MaintenanceBudgetActivity.CLASS_ID;
                Intrinsics.requireNonNullParam(maintenanceBudgetActivity, "");
                maintenanceBudgetActivity.loadBudget();
                return;
            case 13:
                PaymentFragment paymentFragment = (PaymentFragment) this.target;
                int i3 = PaymentFragment.CLASS_ID;
                Intrinsics.requireNonNullParam(paymentFragment, "");
                paymentFragment.reload();
                return;
            case 14:
                InboxFragment inboxFragment = (InboxFragment) this.target;
                Intrinsics.requireNonNullParam(inboxFragment, "");
                inboxFragment.resetFilterLabels();
                inboxFragment.loadTickets();
                return;
            case 15:
                HelpActivity helpActivity = (HelpActivity) this.target;
                int i5 = HelpActivity.CLASS_ID;
                Intrinsics.requireNonNullParam(helpActivity, "");
                helpActivity.loadHelp();
                return;
            case 17:
                ListingFragment listingFragment = (ListingFragment) this.target;
                int i8 = ListingFragment.CLASS_ID;
                Intrinsics.requireNonNullParam(listingFragment, "");
                listingFragment.reload();
                return;
            // Every kind not listed above, including 16 and 18, lands here and is cast to the
            // pricing fragment.
            default:
                PricingAnalysisFragment pricingFragment = (PricingAnalysisFragment) this.target;
                Intrinsics.requireNonNullParam(pricingFragment, "");
                String str = pricingFragment.selectedDate;
                String str2;
                // A missing selected date, or one the formatter cannot turn into a string, becomes
                // an empty string, so loadMarketAnalysis always gets a non-null argument.
                if (str == null || (str2 = CalendarDatesKt.formatDate(str, null, 1)) == null) {
                    str2 = "";
                }
                pricingFragment.loadMarketAnalysis(str2);
                return;
        }
    }

    /**
     * Casts the item to a message and hands it with its id and position to the list component's
     * click handling.
     */
    @Override
    public void onIdentifiableItemClick(View view, String str, int i, Object obj) {
        ((BaseMessageListComponent) this.target).onMessageItemClicked(view, str, i, (BaseMessage) obj);
    }

    /**
     * Runs the deferred action and returns its computed value unchanged.
     */
    @Override
    public Object execute() {
        return ((DeferredAction) this.target).compute();
    }

}
