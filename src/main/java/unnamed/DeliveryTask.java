/*
 * Runs a task picked by an integer id; only id 3 does anything, dispatching an Intent with the
 * request code kept in an IntentHandlerHolder.
 */
package unnamed;

import android.content.Intent;


/**
 * Runnable that performs one of several tasks, chosen by its task id.
 */
public final class DeliveryTask implements Runnable {
  public final Object arg1;
  public final int taskId;
  public final Object arg0;

  public DeliveryTask(Object obj, Object obj2, int i) {
    this.taskId = i;
    this.arg1 = obj;
    this.arg0 = obj2;
  }

  /**
   * Stores the two objects in the reverse order of the other constructor: here the first argument
   * becomes arg0 and the second arg1.
   */
  public DeliveryTask(Object obj, Object obj2, int i, kotlin.jvm.internal.DefaultConstructorMarker accessMarker) {
    this.taskId = i;
    this.arg1 = obj2;
    this.arg0 = obj;
  }

  @Override
  public final void run() {
    switch (this.taskId) {
      case 3:
        IntentHandlerHolder holder2 = (IntentHandlerHolder) this.arg1;
        Intent intent = (Intent) this.arg0;
        holder2.handler.dispatch(holder2.requestCode, intent);
        return;
    }
  }
}
