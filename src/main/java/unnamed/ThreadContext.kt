/*
 * Swaps a context's ThreadContextElements onto the current thread and back; the state
 * updateThreadContext returns must go to restoreThreadContext with the same context. That state is
 * a no-elements marker, ArgumentSlots of old values for several elements, or the single element's
 * old value.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    val state = oldState ?: context.countThreadElements()
    if (state == 0) return NO_THREAD_ELEMENTS
    if (state is Int) {
        // Several elements: each is updated in fold order and its old value recorded in the slots.
        return context.fold(ArgumentSlots(context, state), UPDATE_STATE)
    }
    val element: ThreadContextElement<Any?> = (state as ThreadContextElement<Any?>)
    return element.updateThreadContext(context)
}

fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return // fast path -- don't do anything

    if (oldState is ArgumentSlots) {
        // restore in the reverse order of the update
        for (i in oldState.serializers.indices.reversed()) {
            val element = oldState.serializers[i]!!
            element.restoreThreadContext(context, oldState.values[i])
        }
        return
    }
    // Exactly one element: find it again in the context and hand it back the old value.
    val element =
        context.fold<ThreadContextElement<*>?>(null, FIND_ELEMENT)
    (element as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
}

fun CoroutineContext.countThreadElements(): Any {
    return fold(0, COUNT_ELEMENTS)!!
}

val NO_THREAD_ELEMENTS: Any = Marker("NO_THREAD_ELEMENTS")
val COUNT_ELEMENTS: (Any?, CoroutineContext.Element) -> Any? =
    CountElementsFn
val FIND_ELEMENT: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? = FindElementFn
val UPDATE_STATE: (ArgumentSlots, CoroutineContext.Element) -> ArgumentSlots = UpdateStateFn
