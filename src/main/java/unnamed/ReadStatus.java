/*
 * Immutable record of a user having read a channel: the reader, a timestamp, and the channel's URL
 * and type.
 */
package unnamed;

import java.util.Objects;

public final class ReadStatus {
    
    public final long timestamp;
    
    public final String channelUrl;
    
    public final String channelType;
    
    public final User2 reader;
    
    
    public ReadStatus(User2 reader, long timestamp, String channelUrl, String  channelType) {
        this.timestamp = timestamp;
        this.channelUrl = channelUrl;
        this.channelType = channelType;
        this.reader = reader;
    }
    
    @Override
    public boolean equals(Object obj) {
        // Only objects whose class is exactly ReadStatus can be equal. channelType takes no part
        // in equality, so two statuses that differ only in type compare equal.
        if (obj != null && Intrinsics.areEqual(obj.getClass(), ReadStatus.class)) {
            if (Intrinsics.areEqual(this.channelUrl, ((ReadStatus) obj).channelUrl) && this.timestamp == ((ReadStatus) obj).timestamp && Intrinsics.areEqual(this.reader, ((ReadStatus) obj).reader)) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects always share a hash
        // code.
        return Objects.hash(this.channelUrl, this.timestamp, this.reader);
    }
    
    @Override
    public String toString() {
        return new StringBuilder("ReadStatus{reader=").append(this.reader).append(", timestamp=").append(this.timestamp).append(", channelUrl='").append(this.channelUrl).append("', channelType='").append(this.channelType).append("'}").toString();
    }
}
