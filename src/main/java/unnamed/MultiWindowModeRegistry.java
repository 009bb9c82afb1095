/*
 * Lets callers add and remove consumers of MultiWindowModeChangedInfo updates.
 */
package unnamed;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.util.Consumer;

public interface MultiWindowModeRegistry {
    void addOnMultiWindowModeChangedListener(Consumer<MultiWindowModeChangedInfo> callback);

    void removeOnMultiWindowModeChangedListener(Consumer<MultiWindowModeChangedInfo> callback);
}
