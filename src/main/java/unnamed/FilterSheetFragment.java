/*
 * A bottom sheet that shows a title, a subtitle and a selectable list of filter options.
 * Companion.newInstance packs the inputs into an argument Bundle, and onCreate reads them back
 * into fields. onCreateView inflates the binding. onViewCreated then fills the text views, splits
 * the comma-separated options into optionList and hands them to a SelectableListAdapter with the
 * chosen index preselected. The clicks of the list items, the close button and the apply button
 * are all routed to listener objects that receive this fragment.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.belmelio.grow.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public final class FilterSheetFragment extends HiltBottomSheetFragment {

    public static final Companion Companion = new Companion(null);
    /**
     * Caches views by id. It is cleared in onDestroyView so no views are held after the view is
     * torn down.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
    public FragmentFiltersBinding binding;
    public Function1<? super Integer, Unit> onSelected;


    @Inject
    public LabelUtils labelUtils;

    public String title = "", subtitle = "", options = "";
    public int selectedIndex;
    public boolean starFilter;
    public final ArrayList<Object> optionList = new ArrayList<>();

    /**
     * Callable only after onCreateView has assigned the binding. Before that it throws
     * UninitializedPropertyAccessException.
     */
    public final FragmentFiltersBinding getBinding() {
        FragmentFiltersBinding fragmentFiltersBinding = this.binding;
        if (fragmentFiltersBinding != null) {
            return fragmentFiltersBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NORMAL, R.style.GrowBottomSheetDialog);
        Bundle arguments = getArguments();
        // With no arguments Bundle, title, subtitle and options become null. With a Bundle that
        // lacks a key, they fall back to an empty string. A null options value is skipped later
        // when the list is built.
        this.title = arguments == null ? null : arguments.getString("title", "");
        Bundle arguments2 = getArguments();
        this.subtitle = arguments2 == null ? null : arguments2.getString("subtitle", "");
        Bundle arguments3 = getArguments();
        this.options = arguments3 == null ? null : arguments3.getString("options", "");
        Bundle arguments4 = getArguments();
        // The preselected position defaults to 0. It must index an existing entry in optionList,
        // because onViewCreated reads that entry directly.
        this.selectedIndex = arguments4 == null ? 0 : arguments4.getInt("selected-index", 0);
        Bundle arguments5 = getArguments();
        this.starFilter = arguments5 != null ? arguments5.getBoolean("isStarFilter") : false;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The layout is not attached to the container here, because the returned root view is
        // added by the fragment framework.
        this.binding = FragmentFiltersBinding.inflate(layoutInflater, viewGroup, false);
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_findViewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The status bar is made transparent only while a context is available and the activity
        // has a window.
        if (getContext() != null) {
            Window window = requireActivity().getWindow();
            if (window != null) {
                window.setStatusBarColor(ContextColors.getColor(requireContext(), android.R.color.transparent));
            }
        }
        ((MaterialTextView) getBinding().titleTV).setText(this.title);
        ((MaterialTextView) getBinding().subTitleTV).setText(this.subtitle);
        // labelUtils must have been injected by now. Otherwise the method ends by throwing
        // UninitializedPropertyAccessException for it.
        LabelUtils labelUtils = this.labelUtils;
        if (labelUtils != null) {
            Button applyButton = (Button) getBinding().applyBtn;
            Intrinsics.checkNotNullExpressionValue(applyButton, "binding.applyBtn");
            labelUtils.setLabel(this, applyButton, "filter_apply");
            String options = this.options;
            if (options != null) {
                // Splits on a literal comma with no limit, so "A,B,C" gives three entries. An
                // empty options string gives one empty entry, which keeps optionList non-empty for
                // the lookup at index 0.
                List list = kotlin.text.StringsKt.split(options, new String[]{","}, false, 0);
                this.optionList.addAll(list);
            }
            ((RecyclerView) getBinding().filterRV).setLayoutManager(new LinearLayoutManager(getContext()));
            ((RecyclerView) getBinding().filterRV).addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(getContext(), androidx.recyclerview.widget.DividerItemDecoration.VERTICAL));
            SelectableListAdapter selectableListAdapter = new SelectableListAdapter(this.optionList);
            selectableListAdapter.multiSelect = true;
            selectableListAdapter.showStarIcon = this.starFilter;
            // The option at selectedIndex is marked as selected before the adapter is attached, so
            // the first draw already shows it.
            selectableListAdapter.selectedItem = this.optionList.get(this.selectedIndex);
            ((RecyclerView) getBinding().filterRV).setAdapter(selectableListAdapter);
            // The item listener is given this fragment, so taps in the list are reported back to
            // it.
            selectableListAdapter.onItemClickListener = new OnFilterItemClickListener(this);
            ((AppCompatImageButton) getBinding().closeIB).setOnClickListener(new ClickRouter2(this, 8));
            ((Button) getBinding().applyBtn).setOnClickListener(new ClickListenerHolder(this, 11));
            return;
        }
        // Reached only when labelUtils is null.
        Intrinsics.throwUninitializedPropertyAccessException("labelUtils");
        throw null;
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        /**
         * Null inputs are replaced with an empty string or 0, so a sheet created this way always
         * gives onCreate non-null values.
         */
        public final FilterSheetFragment newInstance(String title, String subtitle, String options, Integer selectedIndex, boolean isStarFilter) {
            FilterSheetFragment filterSheetFragment = new FilterSheetFragment();
            Bundle bundle = new Bundle();
            bundle.putString("title", title == null ? "" : title);
            bundle.putString("subtitle", subtitle == null ? "" : subtitle);
            bundle.putString("options", options == null ? "" : options);
            bundle.putInt("selected-index", selectedIndex != null ? selectedIndex.intValue() : 0);
            bundle.putBoolean("isStarFilter", isStarFilter);
            filterSheetFragment.setArguments(bundle);
            return filterSheetFragment;
        }
    }
}
