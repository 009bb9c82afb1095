/*
 * Callable that builds a fresh SourceEntry for its source and key on each call and wraps it in an
 * EntryWrapper.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SourceCallable implements Callable
{
  public final ValueSource source;
  public final String key;

  @Override
  public final Object call()
  {
    ValueSource sourceRef = this.source;
    String keyRef = this.key;
    return new EntryWrapper(new SourceEntry(sourceRef, keyRef));
  }

  public SourceCallable(ValueSource source, String key)
  {
    this.source = source;
    this.key = key;
  }
}
