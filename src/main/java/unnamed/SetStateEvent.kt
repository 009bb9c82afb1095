package unnamed

/**
 * What the home screen asks of HomeViewModel: the rating of a property for a user in a locale.
 */
sealed class SetStateEvent {
    class Fetch(val propertyId: String, val userId: String, val locale: String) : SetStateEvent()
}
