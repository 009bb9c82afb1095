/*
 * Shared singleton that serves as both a disposable handle and a retry policy. Disposing does
 * nothing, it reports no parent job, and it never asks for a retry.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class NonDisposableHandle implements DisposableHandle, RetryPolicy
{

  public final static NonDisposableHandle INSTANCE;

  static {
    NonDisposableHandle e = new NonDisposableHandle();
    INSTANCE = e;
  }

  @Override
  public boolean shouldRetry(Throwable t)
  {
    return false;
  }

  @Override
  public void dispose() {}

  @Override
  public Job getParent()
  {
    return null;
  }

  @Override
  public String toString() {
    return "NonDisposableHandle";
  }
}
