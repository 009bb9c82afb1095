/*
 * Dialog fragment with a bottom-sheet style that lets the user pick a language. onCreate sets the
 * style, onCreateView inflates the layout and builds the binding, and onViewCreated sets the
 * labels, sets up the list and wires the buttons. Text comes from an injected LabelUtils, which
 * must be filled before onViewCreated runs. The language list follows a live label observed for as
 * long as the view exists. Both getters throw when their field is unset, so getBinding only works
 * once onCreateView has succeeded.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.belmelio.grow.app.R;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import androidx.viewbinding.ViewBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LanguageSelectFragment extends InjectableFragment2 {

    @Inject
    public LabelUtils labelUtils;

    public FragmentSelectLanguageBinding binding;
    public LanguageAdapter languageChooserAdapter;
    public Function1<? super Boolean, Unit> dismissCallback;
    public static final int DEFAULT_STYLE = 0;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * When injection has not filled the field, this throws UninitializedPropertyAccessException
     * naming labelUtils; the trailing throw null is never reached, because the intrinsic always
     * throws.
     */
    public final LabelUtils getLabelUtils() {
        LabelUtils labelUtils = this.labelUtils;
        if (labelUtils != null) {
            return labelUtils;
        }
        Intrinsics.throwUninitializedPropertyAccessException("labelUtils");
        throw null;
    }

    /**
     * onDestroyView does not clear the field, so after the view is destroyed this still returns
     * the old binding rather than throwing.
     */
    public final FragmentSelectLanguageBinding getBinding() {
        FragmentSelectLanguageBinding selectLanguageBinding = this.binding;
        if (selectLanguageBinding != null) {
            return selectLanguageBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DEFAULT_STYLE is 0, the normal dialog style, so only the given theme changes how the
        // dialog looks.
        setStyle(DEFAULT_STYLE, R.style.GrowBottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_select_language, container, false);

        // i holds the ID currently being looked up, so the exception below can name the first
        // required view missing from the layout. Each lookup runs only if the previous one found
        // its view.
        int i = R.id.closeBtn;
        AppCompatImageView findChildViewById = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.closeBtn);
        if (findChildViewById != null) {
            i = R.id.doneBtn;
            Button findViewById = (Button) ViewBindings.findChildViewById(inflate, R.id.doneBtn);
            if (findViewById != null) {
                i = R.id.drawerTop;
                View findViewById2 = ViewBindings.findChildViewById(inflate, R.id.drawerTop);
                if (findViewById2 != null) {
                    i = R.id.recyclerView;
                    RecyclerView findViewById3 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                    if (findViewById3 != null) {
                        i = R.id.titleTV;
                        MaterialTextView findViewById4 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.titleTV);
                        if (findViewById4 != null) {
                            // The inflated root is cast to ConstraintLayout, so the layout's root
                            // element must be one.
                            this.binding = new FragmentSelectLanguageBinding((ConstraintLayout) inflate, findChildViewById, findViewById, findViewById2, findViewById3, findViewById4);
                            ConstraintLayout root = getBinding().getRoot();
                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                            return root;
                        }
                    }
                }
            }
        }

        // Reached when any of the five required children is missing. For example, if closeBtn is
        // found but doneBtn is not, i still holds doneBtn's ID and the message names that
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the cached views together with the view, so no stale view references carry over
        // to the next view.
        viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Skipped while the fragment has no context. requireDialog throws if no dialog exists, so
        // this relies on the fragment being shown as a dialog.
        if (getContext() != null) {
            Window window = requireDialog().getWindow();
            if (window != null) {
                Context context = getContext();
                Intrinsics.checkNotNull(context);
                // Makes the dialog window's status bar transparent. context is non-null here
                // because of the check above.
                window.setStatusBarColor(ContextColors.getColor(context, android.R.color.transparent));
            }
        }
        LabelUtils labelUtils = getLabelUtils();
        MaterialTextView materialTextView = getBinding().titleTV;
        Intrinsics.checkNotNullExpressionValue(materialTextView, "binding.titleTV");
        // The title and the done button take their text from the keys select_language and
        // filter_apply, resolved through LabelUtils with this fragment as owner.
        labelUtils.setLabel(this, materialTextView, "select_language");
        LabelUtils labelUtils2 = getLabelUtils();
        Button button = getBinding().doneBtn;
        Intrinsics.checkNotNullExpressionValue(button, "binding.doneBtn");
        labelUtils2.setLabel(this, button, "filter_apply");
        // A LinearLayoutManager with its default vertical orientation lays the language rows out
        // one under another.
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Observed with the view lifecycle owner, so updates continue until the fragment's view
        // is destroyed.
        getLabelUtils().getLiveLabel(this, "app_languages").observe(getViewLifecycleOwner(), new LabelObserver(this, 2));
        // The done and close handlers are shared listener classes that take this fragment plus a
        // case number: 10 for done, 13 for close.
        getBinding().doneBtn.setOnClickListener(new ClickRouter2(this, 10));
        getBinding().closeBtn.setOnClickListener(new ClickListenerHolder(this, 13));
    }
}
