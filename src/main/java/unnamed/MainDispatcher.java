/*
 * Singleton dispatcher that sends each runnable to the shared DEFAULT scheduler in DEFAULT mode
 * and ignores the context. dispatch passes true as the last flag and dispatchYield passes false.
 */
package unnamed;

public final class MainDispatcher extends BaseDispatcher {
    public static final MainDispatcher INSTANCE = new MainDispatcher();

    @Override
    public void dispatch(DispatchContext context, Runnable runnable) {
        SharedSchedulers.DEFAULT.scheduler.dispatchTask(runnable, TaskModes.DEFAULT, true);
    }

    @Override
    public void dispatchYield(DispatchContext context, Runnable runnable) {
        SharedSchedulers.DEFAULT.scheduler.dispatchTask(runnable, TaskModes.DEFAULT, false);
    }
}
