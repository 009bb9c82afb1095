/*
 * ViewBinding that holds two views and reports the first as the root. getRoot casts the stored
 * Object back to View.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewPair implements ViewBinding {
    public final Object first;
    public final Object second;

    public ViewPair(View first, View second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public View getRoot() {
        return (View) first;
    }
}
