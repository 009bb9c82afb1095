package unnamed

import com.belmelio.grow.app.data.model.ErrorModel
import com.belmelio.grow.app.data.model.response.BaseApiResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Local session state is cleared only when the server reports status 200. On any other status or
 * an exception, the stored preferences stay as they were.
 */
suspend fun UserLoginRepository.doUserLogout(emit: FlowCollector<Resource<BaseApiResponse>>) {
    emit.emit(Resource.Loading)
    try {
        // A null token throws here, and the catch below turns that into an Error.
        val response = loginApi.logout(token!!)
        if (response.response?.status != null && response.response.status!! == 200) {
            AppPreferences.PREF_IS_USER_LOGGED_IN = false
            AppPreferences.PREF_USER_DETAILS = null
            AppPreferences.TOKEN = null
            AppPreferences.PREF_PROPERTY_CODE = null
            AppPreferences.USER_ROLE = null
            AppPreferences.ROLE = null
            AppPreferences.firebaseAuth?.signOut()
            emit.emit(Resource.Success(response))
        } else {
            emit.emit(Resource.Error(errorModel = ErrorModel(response.response?.error)))
        }
    } catch (e: Exception) {
        emit.emit(Resource.Error(errorModel = toErrorModel(e)))
    }
}
