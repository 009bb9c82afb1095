/*
 * Builds a cold flow that first emits Loading, then fetches the property list and emits Success
 * when its embedded status is HTTP 200, or Error otherwise.
 */
package unnamed

import com.belmelio.grow.app.data.model.ErrorModel
import com.belmelio.grow.app.data.model.response.BaseApiResponse
import com.belmelio.grow.app.data.model.response.PropertyListResponse
import java.net.HttpURLConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

suspend fun PropertyDashboardRepository.fetchPropertyList()
        : Flow<Resource<BaseApiResponse>> {
    return flow {
        emit(Resource.Loading)
        val result: Resource<BaseApiResponse> = try {
            // A null locale or any exception thrown by the call ends in the catch below, so the
            // flow still emits a single Error after Loading.
            val data = propertyService.getPropertyList(locale!!) as PropertyListResponse
            // A null response or any status other than 200 goes to the error branch.
            when (data.response?.status) {
                HttpURLConnection.HTTP_OK -> {
                    Resource.Success(data)

                }

                else -> {
                    Resource.Error(ErrorModel(data.response?.error))
                }
            }
        } catch (e: Exception) {
            Resource.Error(toErrorModel(e))
        }
        emit(result)
    }
}
