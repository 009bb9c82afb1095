/*
 * Writes each channel in a collection to sendbird_channel_table as an insert-or-replace row, and
 * GroupChannelDaoImpl.insertAll runs it inside a transaction. Each channel is flattened into
 * ContentValues that hold query columns (URL, timestamps, flags, member data, name), the full
 * serialized blob, and the synced message range that readChannel later reads back. The result is
 * TRUE when the loop completes, while a thrown exception ends the loop early.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.content.ContentValues;

import java.util.Collection;

public final class UpsertAllTask extends Lambda implements Function0 {
    public final Collection<GroupChannel> collection;
    public final GroupChannelDaoImpl dao;

    @Override
    public Object invoke() {
        for (GroupChannel groupChannel : (Iterable<GroupChannel>) collection) {
            BaseDao baseDao = dao;
            LogHelper.INSTANCE.log(LogCategory.DB, Intrinsics.concat(">> GroupChannelDaoImpl::upsert() ", groupChannel.url));
            ContentValues contentValues = new ContentValues();
            kotlin.reflect.KClass kClass = Reflection.getOrCreateKotlinClass(GroupChannel.class);
            if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(GroupChannel.class))) {
                contentValues.put("channel_url", groupChannel.url);
                contentValues.put("created_at", Long.valueOf(groupChannel.createdAt));
                // Booleans are stored as the integers 1 or 0. has_last_message records only
                // whether a last message exists.
                contentValues.put("has_last_message", Integer.valueOf(groupChannel.lastMessage != null ? 1 : 0));
                contentValues.put("is_frozen", Integer.valueOf(groupChannel.isFrozen ? 1 : 0));
                contentValues.put("is_super", Integer.valueOf(groupChannel.isSuper ? 1 : 0));
                contentValues.put("is_broadcast", Integer.valueOf(groupChannel.isBroadcast ? 1 : 0));
                contentValues.put("is_exclusive", Integer.valueOf(groupChannel.isExclusive ? 1 : 0));
                contentValues.put("is_public", Integer.valueOf(groupChannel.isPublic ? 1 : 0));
                contentValues.put("custom_type", groupChannel.customType);
                contentValues.put("member_count", Integer.valueOf(groupChannel.memberCount));
                contentValues.put("member_state", groupChannel.myMemberState.getValue());
                contentValues.put("channel_name", groupChannel.name);
                BaseMessage baseMessage = groupChannel.lastMessage;
                // last_message_ts falls back to the channel's creation time when there is no last
                // message or it has no createdAt, so sorting by this column still places channels
                // without messages. For example, createdAt=500 with no last message stores 500.
                Long l = baseMessage == null ? null : baseMessage.createdAt;
                contentValues.put("last_message_ts", Long.valueOf(l == null ? groupChannel.createdAt : l.longValue()));
                contentValues.put("serialized_data", groupChannel.serialize());
                MessageChunk messageChunk = groupChannel.messageChunk;
                // Without a chunk the three range columns store 0. readChannel treats an oldest of
                // 0 as no range, so the chunk comes back unset.
                contentValues.put("synced_range_oldest", Long.valueOf(messageChunk == null ? 0L : messageChunk.oldest));
                MessageChunk messageChunk2 = groupChannel.messageChunk;
                contentValues.put("synced_range_latest", Long.valueOf(messageChunk2 == null ? 0L : messageChunk2.latest));
                MessageChunk messageChunk3 = groupChannel.messageChunk;
                contentValues.put("synced_range_prev_done", Integer.valueOf((messageChunk3 == null || !messageChunk3.prevSyncDone) ? 0 : 1));
            } else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(BaseMessage.class))) {
                BaseMessage baseMessage2 = (BaseMessage) (Object) groupChannel;
                contentValues.put("channel_url", baseMessage2.channelUrl);
                contentValues.put("message_id", Long.valueOf(baseMessage2.messageId));
                contentValues.put("request_id", baseMessage2.getMessageType());
                contentValues.put("created_at", Long.valueOf(baseMessage2.createdAt));
                contentValues.put("updated_at", Long.valueOf(baseMessage2.updatedAt));
                contentValues.put("sending_status", baseMessage2.getSendingStatus().getValue());
                contentValues.put("custom_type", baseMessage2.getCustomType());
                User2 sender = baseMessage2.resolveSender();
                String senderUserId;
                // A missing sender, or a sender with no id, stores an empty string rather than
                // null.
                if (sender == null || (senderUserId = sender.userId) == null) {
                    senderUserId = "";
                }
                contentValues.put("sender_user_id", senderUserId);
                // The message type is USER, FILE or ADMIN according to the subclass, and an empty
                // string for anything else.
                contentValues.put("message_type", baseMessage2 instanceof UserMessage ? ChatMessageType.USER.getValue() : baseMessage2 instanceof FileMessage ? ChatMessageType.FILE.getValue() : baseMessage2 instanceof AdminMessage ? ChatMessageType.ADMIN.getValue() : "");
                contentValues.put("parent_message_id", Long.valueOf(baseMessage2.getParentMessageId()));
                contentValues.put("is_reply_to_channel", Boolean.valueOf(baseMessage2.isReplyToChannel()));
                if (baseMessage2 instanceof UserMessage) {
                    Poll poll = ((UserMessage) baseMessage2).poll;
                    // poll_id is 0 when the message has no poll or is not a UserMessage.
                    contentValues.put("poll_id", Long.valueOf(poll != null ? poll.getPollId() : 0L));
                } else {
                    contentValues.put("poll_id", (Integer) 0);
                }
                contentValues.put("serialized_data", baseMessage2.serialize());
                contentValues.put("auto_resend_registered", Boolean.valueOf(baseMessage2.autoResendRegistered));
            }
            // Conflict strategy 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that breaks a
            // uniqueness constraint replaces the existing row, which makes this an upsert. It
            // writes through the dao's writableDb directly.
            baseDao.writableDb.insertWithOnConflict("sendbird_channel_table", null, contentValues, 5);
        }
        return Boolean.TRUE;
    }

    public UpsertAllTask(Collection<GroupChannel> collection, GroupChannelDaoImpl groupChannelDaoImpl) {
        super(0);
        this.collection = collection;
        this.dao = groupChannelDaoImpl;
    }
}
