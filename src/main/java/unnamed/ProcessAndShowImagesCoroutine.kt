/*
 * Runs image processing for the redeem form on the main dispatcher, then reports an error or
 * warning and refreshes the selected-image list.
 */
package unnamed

import android.content.Intent
import com.belmelio.grow.app.ui.dashboard.autobilling.MaintenanceBudgetRedeemFormActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ProcessAndShowImagesCoroutine(
        private val activity: MaintenanceBudgetRedeemFormActivity,
        private val intent: Intent,
) {

    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            ProcessImagesBlock(activity, intent)()
        }
        // An error takes precedence over a warning. The warning joins its three parts with single
        // spaces.
        if (activity.showError) {
            activity.showMessage(activity.errorMessage)
        } else if (activity.showWarning) {
            activity.showMessage(activity.messagePart1 + " " + activity.messagePart2 + " " + activity.messagePart3)
        }
        val adapter = activity.selectedImagesAdapter
        val files = activity.selectedFiles
        // The adapter is updated only when a file list exists, but refreshSelectedImages runs in
        // both cases.
        if (files != null) {
            adapter.files = files
            adapter.notifyDataSetChanged()
        }

        activity.refreshSelectedImages()
    }
}
