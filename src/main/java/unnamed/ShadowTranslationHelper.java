/*
 * Sets a view's vertical translation. When the pre-Honeycomb flag is unset it calls the platform
 * method directly. When the flag is set it goes through a ViewTransformAnimation proxy that
 * captures the bounds before and after the change and repaints their union in the parent. create
 * always returns null.
 */
package unnamed;

import android.graphics.RectF;
import android.view.View;

public final class ShadowTranslationHelper implements ComponentFactory {
    public static void setShadowedTranslationY(View view, float f) {
        if (!ViewTransformAnimation.IS_PRE_HONEYCOMB) {
            view.setTranslationY(f);
            return;
        }
        ViewTransformAnimation forView = ViewTransformAnimation.getForView(view);
        // When the value is unchanged, no bounds are computed and nothing is invalidated.
        if (forView.translationY != f) {
            View oldView = forView.viewReference.get();
            if (oldView != null) {
                // This runs before translationY changes, so oldBounds reflects the previous
                // offset.
                forView.computeRect(forView.oldBounds, oldView);
            }
            forView.translationY = f;
            View newView = forView.viewReference.get();
            if (newView != null && newView.getParent() != null) {
                // Invalidate the union of the old and new bounds in the parent
                RectF bounds = forView.newBounds;
                forView.computeRect(bounds, newView);
                // The union covers where the view was and where it is now. The invalidate below
                // rounds outward, so a span of 10.4 to 20.2 becomes 10 to 21.
                bounds.union(forView.oldBounds);
                ((View) newView.getParent())
                        .invalidate((int) Math.floor(bounds.left), (int) Math.floor(bounds.top), (int) Math.ceil(bounds.right),
                        (int) Math.ceil(bounds.bottom));
            }
        }
    }

    @Override
    public FactoryProduct create(FactoryContext context, FactoryKey key) {
        return null;
    }
}
