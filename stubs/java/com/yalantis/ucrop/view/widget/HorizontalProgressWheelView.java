// Stand-in for uCrop's HorizontalProgressWheelView (com.yalantis.ucrop.view.widget): a horizontal
// wheel that reports drags to its ScrollingListener.
package com.yalantis.ucrop.view.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public class HorizontalProgressWheelView extends View {
    private ScrollingListener scrollingListener;
    private float lastTouchedPosition;
    private float totalScrollDistance;

    public HorizontalProgressWheelView(Context context) {
        super(context);
    }

    public void setScrollingListener(ScrollingListener scrollingListener) {
        this.scrollingListener = scrollingListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchedPosition = event.getX();
                if (scrollingListener != null) {
                    scrollingListener.onScrollStart();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (scrollingListener != null) {
                    scrollingListener.onScrollEnd();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float distance = event.getX() - lastTouchedPosition;
                if (distance != 0) {
                    lastTouchedPosition = event.getX();
                    totalScrollDistance -= distance;
                    if (scrollingListener != null) {
                        scrollingListener.onScroll(-distance, totalScrollDistance);
                    }
                }
                break;
        }
        return true;
    }

    public interface ScrollingListener {
        void onScrollStart();

        void onScroll(float delta, float totalDistance);

        void onScrollEnd();
    }
}
