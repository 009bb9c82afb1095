package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.belmelio.grow.app.data.model.response.AncillaryItem
import unnamed.PreferencesStore.PrefKey.PREF_LOCALE
import unnamed.PreferencesStore.PrefKey.PREF_PROPERTY_CODE
import unnamed.PreferencesStore.PrefKey.PREF_PROPERTY_CODE_FROM_DEEPLINK

/**
 * Pages the on-site ancillaries of a billing month (`autobillings/onsite_ancillaries`), one page
 * per request, for the stored property code and the given date range. No filter applies.
 */
class AncillaryDetailsPagingSource(
    private val monthlyBillingApi: AutobillingApi,
    private val month: Int,
    private val year: String,
    private val fromDate: String,
    private val toDate: String
) : PagingSource<Int, AncillaryItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AncillaryItem> {
        return try {
            // A missing key or a key of 0 starts from the first page
            val currentPage = params.key?.takeIf { it != 0 } ?: 1
            // A non-empty deeplink property code wins over the stored one.
            val propertyCode = PREF_PROPERTY_CODE_FROM_DEEPLINK.string.takeIf { !it.isNullOrEmpty() }
                ?: PREF_PROPERTY_CODE.string
            val response = monthlyBillingApi.getOnsiteAncillaries(
                PREF_LOCALE.string, currentPage, month, year, propertyCode, fromDate, toDate
            )
            val items = response.data ?: emptyList()
            // An empty page ends forward paging, and page 1 has no previous key.
            LoadResult.Page(
                data = items,
                prevKey = if (currentPage > 1) currentPage - 1 else null,
                nextKey = if (items.isNotEmpty()) currentPage + 1 else null
            )
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, AncillaryItem>): Int? {
        return state.anchorPosition?.let {
            state.closestPageToPosition(it)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(it)?.nextKey?.minus(1)
        }
    }
}
