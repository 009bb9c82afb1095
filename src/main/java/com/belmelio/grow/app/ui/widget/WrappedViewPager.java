package com.belmelio.grow.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import unnamed.PageHeightListener;

/**
 * A ViewPager as tall as its current page (a plain ViewPager takes the height it is given). Each
 * measure records every page's wrapped height in childHeights; the selected page's height is the
 * pager's, and PageHeightListener switches it when another page is selected.
 */
public class WrappedViewPager extends ViewPager {
    private final ArrayList<Integer> childHeights = new ArrayList<>();
    private int currentPos;

    public WrappedViewPager(Context context) {
        this(context, null);
    }

    public WrappedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new PageHeightListener(this));
    }

    public List<Integer> getChildHeights() {
        return this.childHeights;
    }

    public int getCurrentPos() {
        return this.currentPos;
    }

    public void setCurrentPos(int currentPos) {
        this.currentPos = currentPos;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.childHeights.clear();
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(widthMeasureSpec, unspecified);
            this.childHeights.add(child.getMeasuredHeight());
        }
        if (this.currentPos >= 0 && this.currentPos < this.childHeights.size()) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(this.childHeights.get(this.currentPos), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
