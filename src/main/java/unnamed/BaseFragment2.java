package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * Bottom sheet base under the names the booking filter sheet uses: the labels of
 * getTranslationKeys() are in translations when populateViews() runs (again on every label
 * update). The label source is injected into labels; analyticsTracker is set once the view
 * exists.
 */
public abstract class BaseFragment2 extends BaseBottomSheetFragment {
    /** Injected label source. */
    public LabelUtils labels;
    /** The labels by key (the same map as stringCache). */
    public final Map<String, String> translations = stringCache;
    /** The same map as translations. */
    public final Map<String, String> labelMap = stringCache;
    public ServicesManager analyticsTracker;

    /** The label keys this sheet shows. */
    public abstract String[] getTranslationKeys();

    /** Puts the labels of translations into the views. */
    public abstract void populateViews();

    @Override
    public String[] getLabelKeys() {
        return getTranslationKeys();
    }

    @Override
    public void setUpViews() {
        populateViews();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        if (this.labels != null) {
            this.labelUtils = this.labels;
        }
        this.analyticsTracker = ServicesManager.HOLDER.getInstance(requireContext());
        super.onViewCreated(view, savedInstanceState);
    }
}
