package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.ArrayList;
import java.util.List;

/**
 * The transport event store over its SQLite database (tables transport_contexts, events,
 * event_payloads, event_metadata, log_event_dropped). Sink is one step run on the database or on a
 * cursor of it.
 */
public class EventStore {
    public static final Encoding DEFAULT_ENCODING = Encoding.of("proto");

    /** Joins the rows of an event_payloads cursor (column 0: bytes) into one payload. */
    public static final DatabaseHelper.Function<Cursor, byte[]> PAYLOAD_BYTES = cursor -> {
        List<byte[]> chunks = new ArrayList<>();
        int total = 0;
        while (cursor.moveToNext()) {
            byte[] chunk = cursor.getBlob(0);
            chunks.add(chunk);
            total += chunk.length;
        }
        byte[] joined = new byte[total];
        int offset = 0;
        for (byte[] chunk : chunks) {
            System.arraycopy(chunk, 0, joined, offset, chunk.length);
            offset += chunk.length;
        }
        return joined;
    };

    public interface Sink {

        Object apply(Object input);
    }

    /** Limits of the store. */
    public interface Config {

        long maxStorageBytes();

        int maxInlineBytes();
    }

    public final Config config;
    private final SQLiteOpenHelper helper;

    public EventStore(SQLiteOpenHelper helper, Config config) {
        this.helper = helper;
        this.config = config;
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    /** Applies the function to the cursor and closes the cursor, also when the function throws. */
    public static <T> T readPayload(Cursor cursor, DatabaseHelper.Function<Cursor, T> function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Adds count to the dropped-events tally of the transport and reason. */
    public void recordDrop(long count, LogEventDropped.Reason reason, String transportName) {
        SQLiteDatabase db = getDatabase();
        String[] args = {transportName, Integer.toString(reason.getNumber())};
        boolean exists = readPayload(db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args), Cursor::moveToNext);
        if (exists) {
            db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                    new Object[]{count, transportName, reason.getNumber()});
        } else {
            ContentValues values = new ContentValues();
            values.put("log_source", transportName);
            values.put("reason", reason.getNumber());
            values.put("events_dropped_count", count);
            db.insert("log_event_dropped", null, values);
        }
    }

    /** The id of the transport_contexts row of the context, or null when it has none yet. */
    public Long findContextId(SQLiteDatabase db, TransportContext transportContext) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        List<String> args = new ArrayList<>();
        args.add(transportContext.getBackendName());
        args.add(String.valueOf(PriorityMapping.toValue(transportContext.getPriority())));
        if (transportContext.getExtras() != null) {
            selection.append(" and extras = ?");
            args.add(Base64.encodeToString(transportContext.getExtras(), Base64.DEFAULT));
        } else {
            selection.append(" and extras is null");
        }
        return readPayload(db.query("transport_contexts", new String[]{"_id"}, selection.toString(), args.toArray(new String[0]), null, null, null),
                cursor -> cursor.moveToNext() ? cursor.getLong(0) : null);
    }
}
