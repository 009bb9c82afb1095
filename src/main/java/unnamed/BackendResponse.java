package unnamed;

/**
 * Status and wait time from a backend reply, exposed as SessionInfo index and duration.
 */
public final class BackendResponse extends SessionInfo {
  public final int status;
  public final long nextRequestWaitMillis;

  public BackendResponse(int status, long nextRequestWaitMillis) {
    // A status of 0 is treated as null and rejected.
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
    // Any SessionInfo with the same index and duration is equal, not just BackendResponse.
    if (o instanceof SessionInfo) {
      SessionInfo that = (SessionInfo) o;
      return CalendarUtils.areEqual(this.status, that.index())
          && (this.nextRequestWaitMillis == that.durationMs());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= CalendarUtils.statusHash(this.status);
    h$ *= 1000003;
    // Folds the high 32 bits into the low. The compound assignment narrows the result to int.
    h$ ^= (this.nextRequestWaitMillis >>> 32) ^ this.nextRequestWaitMillis;
    return h$;
  }

  @Override
  public String toString() {
    return "BackendResponse{"
        + "status=" + LogMessageBuilder.statusName(status)
        + ", "
        + "nextRequestWaitMillis=" + nextRequestWaitMillis
        + "}";
  }

}
