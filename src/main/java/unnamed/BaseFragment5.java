package unnamed;

import android.os.Bundle;

import java.util.Map;

/**
 * Labelled fragment base of a monthly billing tab: the labels of getLocalizedKeys() land in
 * localizedStrings, then applyLocalizedText() runs (again on every label update). The billing
 * period comes from the arguments the billing screen sets: "selected-month" (0-based),
 * "selected-year", and the optional range "from-date"/"to-date".
 */
public abstract class BaseFragment5 extends LabelledBaseFragment {
    /** The labels by key, filled before applyLocalizedText() runs. */
    public final Map<String, String> localizedStrings = labelMap;
    public ServicesManager servicesManager;
    public int month;
    public String year;
    public String fromDate;
    public String toDate;

    /** The label keys this tab shows. */
    public abstract String[] getLocalizedKeys();

    /** Puts the labels of localizedStrings into the views. */
    public abstract void applyLocalizedText();

    /** Drops the views cached by id. */
    public void clearCachedViews() {
    }

    @Override
    public String[] getLabelKeys() {
        return getLocalizedKeys();
    }

    @Override
    public void loadData() {
        applyLocalizedText();
    }

    @Override
    public void clearViewCache() {
        clearCachedViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.month = arguments.getInt("selected-month");
            this.year = arguments.getString("selected-year");
            this.fromDate = arguments.getString("from-date");
            this.toDate = arguments.getString("to-date");
        }
        this.servicesManager = ServicesManager.HOLDER.getInstance(requireContext());
    }
}
