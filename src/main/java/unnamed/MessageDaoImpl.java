/*
 * Stores chat messages as rows of one SQLite table on Android, each row holding queryable columns
 * plus a serialized copy of the whole message that is read back to rebuild it. Writes go through
 * insertMessage, which first deletes any row with the same request id whose status is not
 * SUCCEEDED, then inserts or, on a constraint clash, updates only when the stored row is not
 * newer, and then refreshes thread replies. Reads build SQLiteQueryBuilder filters from
 * buildQueryByStatus and buildMessageQuery and turn cursor rows into messages through
 * queryMessages and readMessage. Several write paths run inside BaseDao.runInTransaction on the
 * writable handle, while queryMessages reads from the readable one.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import kotlin.io.CloseableKt;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Holds no state of its own; both database handles are passed to BaseDao, and the table is reached
 * through them or through BaseDao helpers such as delete, queryRows and updateExisting.
 */
public final class MessageDaoImpl extends BaseDao<BaseMessage> implements MessageDao2 {
    public MessageDaoImpl(SQLiteDatabase readableDatabase, SQLiteDatabase writableDatabase) {
        super(readableDatabase, writableDatabase);
    }

    @Override
    public long insertMessage(BaseMessage msg) {
        LogHelper.logTagged(LogCategory.DB, ">> MessageDaoImpl::upsert() messageId:[" + msg.messageId + "], requestId: [" + msg.getMessageType() + ']');
        // Values are built before the transaction opens, so the same column set serves both the
        // insert attempt and the fallback update.
        ContentValues values = this.toContentValues(msg);
        return ((Number) BaseDao.runInTransaction(this.writableDb, () -> {
            long lastInserted;
            // Deletes any row with this request id whose status is not SUCCEEDED before the write,
            // so a resent or confirmed message replaces its local pending or failed copy instead
            // of sitting beside it. The returned flag is not used here.
            hasUnsentRequest(this, msg);
            try {
                lastInserted = this.writableDb.insertOrThrow("sendbird_message_table", null, values);
            } catch (SQLiteConstraintException ex) {
                // A constraint clash means the row exists; it is overwritten only when its stored
                // updated_at is at or before this message's. Example: stored 200 and incoming 150
                // match no row, so the newer stored copy survives.
                lastInserted = this.updateExisting("sendbird_message_table",
                    values,
                    "updated_at <= ? AND message_id = ?",
                    new String[]{String.valueOf(msg.updatedAt), String.valueOf(msg.messageId)});
            }
            // Replies are refreshed only when the write did not report -1 and the message has
            // thread replies, so a write reported as -1 leaves the replies as they were.
            if (lastInserted != -1L && msg.hasThreadReplies()) {
                // update parent message in child messages
                this.updateParentMessageInChildMessage(msg);
            }
            return lastInserted;
        })).longValue();
    }

    @Override
    public boolean containsAll(List<? extends BaseMessage> msgList) {
        // An empty list returns false without opening a transaction; any non-empty list returns
        // true once each element has gone through insertMessage.
        if (msgList.isEmpty()) {
            return false;
        }

        LogHelper.logTagged(LogCategory.DB, ">> MessageDaoImpl::upsertAll()");
        // The loop runs inside one runInTransaction call, and each insertMessage opens its own
        // runInTransaction within it.
        return (Boolean) BaseDao.runInTransaction(this.writableDb, () -> {
            for (BaseMessage item : msgList) {
                this.insertMessage(item);
            }
            return true;
        });
    }

    @Override
    public void clear() {
        LogHelper.logTagged(LogCategory.DB, ">> MessageDaoImpl::clear()");
        // Null where clause and arguments delete every row in the table, across all channels.
        this.delete("sendbird_message_table", null, null);
    }

    @Override
    public int updateCount(String channelUrl, long timestamp) {
        LogHelper.logTagged(LogCategory.DB, "deleteAllBefore in channel: " + channelUrl + ", ts: " + timestamp);

        // Removes this channel's rows created at or before the timestamp, boundary included.
        // Example: with rows at 10, 20 and 30 and timestamp 20, the rows at 10 and 20 go and the
        // count is 2.
        int affectedRows = this.delete("sendbird_message_table",
            "channel_url = ? AND created_at <= ?",
            new String[]{channelUrl, String.valueOf(timestamp)});

        LogHelper.logTagged(LogCategory.DB, Intrinsics.concat("deleteAllBefore(). affectedRows: ", affectedRows));
        return affectedRows;
    }

