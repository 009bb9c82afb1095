package unnamed;

import android.os.Process;

public final class DynamiteLoaderThread extends Thread {
  public DynamiteLoaderThread(ThreadGroup threadGroup) {
    super(threadGroup, "GmsDynamite");
  }

  // Parks the thread at the lowest priority until it is interrupted.
  @Override
  public final void run() {
    Process.setThreadPriority(Process.THREAD_PRIORITY_LOWEST);
        synchronized (this) {
            try {
                while (true) {
                    wait();
                }
            } catch (InterruptedException e) {
            }
        }
  }
}
