package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Map;

/**
 * Bottom sheet base under the names the rating filter sheet uses: the labels of
 * getTranslationKeys() are in translations when applyTexts() runs.
 */
public abstract class BaseBottomSheet extends BaseBottomSheetFragment {
    /** The labels by key (the same map as stringCache). */
    public final Map<String, String> translations = stringCache;

    /** The label keys this sheet shows. */
    public abstract String[] getTranslationKeys();

    /** Puts the labels of translations into the views. */
    public abstract void applyTexts();

    @Override
    public String[] getLabelKeys() {
        return getTranslationKeys();
    }

    @Override
    public void setUpViews() {
        applyTexts();
    }

    /** Sets the dialog style and theme; call it before the dialog is created (in onCreate). */
    public final void applyStyle(int style, int theme) {
        setStyle(style, theme);
    }

    /** The sheet's dialog; throws when it has none yet. */
    public final BottomSheetDialog requireSheetDialog() {
        return (BottomSheetDialog) requireDialog();
    }
}
