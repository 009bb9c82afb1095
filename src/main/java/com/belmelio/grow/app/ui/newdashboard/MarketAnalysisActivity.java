package com.belmelio.grow.app.ui.newdashboard;

import android.os.Bundle;

import com.belmelio.grow.app.databinding.ActivityMarketAnalysisBinding;

import java.util.HashMap;

/**
 * The market analysis screen: live pricing and pricing analysis tabs, labelled from the loaded
 * labels.
 */
public final class MarketAnalysisActivity extends Hilt_MarketAnalysisActivity {
    public ActivityMarketAnalysisBinding binding;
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
    public String[] getPermissions() {
        return new String[]{"lbl_live_pricing", "lbl_pricing_analysis"};
    }

    @Override
    public void initUi() {
        String[] keys = getPermissions();
        getLabelUtils().getLabels(this, keys).observe(this, found -> {
            for (int i = 0; i < keys.length && i < found.size(); i++) {
                labels.put(keys[i], found.get(i));
            }
            binding.tabLayout.removeAllTabs();
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(labels.get("lbl_live_pricing")));
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(labels.get("lbl_pricing_analysis")));
        });
        trackTab("live_pricing");
    }

    public void trackTab(String tab) {
        trackedTabs.add(tab);
    }

    public void onBackClicked() {
        finish();
    }
}
