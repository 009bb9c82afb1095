/*
 * An object tagged with a kind number and a target stands in as several callback interfaces, and
 * each method casts target to the type its branch expects. release hands a used event back to its
 * listener set's pool under the set's lock. onSelected forwards a selection to a holder's
 * delegate. call turns a finished Task into a handle's completion, a registration reply string or
 * a config-fetch flag. invoke passes the target into a listener call, and checked exceptions
 * raised inside call leave unchanged through rethrow.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The callbacks of CallbackAdapter3 that are lambdas of served libraries' own internals
 * (ExoPlayer: a decoder's output buffer going back to its pool, player listener events; Firebase
 * Crashlytics: the deferred analytics proxy's breadcrumb handler; Play services / Firebase
 * Messaging / Remote Config: task continuations of the token RPC and the config fetch). The
 * served libraries hold these bodies, so this class stands twice and stays out of the build.
 */
public final class CallbackAdapter3LibraryCases implements TaskSupport.ResultSupplier,
        com.google.android.exoplayer2.source.rtsp.FODLQAMBMF.CVIROYLVQS, TimestampedBase.Listener, SelectionListener {
    /**
     * Chooses the branch in call and invoke; release and onSelected never read it.
     */
    public final int kind;
    /**
     * Each branch casts this to its own type, so a target that does not fit the kind fails with
     * ClassCastException.
     */
    public final Object target;

    public CallbackAdapter3LibraryCases(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void release(TimestampedBase buffer) {
        PlayerListenerSet listenerSet = (PlayerListenerSetImpl) this.target;
        // The buffer handed back must be an Event, since it is cleared and stored in the pool as
        // one.
        Event event = (Event) buffer;
        // Clearing the event, filling the slot and raising the count all happen under one lock, so
        // another holder of the lock never sees the slot filled while the count is stale.
        synchronized (listenerSet.lock) {
            event.clear();
            listenerSet.availableEntries[listenerSet.availableCount] = event;
            listenerSet.availableCount++;
            // Runs after the count has been raised and while the lock is still held.
            listenerSet.maybeNotify();
        }
    }

    @Override
    public void onSelected(MessageCallback callback) {
        SessionEventsHolder holder = (SessionEventsHolder) this.target;
        // Holding the holder's monitor keeps the delegate check, the pending add and the delegate
        // call together against other code that locks the holder.
        synchronized (holder) {
            if (holder.delegate instanceof BufferingDelegate) {
                // A BufferingDelegate gets the callback recorded in pending and is still called on
                // the next line.
                holder.pending.add(callback);
            }
            holder.delegate.onSelected(callback);
        }
    }

    @Override
    public Object call(Task task) {
        try {
            // Kind 8 completes a task handle, kind 9 reads a registration reply, and every other
            // kind handles a config fetch.
            switch (this.kind) {
                case 8:
                    TaskHandle handle = (TaskHandle) this.target;
                    ExecutorService executorService = ExecutorHolder.DEFAULT;
                    // On success the result goes to handle.complete. On failure the task's
                    // exception goes to handle.fail, and requireNonNull throws if a failed task
                    // carries none.
                    if (task.isSuccessful()) {
                        handle.complete(task.getResult());
                        return null;
                    }
                    Exception e = task.getException();
                    Objects.requireNonNull(e);
                    handle.fail(e);
                    return null;
                case 9:
                    // This only checks that target is a non-null RegistrationRpc; the branch uses
                    // nothing else from it.
                    Objects.requireNonNull((RegistrationRpc) this.target);
                    // getResult(IOException.class) rethrows an IOException the task failed with; a
                    // null bundle is reported as SERVICE_NOT_AVAILABLE.
                    Bundle bundle = (Bundle) task.getResult(IOException.class);
                    if (bundle == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    // registration_id wins, then unregistered: a bundle holding only
                    // unregistered="x" returns "x".
                    String string = bundle.getString("registration_id");
                    if (string == null && (string = bundle.getString("unregistered")) == null) {
                        String string3 = bundle.getString("error");
                        // An empty error value becomes INSTANCE_ID_RESET, any other error text
                        // becomes the exception message, and a bundle with no error key gives
                        // SERVICE_NOT_AVAILABLE.
                        if ("".equals(string3)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        }
                        if (string3 != null) {
                            throw new IOException(string3);
                        }
                        bundle.toString();
                        new Throwable();
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    return string;
                default:
                    ConfigFetcher fetcher = (ConfigFetcher) this.target;
                    Objects.requireNonNull(fetcher);
                    boolean z = false;
                    // When ZRGJHZTDPP() is true, the cached value is reset to a completed null,
                    // the backing file is deleted and true is returned; otherwise nothing changes
                    // and false is returned.
                    if (task.ZRGJHZTDPP()) {
                        ConfigStorage storage = fetcher.storage;
                        synchronized (storage) {
                            storage.cached = MessageFactory.completed(null);
                        }
                        ConfigFile file = storage.file;
                        // The storage lock is released before the file lock is taken, so the two
                        // locks are never held together here.
                        synchronized (file) {
                            file.context.deleteFile(file.fileName);
                        }
                        // The listener is told only when CHJWBPTDLM() is non-null and a listener
                        // is set.
                        if (task.CHJWBPTDLM() != null) {
                            JSONArray array = ((ConfigContainer) task.CHJWBPTDLM()).entries;
                            if (fetcher.listener != null) {
                                try {
                                    List<Map<String, String>> list = ConfigFetcher.toMapList(array);
                                    fetcher.listener.onUpdate(list);
                                } catch (JSONException | ConfigParseException ignored) {
                                    // The listener is skipped when the entries cannot be parsed.
                                }
                            }
                        }
                        z = true;
                    }
                    return z;
            }
        } catch (Throwable thrown) {
            // rethrow throws the original throwable, so kind 9's IOExceptions reach the caller
            // unwrapped and this throw itself is never reached.
            throw rethrow(thrown);
        }
    }

    @Override
    public void invoke(Object obj) {
        // Kind 2 reports the suppression reason, kind 3 the media metadata, and any other kind
        // dispatches.
        switch (this.kind) {
            case 2:
                PlayerState state = (PlayerState) this.target;
                ((com.google.android.exoplayer2.EBJKLSIALX.CVIROYLVQS) obj).onPlaybackSuppressionReasonChanged(state.suppressionReason);
                return;
            case 3:
                com.google.android.exoplayer2.VDIRJYWUIF metadata = (com.google.android.exoplayer2.VDIRJYWUIF) this.target;
                ((com.google.android.exoplayer2.EBJKLSIALX.CVIROYLVQS) obj).onMediaMetadataChanged(metadata);
                return;
            default:
                // Here the roles are reversed: the argument is the dispatcher and the target is
                // the callback handed to it.
                ItemDispatcher.DispatchCallback callback = (ItemDispatcher.DispatchCallback) this.target;
                ((ItemDispatcher) obj).dispatch(callback);
                return;
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so every Throwable, errors included, passes through
        // unchanged.
        throw (T) thrown;
    }
}
