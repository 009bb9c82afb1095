// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served: only the members the app calls, drawing plainly.
package com.github.mikephil.charting.components;

/**
 * YAxis inherits calculate unchanged, so the range gets none of the library YAxis's top and bottom
 * space, ten percent each by default.
 */
public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }
    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private final AxisDependency axisDependency;
    private boolean drawZeroLine = false;
    private boolean inverted = false;
    private YAxisLabelPosition labelPosition = YAxisLabelPosition.OUTSIDE_CHART;

    public YAxis() { this(AxisDependency.LEFT); }
    public YAxis(AxisDependency dependency) { axisDependency = dependency; mYOffset = 0f; }

    public AxisDependency getAxisDependency() { return axisDependency; }
    public void setDrawZeroLine(boolean enabled) { drawZeroLine = enabled; }
    public boolean isDrawZeroLineEnabled() { return drawZeroLine; }
    public void setInverted(boolean enabled) { inverted = enabled; }
    public boolean isInverted() { return inverted; }
    public void setPosition(YAxisLabelPosition pos) { labelPosition = pos; }
    public YAxisLabelPosition getLabelPosition() { return labelPosition; }
}