    @Override
    public int deleteByIds(List<String> urls) {
        LogHelper.logTagged(LogCategory.DB, ">> MessageDaoImpl::deleteAll(), channelUrl size=" + urls.size());

        // Lambdas can't assign captured locals, so the running total lives in a mutable IntRef.
        Ref.IntRef counter = new Ref.IntRef();
        return ((Number) BaseDao.runInTransaction(this.writableDb, () -> {
            // One delete per channel URL; an empty list still opens the transaction and returns 0.
            // A URL listed twice adds 0 the second time, its rows being gone already.
            for (String url : urls) {
                LogHelper.logTagged(LogCategory.DB, Intrinsics.concat(">> MessageDaoImpl::deleteAll(), channelUrl=", url));
                int countAffected = this.delete("sendbird_message_table",
                    "channel_url = ?", new String[]{url});
                counter.element += countAffected;
            }
            return counter.element;
        })).intValue();
    }

    @Override
    public int deleteByRowIds(List<Long> ids) {
        LogHelper.logTagged(LogCategory.DB, ">> MessageDaoImpl::deleteAllByIds(), size=" + ids.size());
        // Unlike deleteByIds, an empty list returns before any transaction starts.
        if (ids.isEmpty()) {
            return 0;
        }

        Ref.IntRef counter = new Ref.IntRef();
        return ((Number) BaseDao.runInTransaction(this.writableDb, () -> {
            for (long id : ids) {
                // The id is a long concatenated straight into the clause, so no argument array is
                // needed; each id removes the rows whose message_id equals it.
                int countAffected = this.delete("sendbird_message_table",
                    Intrinsics.concat("message_id=", id), null);
                LogHelper.logTagged(LogCategory.DB, "deleteAllByIds(). [" + id + "] affectedRows : " + countAffected);
                counter.element += countAffected;
            }
            return counter.element;
        })).intValue();
    }

