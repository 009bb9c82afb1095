/*
 * Publishes a Resource of any type as the help view model's current state value.
 */
package unnamed

import com.belmelio.grow.app.ui.help.HelpViewModel

class HelpStateUpdateCoroutine (
    private val viewModel: HelpViewModel,
){

    suspend operator fun invoke(result : Resource<*>){

        viewModel.state.value = result

    }

}
