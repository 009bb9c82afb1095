/*
 * Copies every Resource the flow emits into the view model's userRoles, so observers see the
 * latest emission.
 */
package unnamed

import com.belmelio.common.data.UserRoleViewModel
import com.belmelio.grow.app.data.model.response.UserRoleResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector to set value for role.
 */
class UserRoleCollector(private val model: UserRoleViewModel): FlowCollector<Resource<UserRoleResponse>> {
    override suspend fun emit(value: Resource<UserRoleResponse>) {
        model.userRoles.value = value
    }
}
