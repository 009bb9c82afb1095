/*
 * Token that identifies a view's window by its WindowId, so tokens made from views in the same
 * window are equal and hash alike.
 */
package unnamed;

import android.view.View;
import android.view.WindowId;

public class WindowToken implements Token {

    public final WindowId windowId;

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof WindowToken) && ((WindowToken) obj).windowId.equals(this.windowId);
    }

    @Override
    public int hashCode() {
        return this.windowId.hashCode();
    }

    public WindowToken(View view) {
        // Read once here, so later window changes of the view are not reflected.
        this.windowId = view.getWindowId();
    }
}
