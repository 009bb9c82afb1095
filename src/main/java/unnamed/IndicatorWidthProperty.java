/*
 * Animatable float property that reads and writes the layout width of the worm indicator's dot
 * view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class IndicatorWidthProperty extends AnimatedFloatProperty {
    public final WormDotsIndicator indicator;

    public IndicatorWidthProperty(WormDotsIndicator indicator, String name) {
        super(name);
        this.indicator = indicator;
    }

    /**
     * The target object is only null-checked; the width written is always that of the indicator's
     * dot view. The float is cast to int, so 12.7 becomes 12 pixels.
     */
    @Override
    public void setFloat(Object valueOuter, float valueInner) {
        RuntimeChecks.checkParameterIsNotNull((View) valueOuter, "object");
        ImageView dotView = indicator.dotIndicatorView;
        RuntimeChecks.checkNotNull(dotView);
        dotView.getLayoutParams().width = (int) valueInner;
        ImageView dotView2 = indicator.dotIndicatorView;
        RuntimeChecks.checkNotNull(dotView2);
        // requestLayout makes the changed width take effect.
        dotView2.requestLayout();
    }

    @Override
    public float getFloat(Object valueOuter) {
        RuntimeChecks.checkParameterIsNotNull((View) valueOuter, "object");
        ImageView dotView = indicator.dotIndicatorView;
        RuntimeChecks.checkNotNull(dotView);
        return (float) dotView.getLayoutParams().width;
    }
}
