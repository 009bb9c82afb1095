/*
 * A shared, stateless Runnable whose run does nothing.
 */
package unnamed;

public final class AlarmLogRunnable implements Runnable {
    public static final AlarmLogRunnable INSTANCE = new AlarmLogRunnable();

    @Override
    public final void run() {
    }
}
