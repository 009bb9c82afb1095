// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served: only the members the app calls, drawing plainly.
package com.github.mikephil.charting.highlight;

public interface IHighlighter {
    /** The highlight for a touch at the given pixel position, or null. */
    Highlight getHighlight(float x, float y);
}
