package unnamed

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet with one action button (DispatchingClickListener case 2): a tap runs the action
 * its host set, then closes the sheet.
 */
open class ActionSheet : BottomSheetDialogFragment() {
    @JvmField var onAction: (() -> Unit)? = null

    fun onActionClicked() {
        onAction?.invoke()
        dismiss()
    }
}
