package unnamed

import com.belmelio.common.data.UserRoleViewModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector to set value for role.
 */
class UserRoleCollector(private val model: UserRoleViewModel): FlowCollector<Resource<String>> {
    override suspend fun emit(value: Resource<String>) {
        // Each emission replaces the previous role value.
        model.userRoles.value = value
    }
}
