/*
 * Builds a bottom-sheet dialog listing notification categories. onCreate reads the category list
 * and current selection from the arguments and builds the adapter, onCreateView inflates the
 * layout and checks every required child before creating the binding, and setUpViews and
 * onViewCreated then fill in labels, attach the adapter and wire the close and apply buttons.
 * Every method that reads the binding needs onCreateView to have run first and throws if it has
 * not. onDestroyView detaches the adapter and drops the binding, so the adapter, which lives from
 * onCreate on, can be attached again to a recreated view.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.grow.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class NotificationFilterSheet extends BaseSheetFragment {
    /**
     * Static, so one listener is shared by every instance of this sheet.
     */
    public static FilterListener filterListener;
    public NotificationFilterBinding binding;
    public CategoryFilterAdapter adapter;
    /**
     * Cleared on view destruction and by clearViewCache; nothing in this class adds entries to it.
     */
    public Map<Integer, View> viewCache16;
    public ArrayList<String> categoryList = new ArrayList<>();
    /**
     * An empty string means no category is selected; onCreate keeps it non-null even when the
     * argument is missing.
     */
    public String selectedCategory = "";
    
    public NotificationFilterSheet() {
        super();
        viewCache16 = new LinkedHashMap<>();
    }
    
    @Override
    public String[] getLabelKeys() {
        return new String[]{"lbl_select_notification", "apply_filter_label"};
    }
    
    @Override
    public void setUpViews() {
        // Each binding read throws UninitializedPropertyAccessException when onCreateView has not
        // yet run or onDestroyView has cleared the binding.
        NotificationFilterBinding viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        viewBinding.titleView.setText(labels.get("lbl_select_notification"));
        NotificationFilterBinding viewBinding1 = binding;
        if (viewBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Button applyButton = (Button) viewBinding1.applyButton;
        // For example a label of "Apply #filter#" shows as "Apply filter"; a missing label leaves
        // the button with null text.
        String applyLabel = labels.get("apply_filter_label");
        // The label may carry '#' markers that are stripped before display.
        applyButton.setText(applyLabel != null ? kotlin.text.StringsKt.replace(applyLabel, "#", "", false) : null);
        NotificationFilterBinding viewBinding2 = binding;
        if (viewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Attaches the adapter built in onCreate, so the list shows the categories and selection
        // read from the arguments.
        viewBinding2.listView.setAdapter(adapter);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.GrowBottomSheetDialog);
        Bundle arguments = getArguments();
        // Without arguments the defaults stay: an empty category list and an empty selection, so
        // the sheet shows an empty list.
        if (arguments != null) {
            ArrayList<String> stringArrayList = arguments.getStringArrayList("category_list");
            categoryList = stringArrayList == null ? new ArrayList<>() : stringArrayList;
            String string = arguments.getString("selected_category");
            selectedCategory = string == null ? "" : string;
        }
        adapter = new CategoryFilterAdapter(categoryList, selectedCategory != null ? selectedCategory : "");
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.notification_filter_dialog, container, false);
        // Each required child is looked up in turn; the first missing one is reported.
        int missingId = R.id.applyBtn;
        Button applyButton = (Button) ViewBindings.findChildViewById(view, R.id.applyBtn);
        if (applyButton != null) {
            missingId = R.id.closeIB;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, R.id.closeIB);
            if (closeButton != null) {
                missingId = R.id.notificationFilterRV;
                RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.notificationFilterRV);
                if (listView != null) {
                    missingId = R.id.title;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (titleView != null) {
                        RelativeLayout root = (RelativeLayout) view;
                        binding = new NotificationFilterBinding(root, applyButton, closeButton, listView, titleView, 2);
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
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
        viewCache16.clear();
        if (binding != null) {
            // Detaching the adapter lets the RecyclerView release it while the fragment keeps the
            // same adapter for a later view; nulling the binding makes any later binding access
            // throw.
            binding.listView.setAdapter(null);
            binding = null;
        }
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        NotificationFilterBinding viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        viewBinding.closeButton.setOnClickListener(new ClickListener(this, 10));
        NotificationFilterBinding viewBinding1 = binding;
        if (viewBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        viewBinding1.applyButton.setOnClickListener(new ClickRouter2(this, 13));
    }
    
    @Override
    public void clearViewCache() {
        viewCache16.clear();
    }
}
