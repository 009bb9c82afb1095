package unnamed

import androidx.lifecycle.viewModelScope
import com.belmelio.common.data.UserRoleViewModel

import kotlinx.coroutines.launch

/**
 * Loads the user role and publishes every emitted value to the view model.
 */
fun collectUserRole(model: UserRoleViewModel) {
    // Runs in viewModelScope, so collection stops when the view model is cleared.
    model.viewModelScope.launch {
        model.userRepository.getUserRole().collect(UserRoleCollector(model))
    }
}
