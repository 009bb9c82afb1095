/*
 * Emits Loading, calls logout with the receiver's locale, and emits Success only for status 200,
 * otherwise Error.
 */
package unnamed

import com.belmelio.grow.app.data.model.ErrorModel
import com.belmelio.grow.app.data.model.response.BaseApiResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun LoginUseCase.doUserLogout(emit: FlowCollector<Resource<BaseApiResponse>>) {
    emit.emit(Resource.Loading)
    val result: Resource<BaseApiResponse> = try {
        // A null locale throws here, and the catch below turns that into an Error.
        val response = loginApi.logout(locale!!)
        if (response.response?.status != null && response.response.status!! == 200) {
            // The session is cleared only after a confirmed 200, so a failed logout call does not
            // clear it.
            PreferencesStore.clearSession()
            Resource.Success(response)
        } else {
            Resource.Error(ErrorModel(response.response?.error))
        }
    } catch (e: Exception) {
        Resource.Error(toErrorModel(e))
    }
    emit.emit(result)
}
