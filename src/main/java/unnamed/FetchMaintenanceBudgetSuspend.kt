package unnamed

import com.belmelio.grow.app.data.model.ErrorModel
import com.belmelio.grow.app.data.model.response.MaintenanceBudgetResponse
import kotlinx.coroutines.flow.FlowCollector

class FetchMaintenanceBudgetSuspend(private val repository: MaintenanceBudgetRepository,private val bookingId:String)  {
    suspend fun invoke(scope: FlowCollector<Resource<MaintenanceBudgetResponse>>){
        scope.emit(Resource.Loading)
        try {
            // A null token throws here and is reported as Error by the catch below.
            val response = repository.service.fetchBudget(repository.locale!!,bookingId)
            // The status inside the body decides success; a missing body or a non-200 status
            // becomes Error.
            if(response.response?.status == 200 )
                scope.emit(Resource.Success(response))
            else
                scope.emit(Resource.Error(ErrorModel(response.response?.error)))
        }
        catch (error:Exception){
            scope.emit(
                Resource.Error(
                    repository.toErrorModel(
                        error
                    )
                )
            )
        }
    }
}
