// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served: only the members the app calls, drawing plainly.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/** Formats a value as a percentage with one decimal, e.g. "42.5 %". */
public class PercentFormatter extends ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    @Override
    public String getFormattedValue(float value) {
        return format.format(value) + " %";
    }
}
