/*
 * Loads pages of property reviews for the paging library. Each load builds query parameters from
 * the optional filter, the stored property code and the page number, then calls the review
 * endpoint with the stored locale. The response becomes UI items. Any exception, including a
 * missing stored value, becomes an error result.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.belmelio.grow.app.data.model.ReviewItemUIModel
import com.belmelio.grow.app.data.model.ReviewSummaryData
import com.belmelio.grow.app.data.model.request.ReviewFilter
import unnamed.PreferencesStore.PrefKey.PREF_LOCALE
import unnamed.PreferencesStore.PrefKey.PREF_PROPERTY_CODE
import unnamed.PreferencesStore.PrefKey.PREF_PROPERTY_CODE_FROM_DEEPLINK
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject

class ReviewPagedDataSource @Inject constructor(
    private val propertyDashboardApi: PropertyService,
    private val filter: ReviewFilter?
) : PagingSource<Int, ReviewItemUIModel>() {

    private val firstPage = 1

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ReviewItemUIModel> = try {
        // A missing key or a key of 0 starts from the first page
        val nextPageNumber = if (params.key != null && params.key != 0) params.key!! else firstPage
        val queries = hashMapOf<String, String>()
        queries.putAll(filter?.getMap() ?: HashMap())
        // The property code from a deeplink wins over the stored one
        val propertyCode =
            (if (PREF_PROPERTY_CODE_FROM_DEEPLINK.getString().isNullOrEmpty()) PREF_PROPERTY_CODE.getString()
            else PREF_PROPERTY_CODE_FROM_DEEPLINK.getString())!!
        // These two entries are set after the filter map is copied in, so they overwrite any same
        // keys the filter supplies.
        queries["property_code"] = propertyCode
        queries["page"] = nextPageNumber.toString()
        val result = propertyDashboardApi.getPropertyReviews(PREF_LOCALE.getString()!!, queries)
        val models: ArrayList<ReviewItemUIModel> = arrayListOf()
        // Only page 1 with data starts with a summary item; page 2, for example, yields review
        // items alone.
        if (result.data != null && nextPageNumber == 1) {
            models.add(ReviewItemUIModel.ReviewSummary(ReviewSummaryData(result.data)))
        }
        result.data?.reviewAndComment?.forEach {
            models.add(ReviewItemUIModel.ReviewItem(it))
        }
        // Paging stops at the first page that produces no items, since nextKey is null then;
        // prevKey is null on page 1.
        LoadResult.Page(
            data = models,
            prevKey = if (nextPageNumber > 1) nextPageNumber - 1 else null,
            nextKey = if (models.isNotEmpty()) nextPageNumber + 1 else null
        )
    } catch (ex: Exception) {
        LoadResult.Error(ex)
    }

    override fun getRefreshKey(state: PagingState<Int, ReviewItemUIModel>): Int? {
        // Picks the page nearest the anchor: its previous key plus one, or else its next key minus
        // one.
        return state.anchorPosition?.let { anchorPos ->
            state.closestPageToPosition(anchorPos)?.prevKey?.plus(1) ?: state.closestPageToPosition(anchorPos)
                ?.nextKey?.minus(1)
        }
    }
}
