/*
 * Holds a title and a subtitle TextView with an int position; getRoot returns the title view
 * itself.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.widget.TextView;

public final class TextPairBinding implements ViewBinding {

    public final int position;
    public final TextView titleView;
    public final TextView subtitleView;

    public TextPairBinding(TextView titleView, TextView subtitleView, int position) {
        this.position = position;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public android.view.View getRoot() {
        return titleView;
    }
}
