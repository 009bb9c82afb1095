/*
 * Value type holding the wait before the next request, equal to any RetryDelayResponse with the
 * same wait.
 */
package unnamed;

public final class LogResponse extends RetryDelayResponse {
  public final long waitMillis;

  public LogResponse(long nextRequestWaitMillis) {
    this.waitMillis = nextRequestWaitMillis;
  }

  @Override
  public long getNextRequestWaitMillis() {
    return this.waitMillis;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof RetryDelayResponse) || this.waitMillis != ((RetryDelayResponse) obj).getNextRequestWaitMillis()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    long millis = this.waitMillis;
    // Folds the long's high and low halves into an int and XORs the result with 1000003, so a wait
    // of 0 hashes to 1000003.
    return ((int) (millis ^ (millis >>> 32))) ^ 1000003;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("LogResponse{nextRequestWaitMillis=");
    sb.append(this.waitMillis);
    sb.append("}");
    return sb.toString();
  }
}
