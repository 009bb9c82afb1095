/*
 * Persists group channels in one SQLite table and reads them back. Bulk upsert and bulk delete
 * hand their loops to UpsertAllTask and DeleteTask, which BaseDao.runInTransaction executes on
 * writableDb, and getAll does the same with a local task. readChannel turns each row's
 * serialized_data blob back into a channel and rebuilds its synced message range from three
 * columns. get picks a single row, sorted by a column chosen from the MessageOrder.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import kotlin.collections.CollectionsKt;

import kotlin.io.CloseableKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stores GroupChannel rows in "sendbird_channel_table". Writes, deletes and the latest-channel
 * lookup use `writableDb`; getAllMessages reads through `readableDb`.
 */
public final class GroupChannelDaoImpl extends BaseDao<GroupChannel> implements MessageDao {

    public GroupChannelDaoImpl(SQLiteDatabase database, SQLiteDatabase otherDatabase) {
        super(database, otherDatabase);
    }

    @Override
    public boolean insertAll(Collection<GroupChannel> collection) {
        // An empty collection returns false without logging or opening a transaction. Otherwise
        // the result is the task's Boolean, which is TRUE once every row has been written.
        if (collection.isEmpty()) {
            return false;
        }
        LogHelper.INSTANCE.log(LogCategory.DB, Intrinsics.concat(">> GroupChannelDaoImpl::upsertAll(). channels: ", collection.size()));
        return (Boolean) BaseDao.runInTransaction(this.writableDb, new UpsertAllTask(collection, this));
    }

    @Override
    public int deleteAll(List<String> collection) {
        LogHelper.INSTANCE.log(LogCategory.DB, ">> GroupChannelDaoImpl::deleteAll(), size=" + collection.size());
        // Unlike insertAll, the size is logged before this check. An empty list returns 0 without
        // opening a transaction.
        if (collection.isEmpty()) {
            return 0;
        }
        // This counter is shared with DeleteTask and starts at 0. The task adds each row count to
        // it and returns its final value, which is unboxed here.
        Ref.IntRef deletedCount = new Ref.IntRef();
        return ((Number) BaseDao.runInTransaction(this.writableDb, new DeleteTask(collection, deletedCount, this))).intValue();
    }

    @Override
    public List<GroupChannel> getAll() {
        LogHelper.INSTANCE.log(LogCategory.DB, ">> GroupChannelDaoImpl::fetchAll()");
        final List<GroupChannel> channels = new ArrayList<>();
        // Runs the whole query and read inside the transaction. It fills the enclosing channels
        // list, so each getAll call gets a fresh list.
        final class FetchAllTask extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                String[] columns = BaseDao.CHANNEL_COLUMNS;
                Cursor cursor = GroupChannelDaoImpl.this.query("sendbird_channel_table", columns, null, null, null);
                List result;
                // A null cursor and an empty one are handled the same way. Any cursor is closed
                // and CollectionsKt.emptyList() is returned instead of `channels`.
                if ((cursor == null ? 0 : cursor.getCount()) == 0) {
                    if (cursor != null) {
                        cursor.close();
                    }
                    result = CollectionsKt.emptyList();
                } else {
                    if (cursor != null) {
                        try {
                            cursor.moveToFirst();
                            while (!cursor.isAfterLast()) {
                                // A row whose blob does not decode to a GroupChannel yields null
                                // and is skipped, so the result can be shorter than the row count.
                                GroupChannel channel = GroupChannelDaoImpl.this.readChannel(cursor);
                                if (channel != null) {
                                    channels.add(channel);
                                }
                                cursor.moveToNext();
                            }
                        } catch (Throwable e) {
                            // Rethrows the original error while closeFinally closes the cursor.
                            // Any failure during close is attached to that error instead of hiding
                            // it.
                            try {
                                throw e;
                            } finally {
                                CloseableKt.closeFinally(cursor, e);
                            }
                        }
                        // On the normal path the cursor is closed with no pending cause.
                        CloseableKt.closeFinally(cursor, null);
                    }
                    result = channels;
                }
                return result;
            }

