package unnamed;


import kotlin.ranges.IntRange;
public abstract class PageScrollTracker {

    public int lastPosition = -1;
    public int lastOffsetPosition = -1;

    public final void onPageScrolled(int index, float offset) {
        final float position = index + offset;
        final int size = getItemCount();
        final int last = size - 1;
        final float maxOffset = last - 0.0001f;

        final float fixedOffsetIndex = position == last ? maxOffset : position;
        final int currentPosition = (int) fixedOffsetIndex;
        final int currentOffsetPosition = currentPosition + 1;
        final float currentPositionFraction = fixedOffsetIndex % 1;
        if (currentOffsetPosition > last || currentPosition == -1) {
            return;
        }

        onScrollRange(currentPosition, currentOffsetPosition, currentPositionFraction);

        if (lastPosition != -1) {
            if (currentPosition > lastPosition) {
                for (final int index1 : MiscUtils.createIntRange(lastPosition, currentPosition)) {
                    onPageUnselected(index1);
                }
            }
            if (currentOffsetPosition < lastOffsetPosition) {
                final int lastOffsetPositionOld = lastOffsetPosition;
                onPageUnselected(lastOffsetPositionOld);

                for (final int index1 : new IntRange(currentOffsetPosition + 1, lastOffsetPosition)) {
                    onPageUnselected(index1);
                }
            }
        }

        lastPosition = currentPosition;
        lastOffsetPosition = currentOffsetPosition;
    }

    public abstract void onScrollRange(int selected, int offset, float seekPosition);

    public abstract void onPageUnselected(int position);

    public abstract int getItemCount();
}
