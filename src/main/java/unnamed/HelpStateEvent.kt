package unnamed

/**
 * What the help screen asks of HelpViewModel: load the help FAQs.
 */
sealed class HelpStateEvent {
    object Load : HelpStateEvent()
}