    @Override
    public List<BaseMessage> queryPage(long ts, BaseChannel channel, MessageListParams params) {
        LogHelper.logTagged(LogCategory.DB, ">> MessageDaoImpl::loadMessages(), ts=" + ts + ", channel: " + channel.url + ", params: " + params);
        // Built back to front: newer rows are appended first, then exact-timestamp rows and older
        // rows are each inserted at index 0, which leaves the list in ascending created_at order.
        ArrayList fetched = new ArrayList();
        int limitNext = params.nextResultSize;

        // Load results after given ts
        if (limitNext > 0) {
            // Each section starts from a fresh builder so the created_at condition of one section
            // does not leak into another.
            SQLiteQueryBuilder subsequentBuilder = this.buildMessageQuery(channel, params);
            subsequentBuilder.appendWhere(" AND ");
            subsequentBuilder.appendWhere(Intrinsics.concat("created_at > ", ts));
            // Ascending order with the limit keeps the nextResultSize rows closest after ts.
            List<BaseMessage> newerMessages = this.queryMessages(subsequentBuilder, "created_at ASC", limitNext);

            LogHelper.logTagged(LogCategory.DB, new StringBuilder(">> MessageDaoImpl::loadMessages(). nextResultSize: ").append(limitNext).append(", listSize: ").append(newerMessages.size()).toString());
            fetched.addAll(newerMessages);
        }
        // Load results matched
        boolean combineWithPrevNext = (params.previousResultSize <= 0 || params.nextResultSize <= 0) && !params.inclusive ? false : true;
        // combineWithPrevNext is true when inclusive is set or when both result sizes are
        // positive, so rows at exactly ts are loaded even with inclusive false if both sides are
        // requested. Example: previous 0, next 5 and inclusive false skip them.
        if (combineWithPrevNext) {
            SQLiteQueryBuilder exactBuilder = this.buildMessageQuery(channel, params);
            exactBuilder.appendWhere(" AND ");
            exactBuilder.appendWhere(Intrinsics.concat("created_at = ", ts));
            // Passing -1 sets no LIMIT, so every row sharing ts is returned regardless of the
            // requested sizes.
            List<BaseMessage> exact = this.queryMessages(exactBuilder, "created_at ASC", -1);

            LogHelper.logTagged(LogCategory.DB, Intrinsics.concat(">> MessageDaoImpl::loadMessages(). equals listSize: ", exact.size()));
            // Inserted at index 0 so they sit before the newer rows loaded above.
            fetched.addAll(0, exact);
        }
        // Load results before given ts
        int limitPrev = params.previousResultSize;
        if (limitPrev > 0) {
            SQLiteQueryBuilder previousBuilder = this.buildMessageQuery(channel, params);
            previousBuilder.appendWhere(" AND ");
            previousBuilder.appendWhere(Intrinsics.concat("created_at < ", ts));

            // load only message since first one
            if (channel instanceof GroupChannel) {
                // A positive messageStartTs adds a strict lower bound, so rows at or before it are
                // not returned; zero or negative adds nothing.
                long startTs = ((GroupChannel) channel).messageStartTs;
                if (startTs > 0L) {
                    previousBuilder.appendWhere(" AND ");
                    previousBuilder.appendWhere(Intrinsics.concat("created_at > ", startTs));
                }
            }
            // Descending with the limit picks the previousResultSize rows nearest before ts;
            // reversing restores ascending order before prepending. Example: ts 50, previous 2,
            // next 1 over rows 10, 20, 30, 50, 60 gives [60], then [50, 60], then [20, 30, 50,
            // 60].
            List older = CollectionsKt.reversed(this.queryMessages(previousBuilder, "created_at DESC", limitPrev));

            LogHelper.logTagged(LogCategory.DB, new StringBuilder(">> MessageDaoImpl::loadMessages(). prevResultSize: ").append(limitPrev).append(", listSize: ").append(older.size()).toString());
            fetched.addAll(0, older);
        }
        LogHelper.logTagged(LogCategory.DB, Intrinsics.concat(">> MessageDaoImpl::loadMessages(). total size: ", fetched.size()));
        // reverse flips the whole combined list to newest first, so the example becomes [60, 50,
        // 30, 20].
        return params.reverse ? CollectionsKt.reversed(fetched) : fetched;
    }

    @Override
    public List<BaseMessage> getPendingMessages() {
        LogHelper.logTagged(LogCategory.DB, "deleteInvalidAndLoadAllPendingMessages");
        return (List<BaseMessage>) BaseDao.runInTransaction(this.writableDb, () -> {
            // Every PENDING row across all channels is read before any is rewritten.
            List<BaseMessage> pendingMessages = this.loadPendingMessages();
            // Messages whose createdAt is earlier than now minus PENDING_TIMEOUT count as timed
            // out.
            long thresholdTs = System.currentTimeMillis() - MessageConfig.PENDING_TIMEOUT;
            for (BaseMessage msg : pendingMessages) {
                // Messages not registered for auto-resend become FAILED at once, whatever their
                // age, with error code 800180.
                if (!msg.autoResendRegistered) {
                    // The clone is saved rather than the original; a null clone leaves that row
                    // pending.
                    BaseMessage clone = BaseMessage.Companion.cloneMessage(msg);
                    if (clone == null) {
                        continue;
                    }
                    clone.setSendingStatus(SendStatus.FAILED);
                    clone.errorCode = 800180;
                    // insertMessage first deletes non-SUCCEEDED rows sharing the clone's request
                    // id, then writes the FAILED clone.
                    this.insertMessage(clone);
                    continue;
                }

                // Registered messages stay PENDING while newer than the cutoff; older ones become
                // FAILED with auto-resend cleared.
                if (msg.createdAt < thresholdTs) {
                    BaseMessage clone = BaseMessage.Companion.cloneMessage(msg);
                    if (clone == null) {
                        continue;
                    }
                    clone.setSendingStatus(SendStatus.FAILED);
                    clone.autoResendRegistered = false;
                    this.insertMessage(clone);
                }
            }
            // Reloading after the rewrites returns only rows still PENDING, such as registered
            // messages inside the timeout and any whose clone came back null.
            return this.loadPendingMessages();
        });
    }

