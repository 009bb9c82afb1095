package unnamed

/**
 * The chat SDK's user list queries (not in the tree; written from ChannelListResponseHandler,
 * which pages them): the users of a channel (members, participants, banned or muted users) read
 * page by page with the "next" token the last page gave.
 */
open class UserListQuery(
    @JvmField val context: SdkClient,
    @JvmField val channelUrl: String,
    @JvmField val limit: Int = 20
) {
    /** The token of the next page ("" before the first and after the last). */
    @JvmField
    var nextToken: String = ""

    /** Cleared once a page comes without a next token. */
    @JvmField
    var hasMore: Boolean = true

    /** Set while a page is being loaded. */
    @JvmField
    var isLoading: Boolean = false
}
