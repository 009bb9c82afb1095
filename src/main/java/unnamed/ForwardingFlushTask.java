/*
 * Forwards flushPending to the scheduler of the FlushHost given at construction, passing 0 to the
 * base constructor.
 */
package unnamed;

import java.util.Objects;

public class ForwardingFlushTask extends TaskBase {
  public ForwardingFlushTask(FlushHost flushHost) {
    super(flushHost, 0);
    Objects.requireNonNull(flushHost, "null reference");
  }

  @Override
  public final void flushPending() {
    host.getScheduler().flushPending();
  }
}
