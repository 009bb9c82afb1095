/*
 * Fetches the user's role as a cold flow: each collection emits Loading, then exactly one Success
 * or Error built from the role endpoint's answer.
 */
package unnamed

import com.belmelio.grow.app.data.model.ErrorModel
import com.belmelio.grow.app.data.model.response.UserRoleResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The role of the logged-in user: owner (0) or front desk.
 */
class UserRoleRepository @Inject constructor(val userRoleApi: UserRoleApi) : TagLogger(2) {

    fun getUserRole(): Flow<Resource<UserRoleResponse>> = flow {
        emit(Resource.Loading)
        val result: Resource<UserRoleResponse> = try {
            // If locale is null, the !! throws inside the try, so the flow still ends with an
            // Error instead of failing the collector.
            val response = userRoleApi.getUserRole(locale!!)
            // Only a body status of exactly 200 counts as success; a missing inner response also
            // falls through to Error.
            if (response.response?.status == 200) {
                Resource.Success(response)
            } else {
                Resource.Error(ErrorModel(response.response?.error))
            }
        } catch (e: Exception) {
            Resource.Error(toErrorModel(e))
        }
        emit(result)
    }
}
