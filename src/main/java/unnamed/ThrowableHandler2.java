/*
 * Linked-list node that can also be called as a Throwable callback. Subclasses define handle.
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;


import kotlin.jvm.functions.Function1;
import kotlin.Unit;
public abstract class ThrowableHandler2 extends LockFreeLinkedListNode implements Function1<Throwable, Unit> {
    public abstract void handle(Throwable cause);
}
