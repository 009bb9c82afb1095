/*
 * Shows two pager pages, live prices and a pricing analysis for the date passed in, with tabs
 * named from a label lookup. initUi wires the back button, builds the pages, asks for labels and
 * starts the view model's live price fetch. When the labels answer, they are stored by key, the
 * tabs are attached and the first-visit guide may start. A successful price fetch stores the data
 * and rebuilds the pages so page 0 picks it up. The guide's state is shared by startGuide,
 * showGuideAt and finishGuide: currentIndex is the step after the one on screen, and a saved
 * preference stops the guide from starting again.
 */
package com.belmelio.grow.app.ui.newdashboard;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.belmelio.grow.app.data.model.UserGuideModel;
import com.belmelio.grow.app.data.model.market.LivePriceData;
import com.belmelio.grow.app.data.model.market.MarketLivePriceResponse;
import com.belmelio.grow.app.ui.newdashboard.viewmodels.MarketAnalysisEvent;
import com.belmelio.grow.app.ui.newdashboard.viewmodels.MarketAnalysisViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import unnamed.ClickListener;
import unnamed.LivePriceDetailsFragment;
import unnamed.PreferencesStore;
import unnamed.PricingAnalysisFragment;
import unnamed.RefreshListener;
import unnamed.Resource;
import unnamed.UserGuideParser;
import unnamed.ViewClickHandler;

import com.belmelio.grow.app.databinding.ActivityMarketAnalysisBinding;

import java.util.HashMap;

/**
 * The market analysis screen: live pricing and pricing analysis tabs, labelled from the loaded
 * labels.
 */
public final class MarketAnalysisActivity extends Hilt_MarketAnalysisActivity {
    public ActivityMarketAnalysisBinding binding;
    /**
     * Key to text, filled when the label lookup in initUi answers; startGuide reads it, so it is
     * empty before that answer.
     */
    public final HashMap<String, String> labels = new HashMap<>();
    /** The tab names opened so far, in order. */
    public final java.util.ArrayList<String> trackedTabs = new java.util.ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMarketAnalysisBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public String[] getLabelKeys() {
        return new String[]{"lbl_live_pricing", "lbl_pricing_analysis"};
    }

    /** The live prices loaded for the live pricing tab; null until they arrive. */
    public LivePriceData livePriceData;

    /** The user guide: the step shown next, its steps, and the view each step points at (the tabs). */
    public int currentIndex = 0;
    public ArrayList<UserGuideModel> marketAnalysisGuideContentList = new ArrayList<>();
    public ArrayList<View> ugViewList = new ArrayList<>();

    @Override
    public void initUi() {
        // Order matters: the i-th text returned is stored under the i-th key here.
        String[] keys = {"lbl_live_pricing", "lbl_pricing_analysis", "cm_market_analysis_titles_list", "cm_market_analysis_values_list", "lbl_skip", "ok"};
        binding.backButton.setOnClickListener(new ClickListener(this, 18));
        showPages();
        getLabelUtils().getLabels(this, keys).observe(this, found -> {
            // Bounded by both lengths, so a short answer leaves the later keys unset instead of
            // throwing; four texts fill only the first four keys, and the skip and ok texts are
            // then null.
            for (int i = 0; i < keys.length && i < found.size(); i++) {
                labels.put(keys[i], found.get(i));
            }
            // Emptied here because each label answer attaches a fresh mediator to the tabs.
            trackedTabs.clear();
            // attach needs the pager to have an adapter, which showPages has already set, and it
            // then builds one tab per page, two here.
            new TabLayoutMediator(binding.tabLayout, binding.viewPager, new RefreshListener(this, 0)).attach();
            // Runs after attach, since startGuide collects the tab views the mediator has just
            // created.
            startGuide();
        });
        MarketAnalysisViewModel viewModel = new ViewModelProvider(this).get(MarketAnalysisViewModel.class);
        viewModel.getLivePriceResult().observe(this, result -> {
            // Only a success changes anything: loading and error results leave the pages as they
            // are.
            if (result instanceof Resource.Success) {
                MarketLivePriceResponse response = ((Resource.Success<MarketLivePriceResponse>) result).data;
                // A success with no body sets the prices back to null.
                livePriceData = response != null ? response.getData() : null;
                showPages();
            }
        });
        String date = getIntent().getStringExtra("extra-dashboard-selected-date");
        // A missing date extra is sent as an empty string rather than null.
        viewModel.setStateEvent(new MarketAnalysisEvent.FetchMarketLivePrice(date != null ? date : ""));
    }

