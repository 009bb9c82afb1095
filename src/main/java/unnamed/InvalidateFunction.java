/*
 * Function reference to a RefreshableSource's invalidate; invoking it sets the receiver's
 * refreshState to false and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class InvalidateFunction extends ReceiverFunctionReference implements Action {

    @Override
    public Object invoke() {
        ((RefreshableSource) receiver).refreshState.update(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    public InvalidateFunction(Object receiver) {
        super(0, receiver, RefreshableSource.class, "invalidate", "invalidate()V", 0);
    }

}
