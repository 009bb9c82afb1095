package unnamed

/**
 * How an AlertDialogFragment2 shows: as a bottom sheet or as a centred dialog.
 */
enum class DialogType { BOTTOM_SHEET, DIALOG }
