/*
 * Builds a cold flow that emits Loading first, then exactly one Success or Error for the price
 * details of the given room and rate plan. Each collection reads the user id from the repository
 * and the property code from preferences, then calls the dashboard service once. A non-200
 * response status or any thrown exception ends as an Error.
 */
package unnamed

import com.belmelio.grow.app.data.model.ErrorModel
import com.belmelio.grow.app.data.model.response.RoomPriceDetailsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FetchRoomPriceDetailsAction(private val repository: NewDashboardRepository,private val roomCode : String?,
                                  private val ratePlanCode: String?) {

    suspend operator fun invoke(): Flow<Resource<RoomPriceDetailsModel>> = flow {
        emit(Resource.Loading)
        val result: Resource<RoomPriceDetailsModel> = try {
            val service: NewDashboardService = repository.dashboardApi
            // If locale is null, the !! throws and the catch below turns it into an Error.
            val userId = repository.locale!!
            // The property code from a deeplink wins over the stored one
            val deeplinkPropertyCode = PreferencesStore.PrefKey.PREF_PROPERTY_CODE_FROM_DEEPLINK
            val propertyCode = if (deeplinkPropertyCode.getString().isNullOrEmpty()) PreferencesStore.PrefKey.PREF_PROPERTY_CODE.getString()
            else deeplinkPropertyCode.getString()
            // A null room code or rate plan code is sent as an empty string.
            val roomPriceDetails: RoomPriceDetailsModel = service.fetchRoomPriceDetails(
                userId,
                propertyCode!!, roomCode?:""
                ,ratePlanCode ?: ""
            )
            if (roomPriceDetails.response.status == 200) {
                Resource.Success( roomPriceDetails)
            } else {
                val errorModel = ErrorModel(roomPriceDetails.response.error)
                Resource.Error(errorModel)
            }
        } catch (e: Exception) {
            Resource.Error(repository.toErrorModel(e))
        }
        emit(result)
    }
}
