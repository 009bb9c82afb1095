package unnamed

import android.app.Activity
import android.view.WindowManager

/**
 * Edge to edge from API 31: as below it, and the content also extends into display cutouts,
 * with no contrast scrim forced behind the navigation bar.
 */
class EdgeToEdgeApi31(activity: Activity) : EdgeToEdgeLegacy(activity) {
    override fun enable() {
        super.enable()
        val window = activity.window
        window.attributes = window.attributes.apply {
            layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
        }
        window.isNavigationBarContrastEnforced = false
    }
}
