package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belmelio.grow.app.R
import com.belmelio.grow.app.base.BaseActivity
import com.google.android.material.tabs.TabLayout

/**
 * The Data tab of the auto-billing statement: bookings, ancillaries and on-site ancillaries of the
 * billing period, one child fragment per tab. [status] is the data tab shown (0 bookings,
 * 1 ancillaries, 2 on-site ancillaries); the first one comes from the "selected-tab" argument.
 */
class DataFragment : Fragment() {

    var status: Int = 0
    private var selectedMonth = 0
    private var selectedYear = ""
    private var fromDate: String? = null
    private var toDate: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            selectedMonth = it.getInt("selected-month")
            selectedYear = it.getString("selected-year") ?: ""
            status = it.getInt("selected-tab", 0)
            fromDate = it.getString("from-date")
            toDate = it.getString("to-date")
        }
        savedInstanceState?.let { status = it.getInt("selected-tab", status) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("selected-tab", status)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_data, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabLayout = view.findViewById<TabLayout>(R.id.dataTabLayout)
        val titles = arrayOf("Bookings", "Ancillary", "On-site ancillary")
        for (title in titles) {
            tabLayout.addTab(tabLayout.newTab().setText(title))
        }
        // Tab titles are labels when the activity can load them; the English texts stay otherwise.
        val keys = arrayOf("data_bookings", "data_ancillary", "data_onsite_ancillary")
        (activity as? BaseActivity)?.labelUtils?.getLabels(viewLifecycleOwner, *keys)?.observe(viewLifecycleOwner) { labels ->
            for (i in keys.indices) {
                val label = labels.getOrNull(i)
                if (!label.isNullOrEmpty() && label != keys[i]) tabLayout.getTabAt(i)?.text = label
            }
        }
        tabLayout.getTabAt(status)?.select()
        if (savedInstanceState == null) showTab(status)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /** Replaces the child fragment with the list of data tab [tab]. */
    fun showTab(tab: Int) {
        status = tab
        val fragment: Fragment = when (tab) {
            0 -> DataBookingsFragment.newInstance(selectedMonth, selectedYear, fromDate, toDate)
            else -> AncillaryFragment.newInstance(selectedMonth, selectedYear, tab == 2, fromDate, toDate)
        }
        childFragmentManager.beginTransaction().replace(R.id.dataContainer, fragment).commit()
    }
}
