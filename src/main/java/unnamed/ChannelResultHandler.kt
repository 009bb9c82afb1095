/*
 * Turns the result of a request that returns a group channel as JSON into a ChannelResultEvent for
 * the dispatcher. On success, the JSON becomes a channel that is stored in the channel cache while
 * the manager's state lock is held. An "is_created" flag is then read from the same JSON, and the
 * channel is dispatched with no error. On failure, the response's error is dispatched with no
 * result.
 */
package unnamed

import java.math.BigDecimal
import java.math.BigInteger
import kotlin.concurrent.withLock
import kotlin.reflect.KClass

/**
 * Each onResult call dispatches at most one event: one for a Success or a Failure, and none when
 * channel creation throws.
 */
class ChannelResultHandler<T>(
    private val channelManager: ChannelManager,
    private val dispatcher: ChannelEventDispatcher
) : ResponseCallback3<JsonObject2> {
    override fun onResult(response: Response3<JsonObject2>) {
        when (response) {
            is Response3.Success -> {
                val json = response.value
                // Creation and the cache upsert run while stateLock is held, so other code that
                // takes that lock sees both steps or neither.
                val groupChannel = channelManager.stateLock.withLock {
                    try {
                        val channel = channelManager.createOrUpdateChannel2(
                            channelType = ChannelType2.GROUP,
                            json = json,
                            isAmbiguous = false
                        )
                        // The value returned by the cache is cast to GroupChannel, and a failed
                        // cast throws a ClassCastException that is caught just below.
                        channelManager.channelCache.upsertChannel(channel, true) as GroupChannel
                    } catch (e: Exception) {
                        // Any failure, including the cast, leaves onResult as an ApiException with
                        // code 0, so nothing is dispatched on this path.
                        throw ApiException(e, 0)
                    }
                }
                // Reads "is_created" as a Boolean; the value is not used further.
                var isCreated = false
                if (json != null) {
                    val parsed: Boolean? = if (json.has("is_created")) {
                        try {
                            when (json["is_created"]) {
                                is JsonPrimitive2 -> {
                                    val element = json["is_created"]
                                    try {
                                        // The type is fixed to Boolean, so only the Boolean branch
                                        // runs, reading the primitive with asBoolean, and the
                                        // other branches are never chosen.
                                        val type: KClass<*> = Boolean::class
                                        when (type) {
                                            Byte::class -> element.asByte as Boolean
                                            Short::class -> element.asShort as Boolean
                                            Int::class -> element.asInt as Boolean
                                            Long::class -> element.asLong as Boolean
                                            Float::class -> element.asFloat as Boolean
                                            Double::class -> element.asDouble as Boolean
                                            BigDecimal::class -> element.asBigDecimal as Boolean
                                            BigInteger::class -> element.asBigInteger as Boolean
                                            Char::class -> element.asCharacter as Boolean
                                            String::class -> element.asString as Boolean
                                            Boolean::class -> element.asBoolean
                                            JsonObject2::class -> element.asJsonObject as Boolean
                                            JsonPrimitive2::class -> element.asJsonPrimitive as Boolean
                                            JsonArrayWrapper::class -> element.asJsonArray as Boolean
                                            JsonNull2::class -> element.asJsonNull as Boolean
                                            JsonElement2::class -> element as Boolean
                                            else -> null
                                        }
                                    } catch (e: Exception) {
                                        // A JSON null yields null without a log, while any other
                                        // primitive that fails to read as a Boolean logs a warning
                                        // naming the actual element.
                                        if (element !is JsonNull2) {
                                            LogHelper.logWarn(
                                                "Json parse expected : " + Boolean::class.javaObjectType.simpleName +
                                                    ", actual: " + element
                                            )
                                        }
                                        null
                                    }
                                }
                                is JsonObject2 -> json["is_created"] as Boolean
                                is JsonArrayWrapper -> json["is_created"] as Boolean
                                else -> null
                            }
                        } catch (e: Exception) {
                            LogHelper.logErrorThrowable(e)
                            null
                        }
                    } else {
                        null
                    }
                    // isCreated stays false when json is null, the key is missing, or the value
                    // cannot be read.
                    if (parsed != null) {
                        isCreated = parsed
                    }
                }
                dispatcher.dispatch(
                    ChannelResultEvent(
                        result = groupChannel,
                        error = null
                    )
                )
            }
            is Response3.Failure -> {
                val error = response.error
                // The failure's error is passed on unchanged, with a null result.
                dispatcher.dispatch(
                    ChannelResultEvent(
                        error = error,
                        result = null
                    )
                )
            }
        }
    }
}
