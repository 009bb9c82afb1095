package unnamed

/**
 * A button of an AlertDialogFragment2: its text, its kind (2 negative, 3 positive) and what a
 * click does.
 */
class AlertAction(val text: String, val type: Int, val callback: (AlertAction) -> Unit)
