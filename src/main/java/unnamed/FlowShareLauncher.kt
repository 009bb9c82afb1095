/*
 * Copies an upstream flow into a shared flow under a start policy: Eagerly copies at once, Lazily
 * waits for a first subscriber, and any other policy follows the start and stop commands it
 * derives from the subscriber count.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

class FlowShareLauncher(
    private val started: SharingStarted,
    private val upstream: Flow<Any>,
    private val sharedFlow: MutableSharedFlow<Any>,
    private val initialValue: Any
) {
    suspend fun launchSharing():Unit =
        when (started) {
            SharingStarted.Eagerly -> upstream.collect(sharedFlow)
            SharingStarted.Lazily -> {
                // Suspends until at least one subscriber exists, and collection then never stops.
                sharedFlow.subscriptionCount.first { it > 0 }

                upstream.collect(sharedFlow)
            }
            else ->
                started.command(sharedFlow.subscriptionCount)
                    .distinctUntilChanged() // only changes in the start command produce actions
                    .collectLatest { command ->
                        when (command) {
                            // collectLatest cancels this collection when the next distinct command
                            // arrives.
                            SharingCommand.START -> upstream.collect(sharedFlow)
                            // With no initial value (NotSet) the replay cache is cleared, and
                            // otherwise the initial value is emitted in its place.
                            SharingCommand.STOP_AND_RESET_REPLAY_CACHE ->
                                if (initialValue === NotSet) sharedFlow.resetReplayCache() else sharedFlow
                                    .tryEmit(initialValue)
                            SharingCommand.STOP -> {
                            }
                        }
                    }

        }
}
