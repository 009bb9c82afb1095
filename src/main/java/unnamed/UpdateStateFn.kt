/*
 * Fold step that updates each ThreadContextElement for the slots' owner context and records its
 * old value and the element at the next index, leaving other elements untouched.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object UpdateStateFn : Function2<ArgumentSlots, CoroutineContext.Element, ArgumentSlots> {
    override fun invoke(slots: ArgumentSlots, element: CoroutineContext.Element): ArgumentSlots {
        if (element !is ThreadContextElement<*>) return slots
        val threadElement: ThreadContextElement<Any?> = element as ThreadContextElement<Any?>
        val oldValue: Any? = threadElement.updateThreadContext(slots.owner)
        val i = slots.index++
        slots.values[i] = oldValue
        slots.serializers[i] = threadElement
        return slots
    }
}
