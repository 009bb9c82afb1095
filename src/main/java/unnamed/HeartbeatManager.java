package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds the ping and pong timers; active starts true.
 */
public final class HeartbeatManager {

  public final SdkClient owner;
  public final int pingIntervalMs;
  public final int pongTimeoutMs;
  public final Function1<BaseCommand, Unit> onMessageCallback;
  public final Function1<ApiException, Unit> onErrorCallback;
  public TimeoutScheduler pingTimer;
  public TimeoutScheduler pongTimer;
  public long lastPongTime;
  public final AtomicBoolean active = new AtomicBoolean(true);
  public HeartbeatManager(SdkClient owner, int pingIntervalMs,
                          int pongTimeoutMs, Function1<? super BaseCommand, Unit> onMessageCallback,
                          Function1<? super ApiException, Unit> onErrorCallback) {
    this.owner = owner;
    this.pingIntervalMs = pingIntervalMs;
    this.pongTimeoutMs = pongTimeoutMs;
    this.onMessageCallback = (Function1<BaseCommand, Unit>) onMessageCallback;
    this.onErrorCallback = (Function1<ApiException, Unit>) onErrorCallback;
  }
  /**
   * Synchronized so that a stop cannot interleave with another access to pongTimer through
   * synchronized methods. With no timer running, this only logs and clears the field, so repeated
   * calls are harmless.
   */
  public final synchronized void stopPongTimer() {
    LogHelper logger = LogHelper.INSTANCE;
    LogHelper.logTagged(LogCategory.PINGER, "++ stopPongTimer() pongTimer: " + this.pongTimer);
    if (this.pongTimer != null) {
      this.pongTimer.cancelAll2(true);
    }
    this.pongTimer = null;
  }
}
