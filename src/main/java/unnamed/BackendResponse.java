/*
 * Immutable value holding a nonzero status code and a wait in milliseconds, which SessionInfo
 * callers read through index() and durationMs().
 */
package unnamed;

public final class BackendResponse extends SessionInfo {
  public final int status;
  public final long nextRequestWaitMillis;

  public BackendResponse(int status, long nextRequestWaitMillis) {
    // Zero is rejected because toString looks up values()[status - 1], and a zero status would
    // index -1.
    if (status == 0) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.nextRequestWaitMillis = nextRequestWaitMillis;
  }

  @Override
  public int index() {
    return status;
  }

  @Override
  public long durationMs() {
    return nextRequestWaitMillis;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SessionInfo whose index() and durationMs() match counts as equal, not only another
    // BackendResponse.
    if (o instanceof SessionInfo) {
      SessionInfo that = (SessionInfo) o;
      return this.status == that.index()
          && (this.nextRequestWaitMillis == that.durationMs());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= Integer.hashCode(this.status);
    h$ *= 1000003;
    // The high 32 bits of the long are folded into the low bits, and the compound ^= narrows the
    // result to int.
    h$ ^= (this.nextRequestWaitMillis >>> 32) ^ this.nextRequestWaitMillis;
    return h$;
  }

  @Override
  public String toString() {
    // status counts the backend statuses from 1: OK, TRANSIENT_ERROR, FATAL_ERROR, INVALID_PAYLOAD.
    return "BackendResponse{"
        + "status=" + com.google.android.datatransport.runtime.backends.BackendResponse.Status.values()[status - 1]
        + ", "
        + "nextRequestWaitMillis=" + nextRequestWaitMillis
        + "}";
  }

}
