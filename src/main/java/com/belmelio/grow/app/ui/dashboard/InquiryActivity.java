package com.belmelio.grow.app.ui.dashboard;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.belmelio.grow.app.data.model.request.SubmitInquiryRequest;
import com.belmelio.grow.app.data.model.response.InquiryCategory;
import com.belmelio.grow.app.databinding.ActivityInquiryBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import unnamed.CalendarDatesKt;
import unnamed.InquiryState;
import unnamed.PreferencesStore;
import unnamed.RequestCanceller;

/**
 * The inquiry form; "source" in the launching intent tells which page opened it.
 */
public final class InquiryActivity extends Hilt_InquiryActivity implements RequestCanceller {
    /** No category or attachment picked yet. */
    public static final int UNSET_VALUE = -1;
    /** The request code of the camera or gallery pick. */
    public static final int REQUEST_ATTACHMENT = 2001;

    public ActivityInquiryBinding binding;
    public String source;
    /** The picture attached to the inquiry, uploaded before the inquiry is sent; null when none. */
    public File attachmentFile;
    /** The text the attachment is uploaded with. */
    public String draftNote;
    /** The files picked for the inquiry, in the order picked. */
    public final ArrayList<File> attachments = new ArrayList<>();
    /** The result extra that carries the path of a picture taken with the camera. */
    public final String filePathExtraKey = "file_path";
    /** The alert text for a picked file that is no picture. */
    public String invalidFormatMessage;
    /** The camera or gallery pick to start; set by cancelRequest, read by the screen's launcher. */
    public String pendingSource;
    private InquiryViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInquiryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /** The labels the form and its alerts read from the string cache (filled before initUi). */
    @Override
    public String[] getLabelKeys() {
        return new String[]{"inquiry_select_category", "inquiry_enter_description", "inquiry_submitted", "inquiry_email_msg", "ok"};
    }

    @Override
    public void initUi() {
        source = getIntent().getStringExtra("source");
        binding.toolbar.submitButton.setEnabled(true);
        getLabelUtils().getLiveLabel(this, "lbl_invalid_file_format").observe(this, text -> invalidFormatMessage = text);
        // The list, the submit result and the buttons go to the screen's cases of the shared dispatchers.
        binding.categoryRecyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        getViewModel().categoriesResult.observe(this, new unnamed.ChangeDispatcher(this, 0));
        getViewModel().submitResult.observe(this, new unnamed.ObserverDispatcher2(this, 0));
        binding.toolbar.submitButton.setOnClickListener(new unnamed.DispatchingClickListener(this, 4));
        binding.uploadLayout.container.setOnClickListener(new unnamed.ClickListenerHolder(this, 4));
        binding.removeAttachmentButton.setOnClickListener(new unnamed.ClickRouter2(this, 25));
        binding.retryButton.setOnClickListener(v -> getViewModel().setStateEvent(InquiryState.FetchCategories.INSTANCE));
        getViewModel().setStateEvent(InquiryState.FetchCategories.INSTANCE);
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

    /**
     * The image source sheet's choice ("camera" or "gallery"): starts that pick; its result comes
     * back as the attachment.
     */
    @Override
    public void cancelRequest(String source) {
        pendingSource = source;
        Intent intent;
        if ("camera".equals(source)) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File target = new File(getCacheDir(), "inquiry_" + System.currentTimeMillis() + ".jpg");
            intent.putExtra(filePathExtraKey, target.getAbsolutePath());
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        }
        if ("camera".equals(source)) {
            pendingPhotoPath = intent.getStringExtra(filePathExtraKey);
        }
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_ATTACHMENT);
        }
    }

    /** Where the camera was asked to put its picture. */
    public String pendingPhotoPath;

    /** A picked picture is compressed and attached; a file that is no picture gets the alert. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_ATTACHMENT || resultCode != RESULT_OK) {
            return;
        }
        if ("camera".equals(pendingSource) && pendingPhotoPath != null && data != null) {
            Bitmap photo = data.getParcelableExtra("data");
            if (photo != null) {
                try (FileOutputStream stream = new FileOutputStream(pendingPhotoPath)) {
                    photo.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                } catch (IOException e) {
                    pendingPhotoPath = null;
                }
            }
        }
        String path = "camera".equals(pendingSource) ? pendingPhotoPath
                : data != null && data.getData() != null ? CalendarDatesKt.getPathFromUri(this, data.getData()) : null;
        File picked = path != null ? compressImage(new File(path)) : null;
        if (picked == null) {
            Toast.makeText(this, invalidFormatMessage, Toast.LENGTH_SHORT).show();
            return;
        }
        attachmentFile = picked;
        draftNote = picked.getName();
        showAttachmentPreview(picked.getName());
    }

    /** Scales the picture down to at most 1280 px a side and stores it as JPEG; null when it is no picture. */
    public File compressImage(File file) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            return null;
        }
        float scale = Math.min(1f, 1280f / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        }
        File out = new File(getCacheDir(), "inquiry_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        } catch (IOException e) {
            return null;
        }
        return out;
    }

    /** Shows the attached file's row in place of the upload area. */
    public void showAttachmentPreview(String name) {
        binding.attachmentName.setText(name);
        binding.attachmentCheckBox.setChecked(true);
        binding.attachmentPreview.setVisibility(View.VISIBLE);
        binding.removeAttachmentButton.setVisibility(View.VISIBLE);
        binding.uploadLayout.container.setVisibility(View.GONE);
        if (attachmentFile != null && !attachments.contains(attachmentFile)) {
            attachments.add(attachmentFile);
        }
    }

    /** Drops the attached file; the caller puts the upload area back. */
    public void resetAttachment() {
        attachmentFile = null;
        draftNote = null;
        attachments.clear();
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
