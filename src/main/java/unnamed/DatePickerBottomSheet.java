/*
 * A bottom sheet dialog fragment that shows either a date picker or a month picker in one
 * container view. onCreate reads the selection type, month list and maximum month from its
 * arguments, gets the activity-scoped NewDashboardSharedVm, and observes that model's loading and
 * error LiveData. onCreateView inflates the layout and builds the binding. onViewCreated then puts
 * the picker that matches the selection type into the container, giving the month picker the
 * shared model's selected month and year. newInstance builds the argument bundle that onCreate
 * reads back.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belmelio.grow.app.R;
import com.belmelio.grow.app.ui.newdashboard.viewmodels.NewDashboardSharedVm;
import com.belmelio.grow.app.ui.widget.datepicker.MonthPickerFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DatePickerBottomSheet extends Hilt_DatePickerBottomSheet {
    public static final int $stable;

    /**
     * Null until the "Month_List" argument supplies it; it is passed unchanged to the month
     * picker.
     */
    public ArrayList<String> monthList;
    public NewDashboardSharedVm sharedVm;
    /**
     * Set in onCreateView; its content field is the fragment container that onViewCreated replaces
     * into.
     */
    public ItemImageBinding binding;
    /**
     * Emptied by clearViewCache and onDestroyView; nothing in this class adds entries to it.
     */
    public Map<Integer, View> viewCache;
    /**
     * Only "date_picker" and "month_picker" select a child picker; any other value, including the
     * default empty string, leaves the container empty.
     */
    public String selectionType;
    /**
     * Starts at 1 and is replaced by the "max_month" argument; Bundle.getInt returns 0 when that
     * key is absent.
     */
    public Integer maxMonth;

    public DatePickerBottomSheet() {
        this.selectionType = "";
        this.maxMonth = 1;
        this.viewCache = (Map) (new LinkedHashMap());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(DialogShowListener.INSTANCE);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoping the view model to the activity gives every owner that asks the same activity the
        // same instance, so a selection made elsewhere is visible here. With no activity, sharedVm
        // stays null and the check below throws.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            this.sharedVm = (new ViewModelProvider(activity)).get(NewDashboardSharedVm.class);
        }
        // Only the theme changes.
        this.setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
        // With no arguments, selectionType stays "" and monthList stays null, so onViewCreated
        // adds no picker.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            String type = bundle.getString("SelectionType");
            if (type == null) {
                type = "";
            }

            this.selectionType = type;
            bundle.getString("Selected_Date");
            this.monthList = bundle.getStringArrayList("Month_List");
            this.maxMonth = bundle.getInt("max_month");
        }


        // sharedVm must be set by this point; otherwise Intrinsics throws an
        // UninitializedPropertyAccessException naming the property.
        NewDashboardSharedVm sharedVm = this.sharedVm;
        if (sharedVm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("newDashboardSharedVm");
            throw null;
        }

        // A null isLoading attaches no observer, and the same holds for isError below.
        LiveData data = sharedVm.isLoading;
        if (data != null) {
            // Passing this fragment as the lifecycle owner ties the observation to its lifecycle.
            data.observe(this, new ObserverDispatcher2(this, 12));
        }

        sharedVm = this.sharedVm;
        if (sharedVm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("newDashboardSharedVm");
            throw null;
        }

        data = sharedVm.isError;
        if (data != null) {
            data.observe(this, new CallbackDispatcher3(this, 7));
        }

    }

    @Override
    public void setUpViews() {

    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public String[] getLabelKeys() {
        // A new empty array is returned on each call, so there are no label keys.
        return new String[0];
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With a null parent and attachToRoot false, the layout's own root view is returned, and
        // it is cast to ConstraintLayout below.
        View view = inflater.inflate(R.layout.layout_date_picker_bottom_sheet, (ViewGroup) null, false);
        FragmentContainerView containerView = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.fcv_container);
        // A missing container fails at once with a NullPointerException whose message ends with
        // the full resource name of fcv_container.
        if (containerView == null) {
            String message = "Missing required view with ID: ";
            message = message.concat(view.getResources().getResourceName(R.id.fcv_container));
            throw new NullPointerException(message);
        }
        ConstraintLayout root = (ConstraintLayout) view;
        // The binding keeps the container as its content, which onViewCreated reads back to get
        // the container id.
        this.binding = new ItemImageBinding(root, containerView, 2);
        Intrinsics.checkNotNullExpressionValue(root, "datePickerBottomSheetBinding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        String type = this.selectionType;
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        // A transaction is begun for every type, but it is committed only in the two matching
        // branches.
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        // areEqual compares the two strings without throwing on null.
        if (Intrinsics.areEqual(type, "date_picker")) {
            DatePickerFragment datePickerFragment = new DatePickerFragment();
            ItemImageBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("datePickerBottomSheetBinding");
                throw null;
            }
            // replace removes any fragment already in the container before adding the new picker.
            transaction.replace(((FragmentContainerView) binding.content).getId(), datePickerFragment);
            transaction.commit();
        } else if (Intrinsics.areEqual(type, "month_picker")) {
            ArrayList<String> monthList = this.monthList;
            NewDashboardSharedVm sharedVm = this.sharedVm;
            if (sharedVm == null) {
                Intrinsics.throwUninitializedPropertyAccessException("newDashboardSharedVm");
                throw null;
            }

            Integer selectedMonth = sharedVm.selectedMonth;
            String selectedYear = sharedVm.selectedYear;
            Integer maxMonth = this.maxMonth;
            // A null maxMonth falls back to 1.
            int maxMonthValue = maxMonth != null ? maxMonth.intValue() : 1;
            Fragment fragment = new MonthPickerFragment();
            Bundle bundle = new Bundle();
            // The child receives "Month_List" and "max_month" under the same keys this sheet
            // reads, plus the shared model's month and year.
            bundle.putStringArrayList("Month_List", monthList);
            // An unset selected month is sent as 0.
            bundle.putInt("Selected_Month", selectedMonth != null ? selectedMonth.intValue() : 0);
            bundle.putString("Selected_Year", selectedYear);
            bundle.putInt("max_month", maxMonthValue);
            fragment.setArguments(bundle);
            ItemImageBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("datePickerBottomSheetBinding");
                throw null;
            }
            transaction.replace(((FragmentContainerView) binding.content).getId(), fragment);
            transaction.commit();
        }
    }

    /**
     * Packs the four values under the keys that onCreate reads. For example, newInstance(date,
     * "month_picker", months, 6) leads onViewCreated to show a MonthPickerFragment with max_month
     * 6.
     */
    public static final DatePickerBottomSheet newInstance(String selectedDate, String selectionType, ArrayList monthList, int maxMonth) {
        DatePickerBottomSheet fragment = new DatePickerBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putString("Selected_Date", selectedDate);
        bundle.putString("SelectionType", selectionType);
        bundle.putStringArrayList("Month_List", monthList);
        bundle.putInt("max_month", maxMonth);
        fragment.setArguments(bundle);
        return fragment;
    }

    static {
        $stable = 0;
    }
}
