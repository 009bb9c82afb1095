/*
 * Carries the arguments of a file message send: the temporary message, data, custom type, mention
 * settings, push option, meta arrays, reply flag and result callback. It also holds server-side
 * file info, which is filled in after construction. equals and hashCode cover the eight send
 * arguments but leave out the callback and serverSideData, while toString prints all ten fields.
 */
package unnamed;

import java.util.Objects;

import java.util.List;

public final class FileMessageData {
    public final FileMessage tempFileMessage;
    public final String data;
    public final String customType;
    public final MentionType mentionType;
    public final SuppressionMode pushNotificationDeliveryOption;
    public final ResultCallback10 handler;
    public final List<String> mentionedUserIds;
    public final List<MessageMetaArray> metaArrays;
    /**
     * The only field set after construction, and it is left out of equals and hashCode.
     */
    public FileInfo serverSideData;
    public final boolean replyToChannel;

    public FileMessageData(final FileMessage tempFileMessage, final String data, final String customType, final MentionType mentionType, final List<String> list, final SuppressionMode pushNotificationDeliveryOption, final List<MessageMetaArray> list2, final boolean replyToChannel, final ResultCallback10 handler) {
        // Only mentionType is checked for null; the other references are stored without checks.
        Intrinsics.requireNonNullParam(mentionType, "mentionType");
        this.tempFileMessage = tempFileMessage;
        this.data = data;
        this.customType = customType;
        this.mentionType = mentionType;
        this.pushNotificationDeliveryOption = pushNotificationDeliveryOption;
        this.replyToChannel = replyToChannel;
        this.handler = handler;
        List<String> mentionedUserIds;
        // Both lists go through CollectionUtils.toList when given; a null list stays null and does
        // not become an empty one.
        if (list == null) {
            mentionedUserIds = null;
        }
        else {
            mentionedUserIds = CollectionUtils.toList(list);
        }
        this.mentionedUserIds = mentionedUserIds;
        List<MessageMetaArray> metaArrays;
        if (list2 != null) {
            metaArrays = CollectionUtils.toList(list2);
        }
        else {
            metaArrays = null;
        }
        this.metaArrays = metaArrays;
    }

    /**
     * Returns -1 while serverSideData is unset, and its type once it is set.
     */
    public final int getServerSideDataType() {
        final FileInfo serverSideData = this.serverSideData;
        int type;
        if (serverSideData == null) {
            type = -1;
        }
        else {
            type = serverSideData.type;
        }
        return type;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FileMessageData)) {
            return false;
        }
        final FileMessage tempFileMessage = this.tempFileMessage;
        final FileMessageData fileMessageData = (FileMessageData)o;
        // The two enum fields are compared by identity, the other fields through
        // Intrinsics.areEqual.
        return Intrinsics.areEqual(tempFileMessage, fileMessageData.tempFileMessage) && Intrinsics.areEqual(this.data, fileMessageData.data) && Intrinsics.areEqual(this.customType, fileMessageData.customType) && this.mentionType == fileMessageData.mentionType && Intrinsics.areEqual(this.mentionedUserIds, fileMessageData.mentionedUserIds) && this.pushNotificationDeliveryOption == fileMessageData.pushNotificationDeliveryOption && Intrinsics.areEqual(this.metaArrays, fileMessageData.metaArrays) && this.replyToChannel == fileMessageData.replyToChannel;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal instances always hash alike.
        return Objects.hash(this.tempFileMessage, this.data, this.customType, this.mentionType, this.mentionedUserIds, this.pushNotificationDeliveryOption, this.metaArrays, this.replyToChannel);
    }

    @Override
    public String toString() {
        // Prints every field, including handler and serverSideData, and wraps data and customType
        // in single quotes.
        final StringBuilder sb = new StringBuilder("SendFileMessageData{tempFileMessage=");
        sb.append(this.tempFileMessage);
        sb.append(", data='");
        sb.append((Object) this.data);
        sb.append("', customType='");
        sb.append((Object) this.customType);
        sb.append("', mentionType=");
        sb.append(this.mentionType);
        sb.append(", mentionedUserIds=");
        sb.append(this.mentionedUserIds);
        sb.append(", pushNotificationDeliveryOption=");
        sb.append(this.pushNotificationDeliveryOption);
        sb.append(", metaArrays=");
        sb.append(this.metaArrays);
        sb.append(", replyToChannel=");
        sb.append(this.replyToChannel);
        sb.append(", handler=");
        sb.append(this.handler);
        sb.append(", serverSideData=");
        sb.append(this.serverSideData);
        sb.append('}');
        return sb.toString();
    }
}
