package unnamed

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

/**
 * Lays the activity's content out edge to edge, behind transparent system bars, below API 31.
 */
open class EdgeToEdgeLegacy(val activity: Activity) {
    open fun enable() {
        val window = activity.window
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
    }
}
