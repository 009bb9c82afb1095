/*
 * Shows host.HDWLDGOAKH at a location on host.XQQFYZJYQE and then calls host.HRXBJMKHUY. When
 * AXJCBYUZXH() is true, it fades XQQFYZJYQE in from alpha 0; otherwise it makes the view opaque
 * and visible at once. While the fade runs, its animator is stored in host.EJPMGFOVNM, and the
 * listener clears that field again.
 */
package unnamed;

import android.view.View;

public class TooltipShowRunnable implements Runnable {
    public final androidx.appcompat.app.BNHKFRVUHM host;

    public TooltipShowRunnable(androidx.appcompat.app.BNHKFRVUHM host) {
        this.host = host;
    }

    @Override
    public void run() {
        this.host.HDWLDGOAKH.showAtLocation(this.host.XQQFYZJYQE, 55, 0, 0);
        this.host.HRXBJMKHUY();
        if (this.host.AXJCBYUZXH()) {
            // fade the view in from fully transparent
            this.host.XQQFYZJYQE.setAlpha(0.0f);
            ViewCompatState animate = ViewCompatHelper.animate(this.host.XQQFYZJYQE);
            animate.setAlpha(1.0f);
            this.host.EJPMGFOVNM = animate;
            ViewCompatState fadeAnim = this.host.EJPMGFOVNM;
            AppUpdateBinderConverter listener = new AppUpdateBinderConverter() {
                @Override
                public void onViewAttached(View view) {
                    TooltipShowRunnable.this.host.XQQFYZJYQE.setAlpha(1.0f);
                    // Sets full alpha, detaches this listener and drops the stored animator, so
                    // the host no longer holds a reference to the finished fade.
                    TooltipShowRunnable.this.host.EJPMGFOVNM.setListener(null);
                    TooltipShowRunnable.this.host.EJPMGFOVNM = null;
                }

                @Override
                public void onViewRecycled(View view) {
                    // 0 is View.VISIBLE.
                    TooltipShowRunnable.this.host.XQQFYZJYQE.setVisibility(0);
                }
            };
            // The listener is attached only when viewRef still yields the view. Otherwise the fade
            // gets no listener.
            View animatedView = fadeAnim.viewRef.get();
            if (animatedView != null) {
                fadeAnim.applyListener(animatedView, listener);
            }
            return;
        }
        // Without the fade, the end state is applied directly.
        this.host.XQQFYZJYQE.setAlpha(1.0f);
        this.host.XQQFYZJYQE.setVisibility(0);
    }
}
