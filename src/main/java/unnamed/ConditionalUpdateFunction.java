/*
 * Continuation that ignores its Void input and returns a result built from the source holder by
 * MessageFactory.create. When the update flag is set, it first stores another such result in the
 * target holder's value while holding the target holder's own monitor.
 */
package unnamed;

import java.util.Objects;

public final class ConditionalUpdateFunction implements Continuation2 {
    public final TargetHolder target;
    public final boolean updateState;
    public final SourceHolder source;

    @Override
    public final ConnectionResult then(Object obj) {
        TargetHolder targetHolder = target;
        boolean update = updateState;
        SourceHolder sourceHolder = source;
        Void unused = (Void)obj;
        // Throws NullPointerException for a null target even when no update is requested.
        Objects.requireNonNull(targetHolder);
        if(update) {
            synchronized(targetHolder) {
                targetHolder.value = MessageFactory.create(sourceHolder);
            }
        }
        return MessageFactory.create(sourceHolder);
    }

    public ConditionalUpdateFunction(TargetHolder targetHolder, boolean update, SourceHolder sourceHolder) {
        target = targetHolder;
        updateState = update;
        source = sourceHolder;
    }
}
