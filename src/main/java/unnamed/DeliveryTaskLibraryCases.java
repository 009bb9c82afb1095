/*
 * Runs one of four jobs chosen by taskId, each reading arg1 and arg0 as the types its case casts
 * them to. Case 0 turns a connected binder into a client and starts the queued work. Case 1 runs a
 * processor over a result and reports success or error to a sink. Case 2 and the default case pass
 * a result or event to a listener read under a lock.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.concurrent.ScheduledExecutorService;

/**
 * The cases of DeliveryTask that are lambdas of a served library's own internals (Play services:
 * the cloud-messaging IPC client's service connection, and the Tasks API's continuation,
 * success and completion listener runnables): the served library holds these bodies, so this
 * class stands twice and stays out of the build.
 */
public final class DeliveryTaskLibraryCases implements Runnable {
  public final Object arg1;
  public final int taskId;
  public final Object arg0;

  /**
   * The first argument is stored in arg1 and the second in arg0, so the field names are swapped
   * relative to parameter order.
   */
  public DeliveryTaskLibraryCases(Object obj, Object obj2, int i) {
    this.taskId = i;
    this.arg1 = obj;
    this.arg0 = obj2;
  }

  @Override
  public final void run() {
    switch (this.taskId) {
      case 0:
        ServiceConnectionHolder holder = (ServiceConnectionHolder) this.arg1;
        IBinder binder = (IBinder) this.arg0;
        // The null check, the service assignment and the state change run as one step under the
        // holder's lock.
        synchronized (holder) {
          if (binder == null) {
            holder.notifyFailure(0, "Null service connection");
            return;
          }
          try {
            // If wrapping the binder throws a RemoteException, the failure is reported with code 0
            // and state is left unchanged.
            holder.service =
                new RemoteServiceClient(binder);
          } catch (RemoteException e) {
            holder.notifyFailure(0, e.getMessage());
            return;
          }
          // State becomes 2 only after service is set. Then a runner is queued on the owner's
          // executor, which must be a ScheduledExecutorService or the cast throws.
          holder.state = 2;
          ((ScheduledExecutorService) holder.owner.executor).execute(new ServiceTaskRunner(holder, 0));
          return;
        }
      case 1:
        if (((ListenableResult) this.arg1).isSuccessful()) {
          ((TaskResultSink) ((ExecutorCallback) this.arg0).target).onEmpty();
          return;
        }
        Object process;
        try {
          process = ((ResultProcessor) ((ExecutorCallback) this.arg0).lock).process((ListenableResult) this.arg1);
        } catch (WrappedException e2) {
          // When the wrapped cause is an Exception, the sink gets that cause. For any other
          // Throwable cause, or no cause, the sink gets the wrapper itself.
          if (e2.getCause() instanceof Exception) {
            ((TaskResultSink) ((ExecutorCallback) this.arg0).target).onError((Exception) e2.getCause());
            return;
          } else {
            ((TaskResultSink) ((ExecutorCallback) this.arg0).target).onError(e2);
            return;
          }
        } catch (Exception e3) {
          ((TaskResultSink) ((ExecutorCallback) this.arg0).target).onError(e3);
          return;
        }
        ((TaskResultSink) ((ExecutorCallback) this.arg0).target).onSuccess(process);
        return;
      case 2:
        ExecutorCallback executorCallback = (ExecutorCallback) this.arg0;
        // The target is read under the callback's lock, and a null target drops the result.
        synchronized (executorCallback.lock) {
          Subscription taskCallback = (Subscription) executorCallback.target;
          if (taskCallback != null) {
            taskCallback.onSuccess(
                ((ListenableResult) this.arg1).getResult());
          }
        }
        return;
      default:
        ListenerHolder2 listenerRegistration = (ListenerHolder2) this.arg0;
        // The listener is read and called while the lock is held. When it is null, the event is
        // dropped.
        synchronized (listenerRegistration.lock) {
          ResultCallback callback = listenerRegistration.listener;
          if (callback != null) {
            callback.onEvent((ListenerEvent) this.arg1);
            return;
          }
          return;
        }
    }
  }
}
