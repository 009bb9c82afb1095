/*
 * Handles only Fetch events by collecting the property rating flow and writing each value to
 * state, so the last emitted value remains; other events do nothing.
 */
package unnamed

import com.belmelio.grow.app.ui.home.HomeViewModel

suspend fun HomeViewModel.setStateEvent(mainEvent: SetStateEvent) {
    when (mainEvent) {
        is SetStateEvent.Fetch ->
            repository.fetchPropertyRating(
                mainEvent.propertyId,
                mainEvent.userId,
                mainEvent.locale
            ).collect { value ->
                state.value = value
            }

        else -> {}
    }
}
