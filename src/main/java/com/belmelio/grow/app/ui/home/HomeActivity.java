package com.belmelio.grow.app.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.grow.app.R;
import com.belmelio.grow.app.data.model.UserModel;
import com.belmelio.grow.app.data.model.response.NewDashboardResponse;
import com.belmelio.grow.app.ui.dashboard.ProfileActivity;
import com.belmelio.grow.app.ui.dashboard.fragment.DashBoardViewModel;
import com.belmelio.grow.app.ui.newdashboard.MoreActivity;
import com.belmelio.grow.app.ui.newdashboard.NewDashboardActivity;
import com.belmelio.grow.app.ui.newdashboard.viewmodels.NewDashboardViewModel;
import com.belmelio.grow.app.ui.whatsnew.activity.WhatsNewDetailsActivity;
import com.google.gson.GsonBuilder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import unnamed.ChangeDispatcher;
import unnamed.ContextualCallback;
import unnamed.DashboardActions;
import unnamed.DashboardBinding;
import unnamed.HomeClickListener;
import unnamed.HomeClickListener2;
import unnamed.HomeClickListener3;
import unnamed.HomeObserver;
import unnamed.HomeRedirectAction;
import unnamed.CampaignAdapter;
import unnamed.ObserverDispatcher2;
import unnamed.PreferencesStore;
import unnamed.PropertyAction;
import unnamed.PropertyPickerFragment;
import unnamed.SetStateEvent;

/**
 * The owner's landing screen: the current property's figures (NewDashboardViewModel,
 * shown by ChangeDispatcher case 2), its rating and campaigns (HomeViewModel, ObserverDispatcher2
 * case 5) and the property list (DashBoardViewModel, HomeObserver kind 0); pull to refresh runs
 * ContextualCallback case 15. Its buttons open monthly billing, the support inbox, the More menu,
 * the notifications, what's new,
 * market analysis and property quality; the property name opens the property picker, whose choice
 * restarts the screen (HomeRedirectAction).
 */
public final class HomeActivity extends Hilt_HomeActivity {

    /** Touched where the class is first used (the click guards' runnables read it). */
    public static final int INITIAL_VALUE = 0;

    /** Delay between two steps of the campaigns carousel. */
    public static final long CAMPAIGN_SCROLL_DELAY = 1500L;

    public DashboardBinding binding;

    public final Lazy<HomeViewModel> homeViewModelLazy;
    public final Lazy<DashBoardViewModel> dashboardViewModelLazy;
    public final Lazy<NewDashboardViewModel> newDashboardViewModelLazy;

    /** The tab the property switch was last opened from (1: the property name in the header). */
    public int currentTab;

    /** The day the figures are for, yyyy-MM-dd. */
    public String selectedDate;

    /** The rating passed on to market analysis, and the quality text the rating card shows. */
    public String propertyRating = "";
    public String propertyQuality = "";
    public String lastReviewText = "";

    public NewDashboardResponse dashboardResponse;

    /** Scheduled refreshes: pull to refresh resets the count and drops the queued one. */
    public int pendingRefreshes;
    public Handler refreshHandler;
    public Runnable refreshRunnable;

    /** The campaigns carousel: its adapter and the queued scroll. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable pendingRunnable;
    public CampaignAdapter campaignAdapter;
    public RecyclerView.Adapter<?> adapter;

    public HomeActivity() {
        super();
        this.homeViewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(HomeViewModel.class), this::getViewModelStore,
                this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
        this.dashboardViewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(DashBoardViewModel.class), this::getViewModelStore,
                this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
        this.newDashboardViewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(NewDashboardViewModel.class), this::getViewModelStore,
                this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
        this.selectedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime());
        this.refreshHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = DashboardBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
    }

    @Override
    public String[] getLabelKeys() {
        // The update prompt's keys (BaseAppUpdateActivity) and the ones the home's observers read.
        return new String[]{"app_update_failed", "app_update_retry", "app_update_no", "data_rooms", "lbl_next_payment"};
    }

    @Override
    public void initUi() {
        binding.secondStatItem.titleText.setText(PreferencesStore.PrefKey.PREF_DEFAULT_PROPERTY_NAME.getString());
        binding.moreButton.setOnClickListener(new HomeClickListener(this, 0));
        binding.inboxButton.setOnClickListener(new HomeClickListener2(this, 0));
        binding.getRoot().findViewById(R.id.moreIv).setOnClickListener(view -> openMore(3));
        binding.getRoot().findViewById(R.id.imgNotification).setOnClickListener(view -> openMore(4));
        binding.contentInclude.seeAllWhatsNew.setOnClickListener(new HomeClickListener2(this, 1));
        binding.marketAnalysisCard.setOnClickListener(new HomeClickListener3(this, 0));
        binding.secondStatItem.container.setOnClickListener(new HomeClickListener3(this, 1));
        binding.secondStatItem.imgDropDown.setOnClickListener(new HomeClickListener(this, 1));
        binding.userGuide.setOnClickListener(new HomeClickListener3(this, 2));
        // The property's name opens its profile.
        binding.secondStatItem.titleText.setOnClickListener(v -> startActivity(new Intent(this, ProfileActivity.class)));
        // The day's figures open the performance dashboard (daily and monthly).
        binding.buttonPrimary.setOnClickListener(view -> startActivity(new Intent(this, NewDashboardActivity.class)));
        binding.rootSwipeRefresh.setOnRefreshListener(new ContextualCallback(this, 15));

        campaignAdapter = new CampaignAdapter(this::openCampaign);
        binding.contentInclude.campaignsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.contentInclude.campaignsRecyclerView.setAdapter(campaignAdapter);
        binding.userGuide.setVisibility(PreferencesStore.PrefKey.PREF_HOME_UG_SHOWN.getBoolean() ? View.GONE : View.VISIBLE);

        homeViewModelLazy.getValue().getState().observe(this, new ObserverDispatcher2(this, 5)::onChanged);
        newDashboardViewModelLazy.getValue().getDashboard().observe(this, new ChangeDispatcher(this, 2)::onChanged);
        dashboardViewModelLazy.getValue().propertyListData.observe(this, new HomeObserver(this, 0)::onChanged);

        reloadDashboard();
        refreshData();
        dashboardViewModelLazy.getValue().setStateEvent(PropertyAction.FetchPropertyList.INSTANCE);
    }

    @Override
    public void onResume() {
        super.onResume();
        registerUpdateCallbacks();
    }

    /** Back on home from another screen (e.g. a notification read): its figures and unread count reload. */
    @Override
    public void onRestart() {
        super.onRestart();
        reloadDashboard();
    }

