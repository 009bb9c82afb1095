/*
 * Loads pages of AncillaryItem for one month and year. Each query combines the filter, the stored
 * property code and the date range, and goes to getAncillaries with the stored locale. Pages count
 * from 1, and getRefreshKey rebuilds a page key from the page nearest the anchor.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.belmelio.grow.app.data.model.request.DataFilter
import com.belmelio.grow.app.data.model.response.AncillaryItem
import javax.inject.Inject
import unnamed.PreferencesStore.PrefKey.PREF_LOCALE
import unnamed.PreferencesStore.PrefKey.PREF_PROPERTY_CODE
import unnamed.PreferencesStore.PrefKey.PREF_PROPERTY_CODE_FROM_DEEPLINK

class AncillaryPagingSource @Inject constructor(
    private val monthlyBillingApi: AutobillingApi, month: Int, year: String,
    private val filter: DataFilter?,
    private var fromDate: String,
    private var toDate: String
) : PagingSource<Int, AncillaryItem>() {

    private val month: Int
    private val year: String
    private val initialPage = 1

    init {
        this.month = month
        this.year = year
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AncillaryItem> {
        return try {
            // A missing key or a key of 0 starts from the first page
            val currentPage = if (params.key != null && params.key != 0) params.key!! else initialPage

            val queryMap = HashMap<String, String>()

            // Filter entries go in first, so the fixed keys set below replace any filter entries
            // with the same name.
            queryMap.putAll(filter?.getMap() ?: HashMap())

            // A non-empty deep-link property code wins over the stored one; if both are null, !!
            // throws and the load returns an Error.
            queryMap["property_code"] = (PREF_PROPERTY_CODE_FROM_DEEPLINK.string.takeIf {
                !it.isNullOrEmpty()
            } ?: PREF_PROPERTY_CODE.string)!!

            queryMap["month"] = month.toString()
            queryMap["year"] = year
            queryMap["page"] = currentPage.toString()
            queryMap["start_date"] = fromDate
            queryMap["end_date"] = toDate

            val response = monthlyBillingApi.getAncillaries(PREF_LOCALE.string!!, queryMap)

            val items = response.data ?: emptyList()

            LoadResult.Page(
                data = response.data ?: emptyList(),
                prevKey = if (currentPage > 1) currentPage - 1 else null,
                nextKey = if (items.isNotEmpty()) currentPage + 1 else null
            )

        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, AncillaryItem>): Int? {
        return state.anchorPosition?.let {
            // E.g. an anchor in a page with prevKey 2 refreshes page 3; the first page has a null
            // prevKey and uses nextKey minus 1.
            state.closestPageToPosition(it)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(it)?.nextKey?.minus(1)
        }
    }
}
