/*
 * One bottom-sheet fragment serves two screens, chosen by the constructor that runs. Variant 0,
 * built with a RequestCanceller, is a file-picker sheet with camera, gallery and close buttons.
 * Variant 1, built with a WhatsNewSurveyFormActivity, is a survey-submitted notice with a title, a
 * description and a close control. onCreateView inflates the variant's layout and stores its views
 * in the shared binding field. setUpViews, setupCloseButton and onViewCreated read that field and
 * throw if it is still null, so onCreateView must succeed first. Dismissing the variant 1 sheet
 * finishes its activity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belmelio.grow.app.R;

import com.belmelio.grow.app.ui.whatsnew.activity.WhatsNewSurveyFormActivity;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PickerSurveyBottomSheet
        extends
        BaseBottomSheetFragment {
    /**
     * Passed as the style argument of setStyle in onCreate for both variants.
     */
    public static final int INITIAL_STATE = 0;
    /**
     * Map emptied by clearViewCache each time the view is destroyed.
     */
    public Map cache;
    /**
     * Set to 0 or 1 by the constructor. The switches treat any non-zero value as variant 1, while
     * onDismiss tests for exactly 1.
     */
    public final int variant;
    /**
     * Holds the constructor's argument: the RequestCanceller for variant 0, or the survey form
     * activity for variant 1. Only onDismiss reads it.
     */
    public final Object args;
    /**
     * Null until onCreateView succeeds. It holds the variant's inflated views, is stored as
     * Object, and is cast at each use.
     */
    public Object binding;

    public PickerSurveyBottomSheet(RequestCanceller canceller) {
        super();
        this.variant = 0;
        this.cache = new LinkedHashMap<>();
        args = canceller;
    }

    public PickerSurveyBottomSheet(WhatsNewSurveyFormActivity controller) {
        super();
        this.variant = 1;
        this.cache = new LinkedHashMap<>();
        args = controller;
    }

    /**
     * Variant 0 needs no label strings. Variant 1 asks for exactly the three keys that setUpViews
     * later reads from stringCache.
     */
    @Override
    public String[] getLabelKeys() {
        switch (variant) {
            case 0:
                return new String[] {};
            default:
                return new String[] {
                        "lbl_survey_submit_title",
                        "lbl_survey_submit_desc",
                        "lbl_close",
                };
        }
    }

    @Override
    public void setUpViews() {
        // Variant 0 sets no text. Variant 1 re-reads binding before each of its three setText
        // calls, and a null at any read throws an uninitialized-property exception naming binding.
        switch (variant) {
            case 0:
                break;
            default:
                ReviewSuccessBottomSheetBinding surveySubmitBinding =
                        (ReviewSuccessBottomSheetBinding) binding;
                if (surveySubmitBinding != null) {
                    ((TextView) surveySubmitBinding.title).setText(stringCache.get("lbl_survey_submit_title"));
                    ReviewSuccessBottomSheetBinding descBinding =
                            (ReviewSuccessBottomSheetBinding) binding;
                    if (descBinding != null) {
                        ((TextView) descBinding.descTv).setText(stringCache.get("lbl_survey_submit_desc"));
                        ReviewSuccessBottomSheetBinding closeBinding =
                                (ReviewSuccessBottomSheetBinding) binding;
                        if (closeBinding != null) {
                            ((TextView) closeBinding.closeBtn).setText(stringCache.get("lbl_close"));
                            return;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    /**
     * For variant 1, onViewCreated calls this to attach a ClickListenerHolder with code 21 to the
     * close view. Variant 0 attaches the same listener type and code to its ImageButton.
     */
    public void setupCloseButton() {
        ReviewSuccessBottomSheetBinding surveySubmitBinding =
                (ReviewSuccessBottomSheetBinding) binding;
        if (surveySubmitBinding != null) {
            ((TextView) surveySubmitBinding.closeBtn).setOnClickListener(
                    new ClickListenerHolder(
                            this,
                            21));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /** The survey-submitted sheet (variant 1) closes its form with it. */
    @Override
    public void onDismiss(android.content.DialogInterface dialog) {
        super.onDismiss(dialog);
        // The instanceof test also covers a null args, so a variant 1 sheet built without an
        // activity just dismisses.
        if (variant == 1 && args instanceof WhatsNewSurveyFormActivity) {
            ((WhatsNewSurveyFormActivity) args).finish();
        }
    }

    @Override
    public void clearViewCache() {
        switch (variant) {
            case 0:
                cache.clear();
                break;
            default:
                cache.clear();
                break;
        }
    }

    /**
     * Both variants run the base onCreate first and then apply the GrowBottomSheetDialog theme
     * with style 0.
     */
    @Override
    public void onCreate(Bundle bundle) {
        switch (variant) {
            case 0:
                super.onCreate(bundle);
                setStyle(INITIAL_STATE, R.style.GrowBottomSheetDialog);
                break;
            default:
                super.onCreate(bundle);
                setStyle(INITIAL_STATE, R.style.GrowBottomSheetDialog);
                break;
        }
    }

    @Override
    public void onViewCreated(
            View view,
            Bundle bundle) {
        // Variant 0 wires three click listeners, re-reading binding before each one. Variant 1
        // delegates to setupCloseButton. In both cases binding must already hold the views from
        // onCreateView.
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                super.onViewCreated(view, bundle);
                ReviewSuccessBottomSheetBinding pickerBinding =
                        (ReviewSuccessBottomSheetBinding) binding;
                if (pickerBinding != null) {
                    ((Button) pickerBinding.closeBtn).setOnClickListener(
                            new ClickListener(
                                    this,
                                    17));
                    ReviewSuccessBottomSheetBinding pickerBinding2 =
                            (ReviewSuccessBottomSheetBinding) binding;
                    if (pickerBinding2 != null) {
                        ((Button) pickerBinding2.descTv).setOnClickListener(
                                new ClickRouter2(
                                        this,
                                        17));
                        ReviewSuccessBottomSheetBinding pickerBinding3 =
                                (ReviewSuccessBottomSheetBinding) binding;
                        if (pickerBinding3 != null) {
                            ((ImageButton) pickerBinding3.title).setOnClickListener(
                                    new ClickListenerHolder(
                                            this,
                                            21));
                            break;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                super.onViewCreated(view, bundle);
                setupCloseButton();
                break;
        }
    }

    /**
     * missingId always holds the ID of the lookup currently being checked, so the thrown
     * NullPointerException names the first required view that is absent. For example, if the
     * picker layout has btnCamera but not btnClose, missingId keeps its starting value
     * R.id.btnClose and the message reports that ID's resource name.
     */
    @Override
    public View onCreateView(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            Bundle bundle) {
        int i = variant;
        int missingId = R.id.btnClose;
        View root;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
                // The layout is inflated with a null parent and attachToRoot false; the fragment
                // attaches the returned root itself.
                View pickerView =
                        layoutInflater.inflate(R.layout.bottom_sheet_file_picker, null, false);
                Button button = (Button) ViewBindings.findChildViewById(pickerView, R.id.btnCamera);
                if (button != null) {
                    ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(pickerView, R.id.btnClose);
                    if (imageButton != null) {
                        missingId = R.id.btnGallery;
                        Button button2 = (Button) ViewBindings.findChildViewById(pickerView, R.id.btnGallery);
                        if (button2 != null) {
                            // The picker layout's root must be a FrameLayout, or this cast throws.
                            FrameLayout layout = (FrameLayout) pickerView;
                            binding = new ReviewSuccessBottomSheetBinding(
                                    layout,
                                    button,
                                    imageButton,
                                    button2);
                            root = layout;
                            break;
                        }
                    }
                } else {
                    // The camera lookup is the only one that runs before missingId has been set to
                    // match it, so its ID is assigned here once the lookup has failed.
                    missingId = R.id.btnCamera;
                }
                // Reached only after a lookup has returned null; a complete layout breaks out of
                // the switch above.
                Resources resources = pickerView.getResources();
                NullPointerException th = new NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(missingId)));
                throw th;
            default:
                Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
                View surveyView =
                        layoutInflater.inflate(R.layout.layout_survey_submit_bottom_sheet, null, false);
                TextView closeText = (TextView) ViewBindings.findChildViewById(surveyView, R.id.btnClose);
                if (closeText != null) {
                    missingId = R.id.descriptionTv;
                    TextView descriptionText =
                            (TextView) ViewBindings.findChildViewById(
                                    surveyView,
                                    R.id.descriptionTv);
                    if (descriptionText != null) {
                        missingId = R.id.titleTv;
                        TextView titleText =
                                (TextView) ViewBindings.findChildViewById(
                                        surveyView,
                                        R.id.titleTv);
                        if (titleText != null) {
                            ReviewSuccessBottomSheetBinding surveySubmitBinding = new ReviewSuccessBottomSheetBinding(
                                    (ConstraintLayout) surveyView,
                                    closeText,
                                    descriptionText,
                                    titleText,
                                    2);
                            binding = surveySubmitBinding;
                            // Unlike variant 0, which returns the inflated view directly, variant
                            // 1 takes its root from the new binding.
                            root = surveySubmitBinding.getRoot();
                            break;
                        }
                    }
                }
                Resources resources2 = surveyView.getResources();
                NullPointerException th2 = new NullPointerException("Missing required view with ID: ".concat(resources2.getResourceName(missingId)));
                throw th2;
        }
        return root;
    }

    /**
     * Both variants run the base teardown first and then clear the cache map; binding is left
     * unchanged.
     */
    @Override
    public void onDestroyView() {
        switch (variant) {
            case 0:
                super.onDestroyView();
                clearViewCache();
                break;
            default:
                super.onDestroyView();
                clearViewCache();
                break;
        }
    }
}
