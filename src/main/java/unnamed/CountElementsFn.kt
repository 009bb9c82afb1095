package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object CountElementsFn : Function2<Any?, CoroutineContext.Element, Any?> {
    override fun invoke(countOrElement: Any?, element: CoroutineContext.Element): Any? {
        // With three thread elements the accumulator goes 0, the first element itself, 2, then 3.
        if (element !is ThreadContextElement<*>) return countOrElement
        // a single element is kept as is, further ones turn it into a count
        return (countOrElement as? Int ?: 1).let { if (it == 0) element else it + 1 }
    }
}
