/*
 * For a Load event, subscribes to the repository's help FAQ flow in the view model's scope and
 * passes every emitted Resource to HelpStateUpdateCoroutine; other events are ignored.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.belmelio.grow.app.ui.help.HelpViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class HelpStateEventCoroutine(
    private val event: HelpStateEvent,
    private val viewModel: HelpViewModel
){
    suspend operator fun invoke(){
        when(event){
            is HelpStateEvent.Load ->{
                val repository = viewModel.repository
                // launchIn returns at once, so invoke finishes before any FAQ result arrives.
                repository.fetchHelpFaqs()
                    .onEach { HelpStateUpdateCoroutine(viewModel)(it) }
                    .launchIn(viewModel.viewModelScope)
            }
            else -> Unit
        }
    }
}
