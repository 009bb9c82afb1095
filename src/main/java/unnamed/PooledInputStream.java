/*
 * InputStream that forwards its read, skip, mark, reset, available and close calls to a wrapped
 * stream. It records the last IOException from read or skip before rethrowing it. release clears
 * the recorded exception and the wrapped stream, then offers the instance to the shared POOL.
 */
package unnamed;

import com.bumptech.glide.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

public final class PooledInputStream extends InputStream {
  /**
   * Shared across threads; release offers to it while holding the queue's own lock.
   */
  public static final Queue<PooledInputStream> POOL;
  /**
   * Holds the last read or skip failure until release; available, close, mark and reset do not
   * record failures.
   */
  public IOException pendingException;
  public InputStream wrapped;

  static {
    POOL = Util.createQueue(0);
  }

  public int read() throws IOException {
    // The failure is stored and then rethrown, so callers still see the exception and can check
    // pendingException afterwards.
    try {
      return this.wrapped.read();
    } catch (IOException e) {
      this.pendingException = e;
      throw e;
    }
  }

  public int read(byte[] b) throws IOException {
    try {
      return this.wrapped.read(b);
    } catch (IOException e) {
      this.pendingException = e;
      throw e;
    }
  }

  public int read(byte[] b, int off, int len) throws IOException {
    try {
      return this.wrapped.read(b, off, len);
    } catch (IOException e) {
      this.pendingException = e;
      throw e;
    }
  }

  public long skip(long n) throws IOException {
    try {
      return this.wrapped.skip(n);
    } catch (IOException e) {
      this.pendingException = e;
      throw e;
    }
  }

  public int available() throws IOException {
    return this.wrapped.available();
  }

  public void close() throws IOException {
    this.wrapped.close();
  }

  public void mark(int readlimit) {
    this.wrapped.mark(readlimit);
  }

  public synchronized void reset() throws IOException {
    this.wrapped.reset();
  }

  public boolean markSupported() {
    return this.wrapped.markSupported();
  }

  public void release() {
    // After release the wrapped field is null, so any later call on this instance throws
    // NullPointerException until a new stream is assigned.
    this.pendingException = null;
    this.wrapped = null;
    synchronized (POOL) {
      POOL.offer(this);
    }
  }
}
