/*
 * Database job that, when applied to a ChannelDao, loads one channel's messages using the id,
 * channel and list params captured at construction.
 */
package unnamed;

public final class ChannelQueryFunction implements BaseDataSource.DbJob {
    public final long channelId;

    public final BaseChannel channel;

    public final MessageListParams params;

    public ChannelQueryFunction(long j, BaseChannel baseChannel, MessageListParams messageListParams) {
        this.channelId = j;
        this.channel = baseChannel;
        this.params = messageListParams;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be a ChannelDao. Any other type throws ClassCastException.
        ChannelDao dao = (ChannelDao) obj;
        return dao.loadMessages(this.channelId, this.channel, this.params);
    }
}
