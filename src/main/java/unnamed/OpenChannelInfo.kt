/*
 * Takes a snapshot of chosen OpenChannel fields once, at construction, so later changes to the
 * channel do not show here and instances compare by the copied values.
 */
package unnamed

data class OpenChannelInfo(
    val channel: OpenChannel
) {
    val url: String
    val timestamp: Long
    val participantCount: Int
    val frozen: Boolean
    val operatorId: String
    val customType: String

    init {
        url = channel.url
        timestamp = channel.createdAt
        participantCount = channel.participantCount
        frozen = channel.isFrozen
        // operatorId takes the channel's name.
        operatorId = channel.name
        // A null customType is stored as an empty string, so a null and an empty customType
        // compare equal.
        customType = channel.customType ?: ""
    }

    // equality is based on the copied values, not on the channel itself
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as OpenChannelInfo
        if (url != other.url) return false
        if (timestamp != other.timestamp) return false
        if (participantCount != other.participantCount) return false
        if (frozen != other.frozen) return false
        if (operatorId != other.operatorId) return false
        if (customType != other.customType) return false
        return true
    }

    /**
     * Combines the same six fields equals checks with the usual 31 multiplier, so equal instances
     * produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + participantCount
        result = 31 * result + frozen.hashCode()
        result = 31 * result + operatorId.hashCode()
        result = 31 * result + customType.hashCode()
        return result
    }
}
