/*
 * Connection state for a disconnected session: each callback first runs the SessionListener
 * default behaviour, and a few then move the ConnectionStateManager to a new state. Creating the
 * connection moves to connecting, and a session refresh or token revocation moves to reconnecting.
 * Disconnect moves to closing and then queues a clear action on the heartbeat executor. Destroy
 * tries to disconnect and, if a reconnect bypass is stored, reconnects with its two values.
 */
package unnamed;

public final class DisconnectedState implements SessionListener {
   /**
    * Optional; when present, onDestroy2 builds its ReconnectingState from this value's first and
    * second fields.
    */
   public final ReconnectBypass reconnectBypass;
   /**
    * In the shown code this is read only by equals, hashCode and toString.
    */
   public final ApiException cause;

   @Override
   public void onCreate2(Connection2 $this$onCreate2, Receiver webSocketReceiver) {
      // The cast below assumes the connection is a ConnectionStateManager; any other Connection2
      // throws ClassCastException.
      SessionListener.DefaultImpls.onCreate2(this, $this$onCreate2);
      ((ConnectionStateManager)$this$onCreate2).changeState2(new ConnectingState(webSocketReceiver, true));
   }

   @Override
   public void onSessionRefreshed2(Connection2 $this$onSessionRefreshed2) {
      // Session refresh and token revocation both lead to the same ReconnectingState(false, false,
      // 2).
      SessionListener.DefaultImpls.onSessionRefreshed2(this, $this$onSessionRefreshed2);
      ((ConnectionStateManager)$this$onSessionRefreshed2).changeState2(new ReconnectingState(false, false, 2));
   }

   @Override
   public void onSessionError2(Connection2 $this$onSessionError2, ApiException error) {
      SessionListener.DefaultImpls.onSessionError2(this, $this$onSessionError2, error);
   }

   @Override
   public void connect2(Connection2 $this$connect2) {
      SessionListener.DefaultImpls.connect2(this, $this$connect2);
   }

   @Override
   public void onWebSocketOpened2(Connection2 $this$onWebSocketOpened2) {
      SessionListener.DefaultImpls.onWebSocketOpened2(this, $this$onWebSocketOpened2);
   }

   @Override
   public void onEnterBackground2(Connection2 $this$onEnterBackground2) {
      SessionListener.DefaultImpls.onEnterBackground2(this, $this$onEnterBackground2);
   }

   @Override
   public void disconnect2(Connection2 $this$disconnect2, CloseReason closeReason) {
      // The state is switched to closing with a normal close code first, and only then is the
      // clear action carrying the close reason queued on the heartbeat executor.
      SessionListener.DefaultImpls.disconnect2(this, $this$disconnect2, closeReason);
      ((ConnectionStateManager)$this$disconnect2).changeState2(new ClosingEvent(CloseCode.NORMAL));
      ((ConnectionStateManager)$this$disconnect2).heartbeatExecutor.execute(new DispatchRunnable6(new ClearAction2(closeReason), 15));
   }

   @Override
   public void onSessionTokenRevoked2(Connection2 $this$onSessionTokenRevoked2) {
      SessionListener.DefaultImpls.onSessionTokenRevoked2(this, $this$onSessionTokenRevoked2);
      ((ConnectionStateManager)$this$onSessionTokenRevoked2).changeState2(new ReconnectingState(false, false, 2));
   }

   @Override
   public void onSessionRevoked(Connection2 $this$onSessionRevoked) {
      SessionListener.DefaultImpls.onSessionRevoked(this, $this$onSessionRevoked);
   }

   @Override
   public void onWebSocketClosed2(Connection2 $this$onWebSocketClosed2) {
      SessionListener.DefaultImpls.onWebSocketClosed2(this, $this$onWebSocketClosed2);
   }

   @Override
   public void reconnect2(Connection2 $this$reconnect2, boolean allowRetry) {
      SessionListener.DefaultImpls.reconnect2(this, $this$reconnect2, allowRetry);
      // A reconnect happens only when the caller allows a retry and the manager's context has
      // auto-reconnect on; otherwise no state change is made.
      if (allowRetry && ((ConnectionStateManager)$this$reconnect2).context.autoReconnect) {
         ((ConnectionStateManager)$this$reconnect2).changeState2(new ReconnectingState(true, false, 2));
      }

   }

   @Override
   public String getName() {
      return SessionListener.DefaultImpls.getName(this);
   }

   @Override
   public void onLogiReceived2(Connection2 $this$onLogiReceived2, LoginResponse2 loginData) {
      SessionListener.DefaultImpls.onLogiReceived2(this, $this$onLogiReceived2, loginData);
   }

   @Override
   public void onWebSocketFailed2(Connection2 $this$onWebSocketFailed2, ApiException cause) {
      SessionListener.DefaultImpls.onWebSocketFailed2(this, $this$onWebSocketFailed2, cause);
   }

   @Override
   public void onDestroy2(Connection2 $this$onDestroy2) {
      SessionListener.DefaultImpls.onDestroy2(this, $this$onDestroy2);
      ((ConnectionStateManager)$this$onDestroy2).tryDisconnect();
      ReconnectBypass bypass = this.reconnectBypass;
      // With no stored bypass, destroy only disconnects and requests no new state.
      if (bypass != null) {
         ((ConnectionStateManager)$this$onDestroy2).changeState2(new ReconnectingState(bypass.first, bypass.second));
      }

   }

   @Override
   public void onEnterForeground2(Connection2 $this$onEnterForeground2) {
      SessionListener.DefaultImpls.onEnterForeground2(this, $this$onEnterForeground2);
   }

   @Override
   public void onStateTimedOut2(Connection2 $this$onStateTimedOut2) {
      SessionListener.DefaultImpls.onStateTimedOut2(this, $this$onStateTimedOut2);
   }

   @Override
   public void onNetworkDisconnected2(Connection2 $this$onNetworkDisconnected2) {
      SessionListener.DefaultImpls.onNetworkDisconnected2(this, $this$onNetworkDisconnected2);
   }

   // each set bit of defaults replaces the matching argument with null
   public DisconnectedState(ReconnectBypass reconnectBypass, ApiException cause, int defaults) {
      // Bit 1 nulls the bypass and bit 2 nulls the cause; for example defaults = 3 nulls both, as
      // the no-argument constructor does.
      if ((defaults & 1) != 0) {
         reconnectBypass = null;
      }

      if ((defaults & 2) != 0) {
         cause = null;
      }

      this.reconnectBypass = reconnectBypass;
      this.cause = cause;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DisconnectedState)) {
         return false;
      } else {
         DisconnectedState state = (DisconnectedState)other;
         // Both fields are compared with null-aware equality, so two instances whose fields are
         // both null are equal.
         if (!Intrinsics.areEqual(this.reconnectBypass, state.reconnectBypass)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.cause, state.cause);
         }
      }
   }

   @Override
   public int hashCode() {
      ReconnectBypass bypass = this.reconnectBypass;
      // Combines the fields with a factor of 31 and hashes null as 0; for example a null bypass
      // and a null cause give 0 * 31 + 0 = 0.
      int result = (bypass == null ? 0 : bypass.hashCode()) * 31;
      Exception exception = this.cause;
      return result + (exception == null ? 0 : exception.hashCode());
   }

   @Override
   public String toString() {
      return new StringBuilder("DisconnectedState(reconnectBypass=").append(this.reconnectBypass).append(", cause=").append(this.cause).append(')').toString();
   }

   public DisconnectedState() {
      // Mask 3 sets both bits, so both fields start as null.
      this(null, null, 3);
   }
}
