package unnamed;

import android.os.Bundle;

import com.belmelio.grow.app.data.model.request.DataFilter;

import java.util.Map;

/**
 * Base of the auto-billing data lists (bookings, ancillaries): it reads the billing period from
 * the arguments ("selected-month", "selected-year", "from-date", "to-date"), keeps the filter the
 * overlay applied, loads the labels of getStringKeys() into strings and then calls bindStrings().
 * The list's view model is primed with selectedMonth, selectedYear, extraFrom and extraTo.
 */
public abstract class FilterViewModel extends LabelledBaseFragment {
    public final Map<String, String> strings = labelMap;
    public ServicesManager analyticsTracker;
    public int selectedMonth;
    public String selectedYear = "";
    public String extraFrom = "";
    public String extraTo = "";
    /** The filter chosen in the filter overlay; null until one is applied. */
    public DataFilter dataFilter;

    /** The label keys read through strings. */
    public abstract String[] getStringKeys();

    /** Puts the loaded labels on the views. */
    public abstract void bindStrings();

    @Override
    public String[] getLabelKeys() {
        return getStringKeys();
    }

    @Override
    public void loadData() {
        bindStrings();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analyticsTracker = ServicesManager.HOLDER.getInstance(requireContext());
        Bundle args = getArguments();
        if (args != null) {
            selectedMonth = args.getInt("selected-month");
            selectedYear = String.valueOf(args.getString("selected-year"));
            extraFrom = args.getString("from-date", "");
            extraTo = args.getString("to-date", "");
        }
    }
}
