/*
 * Callbacks for touch gestures. Each receives the MotionEvent that triggered it. Tap callbacks
 * also get a TapTracker.Tap, swipe and pan get two floats, and fling gets two events and two
 * floats.
 */
package unnamed;

import android.view.MotionEvent;

public interface TouchGestureListener {
	void onDown(final MotionEvent motionEvent);

	void onShowPress(final MotionEvent motionEvent);

	void onSingleTapConfirmed(final MotionEvent motionEvent, final TapTracker.Tap tap);

	void onDoubleTap(final MotionEvent motionEvent, final TapTracker.Tap tap);

	void onLongPress(final MotionEvent motionEvent);

	void onSwipe(final MotionEvent motionEvent, final float f, final float f2);

	void onPan(final MotionEvent motionEvent, final float f, final float f2);

	void onFling(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float f, final float f2);
}
