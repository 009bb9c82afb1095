package com.belmelio.grow.app.ui.dashboard;

import android.os.Bundle;

import com.belmelio.grow.app.databinding.ActivityInquiryBinding;

/**
 * The inquiry form; "source" in the launching intent tells which page opened it.
 */
public final class InquiryActivity extends Hilt_InquiryActivity {
    /** No category or attachment picked yet. */
    public static final int UNSET_VALUE = -1;

    public ActivityInquiryBinding binding;
    public String source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInquiryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public String[] getPermissions() {
        return new String[0];
    }

    @Override
    public void initUi() {
        source = getIntent().getStringExtra("source");
        binding.toolbar.submitButton.setEnabled(true);
    }
}
