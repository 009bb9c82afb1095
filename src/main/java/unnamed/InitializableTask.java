/*
 * Task base that adds one to its owner's pending count when constructed and increments the owner's
 * initialized counter at most once, through either initialize or initializeNow. Both throw
 * IllegalStateException if the task is already initialized.
 */
package unnamed;

public abstract class InitializableTask extends TaskBase {
    public boolean initialized;

    public InitializableTask(TaskOwner owner) {
        super(owner, 0);
        this.owner.pendingCount = this.owner.pendingCount + 1;
    }

    public final boolean isInitialized() {
        if (initialized) {
            return true;
        }
        return false;
    }

    public final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public abstract boolean performInit();

    public void onInit() {
    }

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // The task is marked initialized only when performInit returns false; a true result leaves
        // the flag and counter unchanged, so initialize may be called again.
        if (!performInit()) {
            owner.initializedCount.incrementAndGet();
            initialized = true;
        }
    }

    public final void initializeNow() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInit();
        owner.initializedCount.incrementAndGet();
        initialized = true;
    }
}
