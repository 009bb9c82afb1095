// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served: only the members the app calls, drawing plainly.
package com.github.mikephil.charting.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;

public final class Utils {
    private static DisplayMetrics metrics;

    private Utils() {}

    public static void init(Context context) { metrics = context.getResources().getDisplayMetrics(); }

    /**
     * Falls back to system metrics before init; MPAndroidChart instead returns dp values
     * unconverted.
     */
    private static DisplayMetrics metrics() { return metrics != null ? metrics : Resources.getSystem().getDisplayMetrics(); }

    public static float convertDpToPixel(float dp) { return dp * metrics().density; }

    public static float convertPixelsToDp(float px) { return px / metrics().density; }

    public static int calcTextWidth(Paint paint, String demoText) { return (int) paint.measureText(demoText); }

    public static int calcTextHeight(Paint paint, String demoText) {
        Rect r = new Rect();
        paint.getTextBounds(demoText, 0, demoText.length(), r);
        return r.height();
    }
}
