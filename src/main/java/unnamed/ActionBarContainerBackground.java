/*
 * Drawable that paints an ActionBarContainer's background from drawables held on the container
 * itself and keeps no state of its own, so each call reads the container's current fields. When
 * BVBGYVUENM is set, only GYPOUFCDPG is drawn and it supplies the outline. Otherwise HKTNRYNYEC is
 * drawn and supplies the outline, and NZFWINKETN is drawn over it when ICSZOQNINX is also set.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public class ActionBarContainerBackground extends Drawable {
    public final ActionBarContainer actionBarContainer;

    public ActionBarContainerBackground(ActionBarContainer container) {
        actionBarContainer = container;
    }

    @Override
    public void draw(Canvas canvas) {
        if (actionBarContainer.BVBGYVUENM) {
            if (actionBarContainer.GYPOUFCDPG != null) {
                actionBarContainer.GYPOUFCDPG.draw(canvas);
            }
        } else {
            if (actionBarContainer.HKTNRYNYEC != null) {
                actionBarContainer.HKTNRYNYEC.draw(canvas);
            }
            // Drawn after HKTNRYNYEC so it paints on top of it, and only when the drawable is
            // non-null and ICSZOQNINX is true.
            if (actionBarContainer.NZFWINKETN != null
                    && actionBarContainer.ICSZOQNINX) {
                actionBarContainer.NZFWINKETN.draw(canvas);
            }
        }
    }

    /**
     * Alpha and color filter are ignored here, so any such change has to be made on the
     * container's own drawables.
     */
    @Override
    public void setAlpha(int alpha) {}

    @Override
    public void setColorFilter(ColorFilter colorFilter) {}

    @Override
    public int getOpacity() {
      return 0; // PixelFormat.UNKNOWN
    }

    /**
     * If the drawable chosen for the current mode is null, the outline is left as the caller
     * passed it.
     */
    @Override
    public void getOutline(Outline outline) {
        if (actionBarContainer.BVBGYVUENM) {
            if (actionBarContainer.GYPOUFCDPG != null) {
                actionBarContainer.GYPOUFCDPG.getOutline(outline);
            }
        } else if (actionBarContainer.HKTNRYNYEC != null) {
            actionBarContainer.HKTNRYNYEC.getOutline(outline);
        }
    }
}
