package unnamed

/**
 * What the property screens ask of DashBoardViewModel: the user's property list, the current
 * property's profile, mailing its contract, or a refresh or reset that loads nothing here.
 */
sealed class PropertyAction {
    object FetchPropertyList : PropertyAction()

    object FetchPropertyProfile : PropertyAction()

    object ShareContractOnMail : PropertyAction()

    object Refresh : PropertyAction()

    object Reset : PropertyAction()
}
