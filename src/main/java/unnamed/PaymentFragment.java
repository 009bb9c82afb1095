/*
 * Fragment flow. onCreate copies the month, year and date range from the arguments. onCreateView
 * inflates fragment_payment and wraps its views by id in SourceTypeItemBinding. onViewCreated gets
 * the activity-scoped MonthlyBillingViewModel, sets up the list, the refresh listener, the payment
 * observer and the labels, and then starts a fetch. Each fetch and each refresh sends the same
 * FetchPayment event built from the stored arguments, so every reload asks for the same month.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belmelio.grow.app.R;
import com.belmelio.grow.app.base.BaseActivity;
import com.belmelio.grow.app.ui.dashboard.fragment.MonthlyBillingViewModel;

import java.util.HashMap;
import java.util.List;

/**
 * The Payment tab of the auto-billing statement: the payments received for the selected month.
 * The result is shown by ChangeDispatcher case 1; a pull to refresh reloads (CallbackAdapter3
 * case 13).
 */
public final class PaymentFragment extends Fragment {
    /**
     * The kind number that CallbackAdapter3 receives for this fragment's refresh listener.
     */
    public static final int CLASS_ID = 13;
    /**
     * Order matters: applyLabels pairs these keys with the returned labels by position.
     */
    public static final String[] LABEL_KEYS = {"mb_total_payment", "mb_payment_history", "no_data_available"};

    public SourceTypeItemBinding binding;
    public final HashMap<String, String> labelMap = new HashMap<>();
    public MonthlyBillingViewModel viewModel;
    /** 1-based month of the statement. */
    public int selectedMonth;
    public String year = "";
    public String fromDate = "";
    public String toDate = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // getInt returns 0 when the key is absent.
            selectedMonth = args.getInt("selected-month");
            // String.valueOf turns a missing year into the string "null" rather than null.
            year = String.valueOf(args.getString("selected-year"));
            fromDate = args.getString("from-date", "");
            toDate = args.getString("to-date", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment, container, false);
        // Views are found by id; if an id is missing from the layout, the field is null and fails
        // when it is first used.
        binding = new SourceTypeItemBinding((ConstraintLayout) view, view.findViewById(R.id.refreshLayout),
                view.findViewById(R.id.totalText), view.findViewById(R.id.recyclerView),
                view.findViewById(R.id.messageText), view.findViewById(R.id.emptyLayout));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Activity scope returns the view model instance that the host activity and its other
        // fragments get from the same provider.
        viewModel = new ViewModelProvider(requireActivity()).get(MonthlyBillingViewModel.class);
        ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(getContext()));
        ((SwipeRefreshLayout) binding.refreshLayout).setOnRefreshListener(new CallbackAdapter3(this, 13));
        // Observing with the view lifecycle owner detaches the observer when the view is
        // destroyed, before onDestroyView nulls the binding.
        viewModel.getPaymentData().observe(getViewLifecycleOwner(), new ChangeDispatcher(this, 1));
        // When the host is not a BaseActivity, no labels load, labelMap stays empty and the label
        // texts are never set.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).labelUtils.getLabels(getViewLifecycleOwner(), LABEL_KEYS)
                    .observe(getViewLifecycleOwner(), this::applyLabels);
        }
        // Runs on every view creation, including a return from the back stack, so the list is
        // fetched again each time.
        reload();
    }

    /** Stores the labels and puts them on the total line and the empty state. */
    public void applyLabels(List<String> labels) {
        // Stops at the shorter of the two lists. For example, two labels fill mb_total_payment and
        // mb_payment_history only, so the empty-state text is set to null.
        for (int i = 0; i < LABEL_KEYS.length && i < labels.size(); i++) {
            labelMap.put(LABEL_KEYS[i], labels.get(i));
        }
        ((TextView) binding.totalText).setText(labelMap.get("mb_total_payment"));
        ((TextView) binding.messageText).setText(labelMap.get("no_data_available"));
    }

    /** Fetches the month's payments again. */
    public void reload() {
        // Passes the 1-based month as it is, together with the year and range read in onCreate.
        viewModel.setStateEvent(new MonthlyBillingEvent.FetchPayment(selectedMonth, year, fromDate, toDate));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed view hierarchy; any later code touching binding would hit null.
        binding = null;
    }
}
