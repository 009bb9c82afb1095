/*
 * Pages onsite ancillary items for a year and date range through the Paging library, with one API
 * call per page, keyed by page number from 1. Locale and property code are read from preferences
 * on every load, and a non-empty deep-link property code takes priority. Paging stops when a page
 * returns no data.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import javax.inject.Inject

class OnsiteAncillaryPagedDataSource @Inject constructor(
    private val monthlyBillingApi: AutobillingApi,
    private val pageSize: Int,
    private val year: String,
    private var fromDate: String,
    private var toDate: String,
    ) :
    PagingSource<Int, Any>() {

    private val initialPage = 1
    /**
     * Uses the page nearest the anchor and rebuilds its key from a neighbour: a prevKey of 2 gives
     * 3, and a nextKey of 4 also gives 3.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            // A key of 0 is treated like a missing key
            val page = params.key?.takeIf { it != 0 } ?: initialPage
            val locale = PreferencesStore.PrefKey.PREF_LOCALE.string!!
            val propertyCode =
                if (PreferencesStore.PrefKey.PREF_PROPERTY_CODE_FROM_DEEPLINK.string.isNullOrEmpty()) {
                    PreferencesStore.PrefKey.PREF_PROPERTY_CODE.string!!
                } else {
                    PreferencesStore.PrefKey.PREF_PROPERTY_CODE_FROM_DEEPLINK.string!!
                }
            val response = monthlyBillingApi.getOnsiteAncillaries(
                locale,
                page,
                pageSize,
                year,
                propertyCode,
                fromDate,
                toDate
            )
            // prevKey is null at page 1, and nextKey is null once a page is empty, so an empty
            // page 5 stops further loads.
            LoadResult.Page(
                data = response.data.orEmpty(),
                prevKey = if (page <= 1) null else page - 1,
                nextKey = if (response.data.isNullOrEmpty()) null else page + 1
            )
        } catch (e: Exception) {
            // Exceptions, including a null preference hitting !!, become a load error for the
            // Paging library to report.
            LoadResult.Error(e)
        }
    }
}
