/*
 * Listener told when a View is attached, detached or recycled.
 */
package unnamed;

import android.view.View;

public interface ViewLifecycleListener {
    void onViewAttached(View view);

    void onViewDetached(View view);

    void onViewRecycled(View view);
}
