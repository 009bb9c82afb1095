/*
 * Relays an asynchronous result to host.callback, passing errors through unchanged and casting a
 * success result to AuthSession, then dismisses the progress shown for the context after either
 * outcome.
 */
package unnamed;

import android.content.Context;

public final class AuthCallback implements ErrorListener, SuccessListener {
   public final TaskHandle host;
   public final Context context;

   public AuthCallback(TaskHandle host, Context context) {
      this.host = host;
      this.context = context;
   }

   @Override
   public void onError(Exception exception) {
      this.host.callback.onError(exception);
      ContextUtils.dismissProgress(this.context);
   }

   @Override
   public void onSuccess(Object result) {
      AuthSession session = (AuthSession) result;
      this.host.callback.onSuccess(session);
      ContextUtils.dismissProgress(this.context);
   }
}
