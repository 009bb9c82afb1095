// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served: only the members the app calls, drawing plainly.
package com.github.mikephil.charting.animation;

/** Phases of the chart's appear animation; this stand-in shows the chart at once (phase 1). */
public class ChartAnimator {
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public float getPhaseX() { return mPhaseX; }
    public float getPhaseY() { return mPhaseY; }
    public void setPhaseX(float phase) { mPhaseX = Math.max(0f, Math.min(1f, phase)); }
    public void setPhaseY(float phase) { mPhaseY = Math.max(0f, Math.min(1f, phase)); }
    public void animateX(int durationMillis) { mPhaseX = 1f; }
    public void animateY(int durationMillis) { mPhaseY = 1f; }
    public void animateXY(int durationMillisX, int durationMillisY) { mPhaseX = 1f; mPhaseY = 1f; }
}
