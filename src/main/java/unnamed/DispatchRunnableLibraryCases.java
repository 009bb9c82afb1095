package unnamed;

/**
 * The library case of DispatchRunnable: kind 0 is a lambda of the served ExoPlayer's audio event
 * dispatcher (a class standing twice), moved here so that DispatchRunnable keeps the app's cases.
 */
public final class DispatchRunnableLibraryCases implements Runnable {
    public final int kind;
    public final boolean enabled;
    public final Object target;

    public DispatchRunnableLibraryCases(Object obj, boolean z, int i) {
        this.kind = i;
        this.target = obj;
        this.enabled = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AudioEventListener.EventDispatcher eventDispatcher = (AudioEventListener.EventDispatcher) this.target;
                boolean z = this.enabled;
                AudioEventListener audioEventListener = eventDispatcher.listener;
                audioEventListener.onSkipSilenceEnabledChanged(z);
                return;
            default:
                throw new IllegalArgumentException("DispatchRunnableLibraryCases: no case " + this.kind);
        }
    }
}
