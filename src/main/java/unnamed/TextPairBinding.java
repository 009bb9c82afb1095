package unnamed;

import android.widget.TextView;

/**
 * Holds a title and subtitle view together with the position they were bound for.
 */
public final class TextPairBinding implements LayoutBinding {

    public final int position;
    public final TextView titleView;
    public final TextView subtitleView;

    public TextPairBinding(TextView titleView, TextView subtitleView, int position) {
        this.position = position;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
