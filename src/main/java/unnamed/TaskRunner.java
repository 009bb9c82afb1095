/*
 * Runnable that runs one of several unrelated jobs, chosen by taskType. payload and extra carry
 * that job's two inputs, and any type without its own case runs the paging load at the end. The
 * jobs include rethrowing a strict-mode violation, loading a bitmap into a task, and deleting the
 * local chat database and reporting the result. Others update a collection's latest message, page
 * through a channel sync, forward connection events to the current state object, emit a text
 * payload, or call a one-argument function.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.strictmode.Violation;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.sendbird.uikit.internal.ui.widgets.PagerRecyclerView;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class TaskRunner implements Runnable {
    /**
     * Decides which case in run executes; payload and extra are then cast to the types that case
     * expects.
     */
    public final int taskType;
    public final Object extra;
    public final Object payload;

    public TaskRunner(Object payload, Object extra, int taskType) {
        this.taskType = taskType;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 1: {
                // Throws the violation on whichever thread runs this task.
                Violation violation = (Violation)this.extra;
                Intrinsics.requireNonNullParam(violation, "$violation");
                throw violation;
            }
            case 5: {
                CallbackHost.PendingCall pendingResult = (CallbackHost.PendingCall)this.payload;
                ((CallbackHost)this.extra).deliver(pendingResult.firstArg, pendingResult.secondArg);
                return;
            }
            case 6: {
                TaskHolder.Entry entry = (TaskHolder.Entry)this.payload;
                Objects.requireNonNull(entry);
                throw null;
            }
            case 7: {
                BitmapLoader bitmapLoader = (BitmapLoader)this.payload;
                TaskCompletionSource taskHandle = (TaskCompletionSource)this.extra;
                Objects.requireNonNull(bitmapLoader);
                // Any Exception from the loader fails the task instead of escaping run; otherwise
                // the bitmap becomes the task's result.
                try {
                    Bitmap bitmap = bitmapLoader.loadBitmap();
                    taskHandle.setResult(bitmap);
                    return;
                }
                catch (Exception exception) {
                    taskHandle.setException(exception);
                    return;
                }
            }
            case 9: {
                Context context = (Context)this.payload;
                CompletionHandler listener = (CompletionHandler)this.extra;
                Intrinsics.requireNonNullParam(context, "$context");
                // Stops local caching and closes the database lock before deleting the file. A
                // file that does not exist counts as a successful delete. Any throwable becomes a
                // Failure after closing the lock again.
                Response3 syncToken;
                try {
                    LocalCacheManager chatMain = SendbirdChat.instance;
                    if (chatMain != null) {
                        chatMain.stopLocalCachingJobs2(CacheMode.DB_ONLY);
                        chatMain.dbHelperLock.close();
                    }
                    LogHelper.logFormatted("deleteDatabase()");
                    File databasePath = context.getDatabasePath("sendbird_master.db");
                    boolean deleted;
                    if (databasePath.exists()) {
                        LogHelper.logFormatted("deleteDatabase() dbFile exists");
                        deleted = databasePath.delete();
                    } else {
                        LogHelper.logFormatted("deleteDatabase() dbFile doesn't exist");
                        deleted = true;
                    }
                    syncToken = new Response3.Success<>(deleted);
                }
                catch (Throwable throwable) {
                    LogHelper.logFormatted("Exception in deleting database. %s", Log.getStackTraceString(throwable));
                    LocalCacheManager chatMain = SendbirdChat.instance;
                    if (chatMain != null) {
                        DbLock database = chatMain.dbHelperLock;
                        if (database != null) {
                            database.close();
                        }
                    }
                    syncToken = new Response3.Failure(new ApiException(throwable, 0), false);
                }
                ApiException error = null;
                // Maps the outcome to the listener's error. Success(true) gives null,
                // Success(false) gives an ApiException with code 800700, and Failure passes its
                // own error through.
                if (syncToken instanceof Response3.Success) {
                    if (!(Boolean)((Response3.Success)syncToken).value) {
                        error = new ApiException("Failed to clear cached data.", 800700);
                    }
                } else {
                    if (!(syncToken instanceof Response3.Failure)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    error = ((Response3.Failure)syncToken).error;
                }
                ApiUtils.dispatchOnThread(listener, new DeleteResultNotifier(error));
                return;
            }
            case 10: {
                MessageCollection handler = (MessageCollection)this.payload;
                BaseMessage upsertedMessage = (BaseMessage)this.extra;
                Intrinsics.requireNonNullParam(handler, "");
                Intrinsics.requireNonNullParam(upsertedMessage, "$upsertedMessage");
                handler.updateLatestMessage(upsertedMessage);
                return;
            }
            case 11: {
                ChannelSyncManager2 syncManager = (ChannelSyncManager2)this.payload;
                GroupChannelListQuery query = (GroupChannelListQuery)this.extra;
                Intrinsics.requireNonNullParam(syncManager, "");
                Intrinsics.requireNonNullParam(query, "$query");
                // An order whose sync is already complete is only removed from the running set.
                if (syncManager.isSyncCompleted()) {
                    LogHelper.logDebug(LogHelper.defaultTag, "-- return (channel sync already done)");
                    syncManager.runningOrders.remove(query.order);
                    return;
                }
                try {
                    // Pages until the query reports no more. After each non-empty page, the
                    // channels are upserted and the next token is stored, so a later run resumes
                    // from the last stored page.
                    while (query.getHasMore()) {
                        List list;
                        try {
                            list = query.nextBlocking(true);
                        }
                        catch (ApiException exception) {
                            // Only code 400111 is handled here. Any other ApiException propagates
                            // to the outer catch, where it is logged and the order is not marked
                            // complete.
                            if (exception.code != 400111) {
                                throw exception;
                            }
                            // The stored token was rejected: restart the sync from the beginning
                            syncManager.setSyncTokenForOrder(query.order, "");
                            query.setNextToken("");
                            query.flag = true;
                            continue;
                        }
                        LogHelper.logFormatted("__ [" + query.order + "] sync result size=" + list.size());
                        if (!list.isEmpty()) {
                            ChannelStore.DefaultImpls.upsertChannels$default(syncManager.channelDataSource, list, false, 2, null);
                            syncManager.updateSyncedUrls(query.order, list, null);
                            syncManager.setSyncTokenForOrder(query.order, query.getNextToken());
                        }
                    }
                    // Reached only when the loop ends without an exception.
                    syncManager.setSyncCompleted2(query.order);
                }
                catch (Exception exception) {
                    LogHelper.logThrowable(LogHelper.defaultTag, exception);
                }
                finally {
                    // Runs on success and on failure, so the order can be started again later.
                    syncManager.runningOrders.remove(query.order);
                }
                return;
            }
            case 12: {
                ConnectionStateManager connectionStateManager = (ConnectionStateManager)this.payload;
                CloseReason closeReason = (CloseReason)this.extra;
                Intrinsics.requireNonNullParam(connectionStateManager, "");
                // Hands the disconnect to the current state object, passing the manager so the
                // state can act on it.
                connectionStateManager.state.get().disconnect2(connectionStateManager, closeReason);
                return;
            }
            case 13: {
                ConnectionStateManager connectionStateManager = (ConnectionStateManager)this.payload;
                Sendable command = (Sendable)this.extra;
                Intrinsics.requireNonNullParam(connectionStateManager, "");
                Intrinsics.requireNonNullParam(command, "$command");
                // Casts the command to LoginResponse2, so any other Sendable here throws
                // ClassCastException.
                connectionStateManager.state.get().onLogiReceived2(connectionStateManager, (LoginResponse2)command);
                return;
            }
            case 14: {
                WsClientImpl forwarder = (WsClientImpl)this.payload;
                String text = (String)this.extra;
                Intrinsics.requireNonNullParam(forwarder, "");
                Intrinsics.requireNonNullParam(text, "$payload");
                forwarder.sink.emit(new PayloadEvent(text));
                return;
            }
            case 15: {
                Function1 block = (Function1)this.payload;
                Object argument = this.extra;
                Intrinsics.requireNonNullParam(block, "$block");
                // The extra value is passed unchecked as the function's only argument.
                block.invoke(argument);
                return;
            }
        }
        // Default branch for every unmatched taskType: loads the next page and ignores any
        // Exception. The finally block clears isLoading even on failure, so a later scroll can
        // trigger another load.
        PagerRecyclerView.Pageable pageLoader = (PagerRecyclerView.Pageable)this.payload;
        PagerRecyclerView.PagingScrollListener scrollState = (PagerRecyclerView.PagingScrollListener)this.extra;
        Intrinsics.requireNonNullParam(pageLoader, "$this_run");
        Intrinsics.requireNonNullParam(scrollState, "");
        try {
            pageLoader.loadNext();
        }
        catch (Exception exception) {}
        finally {
            scrollState.isLoading.set(false);
        }
    }
}
