package unnamed

import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import com.belmelio.grow.app.ui.dashboard.autobilling.MaintenanceBudgetRedeemFormActivity
import java.io.File

/**
 * Takes the receipt photos picked for a claim (the picker result's single uri or clip data):
 * each image is copied into the app's cache and added to the form's files, up to the form's
 * limit. A picked file that is not an image sets the form's error (invalid format); picks over
 * the limit are dropped and set its warning ("<prefix> <max> <suffix>").
 */
class ProcessImagesBlock(
    private val activity: MaintenanceBudgetRedeemFormActivity,
    private val intent: Intent?
) {
    operator fun invoke() {
        activity.showError = false
        activity.showWarning = false
        val uris = ArrayList<Uri>()
        val clip = intent?.clipData
        if (clip != null) {
            for (i in 0 until clip.itemCount) clip.getItemAt(i).uri?.let { uris.add(it) }
        } else {
            intent?.data?.let { uris.add(it) }
        }
        val files = activity.selectedFiles
        for (uri in uris) {
            if (files.size >= activity.maxImageCount) {
                activity.showWarning = true
                activity.messagePart1 = activity.imageLimitPrefix
                activity.messagePart2 = activity.maxImageCount.toString()
                activity.messagePart3 = activity.imageLimitSuffix
                break
            }
            val type = activity.contentResolver.getType(uri)
            if (type == null || !type.startsWith("image/")) {
                activity.showError = true
                activity.errorMessage = activity.invalidFormatMessage
                continue
            }
            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type) ?: "jpg"
            val file = File(activity.cacheDir, "receipt_${System.currentTimeMillis()}_${files.size}.$extension")
            val copied = try {
                activity.contentResolver.openInputStream(uri)?.use { input ->
                    file.outputStream().use { output -> input.copyTo(output) }
                } != null
            } catch (e: Exception) {
                ErrorLogger.logException(e)
                false
            }
            if (copied) files.add(file) else {
                activity.showError = true
                activity.errorMessage = activity.invalidFormatMessage
            }
        }
    }
}
