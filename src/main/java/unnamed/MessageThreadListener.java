/*
 * Passes message-collection events for one group channel on to a ChatManager. Update, delete and
 * add events are first run through the manager's filterMessages and dropped when nothing is left.
 * Channel update, channel deletion and huge-gap events are only logged. Updates and additions from
 * the changelog or fill sources are ignored. Additions are also skipped while the manager reports
 * more messages to load, unless they are still pending.
 */
package unnamed;

import java.util.List;

public class MessageThreadListener implements MessageCollectionHandler {

    public final ChatManager viewModel;
    public final GroupChannel channel;

    public MessageThreadListener(ChatManager viewModel, GroupChannel channel){
        this.viewModel = viewModel;
        this.channel = channel;
    }

    @Override
    public void onMessagesUpdated(EventSourceHolder eventSourceHolder, GroupChannel channel, List<BaseMessage> messages) {
        Logger3.traceFormat(">> MessageThreadViewModel::onMessagesUpdated(collection) from=%s, size=%s",
                eventSourceHolder.source, messages.size());
        // Changelog and fill updates are dropped before any filtering, so the manager never sees
        // them.
        if(eventSourceHolder.source == CollectionEventSource.MESSAGE_CHANGELOG
                || eventSourceHolder.source == CollectionEventSource.MESSAGE_FILL){
            // Do not update
            return;
        }
        List<BaseMessage> filtered = viewModel.filterMessages(messages);
        // An empty filtered list means updateMessages is not called at all.
        if(filtered.isEmpty()){
            return;
        }
        viewModel.updateMessages(eventSourceHolder, filtered);
    }

    @Override
    public void onChannelDeleted(ChannelSourceHolder eventSourceHolder, String channelUrl) {
        Logger3.traceFormat(">> MessageThreadViewModel::onChannelDeleted(collection) from=%s",
                eventSourceHolder.source);
    }

    @Override
    public void onMessagesDeleted(EventSourceHolder eventSourceHolder, GroupChannel channel, List<BaseMessage> messages) {
        Logger3.traceFormat(">> MessageThreadViewModel::onMessagesDeleted(collection) from=%s",
                eventSourceHolder.source);
        // Unlike updates and additions, deletions are applied whatever their source.
        List<BaseMessage> filtered = viewModel.filterMessages(messages);
        if(filtered.isEmpty()){
            return;
        }
        viewModel.deleteMessages(eventSourceHolder, filtered);
    }

    @Override
    public void onMessagesAdded(EventSourceHolder eventSourceHolder, GroupChannel channel, List<BaseMessage> messages) {
        Logger3.traceFormat(">> MessageThreadViewModel::onMessagesAdded(collection) from=%s, size=%s",
                eventSourceHolder.source, messages.size());

        // This check runs before the source check. For example, a non-PENDING add while hasNext()
        // is true returns here, and a PENDING add always passes this test.
        if (eventSourceHolder.sendingStatus != SendStatus.PENDING && viewModel.hasNext()) {
            // If next message is not loaded, skip the message.
            return;
        }
        if(eventSourceHolder.source == CollectionEventSource.MESSAGE_CHANGELOG
                || eventSourceHolder.source == CollectionEventSource.MESSAGE_FILL){
            // Do not add
            return;
        }
        List<BaseMessage> filtered = viewModel.filterMessages(messages);
        if(filtered.isEmpty()){
            return;
        }
        // Passes the channel given at construction, not the channel argument of this event.
        viewModel.addMessages(eventSourceHolder, this.channel, filtered);
    }

    @Override
    public void onChannelUpdated(ChannelSourceHolder eventSourceHolder, GroupChannel channel) {
        Logger3.traceFormat(">> MessageThreadViewModel::onChannelUpdated(collection) from=%s, url=%s",
                eventSourceHolder.source, channel.url);
    }

    @Override
    public void onHugeGapDetected() {
        LogHelper.logFormatted(">> MessageThreadViewModel::onHugeGapDetected(collection)");
    }
}
