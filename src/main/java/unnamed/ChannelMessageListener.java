/*
 * Handles each new message result for a channel screen. The first result shows the initial
 * messages if the view is ready. A pending redirect may open the anchor message's thread. A
 * non-empty list goes to the message loader with a callback that carries the other collaborators
 * and whether an earlier result had been seen. The fields only carry the constructor's objects
 * into onChanged.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

public final class ChannelMessageListener implements go1 {
    public final BookingMenuPresenter fragment;
    public final MessageListFragment2 messageLoader;
    public final GroupChannel executor;
    public final RemoverHolder sessionState;
    public final ItemActionHandler host;

    public ChannelMessageListener(BookingMenuPresenter bookingMenuPresenter, MessageListFragment2 messageListFragment2, GroupChannel groupChannel, RemoverHolder removerHolder, ItemActionHandler itemActionHandler) {
        this.fragment = bookingMenuPresenter;
        this.messageLoader = messageListFragment2;
        this.executor = groupChannel;
        this.sessionState = removerHolder;
        this.host = itemActionHandler;
    }

    @Override
    public final void onChanged(Object source) {
        final BookingMenuPresenter bookingMenuPresenter = this.fragment;
        final MessageListFragment2 messageListFragment2 = this.messageLoader;
        final GroupChannel groupChannel = this.executor;
        final RemoverHolder removerHolder = this.sessionState;
        final ItemActionHandler itemActionHandler = this.host;
        final ItemActionHandler.ItemResult result = (ItemActionHandler.ItemResult) source;
        // getAndSet makes the flag true on the first result, so andSet is false only then.
        // showInitialMessages runs only on that first result, and only if the view is ready at
        // that moment; andSet is also handed to the loaded callback.
        boolean andSet = bookingMenuPresenter.firstResultSeen.getAndSet(true);
        if (!andSet && bookingMenuPresenter.isViewReady()) {
            bookingMenuPresenter.showInitialMessages();
        }
        // Opens the thread of the anchor message once, if the fragment was started with one.
        if (bookingMenuPresenter.redirectPending.get() && bookingMenuPresenter.isViewReady()) {
            Bundle arguments = bookingMenuPresenter.getArguments();
            // The redirect requires Tags.threadMode to equal 3 and the anchor id argument to be
            // present.
            if (arguments != null && Tags.threadMode == 3 && arguments.containsKey("KEY_ANCHOR_MESSAGE_ID")) {
                long anchorMessageId = arguments.getLong("KEY_ANCHOR_MESSAGE_ID");
                BaseMessage anchorMessage = ((ItemActionHandler) bookingMenuPresenter.viewModel).messageCollection.getMessageById(anchorMessageId);
                // If the anchor is not in the collection yet or is not a thread message, the
                // redirect stays pending and is tried again on the next result. Clearing the flag
                // and removing the argument before starting the thread keeps later results from
                // opening it again.
                if (anchorMessage != null && CommonUtils.isThreadMessage(anchorMessage)) {
                    Analytics.trace(">> ChannelFragment::redirectMessageThreadIfNeeded(), startMessageThreadActivity()");
                    bookingMenuPresenter.redirectPending.set(false);
                    arguments.remove("KEY_ANCHOR_MESSAGE_ID");
                    bookingMenuPresenter.startMessageThread(anchorMessage);
                }
            }
        }
        List<BaseMessage> list = result.list;
        Analytics.traceFormat("++ result messageList size : %s, source = %s", list.size(), result.source);
        // An empty list is only logged, and loadMessages is not called.
        if (!list.isEmpty()) {
            String message = result.source;
            messageListFragment2.loadMessages(list, groupChannel, new ChannelMessagesLoadedCallback(bookingMenuPresenter, message, messageListFragment2, removerHolder, itemActionHandler, andSet));
        }
    }
}
