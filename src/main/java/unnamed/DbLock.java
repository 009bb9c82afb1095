package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Stands in for the chat SDK's local cache database: the helper that opens "sendbird_master.db",
 * the channel and message DAOs built on it, and whether it is open. Also the lock the cache
 * synchronizes on while opening or closing it.
 */
public final class DbLock {
    public static final String DB_NAME = "sendbird_master.db";

    public boolean opened;
    public MessageDao channelDao;
    public MessageDao2 messageDao;
    public DatabaseHelper dbHelper;

    /** Closes the database; the DAOs are dropped and a later open builds them again. */
    public synchronized void close() {
        LogHelper.logTagged(LogCategory.DB, ">> DB::close()");
        if (dbHelper != null) {
            dbHelper.close();
        }
        dbHelper = null;
        channelDao = null;
        messageDao = null;
        opened = false;
    }

    /** Creates the channel and message tables and hands the open/upgrade events to the callback. */
    public static final class DatabaseHelper extends SQLiteOpenHelper {
        private final DatabaseCallback callback;

        public DatabaseHelper(Context context, DatabaseCallback callback) {
            super(context, callback.getName(), null, callback.getVersion());
            this.callback = callback;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_channel_table (channel_url TEXT PRIMARY KEY, "
                    + "created_at INTEGER, has_last_message INTEGER, is_frozen INTEGER, is_super INTEGER, "
                    + "is_broadcast INTEGER, is_exclusive INTEGER, is_public INTEGER, custom_type TEXT, "
                    + "member_count INTEGER, member_state TEXT, channel_name TEXT, last_message_ts INTEGER, "
                    + "serialized_data BLOB, synced_range_oldest INTEGER, synced_range_latest INTEGER, "
                    + "synced_range_prev_done INTEGER)");
            db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_message_table (channel_url TEXT, "
                    + "message_id INTEGER, request_id TEXT, created_at INTEGER, updated_at INTEGER, "
                    + "sending_status TEXT, custom_type TEXT, sender_user_id TEXT, message_type TEXT, "
                    + "parent_message_id INTEGER, is_reply_to_channel INTEGER, poll_id INTEGER, "
                    + "serialized_data BLOB, auto_resend_registered INTEGER, "
                    + "UNIQUE (channel_url, message_id, request_id))");
            db.execSQL("CREATE INDEX IF NOT EXISTS idx_message_channel_ts ON sendbird_message_table (channel_url, created_at)");
            callback.onCreate(db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // The stored cache is dropped rather than migrated; the callback resets what it keeps.
            db.execSQL("DROP TABLE IF EXISTS sendbird_channel_table");
            db.execSQL("DROP TABLE IF EXISTS sendbird_message_table");
            onCreate(db);
            callback.onUpgrade(db, oldVersion, newVersion);
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            super.onOpen(db);
            callback.onOpen(db);
        }
    }
}
