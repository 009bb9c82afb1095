/*
 * A Runnable whose job is picked by the constructor that built it and recorded in kind, with owner
 * and payload cast back in run. Kind 0 hands a connection result's exception to a failure listener
 * under that holder's lock. Kind 1 runs a Callable and settles a pending result with its value or
 * error. Kind 2 starts a token refresh for the signed-in user of a named Firebase app and attaches
 * a completion listener.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class AuthTask implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object payload;

    public AuthTask(FailureListenerHolder holder, ConnectionResult connectionResult) {
        this.kind = 0;
        this.owner = holder;
        this.payload = connectionResult;
    }

    @Override
    public final void run() {
        int i = this.kind;
        if (i == 0) {
            // Holding the lock keeps the listener from being swapped or cleared while it is read
            // and called; a null listener means nobody is told.
            synchronized (((FailureListenerHolder) this.owner).lock) {
                Listener4 listener = ((FailureListenerHolder) this.owner).listener;
                if (listener != null) {
                    Exception exception = ((ConnectionResult) this.payload).getException();
                    // A connection result with no exception throws NullPointerException here
                    // instead of notifying.
                    Objects.requireNonNull(exception, "null reference");
                    listener.onError(exception);
                }
            }
        } else if (i == 1) {
            // Exceptions go to setException as they are; other throwables, such as Errors, are
            // wrapped in a RuntimeException first.
            try {
                ((ResultCallback6) this.payload).setResult(((Callable) this.owner).call());
            } catch (Exception e) {
                ((ResultCallback6) this.payload).setException(e);
            } catch (Throwable t) {
                ((ResultCallback6) this.payload).setException(new RuntimeException(t));
            }
        } else {
            FirebaseAuth instance = FirebaseAuth.getInstance(AppHandle.byName((String) this.payload));
            SignedInUser user = instance.FODLQAMBMF;
            // With no signed-in user no request is made and no listener is attached.
            if (user != null) {
                AccessToken token = user.getTokenInfo();
                // The refresh token is read before validate is called on the token info.
                String refreshToken = token.refreshToken;
                token.validate();
                ConnectionResult task;
                if (refreshToken != null) {
                    AuthApiClient apiClient = instance.ROMEUYVBHF;
                    AppHandle app = instance.CVQETDZLKC;
                    TokenRefreshCallback callback = new TokenRefreshCallback(instance);
                    Objects.requireNonNull(apiClient);
                    AuthRequest request = new RefreshTokenRequest(refreshToken);
                    request.setApp(app);
                    request.setUser(user);
                    request.setCallback(callback);
                    request.resultCallback = callback;
                    task = apiClient.execute(request);
                } else {
                    // Without a refresh token the task is a result built from an exception for
                    // status 17096, so the completion listener below is still attached.
                    task = MessageFactory.forException(StatusErrors.toException(new Status(17096, (String) null)));
                }
                TokenRefresher.LOGGER.debug("Token refreshing started");
                RefreshCompleteListener completeListener = new RefreshCompleteListener(this);
                ResultCallback6 pending = (ResultCallback6) task;
                Objects.requireNonNull(pending);
                pending.addListener(CallbackExecutors.DEFAULT, completeListener);
            }
        }
    }

    public AuthTask(ResultCallback6 task, Callable callable) {
        this.kind = 1;
        this.payload = task;
        this.owner = callable;
    }

    public AuthTask(TokenRefresher refresher, String appName) {
        this.kind = 2;
        this.owner = refresher;
        Assertions2.checkNotEmpty(appName);
        this.payload = appName;
    }
}
