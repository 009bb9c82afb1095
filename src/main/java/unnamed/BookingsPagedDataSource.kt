/*
 * Supplies pages of bookings to Android Paging from the billing API's getBookings call, keyed by
 * page number from 1. load merges the optional filter's map with the property code, month, year,
 * page and date range into one query map and sends it with the stored locale; any thrown exception
 * becomes LoadResult.Error.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.belmelio.grow.app.data.model.request.DataFilter
import javax.inject.Inject

class BookingsPagedDataSource @Inject constructor(
    private val monthlyBillingApi: AutobillingApi,
    private val month: Int,
    private val year: String,
    private var fromDate: String,
    private var toDate: String,
    private val filter: DataFilter?
): PagingSource<Int, Any>() {
    private val startPage = 1

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        // Refresh reloads near the anchor: a closest page with prevKey 2 gives key 3, otherwise
        // one with nextKey 4 gives 3.
        return state.anchorPosition?.let { position ->
            val page = state.closestPageToPosition(position)
            page?.prevKey?.let {
                it + 1
            } ?: state.closestPageToPosition(position)?.nextKey?.let {
                it - 1
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            // A null or 0 key starts at page 1.
            val page = params.key?.takeIf { it != 0 } ?: startPage
            val queries = HashMap<String, String>()
            // Filter entries go in first, so the fixed keys below replace any with the same name.
            queries.putAll(filter?.getMap() ?: HashMap())
            queries["property_code"] = (if (PreferencesStore.PrefKey.PREF_PROPERTY_CODE_FROM_DEEPLINK.getString().isNullOrEmpty()) {
                PreferencesStore.PrefKey.PREF_PROPERTY_CODE.getString()
            } else {
                PreferencesStore.PrefKey.PREF_PROPERTY_CODE_FROM_DEEPLINK.getString()
            })!!
            queries["month"] = month.toString()
            queries["year"] = year
            queries["page"] = page.toString()
            queries["start_date"] = fromDate
            queries["end_date"] = toDate

            val response = monthlyBillingApi.getBookings(
                locale = PreferencesStore.PrefKey.PREF_LOCALE.getString()!!,
                options = queries
            )

            val nextKey = response.data.orEmpty()

            LoadResult.Page(
                data = response.data.orEmpty(),
                prevKey = page.takeIf { it > 1 }?.minus(1),
                nextKey = page.takeIf { nextKey.isNotEmpty() }?.plus(1)
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
