/*
 * ViewPager2 adapter that builds one fragment per page, with the page count fixed by the
 * constructor. adapterType decides the page kind: "live_price_room_adapter" gives a graph
 * fragment, which gets the position, category details, title and currency symbol in a Bundle.
 * Every other value gives a details fragment built from livePriceData.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belmelio.grow.app.data.model.market.LivePriceCategoryDetail
import com.belmelio.grow.app.data.model.market.LivePriceData

class LivePricePagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val itemCount: Int,
    private val livePriceData: LivePriceData?,
    private val categoryDetails: List<LivePriceCategoryDetail>?,
    private val adapterType: String?,
    private val graphTitle: String?,
    private val currencySymbol: String?
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        return if (adapterType == "live_price_room_adapter") {
            // categoryDetails must be an ArrayList at runtime; a null value or any other List type
            // makes this cast throw.
            val details = categoryDetails as ArrayList<LivePriceCategoryDetail?>
            // A null title or currency symbol is passed to the fragment as an empty string.
            val title = graphTitle ?: ""
            val symbol = currencySymbol ?: ""
            val fragment = LivePricingGraphFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            bundle.putParcelableArrayList("live_price_data", details)
            bundle.putString("graph_title", title)
            bundle.putString("currencySymbol", symbol)
            fragment.arguments = bundle
            fragment
        } else if (adapterType == "live_price_room_type") {
            LivePriceDetailsFragment.newInstance(position, livePriceData!!)
        } else {
            LivePriceDetailsFragment.newInstance(position, livePriceData!!)
        }
    }

    /**
     * The count is fixed at construction and is not derived from the size of categoryDetails.
     */
    override fun getItemCount(): Int = itemCount
}
