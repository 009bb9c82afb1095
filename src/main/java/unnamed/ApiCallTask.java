/*
 * Wraps one of four calls on a ScreenAnalytics service as a RemoteTask, chosen by an integer
 * operation code. Codes 0 to 2 come from the first constructor and reach the service through a
 * TaskHost target. The second constructor fixes code 3 and reaches the service through the
 * monitor's host. execute dispatches on the code and casts argument to the type that call needs.
 * onFailure acts only for code 2, answering its callback with null.
 */
package unnamed;

import com.google.android.gms.dynamic.ObjectWrapper;
import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

public final class ApiCallTask extends RemoteTask {
   /**
    * 0 sets a conditional user property from a Bundle, 1 begins ad unit exposure for a String, and
    * 2 asks for the current screen name through a Callback5. Any other value takes the
    * activity-stopped path, which expects an ActivityLifecycleMonitor target and an Activity
    * argument.
    */
   public final int operation;
   public final Object target;
   public final Object argument;

   /**
    * The argument's type must match operation, because execute casts it without checking. An
    * operation of 3 or above here would send a TaskHost into the default branch and fail its cast.
    */
   public ApiCallTask(TaskHost host, Object argument, int operation) {
      super(host, true);
      this.operation = operation;
      this.target = host;
      this.argument = argument;
   }

   public ApiCallTask(ActivityLifecycleMonitor monitor, Activity activity) {
      super(monitor.host, true);
      this.operation = 3;
      this.target = monitor;
      this.argument = activity;
   }

   @Override
   public final void execute() throws RemoteException {
      switch (this.operation) {
         case 0: {
            ScreenAnalytics service = ((TaskHost)this.target).service;
            // A null service throws NullPointerException with the message "null reference" before
            // any service call is made.
            Objects.requireNonNull(service, "null reference");
            service.setConditionalUserProperty((Bundle)this.argument, timestamp);
            return;
         }
         case 1: {
            ScreenAnalytics service = ((TaskHost)this.target).service;
            Objects.requireNonNull(service, "null reference");
            service.beginAdUnitExposure((String)this.argument, elapsedTime);
            return;
         }
         case 2: {
            ScreenAnalytics service = ((TaskHost)this.target).service;
            Objects.requireNonNull(service, "null reference");
            service.getCurrentScreenName((Callback5)this.argument);
            return;
         }
         default: {
            ScreenAnalytics service = ((ActivityLifecycleMonitor)this.target).host.service;
            Objects.requireNonNull(service, "null reference");
            Activity activity = (Activity)this.argument;
            // The Activity is wrapped in an ObjectWrapper before it is passed to the service.
            service.onActivityStopped(new ObjectWrapper<>(activity), elapsedTime);
            return;
         }
      }
   }

   @Override
   public void onFailure() {
      switch (this.operation) {
         // Only code 2 has a callback waiting, so on failure it receives a null result. Every
         // other code ignores the failure.
         case 2:
            ((Callback5)this.argument).onResult(null);
            return;
         default:
            return;
      }
   }
}
