package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belmelio.grow.app.R

/**
 * Sheet opened from the business summary (ClickListener#8): explains the billing list, with its
 * title and text from the labels.
 */
class BottomSheetHost : Hilt_BottomSheetHost() {

    override fun getLabelKeys(): Array<String> = arrayOf("summary_billing_list_title", "summary_billing_list")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_bottom_sheet_host, container, false)
    }

    override fun setUpViews() {
        val view = view ?: return
        view.findViewById<TextView>(R.id.titleText).text = stringCache["summary_billing_list_title"]
        view.findViewById<TextView>(R.id.messageText).text = stringCache["summary_billing_list"]
    }
}
