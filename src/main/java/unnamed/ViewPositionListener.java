/*
 * Callback that receives a view together with its new x and y position.
 */
package unnamed;

import android.view.View;

public interface ViewPositionListener {
    void onPositionChanged(View view, float x, float y);
}
