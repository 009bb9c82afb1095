package unnamed;

/**
 * Owner of a view that is hidden by a posted task (MultiTaskRunnable's default kind): the owner is
 * flagged hidden before the view is set to GONE.
 */
public class ViewHost {
    public boolean hidden;

    public static final class HideTask {
        public final ViewHost owner;

        public HideTask(ViewHost owner) {
            this.owner = owner;
        }
    }
}
