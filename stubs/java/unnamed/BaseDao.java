package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the chat SDK's local-cache DAO base, which is not served: holds the readable and
 * writable handles of the cache database and the helpers the channel and message DAOs share.
 */
public abstract class BaseDao<T> {
    /** Columns of sendbird_message_table, in the order the message DAO reads them. */
    public static final String[] ALL_COLUMNS = {
            "channel_url", "message_id", "request_id", "created_at", "updated_at", "sending_status",
            "custom_type", "sender_user_id", "message_type", "parent_message_id", "is_reply_to_channel",
            "poll_id", "serialized_data", "auto_resend_registered"};
    /** Columns of sendbird_channel_table, in the order the channel DAO reads them. */
    public static final String[] CHANNEL_COLUMNS = {
            "channel_url", "created_at", "has_last_message", "is_frozen", "is_super", "is_broadcast",
            "is_exclusive", "is_public", "custom_type", "member_count", "member_state", "channel_name",
            "last_message_ts", "serialized_data", "synced_range_oldest", "synced_range_latest",
            "synced_range_prev_done"};

    public final SQLiteDatabase readableDb;
    public final SQLiteDatabase writableDb;

    protected BaseDao(SQLiteDatabase readableDb, SQLiteDatabase writableDb) {
        this.readableDb = readableDb;
        this.writableDb = writableDb;
    }

    /** Runs block in one transaction on db: committed when it returns, rolled back when it throws. */
    public static <R> R runInTransaction(SQLiteDatabase db, Function0<? extends R> block) {
        db.beginTransaction();
        try {
            R result = block.invoke();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String orderBy) {
        return readableDb.query(table, columns, selection, selectionArgs, null, null, orderBy);
    }

    /** A query of at most limit rows (limit as SQLite's LIMIT clause, e.g. "1"). */
    public Cursor queryWithLimit(String table, String[] columns, String selection, String[] selectionArgs, String orderBy, String limit) {
        return readableDb.query(table, columns, selection, selectionArgs, null, null, orderBy, limit);
    }

    /** The same query under the name the message DAO calls it by. */
    public Cursor queryRows(String table, String[] columns, String selection, String[] selectionArgs, String orderBy) {
        return query(table, columns, selection, selectionArgs, orderBy);
    }

    /** A query with an order and a row limit (either may be null). */
    public Cursor queryTable(String table, String[] columns, String selection, String[] selectionArgs, String orderBy, String limit) {
        return readableDb.query(table, columns, selection, selectionArgs, null, null, orderBy, limit);
    }

    /** Updates the rows the where clause selects; the number of rows changed. */
    public long updateExisting(String table, android.content.ContentValues values, String whereClause, String[] whereArgs) {
        return writableDb.update(table, values, whereClause, whereArgs);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return writableDb.delete(table, whereClause, whereArgs);
    }
}
