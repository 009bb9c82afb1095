/*
 * Opens a connection for a call and passes the request on to the rest of the chain. Under the
 * call's lock it first rejects a call that was released or already has an exchange or connection
 * open. It then asks the exchange to find a connection, builds a Connection, and records it on the
 * call. Last, it marks both flags under the lock, so a second pass over the same call fails the
 * checks.
 */
package unnamed;

import okhttp3.Connection;

import okhttp3.internal.connection.Exchange;
import okhttp3.internal.connection.ExchangeFinder;
import okhttp3.internal.connection.RealCall;
import java.io.IOException;
import java.util.Objects;

/**
 * Opens a connection to the target server and proceeds to the next interceptor.
 */
public final class ConnectInterceptor implements Interceptor2 {
  public static final ConnectInterceptor INSTANCE = new ConnectInterceptor();

  @Override
  public Response4 intercept(Interceptor2.Chain chain) throws IOException {
    RealChain realChain = (RealChain) chain;
    RealCall call = realChain.call;
    Objects.requireNonNull(call);
    synchronized (call) {
      if (call.released) { throw new IllegalStateException("released".toString()); }
      if (call.exchangeOpened) { throw new IllegalStateException("Check failed.".toString()); }
      if (call.connectionOpened) { throw new IllegalStateException("Check failed.".toString()); }
    }

    Exchange exchange = call.exchange;
    // Both the exchange and the client are read from the call, so the call must already carry them
    // when the chain reaches here.
    Intrinsics.throwNpe(exchange);

    HttpClient client = call.client;
    Intrinsics.requireNonNullParam(client, "client");
    ExchangeFinder finder;
    try {
        finder = exchange.findConnection(
                realChain.connectTimeoutMillis,
                realChain.readTimeoutMillis,
                realChain.writeTimeoutMillis,
                client.pingInterval,
                client.retryOnFailure,
                !Intrinsics.areEqual(realChain.request.method, "GET")).process(client, realChain);
    } catch (RetryableException e) {
        // A RetryableException is recorded by its cause and rethrown unchanged.
        exchange.trackFailure(e.cause);
        throw e;
    } catch (IOException e) {
        exchange.trackFailure(e);
        // Any other IOException is recorded and then wrapped, so callers only see
        // RetryableException from this step.
        throw new RetryableException(e);
    }

    Connection connection = new Connection(call, call.eventListener, exchange, finder);
    call.connection = connection;
    call.currentConnection = connection;
    synchronized (call) {
        call.connectionOpened = true;
        call.exchangeOpened = true;
    }

    // Cancellation is checked only after the connection is stored and flagged, so a canceled call
    // still keeps its connection fields set.
    if (call.canceled) throw new IOException("Canceled");

    // A copy of the chain that carries the new connection proceeds with the original request.
    return RealChain.copy$default(realChain, 0, connection, null, 0, 0, 0, 61).proceed(realChain.request);
  }
}
