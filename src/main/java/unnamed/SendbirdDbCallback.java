/*
 * Database lifecycle callbacks for the chat store, which also supply the database file name and
 * schema version. An upgrade dispatches DbResetAction with the handler. When the database is
 * ready, the stored app id is compared with the current one, and local caching jobs are stopped if
 * they differ. The current id is then saved, the initialized flag is set, DbCloseAction is
 * dispatched and the latch is released.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.CountDownLatch;

public final class SendbirdDbCallback implements DatabaseCallback {
    public final InitResultHandler database;
    public final String appId;
    public final LocalCacheManager errorHandler;
    public final CountDownLatch latch;

    public SendbirdDbCallback(InitResultHandler database, String appId,
            LocalCacheManager errorHandler, CountDownLatch latch) {
        this.database = database;
        this.appId = appId;
        this.errorHandler = errorHandler;
        this.latch = latch;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        LogHelper.logInfoFormatted(">> SendbirdChat database onCreate");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        LogHelper.logInfoFormatted(">> onUpgrade, oldVersion=" + oldVersion + ", newVersion=" + newVersion);
        ApiUtils.dispatchOnThread(database, DbResetAction.INSTANCE);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        LogHelper.logInfoFormatted(">> SendbirdChat database has been opened");
    }

    public void onDatabaseReady() {
        LogHelper.logInfoFormatted(">> SendbirdChat database onCompleted");
        ColorPrefs prefs = ColorPrefs.defaultInstance;
        CharSequence previousId = prefs.getString("KEY_CURRENT_APPID");

        // A missing or empty stored id, as on first run, skips the check. Only a different
        // non-empty id stops caching for both database and memory.
        if (!(previousId == null || previousId.length() == 0) && !Intrinsics.areEqual(previousId, appId)) {
            LogHelper.logWarn("-- The previous app id and current app id is not matched.");
            errorHandler.stopLocalCachingJobs2(CacheMode.DB_AND_MEMORY);
        }
        prefs.putString2("KEY_CURRENT_APPID", appId);
        SendbirdChat.initialized = true;

        ApiUtils.dispatchOnThread(database, DbCloseAction.INSTANCE);
        // The latch is counted down last, so a thread waiting on it sees the saved id and the
        // initialized flag.
        latch.countDown();
    }

    public void onDatabaseStarted() {
        LogHelper.logInfoFormatted(">> SendbirdChat database onStarted");
    }

    @Override
    public int getVersion() {
        return 4004;
    }

    @Override
    public String getName() {
        return "sendbird_master.db";
    }
}
