/*
 * Holds a heartbeat's settings: the ping interval, the pong timeout, a command-sending callback,
 * an error callback and two timers. It can also cancel the pong timer. stopPongTimer is
 * synchronized on the instance, so concurrent calls to it run one at a time.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.concurrent.atomic.AtomicBoolean;

public final class HeartbeatManager {

  public final SdkClient settings;
  public final long pingInterval;
  public final long pongTimeout;
  public final Function1<BaseCommand, Unit> sendCommand;
  public final Function1<ApiException, Unit> onErrorCallback;
  public TimeoutScheduler timer;
  public TimeoutScheduler pongTimer;
  public long lastActiveAt;
  public final AtomicBoolean active = new AtomicBoolean(true);
  /** Set when a ping must go out at the next tick even though the socket was active. */
  public final AtomicBoolean forcedPing = new AtomicBoolean(false);
  public HeartbeatManager(SdkClient owner, int pingIntervalMs,
                          int pongTimeoutMs, Function1<? super BaseCommand, Unit> onMessageCallback,
                          Function1<? super ApiException, Unit> onErrorCallback) {
    this.settings = owner;
    // The int millisecond arguments widen to long without loss.
    this.pingInterval = pingIntervalMs;
    this.pongTimeout = pongTimeoutMs;
    // The wildcard-typed callbacks are cast unchecked to the exact field types. Because of
    // erasure, nothing is checked at runtime here.
    this.sendCommand = (Function1<BaseCommand, Unit>) onMessageCallback;
    this.onErrorCallback = (Function1<ApiException, Unit>) onErrorCallback;
  }
  public final synchronized void stopPongTimer() {
    LogHelper logger = LogHelper.INSTANCE;
    LogHelper.logTagged(LogCategory.PINGER, "++ stopPongTimer() pongTimer: " + this.pongTimer);
    // The timer is cancelled only if one exists, but the field is cleared either way. A second
    // call just logs a null timer.
    if (this.pongTimer != null) {
      this.pongTimer.cancelAll2(true);
    }
    this.pongTimer = null;
  }
}
