/*
 * Dispatches several library callbacks through one class whose target field is cast to a different
 * type by each interface method. Only then(Task) reads kind: kind 4 deletes a sent report file,
 * and any other kind forwards a task's outcome to a TaskHandle. The caller must pair the target
 * with the interface it will invoke, because each method casts it unchecked and a mismatch
 * surfaces as a ClassCastException at the first cast.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.google.android.exoplayer2.decoder.OutputBuffer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.util.Objects;

/**
 * The callback of RefreshListener that is a lambda of a served library's own internals (AndroidX
 * core's commit-content listener that hands committed keyboard content to
 * ViewCompat.performReceiveContent; kind 2: ExoPlayer's caption decoder returning a released output
 * slot to its idle pool; Firebase Remote Config's fetch-and-activate continuation; Firebase
 * Crashlytics' report-sent continuation that deletes the report file, and its task-to-completion
 * bridge; datatransport's critical section running a task): the served libraries hold these bodies,
 * so this class stands twice and stays out of the build.
 */
public final class RefreshListenerLibraryCases implements InputConnectionCompat.OnCommitContentListener, OutputBuffer.Owner,
        SuccessContinuation, Continuation, ObjectWrapperCallbacks.ResultSupplier {
    /**
     * Holds a View, AbstractTaskScheduler, FutureCombiner, TaskHandle or DeferredTask, depending
     * on which callback this instance serves; nothing checks which one it is before the cast.
     */
    public final Object target;
    public final int kind;

    public RefreshListenerLibraryCases(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Read permission is requested only on API 25 and up when the grant flag is set; if the
     * request throws, the content is refused with false before any bundle is built.
     */
    public final boolean onCommitContent(InputContentInfoCompat hold, int flags, Bundle bundle) {
        View view = (View) target;
        if (Build.VERSION.SDK_INT >= 25 && (flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                hold.requestPermission();
            } catch (Exception e) {
                return false;
            }
            InputContentInfo contentInfo = (InputContentInfo) hold.unwrap();
            // The caller's bundle is copied rather than changed, so the content-info extra added
            // next stays out of the caller's own bundle.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }

            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
        }

        // The committed content becomes a one-item clip built from its description and content
        // uri, and its link uri and extras are carried onto the ContentInfoCompat.
        ClipData clip = new ClipData(hold.getDescription(), new ClipData.Item(hold.getContentUri()));
        ContentInfoCompat.Builder combine;
        if (Build.VERSION.SDK_INT >= 31) {
            combine = new ContentInfoCompat.Builder(clip, 2);
        } else {
            combine = new ContentInfoCompat.Builder(clip, 2);
        }

        combine.setLinkUri(hold.getLinkUri());
        combine.setExtras(bundle);
        // performReceiveContent returns the part the view did not consume, so true means the view
        // took the whole payload.
        return ViewCompat.performReceiveContent(view, combine.build()) == null;
    }

    @Override
    public void releaseOutputBuffer(final OutputBuffer slot) {
        // The slot's index and payload are reset before it rejoins the idle list, so a reused slot
        // carries nothing over from its last use.
        AbstractTaskScheduler scheduler = (AbstractTaskScheduler) target;
        AbstractTaskScheduler.PooledSlot pooledSlot = (AbstractTaskScheduler.PooledSlot) slot;
        pooledSlot.index = 0;
        pooledSlot.payload = null;
        scheduler.idleSlots.add(pooledSlot);
    }

    @Override
    public Task then(Object value) {
        // Both tasks are read from the combiner's references, combined, and continued on the
        // combiner's executor with a ListSelectionListener of kind 1 that gets the combiner and
        // both tasks.
        FutureCombiner combiner = (FutureCombiner) target;
        Task first = combiner.first.get();
        Task second = combiner.second.get();
        return MessageFactory.combine(first, second).GJOGTQSUGW(combiner.executor, new ListSelectionListener(combiner, first, second, 1));
    }

    @Override
    public final Object then(Task result) {
        // Kind 4: a successful result releases its TempFileHolder and deletes its file, returning
        // true whether or not the delete worked; a failed result returns false.
        switch (kind) {
            case 4:
                boolean success;
                if (result.isSuccessful()) {
                    TempFileHolder holder = (TempFileHolder) result.getResult();
                    holder.release();
                    File file = holder.getFile();
                    if (file.delete()) {
                        file.getPath();
                    } else {
                        file.getPath();
                    }
                    success = true;
                } else {
                    result.getException();
                    success = false;
                }

                return success;
            default:
                // Every other kind passes the outcome to the TaskHandle: the result on success,
                // the exception on failure; a failed task that carries no exception throws
                // NullPointerException at requireNonNull instead.
                TaskHandle handle = (TaskHandle) target;
                if (result.isSuccessful()) {
                    handle.complete(result.getResult());
                } else {
                    Exception exception = result.getException();
                    Objects.requireNonNull(exception);
                    handle.fail(exception);
                }
                return null;
        }
    }

    /**
     * Runs the deferred task on the calling thread and supplies null as the result.
     */
    @Override
    public final Object execute() {
        ((DeferredTask) target).task.run();
        return null;
    }
}
