/*
 * Adapts a user-message result callback to one of two behaviours chosen by mode. It either hands
 * the result to a thread blocked on a latch, or applies an updated message to a channel view model
 * and reports completion to an optional listener.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

import com.sendbird.uikit.interfaces.OnCompleteHandler;
import com.sendbird.uikit.log.Logger;

public final class CallbackAdapter2 implements MessageCallback3 {
    public final int mode;

    public final Object primary;

    public final Object secondary;

    public CallbackAdapter2(Object obj, Object obj2, int i) {
        this.mode = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    // The mode picks which pair of captured objects primary and secondary hold.
    @Override
    public final void onResult(UserMessage message, ApiException exception) {
        switch (this.mode) {
            case 0: {
                // Hands the result over to the thread waiting on the latch.
                kotlin.jvm.internal.Ref.ObjectRef holder = (kotlin.jvm.internal.Ref.ObjectRef) this.primary;
                CountDownLatch latch = (CountDownLatch) this.secondary;
                // The result is stored before the count drops, so the waiting thread reads it only
                // after await returns; keeping both message and exception lets it check either.
                holder.element = new kotlin.Pair<>(message, exception);
                latch.countDown();
                return;
            }
            default: {
                ChannelViewModel viewModel = (ChannelViewModel) this.primary;
                OnCompleteHandler listener = (OnCompleteHandler) this.secondary;
                // On failure the message collection is left untouched and only the listener hears
                // of the error.
                if (exception != null) {
                    if (listener != null) {
                        listener.onComplete(exception);
                    }
                } else {
                    Logger.d("++ updated message : %s", message);
                    // With no exception but a null message, nothing is updated, yet the listener
                    // is still told of success.
                    if (message != null) {
                        viewModel.messageCollection.updateMessage(message);
                        viewModel.updateStatusAndMessages();
                    }
                    if (listener != null) {
                        listener.onComplete(null);
                    }
                }
                return;
            }
        }
    }
}
