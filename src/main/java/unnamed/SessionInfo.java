/*
 * AutoValue type pairing an index with a duration in milliseconds, plus an empty() factory.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SessionInfo {
  public abstract int index();

  public abstract long durationMs();

  public static SessionInfo empty() {
    return new BackendResponse(3, -1L);
  }
}
