package unnamed

import com.belmelio.grow.app.data.model.ErrorModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits loading, then the property profile or an error, to this collector.
 */
suspend fun FlowCollector<Resource<Any>>.fetchPropertyProfile(
    repository: PropertyDashboardRepository
) {
    emit(Resource.Loading)
    val result: Resource<Any> = try {
        // A null locale throws here, and the catch turns that into an Error.
        val res = repository.propertyService.getPropertyProfile(
            repository.locale!!,
            PreferencesStore.PrefKey.PREF_PROPERTY_ID.getString()!!.toString()
        )
        // Only status 200 is success. A missing response yields Error with a null error.
        if (res.response?.status == 200)
            Resource.Success(res)
        else
            Resource.Error(ErrorModel(res.response?.error))
    } catch (e: Exception) {
        Resource.Error(repository.toErrorModel(e))
    }
    emit(result)
}
