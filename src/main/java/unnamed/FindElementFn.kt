/*
 * As a fold step over a context, keeps the first ThreadContextElement met and carries it unchanged
 * past every later element.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object FindElementFn : Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> {
    override fun invoke(found: ThreadContextElement<*>?, element: CoroutineContext.Element): ThreadContextElement<*>? {
        return found ?: element as? ThreadContextElement<*>
    }
}
