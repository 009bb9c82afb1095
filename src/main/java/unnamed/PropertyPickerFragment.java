/*
 * Dialog fragment that shows a property list from a DashBoardViewModel, with texts from LabelUtils
 * and close, error, retry and progress views. onCreate sets the dialog style. onCreateView gets
 * the fragment-scoped view model and builds the binding by looking up each required child view.
 * onViewCreated depends on both of those: it observes the label map and the property list, resets
 * the error state and attaches click listeners. The binding lives from onCreateView until
 * onDestroyView nulls it, and getBinding throws outside that window.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.belmelio.grow.app.R;
import com.belmelio.grow.app.ui.dashboard.fragment.DashBoardViewModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Property chooser fragment class
 *
 * Defines a fragment that provides the selection of the properties
 *
 */
public final class PropertyPickerFragment extends Hilt_PropertyPickerFragment {
    public final HashMap<String, String> stringCache;
    @Inject public LabelUtils labelUtils;
    /**
     * These three keys are passed to labelUtils.getLabelMap in onViewCreated.
     */
    public final String[] labelKeys;
    /**
     * Set in onCreateView and nulled in onDestroyView; read it through getBinding so a missing
     * binding fails loudly.
     */
    public PropertyPickerBinding binding;
    /**
     * Assigned in onCreateView; resetState and onViewCreated throw
     * UninitializedPropertyAccessException if it is still null.
     */
    public DashBoardViewModel viewModel;
    public Function1<? super Integer, Unit> onSelected;
    public static final int STYLE_NORMAL;
    public Map<Integer, View> viewCache;

    static {
        STYLE_NORMAL = 0;
    }

    /**
     * Hides the error text and retry button and sends PropertyAction.Reset to the view model; it
     * needs both the binding and viewModel to be set.
     */
    public final void resetState() {
        this.getBinding().errorTV.setVisibility(View.GONE);
        this.getBinding().retryBtn.setVisibility(View.GONE);
        DashBoardViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        model.setStateEvent(PropertyAction.Reset.INSTANCE);
    }

    /**
     * Throws UninitializedPropertyAccessException when called before onCreateView or after
     * onDestroyView.
     */
    public final PropertyPickerBinding getBinding() {
        PropertyPickerBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return current;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle takes effect only if it runs before the dialog is created, so it belongs in
        // onCreate.
        this.setStyle(STYLE_NORMAL, R.style.GrowBottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // A provider built on this fragment scopes the view model to the fragment, not to its
        // activity.
        androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(this);
        DashBoardViewModel model = provider.get(DashBoardViewModel.class);
        this.viewModel = model;
        View items = inflater.inflate(R.layout.fragment_property_picker, container, false);

        // missingId always holds the ID being looked up, so the exception names the first required
        // view that is absent; for example, if progress is missing, the message names
        // R.id.progress.
        int missingId = R.id.closeIB;
        AppCompatImageButton closeIBBTN = (AppCompatImageButton) ViewBindings.findChildViewById(items, R.id.closeIB);
        if (closeIBBTN != null) {
            missingId = R.id.errorTV;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(items, R.id.errorTV);
            if (materialTextView != null) {
                missingId = R.id.progress;
                ProgressBar progressBAR = (ProgressBar) ViewBindings.findChildViewById(items, R.id.progress);
                if (progressBAR != null) {
                    missingId = R.id.propertyRV;
                    RecyclerView propertyRV = (RecyclerView) ViewBindings.findChildViewById(items, R.id.propertyRV);
                    if (propertyRV != null) {
                        missingId = R.id.retryBtn;
                        MaterialButton retryBTN = (MaterialButton) ViewBindings.findChildViewById(items, R.id.retryBtn);
                        if (retryBTN != null) {
                            missingId = R.id.subTitleTV;
                            MaterialTextView subTTV = (MaterialTextView) ViewBindings.findChildViewById(items, R.id.subTitleTV);
                            if (subTTV != null) {
                                missingId = R.id.titleTV;
                                MaterialTextView titleTTV = (MaterialTextView) ViewBindings.findChildViewById(items, R.id.titleTV);
                                if (titleTTV != null) {
                                    // The layout root must be a NestedScrollView, because it is
                                    // cast to one here.
                                    this.binding = new PropertyPickerBinding((NestedScrollView) items,
                                            closeIBBTN, materialTextView, progressBAR, propertyRV,
                                            retryBTN, subTTV, titleTTV);
                                    NestedScrollView root = (NestedScrollView) getBinding().root;

                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = items.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // viewCache and the binding are both released here.
        this.viewCache.clear();
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {

        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Makes the status bar transparent only while a context is attached and the dialog has a
        // window; requireDialog throws if there is no dialog.
        if (this.getContext() != null) {
            Window window = this.requireDialog().getWindow();
            if (window != null) {
                window.setStatusBarColor(ContextCompat.getColor(this.requireContext(), android.R.color.transparent));
            }
        }

        LabelUtils labels = this.labelUtils;
        if (labels == null) {
            Intrinsics.throwUninitializedPropertyAccessException("labelUtils");
            throw null;
        }

        String[] keys = this.labelKeys;

        // A copy of the keys is passed as varargs, and the fragment itself is the lifecycle owner
        // for the observation.
        labels.getLabelMap(this, Arrays.copyOf(keys, keys.length)).observe(this, new CallbackDispatcher3(this, 3));
        DashBoardViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        model.propertyListData.observe(this, new ResourceObserver(this, 6));
        // The error state is cleared each time the view is created.
        this.resetState();
        getBinding().closeIB.setOnClickListener(new ClickListener(this, 12));
        getBinding().retryBtn.setOnClickListener(new ClickRouter2(this, 14));

    }

    /**
     * The label keys and both caches are set up here, before any lifecycle callback runs.
     */
    public PropertyPickerFragment() {
        this.labelKeys = new String[]{"db_change_property", "db_change_property_subtitle", "db_retry"};
        this.stringCache = new HashMap<>();
        this.viewCache = new LinkedHashMap<>();
    }
}
