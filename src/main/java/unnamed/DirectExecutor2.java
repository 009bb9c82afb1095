/*
 * Three instances differ only in kind, and every kind runs the runnable at once on the calling
 * thread. execute therefore returns only after the task finishes, and the task's exceptions reach
 * the caller.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor2 implements Executor {
    public static final DirectExecutor2 DIRECT = new DirectExecutor2(0);
    public static final DirectExecutor2 DIRECT_ALT = new DirectExecutor2(1);
    public static final DirectExecutor2 DIRECT_THIRD = new DirectExecutor2(2);
    public final int kind;

    public DirectExecutor2(int i) {
        this.kind = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                runnable.run();
                return;
            case 1:
                runnable.run();
                return;
            default:
                runnable.run();
                return;
        }
    }
}
