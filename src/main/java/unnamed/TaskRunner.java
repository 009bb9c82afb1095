package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.sendbird.uikit.internal.ui.widgets.PagerRecyclerView;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class TaskRunner implements Runnable {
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
            case 0: {
                androidx.constraintlayout.motion.widget.CVIROYLVQS transition = (androidx.constraintlayout.motion.widget.CVIROYLVQS)this.payload;
                View[] viewArray = (View[])this.extra;
                if (transition.ZRGJHZTDPP != -1) {
                    for (View view : viewArray) {
                        view.setTag(transition.ZRGJHZTDPP, Long.valueOf(System.nanoTime()));
                    }
                }
                if (transition.EBJKLSIALX == -1) return;
                int n = viewArray.length;
                int n2 = 0;
                while (n2 < n) {
                    viewArray[n2].setTag(transition.EBJKLSIALX, null);
                    ++n2;
                }
                return;
            }
            case 1: {
                PolicyViolation violation = (PolicyViolation)this.extra;
                StrictModeHandler handler = StrictModeHandler.INSTANCE;
                Intrinsics.requireNonNullParam(violation, "$violation");
                throw violation;
            }
            case 2: {
                com.google.android.exoplayer2.RQQWABHRHG player = (com.google.android.exoplayer2.RQQWABHRHG)this.payload;
                com.google.android.exoplayer2.GJOGTQSUGW.BNHKFRVUHM update = (com.google.android.exoplayer2.GJOGTQSUGW.BNHKFRVUHM)this.extra;
                int pendingAcks = player.TTDXWEMDIL -= update.CVIROYLVQS;
                if (update.BNHKFRVUHM) {
                    player.HKTNRYNYEC = update.ROMEUYVBHF;
                    player.NZFWINKETN = true;
                }
                if (update.FODLQAMBMF) {
                    player.GYPOUFCDPG = update.UUUAVQWIJF;
                }
                if (pendingAcks != 0) return;
                com.google.android.exoplayer2.DQJGJUCXPA timeline = update.QNUUXUTMKF.timeline;
                if (!player.CTJRURNJPW.timeline.EBJKLSIALX() && timeline.EBJKLSIALX()) {
                    player.XQQFYZJYQE = -1;
                    player.HDWLDGOAKH = 0L;
                }
                if (!timeline.EBJKLSIALX()) {
                    List list = Arrays.asList(((CompositeTimeline)timeline).timelines);
                    boolean bl = list.size() == player.NKQVZCSQXV.size();
                    StateChecks.checkState(bl);
                    int n = 0;
                    while (n < list.size()) {
                        player.NKQVZCSQXV.get(n).QNUUXUTMKF = (com.google.android.exoplayer2.DQJGJUCXPA)list.get(n);
                        ++n;
                    }
                }
                long l = -9223372036854775807L;
                boolean positionDiscontinuity;
                if (player.NZFWINKETN) {
                    positionDiscontinuity = !update.QNUUXUTMKF.periodId.equals(player.CTJRURNJPW.periodId) || update.QNUUXUTMKF.startPositionUs != player.CTJRURNJPW.requestedPositionUs;
                    if (positionDiscontinuity) {
                        if (!timeline.EBJKLSIALX() && !update.QNUUXUTMKF.periodId.isAd()) {
                            PlaybackSnapshot snapshot = update.QNUUXUTMKF;
                            l = player.NKQVZCSQXV(timeline, snapshot.periodId, snapshot.startPositionUs);
                        } else {
                            l = update.QNUUXUTMKF.startPositionUs;
                        }
                    }
                } else {
                    l = -9223372036854775807L;
                    positionDiscontinuity = false;
                }
                player.NZFWINKETN = false;
                player.NHCFKWMOLH(update.QNUUXUTMKF, 1, player.GYPOUFCDPG, false, positionDiscontinuity, player.HKTNRYNYEC, l, -1);
                return;
            }
            case 3: {
                AudioEventListener.EventDispatcher eventDispatcher = (AudioEventListener.EventDispatcher)this.payload;
                DecoderStats decoderStats = (DecoderStats)this.extra;
                AudioEventListener audioEventListener = eventDispatcher.listener;
                int n = ColorInfoDefaults.defaultValue;
                audioEventListener.onDecoderEnabled(decoderStats);
                return;
            }
            case 4: {
                Scheduler.Job job = (Scheduler.Job)this.payload;
                MediaBuffer mediaBuffer = (MediaBuffer)this.extra;
                Scheduler scheduler = job.scheduler;
                if (scheduler.activeCount == 0) return;
                if (job.released) return;
                Looper looper = scheduler.looper;
                Objects.requireNonNull(looper);
                job.handle = scheduler.acquire(looper, job.eventDispatcher, mediaBuffer, false);
                job.scheduler.jobs.add(job);
                return;
            }
            case 5: {
                ResultDispatcher.PendingResult pendingResult = (ResultDispatcher.PendingResult)this.payload;
                ((ResultDispatcher)this.extra).dispatch(pendingResult.first, pendingResult.second);
                return;
            }
            case 6: {
                TaskHolder.Entry entry = (TaskHolder.Entry)this.payload;
                Objects.requireNonNull(entry);
                throw null;
            }
            case 7: {
                BitmapLoader bitmapLoader = (BitmapLoader)this.payload;
                TaskHandle taskHandle = (TaskHandle)this.extra;
                Objects.requireNonNull(bitmapLoader);
                try {
                    Bitmap bitmap = bitmapLoader.loadBitmap();
                    taskHandle.task.setResult(bitmap);
                    return;
                }
                catch (Exception exception) {
                    taskHandle.task.setException(exception);
                    return;
                }
            }
            case 8: {
                EntryRegistry registry = (EntryRegistry)this.payload;
                EntryKey entryKey = (EntryKey)this.extra;
                RegistryEntry entry = registry.createEntry(entryKey);
                if (entry == null) return;
                registry.entries.add(entry);
                return;
            }
            case 9: {
                Context context = (Context)this.payload;
                DataDeleteListener listener = (DataDeleteListener)this.extra;
                SendbirdChat chatClient = SendbirdChat.INSTANCE;
                Intrinsics.requireNonNullParam(context, "$context");
                SyncToken syncToken;
                try {
                    ChatMain chatMain = ChatClient.chatMain;
                    if (chatMain != null) {
                        chatMain.clearCachedData(CacheClearScope.DB_ONLY);
                        chatMain.database.close();
                    }
                    Logger3.debug("deleteDatabase()");
                    File databasePath = context.getDatabasePath("sendbird_master.db");
                    boolean deleted;
                    if (databasePath.exists()) {
                        Logger3.debug("deleteDatabase() dbFile exists");
                        deleted = databasePath.delete();
                    } else {
                        Logger3.debug("deleteDatabase() dbFile doesn't exist");
                        deleted = true;
                    }
                    syncToken = new SyncToken.Success<>(deleted);
                }
                catch (Throwable throwable) {
                    Logger3.debug("Exception in deleting database. %s", Log.getStackTraceString(throwable));
                    ChatMain chatMain = ChatClient.chatMain;
                    if (chatMain != null) {
                        LocalDatabase database = chatMain.database;
                        if (database != null) {
                            database.close();
                        }
                    }
                    syncToken = new SyncToken.Failure<>(new ApiException(throwable, 0));
                }
                ApiException error = null;
                if (syncToken instanceof SyncToken.Success) {
                    if (!(Boolean)((SyncToken.Success)syncToken).value) {
                        error = new ApiException("Failed to clear cached data.", 800700);
                    }
                } else {
                    if (!(syncToken instanceof SyncToken.Failure)) {
                        throw new MissingBranchException(2);
                    }
                    error = (ApiException)((SyncToken.Failure)syncToken).value;
                }
                BaseCollection.dispatch(listener, new DeleteResultNotifier(error));
                return;
            }
            case 10: {
                MessageCollectionHandler handler = (MessageCollectionHandler)this.payload;
                BaseMessage upsertedMessage = (BaseMessage)this.extra;
                Intrinsics.requireNonNullParam(handler, "");
                Intrinsics.requireNonNullParam(upsertedMessage, "$upsertedMessage");
                handler.updateLatestMessage(upsertedMessage);
                return;
            }
            case 11: {
                DefaultLocalSyncManager syncManager = (DefaultLocalSyncManager)this.payload;
                ChannelSyncQuery query = (ChannelSyncQuery)this.extra;
                Intrinsics.requireNonNullParam(syncManager, "");
                Intrinsics.requireNonNullParam(query, "$query");
                if (syncManager.isSyncCompleted()) {
                    Logger3.debugTag(Logger3.defaultTag, "-- return (channel sync already done)");
                    syncManager.runningOrders.remove(query.order);
                    return;
                }
                try {
                    while (query.hasMore) {
                        List list;
                        try {
                            list = query.loadNext(true);
                        }
                        catch (ApiException exception) {
                            if (exception.code != 400111) {
                                throw exception;
                            }
                            // The stored token was rejected: restart the sync from the beginning
                            syncManager.updateSyncToken(query.order, "");
                            query.setToken("");
                            query.hasMore = true;
                            continue;
                        }
                        Logger3.debug("__ [" + query.order + "] sync result size=" + list.size());
                        if (!list.isEmpty()) {
                            ChannelCacheWriter.INSTANCE.upsertChannels(syncManager.cacheManager, list, false, 2, null);
                            syncManager.onChannelsSynced(query.order, list, null);
                            syncManager.updateSyncToken(query.order, query.token);
                        }
                    }
                    syncManager.onSyncFinished(query.order);
                }
                catch (Exception exception) {
                    Logger3.logException(Logger3.defaultTag, exception);
                }
                finally {
                    syncManager.runningOrders.remove(query.order);
                }
                return;
            }
            case 12: {
                ConnectionStateManager connectionStateManager = (ConnectionStateManager)this.payload;
                CloseReason closeReason = (CloseReason)this.extra;
                Intrinsics.requireNonNullParam(connectionStateManager, "");
                connectionStateManager.currentState.get().onClose(connectionStateManager, closeReason);
                return;
            }
            case 13: {
                ConnectionStateManager connectionStateManager = (ConnectionStateManager)this.payload;
                SocketCommand command = (SocketCommand)this.extra;
                Intrinsics.requireNonNullParam(connectionStateManager, "");
                Intrinsics.requireNonNullParam(command, "$command");
                connectionStateManager.currentState.get().onLoginResponse(connectionStateManager, (LoginResponse2)command);
                return;
            }
            case 14: {
                PayloadForwarder forwarder = (PayloadForwarder)this.payload;
                String text = (String)this.extra;
                Intrinsics.requireNonNullParam(forwarder, "");
                Intrinsics.requireNonNullParam(text, "$payload");
                forwarder.sink.emit(new PayloadEvent(text));
                return;
            }
            case 15: {
                Block block = (Block)this.payload;
                Object argument = this.extra;
                CollectionHelper helper = BaseCollection.helper;
                Intrinsics.requireNonNullParam(block, "$block");
                block.invoke(argument);
                return;
            }
        }
        PageLoader pageLoader = (PageLoader)this.payload;
        PagerRecyclerView.QNUUXUTMKF scrollState = (PagerRecyclerView.QNUUXUTMKF)this.extra;
        Intrinsics.requireNonNullParam(pageLoader, "$this_run");
        Intrinsics.requireNonNullParam(scrollState, "");
        try {
            pageLoader.loadMore();
        }
        catch (Exception exception) {}
        finally {
            scrollState.UUUAVQWIJF.set(false);
        }
    }
}
