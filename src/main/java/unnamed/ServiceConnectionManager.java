/*
 * Coordinates calls that need a bound Android service. Each task is recorded in a set and counted
 * in an atomic counter, and bind work is then posted to a background Handler. Finishing a task
 * decrements the counter and posts unbind work once no other call is counted. Changes to the task
 * set and counter happen under lock, and failAllTasks fails every recorded task with a
 * RemoteException and empties the set.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class ServiceConnectionManager {
    public final Context context;
    public final TagLogger logger;
    public final String action;
    public final Intent bindIntent;
    public final ConnectionCallback connectionCallback;
    public final WeakReference clientRef;
    public final List pendingRequests = new ArrayList();
    public final Set activeListeners = new HashSet();
    public ServiceConnection serviceConnection;
    public IInterface service;
    public boolean bound;
    public final Object lock = new Object();
    public final IBinder.DeathRecipient deathRecipient = new BinderDeathHandler(this);
    public final AtomicInteger connectionCount = new AtomicInteger(0);
    /**
     * Static, so every manager using the same action string shares one Handler and thread; access
     * is guarded by synchronizing on this map.
     */
    public static final Map handlerByName = new HashMap();

    public ServiceConnectionManager(Context context, TagLogger logger, String action, Intent bindIntent, ConnectionCallback connectionCallback, ConnectionOptions options) {
        this.context = context;
        this.logger = logger;
        this.action = action;
        this.bindIntent = bindIntent;
        this.connectionCallback = connectionCallback;
        this.clientRef = new WeakReference(null);
    }

    public final void failAllTasks() {
        synchronized (lock) {
            for (TaskSource taskSource : (Set<TaskSource>) activeListeners) {
                taskSource.trySetException(new RemoteException(String.valueOf(action).concat(" : Binder has died.")));
            }
            activeListeners.clear();
        }
    }

    public final void finishTask(TaskSource taskSource) {
        synchronized (lock) {
            activeListeners.remove(taskSource);
        }
        synchronized (lock) {
            // With count 2 the decrement leaves 1 and the connection stays open; with count 1 it
            // reaches 0 and falls through to unbind; with count 0 no decrement happens and unbind
            // is still posted.
            if (connectionCount.get() > 0 && connectionCount.decrementAndGet() > 0) {
                logger.debug("Leaving the connection open for other ongoing calls.");
                return;
            }
        }
        UnbindTask unbindTask = new UnbindTask(this);
        getHandler().post(unbindTask);
    }

    public final Handler getHandler() {
        synchronized (handlerByName) {
            if (!handlerByName.containsKey(action)) {
                // The first call for an action starts a HandlerThread named after it with priority
                // 10; later calls reuse the Handler bound to that thread's Looper.
                HandlerThread thread = new HandlerThread(action, 10);
                thread.start();
                handlerByName.put(action, new Handler(thread.getLooper()));
            }
            return (Handler) handlerByName.get(action);
        }
    }

    public final void startTask(ServiceRequest request, TaskSource taskSource) {
        synchronized (lock) {
            activeListeners.add(taskSource);
            TaskImpl task = taskSource.task;
            // Adds a completion listener that runs an IndexedCallback, built with this manager and
            // the task source, on the shared default executor.
            IndexedCallback callback = new IndexedCallback(this, taskSource, 7);
            Executor executor = SharedExecutors.DEFAULT;
            task.listenerQueue.add(new ExecutorListener(executor, callback));
            task.notifyListeners();
        }
        synchronized (lock) {
            // getAndIncrement returns the previous count, so the message is logged only when
            // another call was already counted; bind work is posted either way.
            if (connectionCount.getAndIncrement() > 0) {
                logger.info("Already connected to the service.");
            }
        }
        BindTask bindTask = new BindTask(this, request.taskSource, request);
        getHandler().post(bindTask);
    }
}
