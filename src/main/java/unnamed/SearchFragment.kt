package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belmelio.grow.app.R

/**
 * Review status filter sheet opened by PropertyReviewFragment (ViewClickHandler#18) with the
 * arguments "status_ratings" and "selected_status". Apply (ClickListenerHolder#28) reports a changed
 * status to listener; close (ClickRouter2#24) dismisses.
 */
class SearchFragment : Hilt_SearchFragment() {

    @JvmField
    var currentValue: String? = null

    @JvmField
    var selectedOption: ReviewStatusAdapter? = null

    override fun getLabelKeys(): Array<String> = arrayOf("lbl_apply")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_search, container, false)
    }

    override fun setUpViews() {
        val view = view ?: return
        currentValue = arguments?.getString("selected_status")
        val statuses = arguments?.getStringArrayList("status_ratings") ?: arrayListOf()
        val adapter = ReviewStatusAdapter(statuses, currentValue)
        selectedOption = adapter
        val list = view.findViewById<RecyclerView>(R.id.statusList)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        view.findViewById<View>(R.id.closeButton).setOnClickListener(ClickRouter2(this, 24))
        view.findViewById<View>(R.id.applyButton).setOnClickListener(ClickListenerHolder(this, 28))
    }

    companion object {
        /** The screen that receives the chosen status; the most recent opener wins. */
        @JvmStatic
        var listener: MessageCallback2? = null

        val resultListener: MessageCallback2?
            get() = listener
    }
}
