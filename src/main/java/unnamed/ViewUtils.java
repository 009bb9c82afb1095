/*
 * Android view helpers. They resolve a theme color attribute to a concrete color, show or hide the
 * image stream toolbar and its optional container together, and provide a bitmap transform that
 * redraws an image with rounded corners.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.Locale;

public class ViewUtils {

    /**
     * Obtain a color resource based on the current theme.
     *
     * @param context The context of the view
     * @param attr The attribute id for styleable
     * @return The color resource
     */
    public static int getThemeColor(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        if (theme.resolveAttribute(attr, typedValue, true)) {
            // A resourceId of 0 means the attribute held a literal color, so data is the ARGB
            // value. Otherwise the referenced color resource is loaded. An unresolvable attribute
            // yields black.
            if (typedValue.resourceId == 0) {
                return typedValue.data;
            }
            return ContextCompat.getColor(context, typedValue.resourceId);
        }
        return Color.BLACK;
    }

    public static void setImageStreamToolbarVisible(View rootView, boolean visible) {
        // The toolbar view itself must exist in rootView, while its container may be absent.
        rootView.findViewById(ViewIds.image_stream_toolbar).setVisibility(visible ? View.VISIBLE : View.GONE);
        View toolbarContainer = rootView.findViewById(ViewIds.image_stream_toolbar_container);
        if (toolbarContainer != null) {
            toolbarContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static class RoundedCornersTransformation implements BitmapTransform {

        public final int radius;

        // the margin argument is not applied; the rounded rect always covers the whole bitmap
        public RoundedCornersTransformation(final int radius, final int margin) {
            this.radius = radius;
        }

        @Override public Bitmap transform(Bitmap source) {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            // CLAMP shaders map source pixels one to one, since the output has the same size as
            // the source.
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            canvas.drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
            // The source is recycled once drawn, so callers must not use it after transform
            // returns.
            if (source != output) {
                source.recycle();
            }
            return output;
        }

        @Override public String key() {
            // For radius 8 this gives "rounded-8-0". The second slot is always 0, so keys differ
            // by radius alone.
            return String.format(Locale.US, "rounded-%s-%s", radius, 0);
        }
    }
}
