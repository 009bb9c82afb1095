package com.belmelio.grow.app.ui.dashboard;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.belmelio.grow.app.data.model.request.SubmitInquiryRequest;
import com.belmelio.grow.app.data.model.response.InquiryCategory;
import com.belmelio.grow.app.databinding.ActivityInquiryBinding;

import java.io.File;
import java.util.Calendar;

import unnamed.InquiryState;
import unnamed.PreferencesStore;

/**
 * The inquiry form; "source" in the launching intent tells which page opened it.
 */
public final class InquiryActivity extends Hilt_InquiryActivity {
    /** No category or attachment picked yet. */
    public static final int UNSET_VALUE = -1;

    public ActivityInquiryBinding binding;
    public String source;
    /** The picture attached to the inquiry, uploaded before the inquiry is sent; null when none. */
    public File attachmentFile;
    /** The text the attachment is uploaded with. */
    public String draftNote;
    private InquiryViewModel viewModel;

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

    public InquiryViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(InquiryViewModel.class);
        }
        return viewModel;
    }

    /**
     * The category picked in the list: its adapter (InquiryCategoryAdapter) keeps it in its public
     * field "category"; read by name, as the adapter enters the build with the merged dispatchers
     * that fill the list.
     */
    public InquiryCategory selectedCategory() {
        Object adapter = binding.categoryRecyclerView.getAdapter();
        if (adapter == null) {
            return null;
        }
        try {
            return (InquiryCategory) adapter.getClass().getField("category").get(adapter);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** Shows why the categories could not be loaded, with the retry button under it. */
    public void showErrorMessage(String message) {
        binding.errorText.setText(message);
        binding.errorText.setVisibility(View.VISIBLE);
        binding.retryButton.setVisibility(View.VISIBLE);
    }

    /** An inquiry needs a category and a description; tells the user what is missing. */
    public boolean validateInquiry(InquiryCategory category, String description) {
        String missing = category == null ? getStringCache().get("inquiry_select_category")
                : TextUtils.isEmpty(description == null ? null : description.trim()) ? getStringCache().get("inquiry_enter_description") : null;
        if (category != null && missing == null) {
            return true;
        }
        Toast.makeText(this, missing, Toast.LENGTH_SHORT).show();
        return false;
    }

    /** Sends the inquiry for the chosen category and description, for the month the screen was opened with. */
    public void submitInquiry() {
        InquiryCategory category = selectedCategory();
        String description = binding.descriptionEditText.getText().toString();
        if (!validateInquiry(category, description)) {
            binding.toolbar.submitButton.setEnabled(true);
            return;
        }
        Calendar now = Calendar.getInstance();
        int month = getIntent().getIntExtra("selected-month", now.get(Calendar.MONTH) + 1);
        String year = getIntent().getStringExtra("selected-year");
        SubmitInquiryRequest request = new SubmitInquiryRequest(category.getInquiryCategoryId(), description, getIntent().getStringExtra("entity_id"),
                month, year != null ? year : String.valueOf(now.get(Calendar.YEAR)), PreferencesStore.PrefKey.PREF_PROPERTY_CODE.getString());
        getViewModel().setStateEvent(new InquiryState.Submit(request));
    }
}
