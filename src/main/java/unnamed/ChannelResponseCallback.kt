/*
 * Handles a Response3 for a group channel and reports to the callback, picking its success
 * handling by the type code. With type 0, success clears the channel's frozen flag. Any other code
 * treats the success value as channel JSON and upserts a rebuilt group channel into the channel
 * cache while holding that cache's lock. Failures for either code pass their value straight to the
 * callback, and every result goes through CallbackDispatcher.
 */
package unnamed

class ChannelResponseCallback(val owner: GroupChannel, val callback: BookingBuilder, val type: Int) : ResultListener2 {
    override fun onResponse(result: Response3) {
        val targetCallback = callback
        val targetChannel = owner
        // Only 0 selects the unfreeze path; every other value, including negatives, selects the
        // cache-update path.
        when(type) {
            0 -> {
                when(result) {
                    is Response3.Failure -> CallbackDispatcher.dispatch(targetCallback) { it.onResult(result.value) }
                    is Response3.Success -> {
                        // The flag is cleared before dispatch, so the callback sees the channel
                        // already unfrozen.
                        targetChannel.frozen = false
                        CallbackDispatcher.dispatch(targetCallback) { it.onResult(null) }
                    }
                    else -> {}
                }
            }
            else -> {
                when(result) {
                    is Response3.Failure -> CallbackDispatcher.dispatch(targetCallback) { it.onResult(result.value) }
                    is Response3.Success -> {
                        val channelCache = targetChannel.channelCache
                        // Assumes the success value is a JSON object; any other value fails this
                        // cast before the lock is taken.
                        val json = result.value as JsonObject2
                        // The cache is updated under its own lock; any failure is wrapped.
                        val lock = channelCache.lock
                        lock.lock()
                        try {
                            val created = channelCache.createChannel(ChannelType.GROUP, json, false)
                            channelCache.store.upsertChannel(created, true) as GroupChannel
                        } catch (e: Exception) {
                            // Any cache error is rethrown as ChatException with code 0 after
                            // finally releases the lock, so the callback is not invoked.
                            throw ChatException(e, 0)
                        } finally {
                            lock.unlock()
                        }
                        // Dispatch happens only after the lock is released, so callback code never
                        // runs while holding the cache lock.
                        CallbackDispatcher.dispatch(targetCallback) { it.onResult(null) }
                    }
                    else -> {}
                }
            }
        }
    }
}
