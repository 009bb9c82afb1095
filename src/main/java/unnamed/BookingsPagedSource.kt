/*
 * Supplies numbered pages of booking items to Paging by building a query from the optional filter,
 * the stored property code, the page and the request origin, then fetching bookings and mapping
 * the response into a page or error.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.belmelio.grow.app.data.model.response.BookingListItem
import com.belmelio.redpartner.data.model.request.BookingMenuFilter
import unnamed.PreferencesStore.PrefKey.PREF_LOCALE
import unnamed.PreferencesStore.PrefKey.PREF_PROPERTY_CODE
import unnamed.PreferencesStore.PrefKey.PREF_PROPERTY_CODE_FROM_DEEPLINK
import javax.inject.Inject

class BookingsPagedSource @Inject constructor(
    private val bookingMenuApi: ChatService,
    private val requestFrom: Int,
    private val filter: BookingMenuFilter?
) : PagingSource<Int, BookingListItem>() {

    private val initialPage = 1

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BookingListItem> {
        // Any exception, including a NullPointerException from the !! assertions on missing
        // preferences, becomes LoadResult.Error instead of propagating.
        try {
            // Start refresh at page 1 if undefined or 0.
            val key = if (params.key != null) {
                // Null and 0 both start at page 1; other keys pass through unchanged.
                if (params.key != 0) params.key!! else initialPage
            } else {
                initialPage
            }
            val queryMap = HashMap<String,String>()
            queryMap.putAll(filter?.getMap()?: HashMap())
            // The deep-link property code wins when non-empty, otherwise the regular stored code.
            val propertyCode = if (PREF_PROPERTY_CODE_FROM_DEEPLINK.getString().isNullOrEmpty()) {
                PREF_PROPERTY_CODE.getString()
            } else {
                PREF_PROPERTY_CODE_FROM_DEEPLINK.getString()
            }
            // Filter entries are added first, so these fixed keys overwrite any same-named filter
            // entries.
            queryMap["property_code"] = propertyCode!!
            queryMap["page"] = key.toString()
            queryMap["request_from"] = requestFrom.toString()

            val response = bookingMenuApi.fetchBookings(PREF_LOCALE.getString()!!, queryMap = queryMap)
            // Example: key 3 with items gives prevKey 2 and nextKey 4; key 1 has no prevKey, and
            // an empty or null page ends forward paging.
            return LoadResult.Page(
                data = response.data ?: emptyList(),
                prevKey = if (key > 1) key - 1 else null,
                nextKey = if ((response.data?.isNotEmpty() == true)) key + 1 else null
            )
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, BookingListItem>): Int? {
        // Recovers the anchored page's own key: prevKey 2 gives 3, or on page 1 nextKey 2 gives 1.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
