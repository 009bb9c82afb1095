/*
 * getForView gives each view one animation, whose public translationY, alpha, scaleX and scaleY
 * fields callers set. When the platform applies the animation, applyTransformation copies alpha
 * and builds the matrix through applyTransform. computeBounds runs the same transform over the
 * view's size to find where the transformed view sits in its parent's coordinates.
 */
package unnamed;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Applies alpha, scale and vertical translation to a View through a zero-length animation that is
 * filled after. One instance is kept per view.
 */
public final class ViewTransformAnimation extends Animation {
    /**
     * Parsed from the string SDK field; Integer.valueOf throws NumberFormatException if that
     * string is not numeric.
     */
    public static final boolean isPreHoneycomb = Integer.valueOf(Build.VERSION.SDK) < 11;

    /**
     * Weak keys let a view be garbage-collected while its entry is still in the map.
     */
    public final static WeakHashMap<View, ViewTransformAnimation> viewAnimations =
            new WeakHashMap<>();

    public static ViewTransformAnimation getForView(View v) {
        ViewTransformAnimation animation = viewAnimations.get(v);
        // A cached animation is reused only while it is still the view's current animation; if
        // another animation has replaced it, a new one is built, and its constructor attaches it.
        if (animation == null || animation != v.getAnimation()) {
            animation = new ViewTransformAnimation(v);
            viewAnimations.put(v, animation);
        }
        return animation;
    }

    /* property fields --------------------------------------- */

    public float translationY;
    public float alpha;
    public float scaleX;
    public float scaleY;

    /* current animation state ------------------------------- */

    public final WeakReference<View> viewRef;

    public final RectF tempBounds = new RectF();
    public final RectF mappedBounds = new RectF();

    /**
     * Scratch matrix reused by computeBounds and reset before each use, so calls must not overlap.
     */
    public final Matrix matrix = new Matrix();

    /* constructor ------------------------------------------ */

    public ViewTransformAnimation(View view) {
        // Created but never used.
        new Camera();
        alpha = 1;
        scaleX = 1;
        scaleY = 1;
        // Zero duration with fill-after makes the transform apply at once and stay applied.
        setDuration(0);
        setFillAfter(true);

        view.setAnimation(this);
        viewRef = new WeakReference<View>(view);
    }

    /* computing bounding rectangle ------------------------- */

    /**
     * Writes the animated bounds of a view into the given rect.
     * Does not invalidate; caller is responsible for passing a writable rect.
     */
    public void computeBounds(RectF bounds, View view) {
        bounds.set(
                0, 0,
                view.getWidth(), view.getHeight());

        final Matrix matrix = this.matrix;
        matrix.reset();
        applyTransform(matrix,view);
        // Maps the view-local rectangle through the scale and translation; the offset by left and
        // top that follows moves it into parent coordinates.
        matrix.mapRect(bounds);

        bounds.offset(view.getLeft(), view.getTop());

        // Straighten coords if the transform flipped them
        if (bounds.right < bounds.left) {
            final float f = bounds.left;
            bounds.left = bounds.right;
            bounds.right = f;
        }
        if (bounds.bottom < bounds.top) {
            final float f = bounds.top;
            bounds.top = bounds.bottom;
            bounds.bottom = f;
        }
    }

    public void applyTransform(final Matrix matrix, final View view) {

        float width = view.getWidth();
        float height = view.getHeight();
        float w2 = width / 2f;
        float h2 = height / 2f;

        float scaleX = this.scaleX;
        float scaleY = this.scaleY;

        if (scaleX != 1f || scaleY != 1f) {
            // Scaling about the origin and then shifting back by half the growth keeps the center
            // fixed. For example, width 100 and scaleX 2 shift x by -(50/100)*(200-100) = -50, so
            // the center at 50 maps to 100-50 = 50.
            matrix.postScale(scaleX, scaleY);
            matrix.postTranslate(
                    -(w2 / width) * ((scaleX * width) - width),
                    -(h2 / height) * ((scaleY * height) - height));
        }
        // Translation is applied last, so it is not scaled.
        matrix.postTranslate(0, translationY);
    }

    /* Animation method overrides---------------------------------------- */

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        View view = viewRef.get();
        // Once the view has been collected, nothing is applied.
        if (view != null) {
            t.setAlpha(alpha);
            applyTransform(t.getMatrix(), view);
        }
    }
}
