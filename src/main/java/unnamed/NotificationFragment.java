/*
 * Shows a paged list of notifications in a swipe-to-refresh list and turns user actions into
 * events sent to a NotificationViewModel. Every request is built from the same inputs: a property
 * code (the deep-link code first, else the stored one), the email of the stored user, the showAll
 * flag, the current filter text and a page number. fetchNotifications posts these as a Replace
 * event and fetchNotificationsPage posts them as an Append event. onResume and onFilterSelected
 * both reset paging to page 1 before requesting, so each fresh load starts from an empty list. The
 * binding is built in onCreateView and the adapter in onViewCreated, and methods that touch either
 * of them throw if called before those have run.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBindings;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.GsonBuilder;
import com.belmelio.grow.app.R;
import com.belmelio.grow.app.data.model.UserModel;
import com.belmelio.grow.app.data.model.response.Items;
import com.belmelio.grow.app.ui.dashboard.NotificationViewModel;
import com.belmelio.grow.app.ui.dashboard.fragment.HiltDashboardFragmentBase;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Receives filter choices through onFilterSelected and notification taps through
 * onNotificationClicked, and renders the results through its own adapter.
 */
public final class NotificationFragment extends HiltDashboardFragmentBase implements FilterListener, NotificationListener {

    public static final int STABLE = 0;
    /**
     * Created in onViewCreated; resetPagination throws until then.
     */
    public NotificationAdapter adapter;
    public Snackbar snackbar;
    /**
     * Cleared to false by resetPagination.
     */
    public boolean hasMore;
    public FragmentNotificationBinding binding;
    /**
     * Id-to-view memo used by getCachedView; it is emptied when the view is destroyed so that
     * views from an old hierarchy are not returned.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public final Lazy<NotificationViewModel> viewModelDelegate;
    /**
     * The entry at index 0 labels the filter button when the filter is empty, so it must be filled
     * before an empty filter is selected or get(0) throws.
     */
    public ArrayList<String> titles = new ArrayList<>();
    /**
     * Last filter chosen in onFilterSelected; empty means no filter, and onResume reuses it.
     */
    public String filterText = "";
    /**
     * Sent as the all flag on every request; starts true.
     */
    public boolean showAll = true;
    /**
     * URL of an unread notification whose click was sent to the view model instead of being opened
     * at once.
     */
    public String pendingUrl = "";
    /**
     * Page number passed to requests; starts at 1, and resetPagination puts it back to 1.
     */
    public int page = 1;
    /**
     * Cleared together with the adapter by resetPagination.
     */
    public ArrayList<Items> items = new ArrayList<>();

    public NotificationFragment() {
        super();
        // by viewModels(): the view model is created on the first getValue() call, which makes
        // getViewModel() usable from the first lifecycle callback.
        viewModelDelegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(NotificationViewModel.class), this::getViewModelStore,
                this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
    }

