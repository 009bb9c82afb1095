/*
 * Reads a ProgressBar's indeterminate and progress drawables from layout attributes and rebuilds
 * them so bitmaps draw as horizontally repeating tiles inside rounded shapes. tileify recurses
 * through DrawableHolder wrappers and LayerDrawable layers. It turns each BitmapDrawable into a
 * ShapeDrawable painted with a BitmapShader, wrapped in a ClipDrawable when clipping is asked for,
 * so the drawable level controls how much shows. Other drawable types pass through unchanged.
 */
package unnamed;

import androidx.appcompat.widget.TintTypedArray;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

/**
 * Helper for applying styled progress bar drawables.
 */
public class ProgressBarDrawableHelper {
    /**
     * Order matters: loadFromAttributes reads index 0 as the indeterminate drawable and index 1 as
     * the progress drawable.
     */
    public static final int[] PROGRESS_ATTRS = new int[]{
            android.R.attr.indeterminateDrawable,
            android.R.attr.progressDrawable
    };
    public final ProgressBar progressBar;
    /**
     * The first bitmap tileify meets; set once and not replaced by later bitmaps.
     */
    public Bitmap sampleTile;


    public ProgressBarDrawableHelper(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void loadFromAttributes(AttributeSet attributeSet, int defStyleAttribute2) {
        TintTypedArray typedArrayWrapper = TintTypedArray.obtainStyledAttributes(progressBar.getContext(), attributeSet, PROGRESS_ATTRS,
                defStyleAttribute2, 0);

        Drawable drawable = typedArrayWrapper.getDrawable(0);
        if (drawable != null) {
            // An animated indeterminate drawable is rebuilt frame by frame because tileify has no
            // case for AnimationDrawable; the one-shot flag and each frame's duration are copied.
            if (drawable instanceof AnimationDrawable) {
                AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                int numberOfFrames = animationDrawable.getNumberOfFrames();
                AnimationDrawable animationDrawable2 = new AnimationDrawable();

                animationDrawable2.setOneShot(animationDrawable.isOneShot());

                for (int i = 0; i < numberOfFrames; i++) {
                    // Frames are tiled with clip true; 10000 is the top of the Drawable level
                    // range, so each clipped frame shows in full.
                    Drawable drawable2 = tileify(animationDrawable.getFrame(i), true);
                    drawable2.setLevel(10000);
                    animationDrawable2.addFrame(drawable2, animationDrawable.getDuration(i));
                }
                // The container gets the same full level as its frames.
                animationDrawable2.setLevel(10000);
                drawable = animationDrawable2;
            }
            progressBar.setIndeterminateDrawable(drawable);
        }

        Drawable drawable2 = typedArrayWrapper.getDrawable(1);
        if (drawable2 != null) {
            // The progress drawable is tiled with clip false at the top; within a layer drawable,
            // only layers whose id matches one of the two ids checked in tileify get clipped.
            progressBar.setProgressDrawable(tileify(drawable2, false));
        }
        typedArrayWrapper.recycle();

    }

    public Drawable tileify(Drawable drawable, boolean clip) {
        Drawable tileDrawable;

        // A DrawableHolder is changed in place (its icon is tiled) and the same object is returned
        // at the end.
        if (drawable instanceof DrawableHolder) {
            final Drawable wrappedDrawable = ((DrawableHolder) drawable).getIcon();
            if (wrappedDrawable != null) {

                ((DrawableHolder) drawable).setIcon(tileify(wrappedDrawable, clip));
            }
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            int numberOfLayers = layerDrawable.getNumberOfLayers();
            Drawable[] drawableArr = new Drawable[numberOfLayers];
            // Each layer is processed recursively. clip is true only for a layer whose id equals
            // one of the two fixed ids, so any other layer is tiled but not clipped.
            for (int i = 0; i < numberOfLayers; i++) {
                int id = layerDrawable.getId(i);
                drawableArr[i] = tileify(layerDrawable.getDrawable(i),
                        (id == 16908301 || id == 16908303));
            }
            // A new LayerDrawable loses the layer settings, so ids are copied back; gravity, size
            // and insets are copied only on API 23 and later.
            LayerDrawable layerDrawable2 = new LayerDrawable(drawableArr);
            for (int i2 = 0; i2 < numberOfLayers; i2++) {
                layerDrawable2.setId(i2, layerDrawable.getId(i2));
                if (Build.VERSION.SDK_INT >= 23) {
                    layerDrawable2.setLayerGravity(i2, layerDrawable.getLayerGravity(i2));
                    layerDrawable2.setLayerWidth(i2, layerDrawable.getLayerWidth(i2));
                    layerDrawable2.setLayerHeight(i2, layerDrawable.getLayerHeight(i2));
                    layerDrawable2.setLayerInsetLeft(i2, layerDrawable.getLayerInsetLeft(i2));
                    layerDrawable2.setLayerInsetRight(i2, layerDrawable.getLayerInsetRight(i2));
                    layerDrawable2.setLayerInsetTop(i2, layerDrawable.getLayerInsetTop(i2));
                    layerDrawable2.setLayerInsetBottom(i2, layerDrawable.getLayerInsetBottom(i2));
                    layerDrawable2.setLayerInsetStart(i2, layerDrawable.getLayerInsetStart(i2));
                    layerDrawable2.setLayerInsetEnd(i2, layerDrawable.getLayerInsetEnd(i2));
                }
            }
            return layerDrawable2;
        } else if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable2 = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable2.getBitmap();
            if (this.sampleTile == null) {
                this.sampleTile = bitmap;
            }

            // Radius 5 on every corner; each corner takes an x and a y radius, hence eight
            // entries.
            float radius = 5.0F;
            float[] outerR = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
            RoundRectShape rectShape = new RoundRectShape(outerR, null, null);
            ShapeDrawable shapeDrawable = new ShapeDrawable(rectShape);
            tileDrawable = shapeDrawable;
            // REPEAT tiles the bitmap along x, and CLAMP repeats its edge pixels along y.
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            shapeDrawable.getPaint().setShader(bitmapShader);
            // Carries the original bitmap's color filter over to the new shape.
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable2.getPaint().getColorFilter());
            // LEFT gravity with HORIZONTAL clipping reveals from the left as the level rises; for
            // example, level 5000 shows the left half.
            return clip ? new ClipDrawable(tileDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL) : tileDrawable;
        }
        // Reached for DrawableHolder and any type not matched above.
        tileDrawable = drawable;
        return tileDrawable;
    }
}
