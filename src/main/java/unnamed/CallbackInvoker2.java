/*
 * Zero-argument Kotlin lambda that, when the view model has a handler, passes it the stored event
 * with a null second argument, and always returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CallbackInvoker2 extends Lambda implements Function0 {
    public final FileMessageData viewModel;
    public final FileMessage event;

    @Override
    public Object invoke() {
        ResultCallback10 callback = this.viewModel.handler;
        if (callback != null) {
            callback.onResult(this.event, null);
        }

        return Unit.INSTANCE;
    }

    public CallbackInvoker2(FileMessageData viewModel, FileMessage event) {
        super(0);
        this.viewModel = viewModel;
        this.event = event;
    }
}
