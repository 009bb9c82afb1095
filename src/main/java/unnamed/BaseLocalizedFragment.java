package unnamed;

/**
 * Labelled fragment base under the names the market analysis screens use: the labels of
 * getLocalizationKeys() land in labelMap, then applyLocalizedText() runs (again on every label
 * update).
 */
public abstract class BaseLocalizedFragment extends LabelledBaseFragment {

    /** The label keys this screen shows. */
    public abstract String[] getLocalizationKeys();

    /** Puts the labels of labelMap into the views. */
    public abstract void applyLocalizedText();

    /** Drops the views cached by id. */
    public void clearFindViewCache() {
    }

    @Override
    public String[] getLabelKeys() {
        return getLocalizationKeys();
    }

    @Override
    public void loadData() {
        applyLocalizedText();
    }

    @Override
    public void clearViewCache() {
        clearFindViewCache();
    }
}
