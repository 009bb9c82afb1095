package unnamed

import com.belmelio.grow.app.data.model.response.PropertyReviewResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Fetches one page of the property's reviews for the query map: Loading first, then the response,
 * or the error the call failed with.
 */
fun CustomerReviewViewModel2.fetchReviewByQueryParams(params: Map<String, String>): Flow<Resource<PropertyReviewResponse>> =
    flow {
        emit(Resource.Loading)
        val result: Resource<PropertyReviewResponse> = try {
            Resource.Success(reviewApi.fetchReviewByQueryParams(locale, params))
        } catch (e: Exception) {
            Resource.Error(toErrorModel(e))
        }
        emit(result)
    }
