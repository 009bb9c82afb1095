/*
 * Packs a target, a boolean and a kind code into a Runnable so the call can be posted and run
 * later.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sendbird.uikit.internal.ui.widgets.PagerRecyclerView;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final boolean enabled;
    public final Object target;

    public DispatchRunnable(Object obj, boolean z, int i) {
        this.kind = i;
        this.target = obj;
        this.enabled = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every kind goes to a PagerRecyclerView (kind 0, the audio dispatcher's skip-silence
        // change, is in DispatchRunnableLibraryCases).
        switch (this.kind) {
            // This switch has only a default branch, so every kind value reaches it, and the
            // target must be a PagerRecyclerView or the cast throws.
            default:
                PagerRecyclerView pagerRecyclerView = (PagerRecyclerView) this.target;
                boolean z2 = this.enabled;
                Intrinsics.requireNonNullParam(pagerRecyclerView, "this$0");
                LinearLayoutManager linearLayoutManager = pagerRecyclerView.getLinearLayoutManager();
                // With no layout manager yet the run does nothing; otherwise stack-from-end takes
                // the enabled flag, so true fills the list from its bottom.
                if (linearLayoutManager != null) {
                    linearLayoutManager.setStackFromEnd(z2);
                    return;
                }
                return;
        }
    }
}
