package unnamed

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The app's alert: a title, a message and a button per action, shown as a bottom sheet or a
 * dialog. A click runs the action's callback and closes the alert.
 */
class AlertDialogFragment2(
    val title: String = "",
    val message: String = "",
    val dialogType: DialogType = DialogType.BOTTOM_SHEET,
    val dialogTheme: DialogTheme = DialogTheme.LIGHT,
    val actions: ArrayList<AlertAction> = ArrayList()
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the fragment manager (a turn, a restored process), the alert has lost its
        // texts and callbacks, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val dark = dialogTheme == DialogTheme.DARK
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            setBackgroundColor(if (dark) Color.BLACK else Color.WHITE)
        }
        content.addView(TextView(context).apply {
            text = title
            textSize = 18f
            setTextColor(if (dark) Color.WHITE else Color.BLACK)
        })
        content.addView(TextView(context).apply {
            text = message
            setTextColor(if (dark) Color.LTGRAY else Color.DKGRAY)
        })
        val buttons = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.END
        }
        for (action in actions) {
            buttons.addView(Button(context).apply {
                text = action.text
                setOnClickListener {
                    action.callback(action)
                    dismiss()
                }
            })
        }
        content.addView(buttons)
        val dialog = if (dialogType == DialogType.BOTTOM_SHEET) BottomSheetDialog(context) else AppCompatDialog(context)
        dialog.setContentView(content)
        return dialog
    }

    /** The alert's main action, as its first button does: runs the first action and closes. */
    fun onActionClick() {
        actions.firstOrNull()?.let { it.callback(it) }
        dismiss()
    }
}