    @Override
    public void onDestroy() {
        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }
        if (refreshRunnable != null) {
            refreshHandler.removeCallbacks(refreshRunnable);
        }
        super.onDestroy();
    }

    /** Loads the current property's figures for the selected day. */
    public final void reloadDashboard() {
        newDashboardViewModelLazy.getValue().setStateEvent(new DashboardActions.FetchDashboard(selectedDate, selectedDate));
    }

    /** Opens the More hub's menu (3) or the notifications (4). */
    public final void openMore(int screenType) {
        Intent intent = new Intent(this, MoreActivity.class);
        intent.putExtra("extra-screen-type", screenType);
        startActivity(intent);
    }

    /** A tapped campaign opens its what's-new details, as the what's-new deep link does. */
    public final void openCampaign(int growCampaignId) {
        Intent intent = new Intent(this, WhatsNewDetailsActivity.class);
        intent.putExtra("whats_new_item_id", growCampaignId);
        startActivity(intent);
    }

    /** Loads the current property's rating and campaigns for the logged-in user. */
    public final void refreshData() {
        String propertyId = PreferencesStore.PrefKey.PREF_PROPERTY_ID.getString();
        String locale = PreferencesStore.PrefKey.PREF_LOCALE.getString();
        String userId = "";
        if (PreferencesStore.prefs != null && PreferencesStore.prefs.contains("PREF_USER_DETAILS")) {
            UserModel user = new GsonBuilder().create().fromJson(PreferencesStore.prefs.getString("PREF_USER_DETAILS", null), UserModel.class);
            if (user != null && user.getUserId() != null) {
                userId = user.getUserId();
            }
        }
        homeViewModelLazy.getValue().setStateEvent(new SetStateEvent.Fetch(propertyId == null ? "" : propertyId, userId,
                locale == null || locale.isEmpty() ? "en" : locale));
    }

    /** Reselecting the property switch opens the picker again. */
    public final void selectTab(int tab) {
        currentTab = tab;
        showPropertyPicker();
    }

    /** Opens the property switch from the given tab. */
    public final void refreshTab(int tab) {
        currentTab = tab;
        showPropertyPicker();
    }

    /** The property picker; the chosen property restarts home through HomeRedirectAction. */
    public final void showPropertyPicker() {
        PropertyPickerFragment pickerFragment = new PropertyPickerFragment();
        pickerFragment.show(getSupportFragmentManager(), PropertyPickerFragment.class.getCanonicalName());
        pickerFragment.onSelected = new HomeRedirectAction(this);
    }

    /** The first-use guide is dismissed once and stays dismissed. */
    public final void handleDefaultClick() {
        PreferencesStore.PrefKey.PREF_HOME_UG_SHOWN.setBoolean(true);
        binding.userGuide.setVisibility(View.GONE);
    }

    /** Moves the campaigns carousel one card on, back to the first after the last. */
    public final void autoScrollCampaigns() {
        RecyclerView list = binding.contentInclude.campaignsRecyclerView;
        RecyclerView.LayoutManager layoutManager = list.getLayoutManager();
        int count = campaignAdapter == null ? 0 : campaignAdapter.getItemCount();
        if (!(layoutManager instanceof LinearLayoutManager) || count == 0) {
            return;
        }
        int next = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() + 1;
        list.smoothScrollToPosition(next >= count ? 0 : next);
    }

    /** Redraws the summary rows from the new dashboardResponse. */
    public final void setupCharts() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** A response without figures shows the empty text. */
    public final void setupAlerts() {
        boolean empty = dashboardResponse == null || dashboardResponse.getData() == null;
        binding.emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    public final void trackEvent(String name, HashMap<String, Object> properties) {
        getAnalyticsUtil().trackEvent(name, properties);
    }

    /** The tracked properties of a home button: which one, and the property it was pressed for. */
    public final HashMap<String, Object> eventProperties(String button) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("button", button);
        properties.put("property", String.valueOf(PreferencesStore.PrefKey.PREF_DEFAULT_PROPERTY_NAME.getString()));
        return properties;
    }

    public final HashMap<String, Object> eventPropertiesFor(String section) {
        return eventProperties(section);
    }
}