    @Override
    public List<BaseMessage> getAllMessages() {
        LogHelper.logTagged(LogCategory.DB, "loadAllFailedMessages");
        // A null channel leaves out the channel filter, so FAILED messages from all channels come
        // back, oldest first with no limit.
        SQLiteQueryBuilder qb = this.buildQueryByStatus(null, SendStatus.FAILED);
        return this.queryMessages(qb, "created_at ASC", -1);
    }

    @Override
    public BaseMessage getMessageById(long id) {
        LogHelper.logTagged(LogCategory.DB, ">> MessageDaoImpl::getMessage()");
        String messageId = String.valueOf(id);
        Cursor cursor = this.queryRows("sendbird_message_table",
            BaseDao.ALL_COLUMNS,
            "message_id = ?",
            new String[]{messageId},
            null);
        BaseMessage msg = null;
        // Returns null when the cursor is null, has no rows, or readMessage cannot rebuild a
        // message from the first row.
        if (cursor != null) {
            Throwable failure = null;
            try {
                if (cursor.moveToFirst()) {
                    msg = this.readMessage(cursor);
                }
            } catch (Throwable e) {
                failure = e;
                throw e;
            } finally {
                // closeFinally closes the cursor on every path and, when the body threw, attaches
                // any close failure to that exception instead of replacing it.
                CloseableKt.closeFinally(cursor, failure);
            }
        }
        return msg;
    }

    @Override
    public List<Boolean> checkExistence(List<? extends BaseMessage> messages) {
        LogHelper.logTagged(LogCategory.DB, ">> MessageDaoImpl::deleteLocalMessages()");
        return (List<Boolean>) BaseDao.runInTransaction(this.writableDb, () -> {
            // collectionSizeOrDefault sizes the list to the input size, since a List is a
            // Collection.
            List<Boolean> list = new ArrayList(CollectionsKt.collectionSizeOrDefault(messages, 10));
            for (BaseMessage item : messages) {
                // Each entry is true when at least one non-SUCCEEDED row with that message's
                // request id was deleted, so results line up with the input order. A later message
                // with the same request id gets false, the rows being gone already.
                list.add(hasUnsentRequest(this, item));
            }
            return list;
        });
    }

    /**
     * The caller supplies table and WHERE through the builder; this adds ordering and row limit
     * and skips rows readMessage returns null for, so the result can be shorter than the limit.
     */
    public final List<BaseMessage> queryMessages(SQLiteQueryBuilder queryBuilder, String orderClause, int limit) {
        LogHelper.logTagged(LogCategory.DB, "loadMessage(), query builder: " + queryBuilder + ", order: " + orderClause + ", limit: " + limit);

        List<BaseMessage> outList = new ArrayList<>();

        // A negative limit becomes null, which the query builder treats as no LIMIT; zero passes
        // through as LIMIT 0 and returns nothing.
        String limitStr = limit >= 0 ? String.valueOf(limit) : null;
        Cursor cursor = queryBuilder.query(this.readableDb,
            BaseDao.ALL_COLUMNS,
            null, null, null, null,
            orderClause, limitStr);

        if (cursor != null) {
            Throwable failure = null;
            try {
                // On an empty cursor moveToFirst fails and isAfterLast is already true, so the
                // loop does not run.
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    BaseMessage msg = this.readMessage(cursor);
                    if (msg != null) {
                        outList.add(msg);
                    }
                    cursor.moveToNext();
                }
            } catch (Throwable e) {
                failure = e;
                throw e;
            } finally {
                CloseableKt.closeFinally(cursor, failure);
            }
        }

