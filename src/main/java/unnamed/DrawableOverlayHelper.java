package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

public class DrawableOverlayHelper {
    public static void applyBounds(OverlayDrawable ov, View view, FrameLayout host) {
        Rect r = new Rect();
        // The bounds are the view's drawing rect, which includes its scroll offset.
        view.getDrawingRect(r);
        ov.setBounds(r);

        ov.attachTo(view, host);
    }

    /**
     * Shows the drawable as the foreground of its host, or in the view's overlay
     * when it has no host.
     */
    public static void addOverlay(OverlayDrawable ov, View view, FrameLayout host) {
        // Passes the given host, so the branch below uses the host the drawable now
        // reports.
        applyBounds(ov, view, host);

        if(ov.getHost() != null)
            ov.getHost().setForeground(ov);
        else
            view.getOverlay().add(ov);
    }

    /**
     * Removes the drawable from its host's foreground, or from the view's overlay
     * when it has no host.
     */
    public static void removeOverlay(OverlayDrawable ov, View view) {
        // A null drawable is ignored.
        if(ov == null)
            return;
        else if(ov.getHost() != null)
            ov.getHost().setForeground(null);
        else
            view.getOverlay().remove(ov);
    }
}
