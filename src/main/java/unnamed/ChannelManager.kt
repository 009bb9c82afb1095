package unnamed

import java.math.BigDecimal
import java.math.BigInteger
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.reflect.KClass

/**
 * Receives a raw channel-list response, updates the local channel cache and reports the result to
 * a ChannelFilterCallback.
 */
internal class ChannelManager(
    internal val apiClient: ApiContext,
    internal val dispatcher: RequestClient,
    commandRouter: CommandRouter
) : ChannelCacheListener {
    /**
     * Initialised first and given `this` while the object is still being built. If ChannelCache
     * calls back into this manager from its constructor, every property declared below is still
     * unset, so keep this declaration order in mind when moving fields.
     */
    internal val channelCache: ChannelCache = ChannelCache(
        apiClient,
        dispatcher,
        this,
        commandRouter,
        { onChannelFunction(it) }
    )
    /**
     * Built after channelCache and also handed the partly constructed manager, both directly and
     * through the ResendManager.
     */
    internal val config: ChannelOperations = AutoResendMessageHandler(
        apiClient,
        this,
        ResendManager(this)
    )
    private val afterListeners = ObserverRegistry<ThreadInfoListeningLocalCacheListener>(
        enableLogs = true
    )
    private val channelDeletes = ObserverRegistry<ReadStateListeningLocalCacheListener>(
        enableLogs = true
    )
    private val eventListeners = ObserverRegistry<SendbirdLocalCacheListener>(
        enableLogs = false
    )
    private val closed = AtomicBoolean(false)
    private val stateLock = ReentrantLock()
    private var channelState: TimeoutScheduler? = null

    // Saves the "updated" group channels, removes the "deleted" ones and reports both with
    // "has_more" and "next" to the callback.
    private fun handleChannelListResponse(
        callback: ChannelFilterCallback?,
        response: Response<JsonObject>
    ) {
        // A response that is neither Success nor Failure leaves the callback uncalled. A null
        // callback still gets the cache saves and deletions. Only the reporting is skipped.
        if (response is Response.Success) {
            val jsonObject = response.value
            val existingChannelCache = try {
                // A missing "updated" key gives null here, and that becomes an empty list below,
                // so nothing is saved.
                val updatedArray: JsonArray? = if (!jsonObject.has("updated")) {
                    null
                } else {
                    try {
                        val value = jsonObject.get("updated")
                        if (value is JsonPrimitive) {
                            val element = jsonObject.get("updated")
                            try {
                                // The type is fixed, so only the JsonArray branch ever runs. A
                                // primitive value makes asJsonArray throw. The catch below logs it
                                // and yields null.
                                val type: KClass<*> = JsonArray::class
                                when (type) {
                                    Byte::class -> element.asByte as JsonArray
                                    Short::class -> element.asShort as JsonArray
                                    Int::class -> element.asInt as JsonArray
                                    Long::class -> element.asLong as JsonArray
                                    Float::class -> element.asFloat as JsonArray
                                    Double::class -> element.asDouble as JsonArray
                                    BigDecimal::class -> element.asBigDecimal as JsonArray
                                    BigInteger::class -> element.asBigInteger as JsonArray
                                    Char::class -> element.asCharacter as JsonArray
                                    String::class -> element.asString as JsonArray
                                    Boolean::class -> element.asBoolean as JsonArray
                                    JsonObject::class -> element.asJsonObject as JsonArray
                                    JsonPrimitive::class -> element.asJsonPrimitive as JsonArray
                                    JsonArray::class -> element.asJsonArray
                                    JsonNull::class -> element.asJsonNull as JsonArray
                                    JsonElement::class -> element as JsonArray
                                    else -> null
                                }
                            } catch (e: Exception) {
                                if (element !is JsonNull) {
                                    Logger.logMessage(
                                        "Json parse expected : " + JsonArray::class.java.simpleName +
                                            ", actual: " + element
                                    )
                                }
                                null
                            }
                        } else if (value is JsonObject) {
                            // An object value fails this cast. The outer catch logs the exception,
                            // and "updated" is then treated as absent.
                            jsonObject.get("updated") as JsonArray
                        } else if (value is JsonArray) {
                            jsonObject.get("updated") as JsonArray
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        Logger.logException(e)
                        null
                    }
                }
                // Elements that are not JSON objects throw from asJsonObject and are dropped. For
                // example, [{...}, 5, null] yields one entry.
                val previousState: List<JsonObject> = updatedArray?.mapNotNull { element ->
                    try {
                        val type: KClass<*> = JsonObject::class
                        when (type) {
                            Byte::class -> element.asByte as JsonObject
                            Short::class -> element.asShort as JsonObject
                            Int::class -> element.asInt as JsonObject
                            Long::class -> element.asLong as JsonObject
                            Float::class -> element.asFloat as JsonObject
                            Double::class -> element.asDouble as JsonObject
                            BigDecimal::class -> element.asBigDecimal as JsonObject
                            BigInteger::class -> element.asBigInteger as JsonObject
                            Char::class -> element.asCharacter as JsonObject
                            String::class -> element.asString as JsonObject
                            Boolean::class -> element.asBoolean as JsonObject
                            JsonObject::class -> element.asJsonObject
                            JsonPrimitive::class -> element.asJsonPrimitive as JsonObject
                            JsonArray::class -> element.asJsonArray as JsonObject
                            JsonNull::class -> element.asJsonNull as JsonObject
                            JsonElement::class -> element as JsonObject
                            else -> null
                        }
                    } catch (e: Exception) {
                        if (element !is JsonNull) {
                            Logger.logMessage(
                                "Json parse expected : " + JsonObject::class.java.simpleName +
                                    ", actual: " + element
                            )
                        }
                        null
                    }
                } ?: emptyList()

                // Channel creation and the batch save run under stateLock. They do not interleave
                // with other code holding the same lock.
                stateLock.withLock {
                    try {
                        val groupChannels = previousState.map {
                            createOrUpdateChannel(ChannelType.GROUP, it, false)
                        }.filterIsInstance<GroupChannel>()
                        // Updates are saved before the deletions below are applied.
                        getMessageCache().saveAll(groupChannels, true)
                        groupChannels
                    } catch (e: Exception) {
                        // Every failure here is rethrown as ApiException so the catch below
                        // handles it. The callback then gets only the error. The method returns
                        // before "deleted", "has_more" and "next" are read, so no deletions are
                        // applied.
                        throw ApiException(e)
                    }
                }
            } catch (e: ApiException) {
                callback?.onResult(null, null, false, null, e)
                return
            }

            // Parsed the same way as "updated". A missing key, a primitive, an object or null all
            // end as null, which means no deletions.
            val deletedArray: JsonArray? = if (!jsonObject.has("deleted")) {
                null
            } else {
                try {
                    val value = jsonObject.get("deleted")
                    if (value is JsonPrimitive) {
                        val element = jsonObject.get("deleted")
                        try {
                            val type: KClass<*> = JsonArray::class
                            when (type) {
                                Byte::class -> element.asByte as JsonArray
                                Short::class -> element.asShort as JsonArray
                                Int::class -> element.asInt as JsonArray
                                Long::class -> element.asLong as JsonArray
                                Float::class -> element.asFloat as JsonArray
                                Double::class -> element.asDouble as JsonArray
                                BigDecimal::class -> element.asBigDecimal as JsonArray
                                BigInteger::class -> element.asBigInteger as JsonArray
                                Char::class -> element.asCharacter as JsonArray
                                String::class -> element.asString as JsonArray
                                Boolean::class -> element.asBoolean as JsonArray
                                JsonObject::class -> element.asJsonObject as JsonArray
                                JsonPrimitive::class -> element.asJsonPrimitive as JsonArray
                                JsonArray::class -> element.asJsonArray
                                JsonNull::class -> element.asJsonNull as JsonArray
                                JsonElement::class -> element as JsonArray
                                else -> null
                            }
                        } catch (e: Exception) {
                            if (element !is JsonNull) {
                                Logger.logMessage(
                                    "Json parse expected : " + JsonArray::class.java.simpleName +
                                        ", actual: " + element
                                )
                            }
                            null
                        }
                    } else if (value is JsonObject) {
                        jsonObject.get("deleted") as JsonArray
                    } else if (value is JsonArray) {
                        jsonObject.get("deleted") as JsonArray
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    Logger.logException(e)
                    null
                }
            }
            // Ids are read with asString. A number keeps its text, so 42 becomes "42". Objects,
            // arrays and JSON nulls throw and are dropped.
            val list: List<String> = deletedArray?.mapNotNull { element ->
                try {
                    val type: KClass<*> = String::class
                    when (type) {
                        Byte::class -> element.asByte as String
                        Short::class -> element.asShort as String
                        Int::class -> element.asInt as String
                        Long::class -> element.asLong as String
                        Float::class -> element.asFloat as String
                        Double::class -> element.asDouble as String
                        BigDecimal::class -> element.asBigDecimal as String
                        BigInteger::class -> element.asBigInteger as String
                        Char::class -> element.asCharacter as String
                        String::class -> element.asString as String
                        Boolean::class -> element.asBoolean as String
                        JsonObject::class -> element.asJsonObject as String
                        JsonPrimitive::class -> element.asJsonPrimitive as String
                        JsonArray::class -> element.asJsonArray as String
                        JsonNull::class -> element.asJsonNull as String
                        JsonElement::class -> element as String
                        else -> null
                    }
                } catch (e: Exception) {
                    if (element !is JsonNull) {
                        Logger.logMessage(
                            "Json parse expected : " + String::class.java.simpleName +
                                ", actual: " + element
                        )
                    }
                    null
                }
            } ?: emptyList()

            // Called even when the list is empty.
            channelCache.deleteAll(list)

            // Defaults to false when the key is missing, null, an object or an array. For a
            // non-boolean primitive, Gson's getAsBoolean parses the text, so "true" reads as true
            // while 1 reads as false.
            val boolean_has_more: Boolean = (if (!jsonObject.has("has_more")) {
                null
            } else {
                try {
                    val value = jsonObject.get("has_more")
                    if (value is JsonPrimitive) {
                        val element = jsonObject.get("has_more")
                        try {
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
                                JsonObject::class -> element.asJsonObject as Boolean
                                JsonPrimitive::class -> element.asJsonPrimitive as Boolean
                                JsonArray::class -> element.asJsonArray as Boolean
                                JsonNull::class -> element.asJsonNull as Boolean
                                JsonElement::class -> element as Boolean
                                else -> null
                            }
                        } catch (e: Exception) {
                            if (element !is JsonNull) {
                                Logger.logMessage(
                                    "Json parse expected : " + Boolean::class.java.simpleName +
                                        ", actual: " + element
                                )
                            }
                            null
                        }
                    } else if (value is JsonObject) {
                        jsonObject.get("has_more") as Boolean
                    } else if (value is JsonArray) {
                        jsonObject.get("has_more") as Boolean
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    Logger.logException(e)
                    null
                }
            }) ?: false

            // Stays null when the key is missing, null, an object or an array. A numeric value is
            // returned as its text.
            val string_next: String? = if (!jsonObject.has("next")) {
                null
            } else {
                try {
                    val value = jsonObject.get("next")
                    if (value is JsonPrimitive) {
                        val element = jsonObject.get("next")
                        try {
                            val type: KClass<*> = String::class
                            when (type) {
                                Byte::class -> element.asByte as String
                                Short::class -> element.asShort as String
                                Int::class -> element.asInt as String
                                Long::class -> element.asLong as String
                                Float::class -> element.asFloat as String
                                Double::class -> element.asDouble as String
                                BigDecimal::class -> element.asBigDecimal as String
                                BigInteger::class -> element.asBigInteger as String
                                Char::class -> element.asCharacter as String
                                String::class -> element.asString as String
                                Boolean::class -> element.asBoolean as String
                                JsonObject::class -> element.asJsonObject as String
                                JsonPrimitive::class -> element.asJsonPrimitive as String
                                JsonArray::class -> element.asJsonArray as String
                                JsonNull::class -> element.asJsonNull as String
                                JsonElement::class -> element as String
                                else -> null
                            }
                        } catch (e: Exception) {
                            if (element !is JsonNull) {
                                Logger.logMessage(
                                    "Json parse expected : " + String::class.java.simpleName +
                                        ", actual: " + element
                                )
                            }
                            null
                        }
                    } else if (value is JsonObject) {
                        jsonObject.get("next") as String
                    } else if (value is JsonArray) {
                        jsonObject.get("next") as String
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    Logger.logException(e)
                    null
                }
            }

            // The first argument is the list of group channels just saved, not a prior cache
            // state. The second is the deleted ids as parsed, including ids that may not have been
            // cached.
            callback?.onResult(existingChannelCache, list, boolean_has_more, string_next, null)
        } else if (response is Response.Failure) {
            // A failed request reports only the error. No cache change happens on this path.
            callback?.onResult(null, null, false, null, response.e)
        }
    }

}
