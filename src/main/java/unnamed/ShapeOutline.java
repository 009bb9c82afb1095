/*
 * Exposes a shape as a Path together with its RectF bounds.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public interface ShapeOutline {
    Path getPath();

    RectF getBounds();
}
