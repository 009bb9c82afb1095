package unnamed

import androidx.viewpager.widget.ViewPager
import com.belmelio.grow.app.base.BaseActivity

/**
 * Reports each intro page the user turns to (1-based) as an "onboarding_page_viewed" event.
 */
class PageChangeListener(private val activity: BaseActivity) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        activity.analyticsUtil.trackEvent("onboarding_page_viewed", hashMapOf<String, Any>("page" to position + 1))
    }
}