            public FetchAllTask() {
                super(0);
            }
        }
        // Reading goes through readableDb, unlike the writes, which use `writableDb`.
        return (List) BaseDao.runInTransaction(this.readableDb, new FetchAllTask());
    }

    /**
     * Decodes the serialized_data blob of the cursor's current row with BaseChannel.deserialize.
     * Returns null when the blob yields a channel type other than GroupChannel.
     */
    public GroupChannel readChannel(Cursor cursor) {
        byte[] serializedData = cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_data"));
        kotlin.reflect.KClass kClass = Reflection.getOrCreateKotlinClass(GroupChannel.class);
        if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(GroupChannel.class))) {
            BaseChannel channel = BaseChannel.deserialize(serializedData);
            GroupChannel groupChannel = channel instanceof GroupChannel ? (GroupChannel) channel : null;
            if (groupChannel != null) {
                long syncedRangeOldest = cursor.getLong(cursor.getColumnIndexOrThrow("synced_range_oldest"));
                // A stored oldest of 0, which UpsertAllTask writes when a channel has no chunk,
                // leaves messageChunk unset. Otherwise latest and prev_done (stored as 1 for true)
                // complete the range. For example, oldest=100, latest=250 and prev_done=1 give
                // MessageChunk(100, 250, true).
                if (syncedRangeOldest > 0) {
                    groupChannel.messageChunk = new MessageChunk(syncedRangeOldest, cursor.getLong(cursor.getColumnIndexOrThrow("synced_range_latest")), cursor.getInt(cursor.getColumnIndexOrThrow("synced_range_prev_done")) == 1);
                }
                return groupChannel;
            }
            return null;
        } else if (!Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(BaseMessage.class))) {
            return null;
        } else {
            BaseMessage message = BaseMessage.Companion.deserialize(serializedData);
            return (Object) message instanceof GroupChannel ? (GroupChannel) (Object) message : null;
        }
    }

    @Override
    public GroupChannel get(MessageOrder messageOrder) {
        final String orderBy;
        LogHelper.INSTANCE.log(LogCategory.DB, Intrinsics.concat(">> GroupChannelDaoImpl::getLatestChannel(). order: ", messageOrder));
        final String[] columns = BaseDao.CHANNEL_COLUMNS;
        // The sort direction comes from the order, and its enum name is appended after the column.
        // For example, CHRONOLOGICAL gives "created_at " followed by that name.
        SortOrder libraryChannelSortOrder = messageOrder.getChannelSortOrder();
        switch (messageOrder) {
            case LATEST_LAST_MESSAGE:
                orderBy = Intrinsics.concat("last_message_ts ", libraryChannelSortOrder.name());
                break;
            case CHRONOLOGICAL:
                orderBy = Intrinsics.concat("created_at ", libraryChannelSortOrder.name());
                break;
            case CHANNEL_NAME_ALPHABETICAL:
                orderBy = Intrinsics.concat("channel_name ", libraryChannelSortOrder.name());
                break;
            // Any other order falls back to last_message_ts, the same column that
            // LATEST_LAST_MESSAGE uses.
            default:
                orderBy = Intrinsics.concat("last_message_ts ", libraryChannelSortOrder.name());
                break;
        }
        // The limit "1" keeps only the first row in that order, and unlike getAll this query does
        // not run through runInTransaction.
        Cursor cursor = queryWithLimit("sendbird_channel_table", columns, null, null, orderBy, "1");
        // A null cursor, an empty result and a row that readChannel cannot decode all lead to a
        // null return.
        if (cursor == null) {
            return null;
        }
        GroupChannel channel;
        try {
            if (cursor.getCount() == 0) {
                channel = null;
            } else {
                cursor.moveToFirst();
                channel = readChannel(cursor);
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(cursor, e);
            }
        }
        CloseableKt.closeFinally(cursor, null);
        return channel;
    }

    @Override
    public void clear() {
        // A null where-clause with null arguments deletes every row in the table.
        delete("sendbird_channel_table", null, null);
    }
}
