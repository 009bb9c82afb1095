package unnamed;

import com.sendbird.uikit.interfaces.OnListResultHandler;
import com.sendbird.uikit.vm.MessageSearchViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the chat UI kit's message search view model callback (com.sendbird.uikit.vm), which
 * is not served: a page of the search query adds its messages to the view model's results (posted
 * to its observers), then the screen's handler gets the page or the error.
 */
public final class MessageSearchQueryHandler implements CompletionCallback {
    public final MessageSearchViewModel viewModel;
    public final OnListResultHandler<BaseMessage> handler;

    public MessageSearchQueryHandler(MessageSearchViewModel viewModel, OnListResultHandler<BaseMessage> handler) {
        this.viewModel = viewModel;
        this.handler = handler;
    }

    @Override
    public void onResult(List<BaseMessage> messages, ApiException e) {
        if (e == null && messages != null) {
            List<BaseMessage> results = viewModel.searchResultList.getValue();
            List<BaseMessage> merged = results == null ? new ArrayList<>() : results;
            merged.addAll(messages);
            viewModel.searchResultList.postValue(merged);
        }
        if (handler != null) {
            handler.onResult(messages, e);
        }
    }
}
