package unnamed

import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.Provider
import kotlinx.coroutines.flow.FlowCollector

object KeyFactoryEngine : KeyEngine, ValueProvider {

    /**
     * Returns the first element of [iterable], or [defaultValue] when it has none.
     */
    @JvmStatic
    fun getFirst(iterable: Iterable<*>, defaultValue: Any?): Any? {
        val iterator = iterable.iterator()
        return if (iterator.hasNext()) iterator.next() else defaultValue
    }

    /**
     * Runs [action] on [collector]; if it fails, [cause] is attached to the new failure as suppressed.
     */
    @JvmStatic
    suspend fun invokeSafely(
        collector: FlowCollector<Any?>,
        action: suspend FlowCollector<Any?>.(Throwable?) -> Unit,
        cause: Throwable?
    ) {
        try {
            action(collector, cause)
        } catch (e: Throwable) {
            // A throwable cannot suppress itself, because addSuppressed rejects that, so the cause
            // is skipped when it is the failure being rethrown.
            if (cause != null && cause !== e) {
                e.addSuppressed(cause)
            }
            throw e
        }
    }

    /**
     * Returns the last element of [iterable]; throws [NoSuchElementException] when it is empty.
     */
    @JvmStatic
    fun getLast(iterable: Iterable<*>): Any? {
        // Lists are read by index instead of walking the whole collection.
        if (iterable is List<*>) {
            if (iterable.isEmpty()) {
                throw NoSuchElementException()
            }
            return iterable[iterable.size - 1]
        }
        // For an empty non-list iterable, the first next() throws NoSuchElementException, which
        // keeps the same contract as the list path.
        val iterator = iterable.iterator()
        var last: Any?
        do {
            last = iterator.next()
        } while (iterator.hasNext())
        return last
    }

    override fun getDefaultInstance(): Any {
        val defaults = ServiceDefaults.holder
        return ServiceLocator.instance.get().getDefaultInstance()
    }

    /**
     * With a null provider, the installed providers are searched in order. An unsupported keyType
     * throws a GeneralSecurityException subtype.
     */
    @Throws(GeneralSecurityException::class)
    override fun getKeyFactory(keyType: String, provider: Provider?): KeyFactory? =
        if (provider == null) KeyFactory.getInstance(keyType) else KeyFactory.getInstance(keyType, provider)
}
