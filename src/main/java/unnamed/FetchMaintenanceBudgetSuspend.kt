/*
 * Emits Loading, calls the budget service for one booking, then emits exactly one Success or Error
 * to the collector. A status of 200 inside the response body decides success, not just a call that
 * returns.
 */
package unnamed

import com.belmelio.grow.app.data.model.ErrorModel
import com.belmelio.grow.app.data.model.response.MaintenanceBudgetResponse
import kotlinx.coroutines.flow.FlowCollector

class FetchMaintenanceBudgetSuspend(private val repository: MaintenanceBudgetRepository,private val bookingId:String)  {
    suspend fun invoke(scope: FlowCollector<Resource<MaintenanceBudgetResponse>>){
        scope.emit(Resource.Loading)
        val result: Resource<MaintenanceBudgetResponse> = try {
            // If locale is null, !! throws, and the catch below turns that into an Error like any
            // failed call.
            val response = repository.service.fetchBudget(repository.locale!!,bookingId)
            if(response.response?.status == 200 )
                Resource.Success(response)
            else
                Resource.Error(ErrorModel(response.response?.error))
        }
        catch (error:Exception){
                Resource.Error(
                    repository.toErrorModel(
                        error
                    )
                )
        }
        scope.emit(result)
    }
}