    /**
     * Requires the binding, so calling this before onCreateView throws. The duration is
     * Snackbar.LENGTH_INDEFINITE, so the bar stays until it is dismissed or replaced, and the
     * latest one is kept in the snackbar field.
     */
    public static final void showSnackbar(NotificationFragment notificationFragment, String message) {
        FragmentNotificationBinding notificationBinding = notificationFragment.binding;
        if (notificationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Snackbar created = notificationFragment.snackbar = Snackbar.make(notificationBinding.refreshLayout, message, Snackbar.LENGTH_INDEFINITE);
        FragmentNotificationBinding notificationBinding2 = notificationFragment.binding;
        if (notificationBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Anchors the bar to the bottom Space so it is shown above that view rather than at the
        // screen edge.
        created.setAnchorView(notificationBinding2.bottom);
        Snackbar snackbar2 = notificationFragment.snackbar;
        if (snackbar2 != null) {
            snackbar2.show();
        }
    }

    /**
     * Builds the request for the given flags, filter and page, and posts it as a Replace event.
     * Example: with no deep-link code, a stored code P1 and no stored user, the params are built
     * from (P1, "", all, filter, page).
     */
    public final void fetchNotifications(boolean all, String filter, int pageNumber) {
        NotificationViewModel viewModel = getViewModel();
        PreferencesStore.PrefKey prefKey = PreferencesStore.PrefKey.PREF_PROPERTY_CODE_FROM_DEEPLINK;
        CharSequence deepLinkCode = prefKey.getString();
        String propertyCode;
        // Prefer the property code from a deep link when one is stored
        if (deepLinkCode == null || deepLinkCode.length() == 0) {
            propertyCode = PreferencesStore.PrefKey.PREF_PROPERTY_CODE.getString();
        } else {
            propertyCode = prefKey.getString();
        }
        // Email stays empty when no user is stored or the stored user has no email.
        String email = "";
        // A missing property code is sent as an empty string rather than null.
        if (propertyCode == null) {
            propertyCode = "";
        }
        SharedPreferences sharedPreferences = PreferencesStore.prefs;
        // Throws if the preferences store was never initialised.
        Intrinsics.checkNotNull(sharedPreferences);
        boolean contains = sharedPreferences.contains("PREF_USER_DETAILS");
        String json = null;
        Object user = null;
        // The stored user is a JSON string parsed with Gson; user briefly holds the raw string
        // before it is replaced by the parsed UserModel.
        if (contains) {
            SharedPreferences sharedPreferences2 = PreferencesStore.prefs;
            if (sharedPreferences2 != null) {
                json = sharedPreferences2.getString("PREF_USER_DETAILS", null);
                user = json;
            }
            user = new GsonBuilder().create().fromJson(json, UserModel.class);
        }
        UserModel userModel = (UserModel) user;
        if (userModel != null) {
            String userEmail = userModel.getEmail();
            if (userEmail != null) {
                email = userEmail;
            }
        }
        // The params come from one getViewModel() call and the event goes through another, and
        // both resolve to the same lazily created instance.
        Map<String, String> params = viewModel.buildNotificationParams(propertyCode, email, all, filter, pageNumber);
        getViewModel().setStateEvent(new NotificationEvent.Replace(params));
    }

    @Override
    public void onNotificationClicked(int id, String url, boolean read) {
        // Only an unread notification with a positive id is reported to the view model first, and
        // its URL is parked in pendingUrl instead of being opened. Read items, or ids of 0 or
        // less, open the URL straight away.
        if (!read && id > 0) {
            this.pendingUrl = url;
            this.getViewModel().setStateEvent(new NotificationEvent.ItemClicked(id));
        } else {
            openUrl(url);
        }
    }

    /**
     * Builds the request exactly as fetchNotifications does but posts an Append event;
     * onFilterSelected calls it right after resetting paging.
     */
    public final void fetchNotificationsPage(boolean all, String filter, int pageNumber) {
        NotificationViewModel viewModel = getViewModel();
        PreferencesStore.PrefKey prefKey = PreferencesStore.PrefKey.PREF_PROPERTY_CODE_FROM_DEEPLINK;
        CharSequence deepLinkCode = prefKey.getString();
        String propertyCode;
        // Prefer the property code from a deep link when one is stored
        if (deepLinkCode == null || deepLinkCode.length() == 0) {
            propertyCode = PreferencesStore.PrefKey.PREF_PROPERTY_CODE.getString();
        } else {
            propertyCode = prefKey.getString();
        }
        String email = "";
        if (propertyCode == null) {
            propertyCode = "";
        }
        SharedPreferences sharedPreferences = PreferencesStore.prefs;
        Intrinsics.checkNotNull(sharedPreferences);
        boolean contains = sharedPreferences.contains("PREF_USER_DETAILS");
        String json = null;
        Object user = null;
        if (contains) {
            SharedPreferences sharedPreferences2 = PreferencesStore.prefs;
            if (sharedPreferences2 != null) {
                json = sharedPreferences2.getString("PREF_USER_DETAILS", null);
                user = json;
            }
            user = new GsonBuilder().create().fromJson(json, UserModel.class);
        }
        UserModel userModel = (UserModel) user;
        if (userModel != null) {
            String userEmail = userModel.getEmail();
            if (userEmail != null) {
                email = userEmail;
            }
        }
        Map<String, String> params = viewModel.buildNotificationParams(propertyCode, email, all, filter, pageNumber);
        getViewModel().setStateEvent(new NotificationEvent.Append(params));
    }

    @Override
    public String[] getLabelKeys() {
        // Label keys for this screen; loadData reads lbl_unread from labelMap to title the unread
        // button.
        return new String[]{"lbl_unread", "no_data_available"};
    }

    public final void openUrl(String url) {
        // Null or empty URLs are ignored, and nothing happens when the fragment is not attached to
        // an activity.
        if (!TextUtils.isEmpty(url)) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                DeepLinkHandler.handleDeepLink(activity, Uri.parse(url));
            }
        }
    }

