package unnamed;

import android.os.Bundle;
import android.view.View;

import java.util.Map;

/**
 * Labelled fragment base under the names the booking filter screen uses: the labels of
 * getTranslationKeys() land in translations, then populateViews() runs (again on every label
 * update). The label source is injected into labels.
 */
public abstract class BaseFragment2 extends LabelledBaseFragment {
    /** Injected label source. */
    public LabelUtils labels;
    /** The labels by key, filled before populateViews() runs. */
    public final Map<String, String> translations = getLabelMap();

    /** The label keys this screen shows. */
    public abstract String[] getTranslationKeys();

    /** Puts the labels of translations into the views. */
    public abstract void populateViews();

    @Override
    public String[] getLabelKeys() {
        return getTranslationKeys();
    }

    @Override
    public void loadData() {
        populateViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (this.labels != null) {
            setLabelUtils(this.labels);
        }
        super.onViewCreated(view, savedInstanceState);
    }
}
