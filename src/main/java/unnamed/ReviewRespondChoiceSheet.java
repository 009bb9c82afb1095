/*
 * Shows a bottom-sheet dialog asking how to respond to a guest review, with close, prove-it and
 * fix-it choices. onCreate reads the selected review id from the arguments, onCreateView inflates
 * the layout and builds the binding only when all five required children exist, setUpViews fills
 * the texts from labels looked up by the keys from getLabelKeys, and onViewCreated makes the
 * status bar transparent and attaches a listener to each of the three buttons. trackChoice sends
 * an analytics event with the property name and a purpose string. Binding access throws until
 * onCreateView has run.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belmelio.grow.app.R;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ReviewRespondChoiceSheet extends HiltFragmentBaseTwo {
    /**
     * Static, so one callback is shared by every instance of this sheet.
     */
    public static PromptCallback choiceListener;
    public ItemRevenueBinding binding;
    public Map<Integer, View> viewCache;
    /**
     * Starts empty; onCreate copies the argument into it, and it becomes null when arguments exist
     * but lack the key.
     */
    public String reviewId = "";
    
    public ReviewRespondChoiceSheet() {
        super();
        viewCache = new LinkedHashMap<>();
    }
    
    @Override
    public String[] getLabelKeys() {
        return new String[]{"lbl_respond_guest_review", "lbl_review_valid", "lbl_prove_it", "lbl_fix_it"};
    }
    
    @Override
    public void setUpViews() {
        // Each binding read throws UninitializedPropertyAccessException if onCreateView has not
        // yet assigned the binding.
        ItemRevenueBinding viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) viewBinding.titleView).setText(labels.get("lbl_respond_guest_review"));
        ItemRevenueBinding viewBinding1 = binding;
        if (viewBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) viewBinding1.reviewValidView).setText(labels.get("lbl_review_valid"));
        ItemRevenueBinding viewBinding2 = binding;
        if (viewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) viewBinding2.proveItButton).setText(labels.get("lbl_prove_it"));
        ItemRevenueBinding viewBinding3 = binding;
        if (viewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) viewBinding3.fixItButton).setText(labels.get("lbl_fix_it"));
    }
    
    /**
     * Builds user properties from the shared services manager, adds the default property name and
     * the given purpose, then sends them under a fixed event name. If the manager or its
     * properties are null, nothing is sent.
     */
    public final void trackChoice(String purpose) {
        ServicesManager tracker = ServicesManager.HOLDER.getInstance(requireContext());
        HashMap<String, Object> properties;
        if (tracker != null) {
            properties = tracker.buildUserProperties();
        } else {
            properties = null;
        }
        if (properties != null) {
            String propertyName = PreferencesStore.PrefKey.PREF_DEFAULT_PROPERTY_NAME.getString();
            // A missing stored property name is sent as an empty string rather than null.
            properties.put("property_name", propertyName == null ? "" : propertyName);
        }
        if (properties != null) {
            properties.put("purpose", purpose);
        }
        if (properties != null) {
            ServicesManager tracker1 = tracker;
            if (tracker1 != null) {
                tracker1.trackEvent("Market analyis_tab selected", properties);
            }
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.GrowBottomSheetDialog);
        Bundle arguments = getArguments();
        // Without arguments reviewId keeps its empty default.
        if (arguments != null) {
            reviewId = arguments.getString("selected_review_id");
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.review_responed_choice_bottom_sheet, container, false);
        // Each required child is looked up in turn; the first missing one is reported.
        int missingId = R.id.closeIB;
        AppCompatImageButton closeButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.closeIB);
        if (closeButton != null) {
            missingId = R.id.noBtn;
            Button noButton = (Button) ViewBindings.findChildViewById(view, R.id.noBtn);
            if (noButton != null) {
                missingId = R.id.title;
                TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (titleView != null) {
                    missingId = R.id.validReviewTitleTv;
                    TextView validReviewTitleView = (TextView) ViewBindings.findChildViewById(view, R.id.validReviewTitleTv);
                    if (validReviewTitleView != null) {
                        missingId = R.id.yesBtn;
                        Button yesButton = (Button) ViewBindings.findChildViewById(view, R.id.yesBtn);
                        if (yesButton != null) {
                            // The root is cast to ConstraintLayout, so the layout's top-level view
                            // must be one, or this throws ClassCastException.
                            binding = new ItemRevenueBinding((ConstraintLayout) view, closeButton, noButton,
                                    titleView, validReviewTitleView, yesButton);
                            ConstraintLayout root = binding.getRoot();
                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                            return root;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the cache is cleared here; the binding still refers to the old views until
        // onCreateView assigns a new one.
        viewCache.clear();
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The status bar change is skipped when the fragment has no context or its dialog has no
        // window; requireDialog itself throws if there is no dialog.
        if (getContext() != null) {
            Window window = requireDialog().getWindow();
            if (window != null) {
                window.setStatusBarColor(ContextCompat.getColor(requireContext(), android.R.color.transparent));
            }
        }
        ItemRevenueBinding viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatImageButton) viewBinding.closeButton).setOnClickListener(new ClickRouter2(this, 22));
        ItemRevenueBinding viewBinding1 = binding;
        if (viewBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) viewBinding1.proveItButton).setOnClickListener(new ClickListenerHolder(this, 26));
        ItemRevenueBinding viewBinding2 = binding;
        if (viewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) viewBinding2.fixItButton).setOnClickListener(new DispatchingClickListener(this, 18));
    }
    
    @Override
    public void clearViewCache() {
        // Same clearing as onDestroyView, without touching the view lifecycle.
        viewCache.clear();
    }
}
