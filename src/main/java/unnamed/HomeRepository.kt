/*
 * Exposes the property rating as a cold Flow. Each collection runs FetchPropertyRatingCoroutine
 * with this repository and the three arguments, emitting into that collector.
 */
package unnamed

import com.belmelio.grow.app.data.model.response.BaseApiResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The home dashboard's data: the property rating.
 */
class HomeRepository @Inject constructor(val api: HomePageApi) : TagLogger(2) {

    fun fetchPropertyRating(propertyId: String, userId: String, locale: String): Flow<Resource<BaseApiResponse>> =
        flow { FetchPropertyRatingCoroutine(this@HomeRepository, propertyId, userId, locale).invoke(this) }
}
