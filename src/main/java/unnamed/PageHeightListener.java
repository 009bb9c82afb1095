/*
 * When a page is selected, records its position on the pager and sets the pager's layout height to
 * that page's entry in getChildHeights. Any exception, such as a missing entry, is swallowed and
 * the height is left as it was.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.belmelio.grow.app.ui.widget.WrappedViewPager;

public final class PageHeightListener extends ViewPager.SimpleOnPageChangeListener {
    public final WrappedViewPager pager;

    public PageHeightListener(WrappedViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onPageSelected(int position) {
        pager.setCurrentPos(position);
        ViewGroup.LayoutParams layoutParams = pager.getLayoutParams();
        try {
            layoutParams.height = ((Number) pager.getChildHeights().get(position)).intValue();
            pager.invalidate();
        } catch (Exception ignored) {}
    }
}