    @Override
    public void loadData() {
        // Throws if called before onCreateView has set the binding.
        FragmentNotificationBinding notificationBinding = this.binding;
        if (notificationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        notificationBinding.unreadBtn.setText(labelMap.get("lbl_unread"));
    }

    /**
     * Returns paging to its start: page 1, hasMore false, and both the local item list and the
     * adapter emptied. Callers run this before requesting page 1 so that old rows are not kept. It
     * throws if onViewCreated has not yet created the adapter.
     */
    public final void resetPagination() {
        this.hasMore = false;
        this.page = 1;
        this.items.clear();
        NotificationAdapter notificationAdapter = this.adapter;
        if (notificationAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationAdapter");
            throw null;
        }
        Objects.requireNonNull(notificationAdapter);
        try {
            // The adapter gets a fresh empty list, and notifyDataSetChanged redraws the whole
            // list.
            notificationAdapter.items = kotlin.collections.CollectionsKt.emptyList();
            notificationAdapter.notifyDataSetChanged();
        } catch (Exception unused) {
        }
    }

    @Override
    public void onFilterSelected(String filter) {
        // Paging is reset before the filter is stored, so the following request is for page 1 of
        // the new filter.
        resetPagination();
        this.filterText = filter;
        // An empty filter shows the first title as the button label, and any other filter shows
        // its own text.
        if (TextUtils.isEmpty(filter)) {
            FragmentNotificationBinding notificationBinding = this.binding;
            if (notificationBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            notificationBinding.filterTypeBtn.setText(this.titles.get(0));
        } else {
            FragmentNotificationBinding notificationBinding2 = this.binding;
            if (notificationBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            notificationBinding2.filterTypeBtn.setText(filter);
        }
        // Example: after filter X is selected, the request is (showAll, X, 1), posted as an Append
        // event onto the list that was just emptied.
        fetchNotificationsPage(this.showAll, filter, this.page);
    }

    public final NotificationViewModel getViewModel() {
        // The first call creates the view model through the lazy delegate, and later calls return
        // the same instance.
        return (NotificationViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates with the fragment's own inflater, not the parameter, and does not attach the
        // view to the container; the parameter is only null-checked.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_notification, viewGroup, false);
        // i tracks the id being looked up, so the exception below names the first required view
        // that is missing. Example: if filterTypeBtn is absent, i is R.id.filterTypeBtn when the
        // chain falls through.
        int i = R.id.bottom;
        Space space = (Space) ViewBindings.findChildViewById(inflate, R.id.bottom);
        if (space != null) {
            i = R.id.filterTypeBtn;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.filterTypeBtn);
            if (appCompatTextView != null) {
                i = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                if (recyclerView != null) {
                    // The inflated root is itself the SwipeRefreshLayout and is passed to the
                    // binding both as the root and as refreshLayout.
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) inflate;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.unreadBtn);
                    if (appCompatTextView2 != null) {
                        this.binding = new FragmentNotificationBinding(swipeRefreshLayout, space, appCompatTextView, recyclerView, swipeRefreshLayout, appCompatTextView2);
                        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "binding.root");
                        return swipeRefreshLayout;
                    }
                    i = R.id.unreadBtn;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy, so the cache is emptied and a new view
        // gets fresh lookups.
        this.viewCache.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume discards loaded pages and reloads page 1 with the current showAll and
        // filter, posted as a Replace event.
        resetPagination();
        fetchNotifications(this.showAll, this.filterText, this.page);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // State collection runs in the view's lifecycle scope, not the fragment's, and starts
        // before the adapter exists.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NotificationStateCollector(this, null));
        // The adapter is created with this fragment as its argument, and it must exist before
        // resetPagination is called.
        NotificationAdapter notificationAdapter = this.adapter = new NotificationAdapter(this);
        FragmentNotificationBinding notificationBinding = this.binding;
        if (notificationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        notificationBinding.recyclerView.setAdapter(notificationAdapter);
        FragmentNotificationBinding notificationBinding2 = this.binding;
        if (notificationBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Swipe-to-refresh, the filter button, the unread button and scrolling each get a handler
        // that holds this fragment. The binding is re-read for each one, and each read throws if
        // the binding is unset.
        notificationBinding2.refreshLayout.setOnRefreshListener(new CallbackAdapter(this, 13));
        FragmentNotificationBinding notificationBinding3 = this.binding;
        if (notificationBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        notificationBinding3.filterTypeBtn.setOnClickListener(new ViewClickHandler(this, 12));
        FragmentNotificationBinding notificationBinding4 = this.binding;
        if (notificationBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        notificationBinding4.unreadBtn.setOnClickListener(new ClickListener(this, 11));
        FragmentNotificationBinding notificationBinding5 = this.binding;
        if (notificationBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        notificationBinding5.recyclerView.setOnScrollChangeListener(new NotificationScrollListener(this));
    }

    /**
     * Returns the cached view for the id, or looks it up under the current root view and caches
     * it. It returns null when there is no root view or no match, and misses are not cached, so
     * the next call searches again.
     */
    public View getCachedView(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 != null) {
                view = view2.findViewById(i);
                if (view != null) {
                    map.put(i, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        // Empties the same cache that onDestroyView clears.
        this.viewCache.clear();
    }
}
