// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served: only the members the app calls, drawing plainly.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> implements IPieDataSet {
    private float sliceSpace = 0f;
    private float selectionShift = 18f;
    private boolean valueLineVariableLength = true;

    public PieDataSet(List<PieEntry> entries, String label) { super(entries, label); }

    public float getSliceSpace() { return sliceSpace; }
    /**
     * Stored as given; MPAndroidChart clamps space to 0..20 and converts it from dp.
     */
    public void setSliceSpace(float space) { sliceSpace = space; }
    public float getSelectionShift() { return selectionShift; }
    public void setSelectionShift(float shift) { selectionShift = shift; }
    public boolean isValueLineVariableLength() { return valueLineVariableLength; }
    public void setValueLineVariableLength(boolean variable) { valueLineVariableLength = variable; }
}
