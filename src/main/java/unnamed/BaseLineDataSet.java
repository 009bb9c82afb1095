package unnamed;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import java.util.List;

public abstract class BaseLineDataSet<T extends zr> extends zf<Object> implements pk0<T>, bk0<Object> {
    public int color;
    public boolean drawEnabled;
    public boolean highlightEnabled;
    public float lineWidth;

    public BaseLineDataSet(List<T> list, String name) {
        super((List<Object>) (List) list, name);
        // Default line color rgb(255, 187, 115); drawing and highlighting start enabled.
        this.color = Color.rgb(255, 187, 115);
        this.drawEnabled = true;
        this.highlightEnabled = true;
        this.lineWidth = 0.5f;
        // The stored width is 0.5 passed through lm3.BNHKFRVUHM, not the raw 0.5.
        this.lineWidth = lm3.BNHKFRVUHM(0.5f);
    }

    @Override
    public int UKTVDABCMB() {
        return this.color;
    }

    /**
     * Always null, so this set supplies no dash effect.
     */
    @Override
    public DashPathEffect TZKWZLUXUT() {
        return null;
    }

    @Override
    public float ICSZOQNINX() {
        return this.lineWidth;
    }

    @Override
    public boolean FIHHEWTXVN() {
        return this.drawEnabled;
    }

    @Override
    public boolean FZWOIENEXM() {
        return this.highlightEnabled;
    }
}
