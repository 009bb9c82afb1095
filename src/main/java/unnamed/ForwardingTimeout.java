package unnamed;


import okio.Timeout;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * A [Timeout] which forwards calls to another. Useful for subclassing.
 */
public class ForwardingTimeout extends Timeout {
  public ForwardingTimeout(Timeout delegate) {
    super();
    // A null delegate is rejected here, because every method below dereferences it without
    // checking.
    Intrinsics.checkNotNullParameter(delegate, "delegate");
    this.delegate = delegate;
  }

  /**
   * The [Timeout] instance to which this instance is delegating.
   */
  public Timeout delegate;

  /**
   * Delegate [Timeout.timeoutNanos] to [delegate].
   */
  @Override
  public long timeoutNanos() {
    return delegate.timeoutNanos();
  }

  /**
   * Delegate [Timeout.hasDeadline] to [delegate].
   */
  @Override
  public boolean hasDeadline() {
    return delegate.hasDeadline();
  }

  /**
   * Delegate [Timeout.timeout] to [delegate].
   */
  @Override
  public Timeout timeout(long timeout, TimeUnit unit) {
    // A null unit is rejected here, before the call reaches the delegate.
    Intrinsics.checkNotNullParameter(unit, "unit");
    return delegate.timeout(timeout, unit);
  }

  /**
   * Delegate [Timeout.deadlineNanoTime] to [delegate].
   */
  @Override
  public long deadlineNanoTime() {
    return delegate.deadlineNanoTime();
  }

  /**
   * Delegate [Timeout.deadlineNanoTime] with a value to [delegate].
   */
  @Override
  public Timeout deadlineNanoTime(long deadlineNanoTime) {
    // The delegate's return value is passed back, not this wrapper, so chained calls continue on
    // the delegate.
    return delegate.deadlineNanoTime(deadlineNanoTime);
  }

  /**
   * Delegate [Timeout.clearTimeout] to [delegate].
   */
  @Override
  public Timeout clearTimeout() {
    return delegate.clearTimeout();
  }

  /**
   * Delegate [Timeout.clearDeadline] to [delegate].
   */
  @Override
  public Timeout clearDeadline() {
    return delegate.clearDeadline();
  }

  /**
   * Delegate [Timeout.throwIfReached] to [delegate].
   */
  @Override
  public void throwIfReached() throws IOException {
    delegate.throwIfReached();
  }
}
