/*
 * One class serves several callback interfaces: kind and the callback invoked decide how the three
 * constructor arguments are cast and used. apply does event-store database work: kind 0 inserts an
 * event with its context, payload chunks and metadata, kind 1 runs supplied SQL and a fixed
 * delete, and any other kind reads cursor rows into a list. The two onResult methods either hand
 * an async result to a waiting thread or react to a channel update. onItemClick toggles a
 * reaction, and invoke forwards an ExoPlayer analytics event. Callers must pair kind and arguments
 * with the callback they register.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.view.View;

import com.belmelio.grow.app.R;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.util.ListenerSet;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.widgets.StatusFrameView;

import androidx.appcompat.app.AlertDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

@SuppressWarnings("ALL")
public final class TaskDispatcher implements EventStore.Sink, ResultCallback, OnItemClickListener, CompletionHandler, ListenerSet.Event {
    /**
     * Chooses the branch in apply, in onResult(ApiException) and in invoke; the other callbacks
     * ignore it.
     */
    public final int kind;

    /**
     * These three values mean different things in each branch, which casts them to its own types.
     * Pairing them with the wrong kind raises ClassCastException.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public TaskDispatcher(Object firstArg, Object secondArg, Object thirdArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public Object apply(Object __) {
        switch (this.kind) {
            case 0: {
                // store one event, unless the database is full
                EventStore eventStore = (EventStore) this.firstArg;
                EventInternal event = (EventInternal) this.secondArg;
                TransportContext transportContext = (TransportContext) this.thirdArg;
                SQLiteDatabase db = (SQLiteDatabase) __;
                // The store size is page_count times page_size. For example, 100 pages of 4096
                // bytes give 409600 bytes, which is compared against maxStorageBytes.
                long pageCount = eventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long pageSize = eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();
                if (pageCount * pageSize >= eventStore.config.maxStorageBytes()) {
                    eventStore.recordDrop(1L, LogEventDropped.Reason.CACHE_FULL, event.getTransportName());
                    // A result of -1 means the event was not stored, and the drop is counted once
                    // with the CACHE_FULL reason.
                    return -1L;
                }
                // An existing transport_contexts row is reused. Otherwise a new row is inserted
                // with next_request_ms 0, and the row id returned by insert becomes contextId.
                Long contextId = eventStore.findContextId(db, transportContext);
                if (contextId == null) {
                    ContentValues values = new ContentValues();
                    values.put("backend_name", transportContext.getBackendName());
                    values.put("priority", PriorityMapping.toValue(transportContext.getPriority()));
                    values.put("next_request_ms", 0);
                    if (transportContext.getExtras() != null) {
                        // Extras are stored Base64-encoded, and the column is omitted when there
                        // are none.
                        values.put("extras", Base64.encodeToString(transportContext.getExtras(), Base64.DEFAULT));
                    }
                    contextId = db.insert("transport_contexts", null, values);
                }
                // A payload up to maxInlineBytes goes in the events row itself. A larger one
                // leaves an empty blob there and is written to event_payloads instead.
                boolean inline = eventStore.config.maxInlineBytes() >= event.getEncodedPayload().getBytes().length;
                ContentValues values = new ContentValues();
                values.put("context_id", contextId);
                values.put("transport_name", event.getTransportName());
                values.put("timestamp_ms", event.getEventMillis());
                values.put("uptime_ms", event.getUptimeMillis());
                values.put("payload_encoding", event.getEncodedPayload().getEncoding().getName());
                values.put("code", event.getCode());
                values.put("num_attempts", 0);
                values.put("inline", inline);
                values.put("payload", inline ? event.getEncodedPayload().getBytes() : new byte[0]);
                long eventId = db.insert("events", null, values);
                if (!inline) {
                    // payloads larger than one row are split into chunks
                    int chunks = (int) Math.ceil(((double) event.getEncodedPayload().getBytes().length / eventStore.config.maxInlineBytes()));
                    for (int i = 1; i <= chunks; i++) {
                        byte[] chunk = Arrays.copyOfRange(event.getEncodedPayload().getBytes(), (i - 1) * eventStore.config.maxInlineBytes(), Math.min(i * eventStore.config.maxInlineBytes(), event.getEncodedPayload().getBytes().length));
                        values = new ContentValues();
                        values.put("event_id", eventId);
                        values.put("sequence_num", i);
                        values.put("bytes", chunk);
                        db.insert("event_payloads", null, values);
                    }
                }
                // Each metadata entry becomes its own event_metadata row, keyed by the new event
                // id.
                for (Map.Entry<String, String> entry : Collections.unmodifiableMap(event.getMetadata()).entrySet()) {
                    values = new ContentValues();
                    values.put("event_id", eventId);
                    values.put("name", entry.getKey());
                    values.put("value", entry.getValue());
                    db.insert("event_metadata", null, values);
                }
                // The result is the new events row id, which callers can tell apart from the -1
                // store-full result.
                return eventId;
            }
            case 1: {
                // record and delete events that reached the retry limit
                EventStore eventStore = (EventStore) this.firstArg;
                String sql = (String) this.secondArg;
                String sql2 = (String) this.thirdArg;
                SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) __;
                // The first statement runs before the query so the query sees its effects. Each
                // query row gives a count in column 0 and a transport name in column 1 for
                // recordDrop.
                sqLiteDatabase.compileStatement(sql).execute();
                Cursor query = sqLiteDatabase.rawQuery(sql2, null);
                try {
                    while (query.moveToNext()) {
                        eventStore.recordDrop(query.getInt(0), LogEventDropped.Reason.MAX_RETRIES_REACHED, query.getString(1));
                    }
                } finally {
                    // The cursor is closed even if recordDrop throws.
                    query.close();
                }
                // Rows are deleted only after their drops are recorded, so the counts are taken
                // before the rows disappear.
                sqLiteDatabase.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            }
            default: {
                // read the stored events of the cursor into the list
                EventStore eventStore = (EventStore) this.firstArg;
                List list = (List) this.secondArg;
                TransportContext transportContext = (TransportContext) this.thirdArg;
                // Column layout read below: 0 id, 1 transport name, 2 event millis, 3 uptime
                // millis, 4 encoding name, 5 inline payload, 6 code, 7 inline flag.
                Cursor cursor = (Cursor) __;
                while (true) {
                    if (!cursor.moveToNext()) {
                        return null;
                    }
                    long eventId = cursor.getLong(0);
                    // Any nonzero value in column 7 means the payload is inline.
                    boolean inline = cursor.getInt(7) != 0;
                    EventInternal.Builder setUptimeMs = EventInternal.builder().setTransportName(cursor.getString(1)).setEventMillis(cursor.getLong(2)).setUptimeMillis(cursor.getLong(3));
                    if (inline) {
                        String encodingName = cursor.getString(4);
                        // A null encoding name falls back to EventStore.DEFAULT_ENCODING.
                        EncodedPayload encodedPayload = new EncodedPayload(encodingName == null ? EventStore.DEFAULT_ENCODING : Encoding.of(encodingName), cursor.getBlob(5));
                        setUptimeMs.setEncodedPayload(encodedPayload);
                    } else {
                        String encodingName = cursor.getString(4);
                        // Chunks are read from event_payloads ordered by sequence_num, which
                        // restores the order in which kind 0 wrote them.
                        EncodedPayload encodedPayload2 = new EncodedPayload(encodingName == null ? EventStore.DEFAULT_ENCODING : Encoding.of(encodingName), EventStore.readPayload(eventStore.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num"), EventStore.PAYLOAD_BYTES));
                        setUptimeMs.setEncodedPayload(encodedPayload2);
                    }
                    // The code is set only when the column is non-null, and stays unset otherwise.
                    if (!cursor.isNull(6)) {
                        Integer num = ((Integer) cursor.getInt(6));
                        setUptimeMs.setCode(num);
                    }
                    EventInternal logEvent = setUptimeMs.build();
                    // Each event is added with its row id and the transport context given to this
                    // instance. The loop returns null once the cursor has no more rows.
                    list.add(PersistedEvent.create(eventId, transportContext, logEvent));
                }
            }
        }
    }

    @Override
    public void onResult(List list, ApiException exception) {
        // This callback ignores kind; its arguments are the exception holder, the result holder
        // and the latch a waiting thread blocks on.
        AtomicReference<ApiException> exceptionReference = (AtomicReference<ApiException>) this.firstArg;
        AtomicReference<List> responseReference = (AtomicReference<List>) this.secondArg;
        CountDownLatch countDownLatch = (CountDownLatch) this.thirdArg;
        try {
            if (exception != null) {
                exceptionReference.set(exception);
            } else {
                responseReference.set(list);
            }
        } finally {
            // Counting down in finally releases the waiting thread even if a set throws. Each call
            // fills exactly one of the two holders.
            countDownLatch.countDown();
        }

    }

    @Override
    public void onItemClick(View view, int type, Object identifier) {
        MenuRowHandler menuRowHandler = (MenuRowHandler) this.firstArg;
        AlertDialog dialog = (AlertDialog) this.secondArg;
        BaseMessage message = (BaseMessage) this.thirdArg;
        String emojiKey = (String) identifier;

        // The dialog is dismissed before the toggle request starts, and the result goes to a
        // CallbackDispatcher built from the handler and the tapped view.
        dialog.dismiss();
        ((MessageReactionHandler) menuRowHandler.viewModel).toggleReaction(view, message, emojiKey, new CallbackDispatcher(menuRowHandler, view, 4));
    }

    @Override
    public void onResult(ApiException exception) {
        switch (kind) {
            case 6: {
                InviteHost host = (InviteHost) this.firstArg;
                GroupChannel channel = (GroupChannel) this.secondArg;
                GroupChannel.PushTriggerOption pushOption = (GroupChannel.PushTriggerOption) this.thirdArg;
                if (((SettingsPanel) host.settings).pushSettings != null) {
                    ProgressDialogHelper.dismissAll();
                } else {
                    ProgressDialogHelper.dismissAll();
                }
                ((SettingsPanel) host.settings).pushHandler.notifyChannelChanged(channel);
                if (exception != null) {
                    LogHelper.logErrorThrowable(exception);
                    // The error message depends on the option being set: ALL and OFF each have
                    // their own text, and any other option gets a general one.
                    switch (pushOption) {
                        case ALL:
                            host.showMessage(R.string.sb_text_error_push_notification_on);
                            break;
                        case OFF:
                            host.showMessage(R.string.sb_text_error_push_notification_off);
                            break;
                        default:
                            host.showMessage(R.string.sb_text_error_push_notification_setting);
                            break;
                    }
                }
                break;
            }
            default: {
                HostFragment fragment = (HostFragment) this.firstArg;
                ChannelScreen screen = (ChannelScreen) this.secondArg;
                ChannelViewModel viewModel = (ChannelViewModel) this.thirdArg;
                // When the status frame exists, it is reset to NONE on both success and failure.
                StatusFrameView statusFrameView = screen.statusHelper.statusFrameView;
                if (statusFrameView != null) {
                    statusFrameView.setStatus(StatusFrameView.Status.NONE);
                }
                if (exception != null) {
                    // On failure, the error is shown and the screen closed only while the fragment
                    // is still alive.
                    if (fragment.isFragmentAlive()) {
                        fragment.showError(R.string.sb_text_error_get_channel);
                        fragment.finishScreen();
                    }
                } else {
                    // On success, follow-up work is queued on the view model's executor.
                    viewModel.executor.execute(new ChannelTask(viewModel, 9));
                }
            }
        }
    }

    @Override
    public void invoke(Object context) {
        switch (kind) {
            // context is the listener being notified. Kind 3 forwards a load-started event, and
            // every other kind forwards a tracks-changed event.
            case 3: {
                AnalyticsListener.EventTime callback = (AnalyticsListener.EventTime) this.firstArg;
                LoadEventInfo itemInfo = (LoadEventInfo) this.secondArg;
                MediaLoadData trackInfo = (MediaLoadData) this.thirdArg;
                ((AnalyticsListener) context).onLoadStarted(callback, itemInfo, trackInfo);
                break;
            }
            default: {
                AnalyticsListener.EventTime callback = (AnalyticsListener.EventTime) this.firstArg;
                TrackGroupArray itemRecord = (TrackGroupArray) this.secondArg;
                TrackSelectionArray itemArray = (TrackSelectionArray) this.thirdArg;
                ((AnalyticsListener) context).onTracksChanged(callback, itemRecord, itemArray);
            }
        }
    }

}
