package unnamed

/**
 * The colours of an AlertDialogFragment2.
 */
enum class DialogTheme { LIGHT, DARK }
