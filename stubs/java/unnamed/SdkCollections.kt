@file:JvmName("SdkCollections")

package unnamed

/*
 * Stands in for the chat SDK's small collection and JSON helpers (not served) that its models
 * call as extensions: copies that detach a list from its source, a one-value hash, and a string
 * list as a JSON array.
 */

/** A new mutable list with the same items; later changes to either list don't reach the other. */
fun <T> List<T>.copyToMutable(): MutableList<T> = ArrayList(this)

/** A read-only snapshot of the list's items at the time of the call. */
fun <T> List<T>.copyToImmutable(): List<T> = java.util.Collections.unmodifiableList(ArrayList(this))

/** The hash of this one value, null included, in the 17/31 scheme of a multi-field hash. */
fun Any?.hashAll(): Int = 31 * 17 + (this?.hashCode() ?: 0)

/** Each string as a JSON string primitive, in order. */
fun List<String>.toJsonArray(): JsonArrayWrapper {
    val array = JsonArrayWrapper(size)
    for (item in this) {
        array.add(JsonPrimitive(item))
    }
    return array
}

/** The hash of these values, null included, in the 17/31 scheme of a multi-field hash. */
fun hashAll(vararg values: Any?): Int {
    var hash = 17
    for (value in values) {
        hash = 31 * hash + (value?.hashCode() ?: 0)
    }
    return hash
}
