package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for the chat SDK's local database callback, which is not served: the schema version of
 * the cache database and what to do when it is created, upgraded or opened.
 */
public interface DatabaseCallback {
    void onCreate(SQLiteDatabase db);

    void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    void onOpen(SQLiteDatabase db);

    int getVersion();

    /** The database file name. */
    String getName();
}
