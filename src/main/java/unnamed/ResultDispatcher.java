/*
 * Completion handler that registers a channel handler for the view model when an operation
 * succeeds, then passes the error, or null, on to the caller's listener.
 */
package unnamed;

import java.util.Objects;

import com.sendbird.uikit.interfaces.OnCompleteHandler;

public final class ResultDispatcher implements CompletionHandler {
    public final ChannelViewModel viewModel;
    public final OnCompleteHandler listener;

    public ResultDispatcher(ChannelViewModel viewModel, OnCompleteHandler listener) {
        this.viewModel = viewModel;
        this.listener = listener;
    }

    @Override
    public final void onResult(ApiException error) {
        ChannelViewModel model = this.viewModel;
        OnCompleteHandler callback = this.listener;
        Objects.requireNonNull(model);
        // The handler is added under the model's channelHandlerId only on success, while the
        // listener is told in both cases.
        if (error == null) {
            SendbirdChat.addChannelHandler(model.channelHandlerId, new ViewModelChannelHandler(model));
        }
        callback.onComplete(error);
    }
}
