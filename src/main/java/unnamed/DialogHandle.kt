package unnamed

import android.content.DialogInterface
import com.belmelio.grow.app.ui.dashboard.MonthPickerActivity

/**
 * Click listener of a list dialog; [caseId] selects the screen [target] is. Case 0: the year
 * picked in the month picker's "choose year" dialog becomes the picker's year.
 */
class DialogHandle(val target: Any, val caseId: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (caseId) {
            else -> {
                val activity = target as MonthPickerActivity
                val year = activity.yearList?.getOrNull(which) ?: return
                activity.onYearSelected(year)
                dialog?.dismiss()
            }
        }
    }
}
