package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.belmelio.grow.app.base.BaseActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Base of the app's bottom sheets. A sheet that names label keys (getLabelKeys()) gets their
 * texts in stringCache, then setUpViews() runs (again on every label update). The label source
 * is injected into labelUtils; a sheet with no injector of its own (NotificationFilterSheet,
 * PickerSurveyBottomSheet) takes its host fragment's or screen's. Without one, the keys stand for
 * their own texts.
 */
public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {
    /** Injected label source; may stay null for sheets that show no labels. */
    public LabelUtils labelUtils;
    /** The labels by key, filled before setUpViews() runs. */
    public final HashMap<String, String> stringCache = new HashMap<>();

    /** The label keys this sheet shows; none by default. */
    public String[] getLabelKeys() {
        return new String[0];
    }

    /** Puts the labels of stringCache into the views; runs once the labels are known. */
    public void setUpViews() {
    }

    /** Puts the labels now in stringCache into the views (the label observers call it). */
    public void loadData() {
        setUpViews();
    }

    /** Drops the views cached by id. */
    public void clearViewCache() {
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeLabels();
    }

    /** Loads the labels of getLabelKeys() into stringCache and calls setUpViews(). */
    public final void observeLabels() {
        final String[] keys = getLabelKeys();
        if (keys.length == 0) {
            return;
        }
        if (this.labelUtils == null && getParentFragment() instanceof LabelledBaseFragment) {
            this.labelUtils = ((LabelledBaseFragment) getParentFragment()).labelUtils;
        } else if (this.labelUtils == null && getActivity() instanceof BaseActivity) {
            this.labelUtils = ((BaseActivity) getActivity()).labelUtils;
        }
        if (this.labelUtils == null) {
            putLabels(keys, Arrays.asList(keys));
            return;
        }
        this.labelUtils.getLabels(getViewLifecycleOwner(), Arrays.copyOf(keys, keys.length))
                .observe(getViewLifecycleOwner(), labels -> putLabels(keys, labels));
    }

    private void putLabels(String[] keys, List<String> labels) {
        // labels[i] is the text of keys[i].
        for (int i = 0; i < keys.length && i < labels.size(); i++) {
            this.stringCache.put(keys[i], labels.get(i));
        }
        setUpViews();
    }
}