    /** The two tabs' pages: the live prices (once loaded) and the pricing analysis of the chosen date. */
    public void showPages() {
        // The page in view is kept across the adapter swap; moving to it without animation avoids
        // a visible scroll back from page 0.
        int current = binding.viewPager.getCurrentItem();
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                if (position == 0) {
                    // Takes whatever livePriceData holds when the page is created, which is null
                    // before the first successful fetch.
                    return LivePriceDetailsFragment.newInstance(0, livePriceData);
                }
                PricingAnalysisFragment fragment = new PricingAnalysisFragment();
                Bundle args = new Bundle();
                // Each extra is passed on as it is, so a missing one becomes a null argument.
                args.putString("selected_date", getIntent().getStringExtra("extra-dashboard-selected-date"));
                args.putString("selected_month", getIntent().getStringExtra("selected_month"));
                args.putString("selected_year", getIntent().getStringExtra("selected_year"));
                args.putString("property_rating", getIntent().getStringExtra("property_rating"));
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getItemCount() {
                // Fixed at two to match the tabs; every position other than 0 builds a pricing
                // analysis page.
                return 2;
            }
        });
        binding.viewPager.setCurrentItem(current, false);
    }

    /** Shows the guide on the first visit, when its steps are known. */
    public void startGuide() {
        String titles = labels.get("cm_market_analysis_titles_list");
        String values = labels.get("cm_market_analysis_values_list");
        // A label the server lacks comes back as its own key: then there is no guide to show.
        if (PreferencesStore.PrefKey.PREF_MARKET_ANALYSIS_UG_SHOWN.getBoolean() || "cm_market_analysis_titles_list".equals(titles)) {
            return;
        }
        marketAnalysisGuideContentList = UserGuideParser.parse(titles, values);
        ugViewList.clear();
        // Tab views exist only after the mediator is attached, so this depends on being called
        // from the label callback.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                ugViewList.add(tab.view);
            }
        }
        // With no steps or no tabs nothing is shown, and the preference stays unset, so the guide
        // is tried again on a later visit.
        if (marketAnalysisGuideContentList.isEmpty() || ugViewList.isEmpty()) {
            return;
        }
        binding.skipLayout.skip.setText(labels.get("lbl_skip"));
        binding.skipLayout.okButton.setText(labels.get("ok"));
        binding.skipLayout.okButton.setOnClickListener(new ViewClickHandler(this, 16));
        binding.skipLayout.skip.setOnClickListener(view -> finishGuide());
        // Starts from the first step even if an earlier run had moved further.
        currentIndex = 0;
        showGuideAt(currentIndex);
    }

    /** Shows guide step index, pointing at its tab, and moves on to the next step. */
    public void showGuideAt(int index) {
        // Past the last step the guide ends and the preference is saved; with three steps, index 3
        // finishes.
        if (index >= marketAnalysisGuideContentList.size()) {
            finishGuide();
            return;
        }
        UserGuideModel step = marketAnalysisGuideContentList.get(index);
        binding.skipLayout.title.setText(step.getTitle());
        binding.skipLayout.description.setText(step.getDescription());
        // The counter is one-based: index 0 of three steps reads "1 of 3".
        binding.skipLayout.counter.setText((index + 1) + " of " + marketAnalysisGuideContentList.size());
        binding.skipLayout.getRoot().setVisibility(View.VISIBLE);
        // Steps beyond the tab count all point at the last tab: with four steps and two tabs,
        // indexes 2 and 3 both use the second tab.
        View anchor = ugViewList.get(Math.min(index, ugViewList.size() - 1));
        anchor.setSelected(true);
        // From here on, currentIndex names the step that follows, not the one on screen.
        currentIndex = index + 1;
    }

    /** Hides the guide and records that it was shown. */
    public void finishGuide() {
        binding.skipLayout.getRoot().setVisibility(View.GONE);
        // Once this is saved, startGuide returns at once on later visits.
        PreferencesStore.PrefKey.PREF_MARKET_ANALYSIS_UG_SHOWN.setBoolean(Boolean.TRUE);
    }

    public void trackTab(String tab) {
        // Duplicates are kept, so opening a tab again adds it again.
        trackedTabs.add(tab);
    }

    public void onBackClicked() {
        finish();
    }
}
