/*
 * Shows a dialog with a title, a subtitle, one action button and an optional error icon.
 * Companion.newInstance packs these values into the argument Bundle, and onCreate copies them back
 * into fields. onCreateView inflates the layout, binds its four child views into a RowHolder, and
 * adjusts the dialog window. onViewCreated then fills the views and attaches the button's click
 * listener, and onResume widens the window to 95% of the screen width. The binding exists only
 * once onCreateView has run, so any getBinding call before then throws.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.belmelio.grow.app.GrowApplication;
import com.belmelio.grow.app.R;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AlertDialogFragment extends Hilt_AlertDialogFragment {

    /**
     * Holds the factory method; Java callers reach it through the static newInstance below.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Assigned only in onCreateView; read it through getBinding, which rejects the unassigned
     * state.
     */
    public RowHolder binding;

    /**
     * Starts as an empty string, but onCreate sets it to null when the fragment has no arguments
     * Bundle; the same holds for subtitle and action.
     */
    public String title = "";

    public String subtitle = "";

    public String action = "";

    /**
     * When true, onViewCreated swaps the icon for the red close drawable.
     */
    public boolean isError;

    public Function1<? super Boolean, Unit> onResult;

    /**
     * Emptied in onDestroyView so that no entries outlive the view.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /** Companion.newInstance, callable from Kotlin as AlertDialogFragment.newInstance. */
    public static AlertDialogFragment newInstance(String title, String subtitle, String action, boolean isError) {
        return Companion.newInstance(title, subtitle, action, isError);
    }

    /**
     * Returns the binding, or throws UninitializedPropertyAccessException naming "binding" when
     * onCreateView has not yet assigned it; the helper always throws, so the line after it never
     * runs.
     */
    public final RowHolder getBinding() {
        RowHolder binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // getString with a default returns "" for an absent key, so null results only when there
        // is no arguments Bundle at all.
        title = arguments == null ? null : arguments.getString("title", "");
        Bundle arguments2 = getArguments();
        subtitle = arguments2 == null ? null : arguments2.getString("subtitle", "");
        Bundle arguments3 = getArguments();
        action = arguments3 == null ? null : arguments3.getString("action", "");
        Bundle arguments4 = getArguments();
        // With no arguments Bundle, bool is null and checkNotNull throws, so the fragment must be
        // created with arguments, for example through newInstance.
        Boolean bool = arguments4 == null ? null : arguments4.getBoolean("isError", false);
        Intrinsics.checkNotNull(bool);
        isError = bool;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_alert, viewGroup, false);

        // n always holds the ID of the view being looked up, so the exception below names the
        // first one missing; if logoIV is absent, n is R.id.logoIV when the lookups stop.
        int n = R.id.doneBtn;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.doneBtn);
        if (button != null) {
            n = R.id.logoIV;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.logoIV);
            if (imageView != null) {
                n = R.id.subTitleTV;
                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.subTitleTV);
                if (materialTextView != null) {
                    n = R.id.titleTV;
                    MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.titleTV);
                    if (materialTextView2 != null) {
                        binding = new RowHolder((ConstraintLayout) inflate, button, imageView, materialTextView, materialTextView2, 0);
                        // The transparent window background leaves only the inflated layout
                        // visible; a dialog without a window is skipped.
                        Dialog dialog = currentDialog;
                        if (dialog != null) {
                            Window window = dialog.getWindow();
                            if (window != null) {
                                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            }
                        }
                        // Window.requestFeature throws once content has been added to the window,
                        // so it runs here before the view is returned.
                        Dialog dialog2 = currentDialog;
                        if (dialog2 != null) {
                            Window window2 = dialog2.getWindow();
                            if (window2 != null) {
                                window2.requestFeature(Window.FEATURE_NO_TITLE);
                            }
                        }
                        ConstraintLayout constraintLayout = getBinding().getRootView();
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                        return constraintLayout;
                    }
                }
            }
        }
        // Reached when any of the four required views is missing; the message carries its full
        // resource name.
        String resourceName = inflate.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = currentDialog;
        WindowManager.LayoutParams attributes = null;
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            attributes = window.getAttributes();
        }
        // Throws if there is no dialog or window, so onResume expects the dialog to exist by this
        // point.
        Intrinsics.checkNotNull(attributes);
        // The float result is truncated to an int; a screenWidth of 1080 gives 1026 pixels.
        attributes.width = (int) (GrowApplication.screenWidth * 0.95f);
        Dialog dialog2 = currentDialog;
        Window window2 = dialog2 == null ? null : dialog2.getWindow();
        if (window2 != null) {
            // The change to the attributes object takes effect only after it is passed back to the
            // window.
            window2.setAttributes(attributes);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Skipped when the fragment has no context; requireDialog would throw if no dialog
        // existed.
        if (getContext() != null) {
            Window window = requireDialog().getWindow();
            if (window != null) {
                Context context = getContext();
                Intrinsics.checkNotNull(context);
                window.setStatusBarColor(ContextCompat.getColor(context, android.R.color.transparent));
            }
        }
        ((MaterialTextView) getBinding().titleView).setText(this.title);
        ((MaterialTextView) getBinding().subtitleView).setText(this.subtitle);
        ((Button) getBinding().actionView).setText(this.action);
        // Without the error flag, the image view keeps the drawable set by the layout.
        if (isError) {
            ((ImageView) getBinding().iconView).setImageResource(R.drawable.ic_close_red);
        }
        ((Button) getBinding().actionView).setOnClickListener(new ClickHandlerD(this, 11));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Null arguments are stored as "", so once the Bundle is set, onCreate reads non-null
         * strings.
         */
        public final AlertDialogFragment newInstance(String title, String subtitle, String action, boolean isError) {
            AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
            Bundle bundle = new Bundle();
            String string = "";
            if (title == null) {
                title = string;
            }
            bundle.putString("title", title);
            if (subtitle == null) {
                subtitle = string;
            }
            bundle.putString("subtitle", subtitle);
            if (action == null) {
                action = string;
            }
            bundle.putString("action", action);

            if (action != null) {
                string = action;
            }
            bundle.putString("action", string);

            // onCreate reads this key with a default of false.
            bundle.putBoolean("isError", isError);
            alertDialogFragment.setArguments(bundle);
            return alertDialogFragment;
        }
    }
}
