package unnamed

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet asking to confirm an action (DispatchingClickListener case 22): confirming tells
 * the callback, then the sheet closes.
 */
open class ConfirmActionSheet : BottomSheetDialogFragment() {
    @JvmField var callback: Callback = Callback { }

    fun interface Callback {
        fun onConfirmed()
    }
}
