package unnamed

import android.view.ViewTreeObserver

/**
 * Holds back the first frames of the launcher's content while it is registered: the launcher
 * removes it once the onboarding pages have loaded (or leaves for another screen).
 */
object ContentPreDrawListener : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean = false
}