        LogHelper.logTagged(LogCategory.DB, Intrinsics.concat("++ total fetched message size=", outList.size()));
        return outList;
    }

    @Override
    public List<String> fetchRelatedMessages(BaseChannel channel, List<? extends BaseMessage> messageList) {
        LogHelper.logTagged(LogCategory.DB, "deleteFailedMessages in channel: " + channel.url + ", messages: " + messageList.size());
        // Collects only the messages for which a delete removed a row, so the returned ids are a
        // subset of the input, in input order.
        List<BaseMessage> deletedList = new ArrayList<>();

        for (BaseMessage message : messageList) {
            boolean result = false;
            LogHelper.logTagged(LogCategory.DB, "deleteFailedMessage in channel: " + channel.url + ", messageId: " + message.messageId + ", requestId: " + message.getMessageType());
            // Only messages whose in-memory status is FAILED are tried; others never reach the
            // database and are left out of the result.
            if (message.getSendingStatus() == SendStatus.FAILED) {
                // Matches on channel, request id and FAILED status together, so a row for the same
                // request that is pending or succeeded is kept.
                int countAffected = this.delete("sendbird_message_table",
                    "channel_url = ? AND request_id = ? AND sending_status = ?",
                    new String[]{channel.url,
                        message.getMessageType(),
                        SendStatus.FAILED.getValue()});
                if (countAffected >= 1) {
                    result = true;
                }
            }

            if (result) {
                deletedList.add(message);
            }
        }

        // Maps the deleted messages to their getMessageType values, the same value stored in the
        // request_id column.
        ArrayList<String> reqIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(deletedList, 10));
        for (BaseMessage item : deletedList) {
            reqIds.add(item.getMessageType());
        }

        return reqIds;
    }

    @Override
    public void addListener(PollVoteEvent pollVoteEvent) {
        // Reading the message and saving it back happen in one transaction, so the vote is applied
        // to the copy loaded just before.
        BaseDao.runInTransaction(this.writableDb, () -> {
            BaseMessage msg = this.getMessageById(pollVoteEvent.messageId);
            // Only UserMessage rows are handled. The message is saved again even when it has no
            // poll.
            if (msg instanceof UserMessage) {
                Poll poll = ((UserMessage) msg).poll;
                if (poll != null) {
                    poll.addVote(pollVoteEvent);
                }

                // Saving goes through the full upsert, including the delete of non-SUCCEEDED rows
                // and the refresh of thread replies.
                this.insertMessage(msg);
            }

            return Unit.INSTANCE;
        });
    }

    @Override
    public void registerCallback(PollUpdateEvent event) {
        // Same flow as addListener, but removes the vote instead of adding it, and likewise saves
        // every UserMessage it finds.
        BaseDao.runInTransaction(this.writableDb, () -> {
            BaseMessage msg = this.getMessageById(event.messageId);
            if (msg instanceof UserMessage) {
                Poll poll = ((UserMessage) msg).poll;
                if (poll != null) {
                    poll.removeVote(event);
                }

                this.insertMessage(msg);
            }

            return Unit.INSTANCE;
        });
    }

    @Override
    public void insertAll(List<Poll> updatedPolls) {
        // All polls are processed in one transaction; an id with no stored row, or a row that is
        // not a UserMessage, is skipped.
        BaseDao.runInTransaction(this.writableDb, () -> {
            for (Poll poll : updatedPolls) {
                BaseMessage msg = this.getMessageById(poll.messageId);
                // Saved only when updatePoll reports true, so a poll it declines causes no write.
                if (msg instanceof UserMessage && ((UserMessage) msg).updatePoll(poll)) {
                    this.insertMessage(msg);
                }
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public int countMessages(GroupChannel channel) {
        LogHelper.logTagged(LogCategory.DB, ">> MessageDaoImpl::getChunkMessageCount(" + channel.url + "). chunk=" + channel.messageChunk);

        MessageChunk chunk = channel.messageChunk;
        // No synced chunk means no known range, so the count is 0 without a query.
        if (chunk == null) {
            return 0;
        }

        // Both bounds are inclusive. Example: oldest 100 and latest 300 count this channel's rows
        // created at 100, 200 and 300.
        Cursor msgCursor = this.queryTable("sendbird_message_table", null,
            "channel_url = ? AND created_at >= ? AND created_at <= ?",
            new String[]{channel.url, String.valueOf(chunk.oldest), String.valueOf(chunk.latest)},
            null, null);
        if (msgCursor == null) {
            return 0;
        }

        // The -1 start is either overwritten by getCount or abandoned when a throw escapes, so it
        // is never returned.
        int count = -1;
        Throwable failure = null;
        try {
            count = msgCursor.getCount();
            LogHelper.logTagged(LogCategory.DB, Intrinsics.concat(">> MessageDaoImpl::getChunkMessageCount(). count: ", count));
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            CloseableKt.closeFinally(msgCursor, failure);
        }
        return count;
    }

    /**
     * Every builder from here starts with the sending_status clause, which lets later steps begin
     * their appends with AND. Values go through appendWhereEscapeString, which quotes them as SQL
     * string literals.
     */
    public final SQLiteQueryBuilder buildQueryByStatus(BaseChannel channel, SendStatus sendingStatus) {
        SQLiteQueryBuilder columnsMatch = new SQLiteQueryBuilder();
        columnsMatch.setTables("sendbird_message_table");
        columnsMatch.appendWhere("sending_status = ");
        columnsMatch.appendWhereEscapeString(sendingStatus.getValue());

        // A null channel matches rows of all channels.
        if (channel != null) {
            columnsMatch.appendWhere(" AND ");
            columnsMatch.appendWhere("channel_url = ");
            columnsMatch.appendWhereEscapeString(channel.url);
        }
        return columnsMatch;
    }

    /**
     * Deletes every row with the message's request id whose status is anything but SUCCEEDED and
     * reports whether at least one went; SUCCEEDED rows for the same request id are never touched.
     */
    public static final boolean hasUnsentRequest(MessageDaoImpl dao, BaseMessage msg) {
        int countAffected = dao.delete("sendbird_message_table",
            "request_id = ? AND NOT sending_status = ?",
            new String[]{msg.getMessageType(), SendStatus.SUCCEEDED.getValue()});
        return countAffected >= 1;
    }

    /**
     * Maps a message to the table's columns; the plain columns feed the WHERE clauses used in this
     * class, and serialized_data carries the full message that readMessage rebuilds.
     */
    public ContentValues toContentValues(BaseMessage message) {
        ContentValues values = new ContentValues();
        if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(BaseMessage.class), Reflection.getOrCreateKotlinClass(GroupChannel.class))) {
            GroupChannel channel = (GroupChannel) (Object) message;
            values.put("channel_url", channel.url);
            values.put("created_at", channel.createdAt);
            boolean hasMessage = channel.lastMessage != null;
            values.put("has_last_message", hasMessage ? 1 : 0);
            values.put("is_frozen", channel.isFrozen ? 1 : 0);
            values.put("is_super", channel.isSuper ? 1 : 0);
            values.put("is_broadcast", channel.isBroadcast ? 1 : 0);
            values.put("is_exclusive", channel.isExclusive ? 1 : 0);
            values.put("is_public", channel.isPublic ? 1 : 0);
            values.put("custom_type", channel.customType);
            values.put("member_count", channel.memberCount);
            values.put("member_state", channel.myMemberState.getValue());
            values.put("channel_name", channel.name);

            Long lastConnectionTime = channel.lastMessage == null ? null : channel.lastMessage.createdAt;
            if (lastConnectionTime == null) {
                lastConnectionTime = channel.createdAt;
            }
            values.put("last_message_ts", (long) lastConnectionTime);

            values.put("serialized_data", channel.serialize());

            MessageChunk chunk = channel.messageChunk;
            values.put("synced_range_oldest", chunk == null ? 0 : chunk.oldest);

            chunk = channel.messageChunk;
            values.put("synced_range_latest", chunk == null ? 0 : chunk.latest);

            chunk = channel.messageChunk;
            boolean prevDone = (chunk == null ? false : chunk.prevSyncDone);
            values.put("synced_range_prev_done", prevDone ? 1 : 0);

        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(BaseMessage.class), Reflection.getOrCreateKotlinClass(BaseMessage.class))) {
            values.put("channel_url", message.channelUrl);
            values.put("message_id", message.messageId);
            values.put("request_id", message.getMessageType());
            values.put("created_at", message.createdAt);
            values.put("updated_at", message.updatedAt);
            values.put("sending_status", message.getSendingStatus().getValue());
            values.put("custom_type", message.getCustomType());

            User2 sender = message.resolveSender();
            // A missing sender, or a sender without a user id, is stored as an empty string rather
            // than null.
            String senderId = sender == null || sender.userId == null ? "" : sender.userId;
            values.put("sender_user_id", senderId);

            // UserMessage is checked first. A type matching none of the three gets an empty
            // message_type.
            boolean isPoll = message instanceof UserMessage;
            // isPoll is true for every UserMessage, whether or not a poll is attached; it also
            // drives the poll_id choice below.
            String value = isPoll ? ChatMessageType.USER.getValue()
                : message instanceof FileMessage ? ChatMessageType.FILE.getValue()
                : message instanceof AdminMessage ? ChatMessageType.ADMIN.getValue()
                : "";
            values.put("message_type", value);

            values.put("parent_message_id", message.getParentMessageId());
            values.put("is_reply_to_channel", message.isReplyToChannel());

            if (isPoll) {
                Poll poll = ((UserMessage) message).poll;
                // poll_id is the poll's id for a UserMessage with a poll and 0 in every other
                // case.
                values.put("poll_id", poll == null ? 0L : poll.getPollId());
            } else {
                values.put("poll_id", 0);
            }
            // readMessage rebuilds a message from this blob alone, not from the other columns.
            values.put("serialized_data", message.serialize());
            values.put("auto_resend_registered", message.autoResendRegistered);
        }
        return values;
    }

    /**
     * Rebuilds one row from its serialized_data blob; getColumnIndexOrThrow throws if the cursor
     * lacks that column.
     */
    public BaseMessage readMessage(Cursor cursor) {
        byte[] byteData = cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_data"));
        if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(BaseMessage.class), Reflection.getOrCreateKotlinClass(GroupChannel.class))) {
            boolean skipLoad = false;
            BaseChannel channel = BaseChannel.deserialize(
                byteData);

            GroupChannel groupChannel = channel instanceof GroupChannel ? (GroupChannel) channel : null;
            if (groupChannel == null) {
                return null;
            }

            long syncedRangeOldest = cursor.getLong(cursor.getColumnIndexOrThrow("synced_range_oldest"));
            if (syncedRangeOldest > 0L) {
                long syncedRangeLatest = cursor.getLong(cursor.getColumnIndexOrThrow("synced_range_latest"));
                int syncedRangePrevDone = cursor.getInt(cursor.getColumnIndexOrThrow("synced_range_prev_done"));

                MessageChunk chunk = new MessageChunk(syncedRangeOldest, syncedRangeLatest, syncedRangePrevDone == 1);
                groupChannel.messageChunk = chunk;
            }
            return (Object) groupChannel instanceof BaseMessage ? (BaseMessage) (Object) groupChannel : null;

        } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(BaseMessage.class), Reflection.getOrCreateKotlinClass(BaseMessage.class))) {
            // A null or non-BaseMessage result from fromBytes becomes null, which queryMessages
            // skips and getMessageById returns.
            BaseMessage message = BaseMessage.Companion.fromBytes(byteData);
            return (BaseMessage) ((message instanceof BaseMessage) ? message : null);
        }
        return null;
    }

    public List<BaseMessage> loadPendingMessages() {
        LogHelper.logTagged(LogCategory.DB, "loadAllPendingMessages");
        // PENDING rows across all channels, oldest first, with no limit; getPendingMessages reads
        // this list before and after its rewrites.
        SQLiteQueryBuilder qb = this.buildQueryByStatus(null, SendStatus.PENDING);
        return this.queryMessages(qb, "created_at ASC", -1);
    }

    /**
     * Runs inside insertMessage's transaction after a parent with thread replies is written, so
     * each stored reply carries the parent's current state.
     */
    private void updateParentMessageInChildMessage(BaseMessage parent) {
        LogHelper.logTagged(LogCategory.DB, "updateParentMessageInChildMessage, parent messageId: " + parent.getMessage());

        String messageId = String.valueOf(parent.messageId);
        Cursor cursor = this.queryRows("sendbird_message_table",
            BaseDao.ALL_COLUMNS,
            "parent_message_id = ?",
            new String[]{messageId},
            null);

        if (cursor != null) {
            Throwable failure = null;
            try {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    BaseMessage childMsg = this.readMessage(cursor);
                    if (childMsg != null) {
                        // The parent is applied to the reply rebuilt from its blob, and the result
                        // is written back with the same column mapping as a normal upsert.
                        childMsg.applyParentMessage2(parent);
                        ContentValues values = this.toContentValues(childMsg);

                        // The guard uses the reply's own updatedAt, so the row is rewritten only
                        // when its stored updated_at is not later than that value.
                        this.updateExisting("sendbird_message_table",
                            values,
                            "updated_at <= ? AND message_id = ?",
                            new String[]{String.valueOf(childMsg.updatedAt),
                                String.valueOf(childMsg.messageId)});
                    }

                    cursor.moveToNext();
                }
            } catch (Throwable e) {
                failure = e;
                throw e;
            } finally {
                CloseableKt.closeFinally(cursor, failure);
            }
        }
    }

    public final SQLiteQueryBuilder buildMessageQuery(BaseChannel channel, MessageListParams params) {
        // Starts from SUCCEEDED rows of the given channel, so pending and failed messages never
        // appear in paged results.
        SQLiteQueryBuilder qb = this.buildQueryByStatus(channel, SendStatus.SUCCEEDED);
        MessageTypeFilter messageType = params.messageType;
        // ALL adds no condition; any other filter limits rows to its message_type string, matching
        // what toContentValues stores.
        if (messageType != MessageTypeFilter.ALL) {
            qb.appendWhere(" AND ");
            qb.appendWhere("message_type = ");
            qb.appendWhereEscapeString(messageType.getValue());
        }
        List<String> userIds = params.senderIds;
        if (userIds != null) {
            qb.appendWhere(" AND ");
            String userIdQuery = "sender_user_id IS NOT NULL AND sender_user_id IN ";
            // Each id is escaped with sqlEscapeString and joined as ('a','b'); the limit of -1
            // means the list is never truncated with the marker.
            String userIdsJoined = CollectionsKt.joinToString(userIds, ",", "(", ")", -1, "...", (kotlin.jvm.functions.Function1<String, CharSequence>) android.database.DatabaseUtils::sqlEscapeString);
            qb.appendWhere(Intrinsics.concat(userIdQuery, userIdsJoined));
        }
        Collection<String> customTypes = params.customTypes();
        // No custom-type filter is added when the set is empty or contains *, so * acts as
        // match-all.
        if (!customTypes.isEmpty() && !customTypes.contains("*")) {
            qb.appendWhere(" AND ");
            String whereQuery = "custom_type IS NOT NULL AND custom_type IN ";
            List<String> customTypes2 = CollectionsKt.toList(customTypes);
            String customsJoined = CollectionsKt.joinToString(customTypes2, ",", "(", ")", -1, "...", (kotlin.jvm.functions.Function1<String, CharSequence>) android.database.DatabaseUtils::sqlEscapeString);
            qb.appendWhere(Intrinsics.concat(whereQuery, customsJoined));
        }

        ReplyMode replyType = params.replyType;
        // NONE keeps only top-level rows with parent_message_id 0 or below; ONLY_REPLY_TO_CHANNEL
        // also keeps rows flagged is_reply_to_channel; every other mode adds nothing.
        switch (replyType) {
            case NONE:
                qb.appendWhere(" AND ");
                qb.appendWhere("parent_message_id <= 0");
                break;
            case ONLY_REPLY_TO_CHANNEL:
                qb.appendWhere(" AND ");
                // Parentheses keep the OR inside this condition; without them AND binds tighter
                // and the OR would let channel replies bypass the status, channel and other
                // filters.
                qb.appendWhere("(");
                qb.appendWhere("parent_message_id <= 0");
                qb.appendWhere(" OR ");
                qb.appendWhere("is_reply_to_channel = 1");
                qb.appendWhere(")");
                break;
            default:
                break;
        }
        return qb;
    }
}
