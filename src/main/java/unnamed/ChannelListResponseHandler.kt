/*
 * Routes the result of one network request to one of six response paths, chosen by an integer kind
 * fixed at construction, and turns each success or failure into state changes on an owning object
 * plus a callback to a handler. The owner and context fields are untyped and are cast inside each
 * branch, so kind, owner type and context type must match at construction or the cast throws when
 * the reply arrives. The channel paths flag or cache a channel, and the unread-count path
 * refreshes the current user. The two list paths parse a paged JSON reply: they store the
 * next-page token, update the query's paging flags, turn an array of objects into User2 instances
 * and clear the loading flag before dispatching. Kind 3 hands everything to
 * ChannelListQuery.handleResponse, and unknown kinds go to the private handleResponse.
 */
package unnamed

import java.math.BigDecimal
import java.math.BigInteger
import kotlin.reflect.KClass

/**
 * One instance serves one pending request: owner is the object the reply updates, context is the
 * handler that receives the outcome and may be null in every branch, and kind picks the branch in
 * onResult. The casts expect these pairs: 0 GroupChannel with BookingBuilder, 1 OpenChannel with
 * BookingBuilder, 2 UnreadCountController with BookingBuilder, 3 ChannelListQuery with
 * CompletionCallback, and 4 or any other value UserListQuery with FlowCollector2.
 */
class ChannelListResponseHandler(
    @JvmField val owner: Any?,
    @JvmField val context: Any?,
    @JvmField val kind: Int
) : ResponseCallback3<Any?> {
    // kind selects which callback this instance stands for
    override fun onResult(response: Response3<Any?>) {
        // Each branch returns, so exactly one path runs per reply; in every branch except kind 3,
        // a response that is neither Success nor Failure changes nothing and reaches no handler.
        when (kind) {
            0 -> {
                // The channel is marked frozen only after a Success; on Failure the flag is left
                // as it was and the response is forwarded wrapped in GroupChannelFailed.
                val channel = owner as GroupChannel
                val handler = context as BookingBuilder?
                if (response is Response3.Success) {
                    channel.isFrozen = true
                    // The handler is passed even when null; whether a null target is skipped is
                    // decided inside dispatchOnThread.
                    ApiUtils.dispatchOnThread(handler, GroupChannelUpdated)
                } else if (response is Response3.Failure) {
                    ApiUtils.dispatchOnThread(handler, GroupChannelFailed(response))
                }
                return
            }
            1 -> {
                val channel = owner as OpenChannel
                val handler = context as BookingBuilder?
                if (response is Response3.Success) {
                    // The cache is locked for the put so that writes from concurrent replies do
                    // not interleave, as long as other users of the cache lock the same object;
                    // the channel is stored under its url.
                    val cache = OpenChannel.channelCache2
                    synchronized(cache) {
                        cache.put(channel.url, channel)
                    }
                    // The handler is not told of the success directly; it receives whatever the
                    // refresh reports, so a successful request followed by a failed refresh still
                    // ends in an error, and the safe call skips the callback when no handler was
                    // given.
                    channel.refresh(CompletionHandler { e -> handler?.onResult(e) })
                } else if (response is Response3.Failure) {
                    ApiUtils.dispatchOnThread(handler, ChannelStateFailed(response))
                }
                return
            }
            2 -> {
                val controller = owner as UnreadCountController
                val handler = context as BookingBuilder?
                if (response is Response3.Success) {
                    // The body may be null and is passed unchecked to the user update calls and
                    // the dispatched ConfigPair.
                    val jsonObject = response.value as JsonObject2?
                    val user = controller.sessionManager.currentUser
                    // With no current user the body is discarded, yet the handler below still
                    // completes with a null error, which reads as success.
                    if (user != null) {
                        // The user is updated from the body and only then marked synced with the
                        // same body, so the event dispatched next already carries the updated
                        // user.
                        user.updateFromJson(jsonObject)
                        user.markSynced(jsonObject)
                        controller.eventDispatcher.dispatch(ConfigPair(user, jsonObject), null, true, 0L)
                    }
                    if (handler != null) {
                        handler.onCompleted(null)
                    }
                } else if (response is Response3.Failure && handler != null) {
                    // Failure goes through the same onCompleted method that success calls with
                    // null, so a handler tells the two apart only by whether the error is null.
                    handler.onCompleted(response.error)
                }
                return
            }
            3 -> {
                val query = owner as ChannelListQuery
                val handler = context as CompletionCallback?
                ChannelListQuery.handleResponse(query, handler, response)
                return
            }
            4 -> {
                val query = owner as UserListQuery
                val handler = context as FlowCollector2?
                if (response is Response3.Success) {
                    val json = response.value as JsonObject2?
                    val token: String
                    // For a body of {"next": "abc"} the token is "abc"; a null body, a missing key
                    // or any failed conversion gives an empty token.
                    if (json != null) {
                        val next: String? = if (json.has("next")) {
                            try {
                                val element = json.get("next")
                                if (element is JsonPrimitive) {
                                    val primitive = json.get("next")
                                    try {
                                        // The target type is fixed to String::class, so only the
                                        // String branch of this when can match and the value comes
                                        // from asString; an exception there is logged with the
                                        // expected type name and the value becomes null.
                                        val type: KClass<*> = String::class
                                        when (type) {
                                            Byte::class -> primitive.asByte as String
                                            Short::class -> primitive.asShort as String
                                            Int::class -> primitive.asInt as String
                                            Long::class -> primitive.asLong as String
                                            Float::class -> primitive.asFloat as String
                                            Double::class -> primitive.asDouble as String
                                            BigDecimal::class -> primitive.asBigDecimal as String
                                            BigInteger::class -> primitive.asBigInteger as String
                                            Char::class -> primitive.asCharacter as String
                                            String::class -> primitive.asString as String
                                            Boolean::class -> primitive.asBoolean as String
                                            JsonObject2::class -> primitive.asJsonObject as String
                                            JsonPrimitive::class -> primitive.asJsonPrimitive as String
                                            JsonArrayWrapper::class -> primitive.asJsonArray as String
                                            JsonNull::class -> primitive.asJsonNull as String
                                            JsonElement2::class -> primitive as String
                                            else -> null
                                        }
                                    } catch (e: Exception) {
                                        if (primitive !is JsonNull) {
                                            LogHelper.logFormatted(
                                                "Json parse expected : " + String::class.java.simpleName + ", actual: " + primitive
                                            )
                                        }
                                        null
                                    }
                                } else if (element is JsonObject2) {
                                    // A "next" value that is an object or array fails this String
                                    // cast; the outer catch logs the exception as an error and the
                                    // value becomes null.
                                    json.get("next") as String
                                } else if (element is JsonArrayWrapper) {
                                    json.get("next") as String
                                } else {
                                    // Any element that is not a primitive, object or array yields
                                    // null and so an empty token.
                                    null
                                }
                            } catch (e: Exception) {
                                LogHelper.logErrorThrowable(e)
                                null
                            }
                        } else {
                            null
                        }
                        token = next ?: ""
                    } else {
                        token = ""
                    }
                    // The token is stored even when empty, and an empty token clears hasMore; this
                    // branch only ever clears hasMore and never sets it back to true.
                    query.nextToken = token
                    if (token.isEmpty()) {
                        query.hasMore = false
                    }
                    // Starting from an empty array means a null body, a missing "users" key or a
                    // failed conversion all give zero users rather than an error.
                    var users = JsonArrayWrapper()
                    if (json != null) {
                        val found: JsonArrayWrapper? = if (json.has("users")) {
                            try {
                                val element = json.get("users")
                                if (element is JsonPrimitive) {
                                    val primitive = json.get("users")
                                    try {
                                        // Only the JsonArrayWrapper branch can match, and
                                        // asJsonArray already returns that type, so a primitive
                                        // "users" value goes through asJsonArray, and a thrown
                                        // exception is logged and gives null.
                                        val type: KClass<*> = JsonArrayWrapper::class
                                        when (type) {
                                            Byte::class -> primitive.asByte as JsonArrayWrapper
                                            Short::class -> primitive.asShort as JsonArrayWrapper
                                            Int::class -> primitive.asInt as JsonArrayWrapper
                                            Long::class -> primitive.asLong as JsonArrayWrapper
                                            Float::class -> primitive.asFloat as JsonArrayWrapper
                                            Double::class -> primitive.asDouble as JsonArrayWrapper
                                            BigDecimal::class -> primitive.asBigDecimal as JsonArrayWrapper
                                            BigInteger::class -> primitive.asBigInteger as JsonArrayWrapper
                                            Char::class -> primitive.asCharacter as JsonArrayWrapper
                                            String::class -> primitive.asString as JsonArrayWrapper
                                            Boolean::class -> primitive.asBoolean as JsonArrayWrapper
                                            JsonObject2::class -> primitive.asJsonObject as JsonArrayWrapper
                                            JsonPrimitive::class -> primitive.asJsonPrimitive as JsonArrayWrapper
                                            JsonArrayWrapper::class -> primitive.asJsonArray
                                            JsonNull::class -> primitive.asJsonNull as JsonArrayWrapper
                                            JsonElement2::class -> primitive as JsonArrayWrapper
                                            else -> null
                                        }
                                    } catch (e: Exception) {
                                        if (primitive !is JsonNull) {
                                            LogHelper.logFormatted(
                                                "Json parse expected : " + JsonArrayWrapper::class.java.simpleName + ", actual: " + primitive
                                            )
                                        }
                                        null
                                    }
                                } else if (element is JsonObject2) {
                                    // A "users" object fails the JsonArrayWrapper cast and is logged by
                                    // the outer catch as an error.
                                    json.get("users") as JsonArrayWrapper
                                } else if (element is JsonArrayWrapper) {
                                    json.get("users") as JsonArrayWrapper
                                } else {
                                    null
                                }
                            } catch (e: Exception) {
                                LogHelper.logErrorThrowable(e)
                                null
                            }
                        } else {
                            null
                        }
                        if (found != null) {
                            users = found
                        }
                    }
                    // Each element is converted with asJsonObject; one whose conversion throws is
                    // logged unless it is a JsonNull, then dropped by mapNotNull, so if one of
                    // three elements fails, two users are built.
                    val userObjects = users.mapNotNull {
                        try {
                            val type: KClass<*> = JsonObject2::class
                            when (type) {
                                Byte::class -> it.asByte as JsonObject2
                                Short::class -> it.asShort as JsonObject2
                                Int::class -> it.asInt as JsonObject2
                                Long::class -> it.asLong as JsonObject2
                                Float::class -> it.asFloat as JsonObject2
                                Double::class -> it.asDouble as JsonObject2
                                BigDecimal::class -> it.asBigDecimal as JsonObject2
                                BigInteger::class -> it.asBigInteger as JsonObject2
                                Char::class -> it.asCharacter as JsonObject2
                                String::class -> it.asString as JsonObject2
                                Boolean::class -> it.asBoolean as JsonObject2
                                JsonObject2::class -> it.asJsonObject
                                JsonPrimitive::class -> it.asJsonPrimitive as JsonObject2
                                JsonArrayWrapper::class -> it.asJsonArray as JsonObject2
                                JsonNull::class -> it.asJsonNull as JsonObject2
                                JsonElement2::class -> it as JsonObject2
                                else -> null
                            }
                        } catch (e: Exception) {
                            if (it !is JsonNull) {
                                LogHelper.logFormatted(
                                    "Json parse expected : " + JsonObject2::class.java.simpleName + ", actual: " + it
                                )
                            }
                            null
                        }
                    }
                    // Each remaining object becomes a User2 bound to the query's context, in array
                    // order.
                    val loadedUsers = userObjects.map { User2(query.context, it) }
                    // The loading flag is cleared on both success and failure, before the result
                    // is handed to dispatchOnThread.
                    query.isLoading = false
                    // Success is reported as UsersLoaded even when the list is empty or entries
                    // were dropped.
                    ApiUtils.dispatchOnThread(handler, UsersLoaded(loadedUsers))
                } else if (response is Response3.Failure) {
                    query.isLoading = false
                    // A failure leaves nextToken and hasMore unchanged and only clears the loading
                    // flag.
                    ApiUtils.dispatchOnThread(handler, UsersFailed(response))
                }
                return
            }
            else -> {
                // Any kind outside 0 to 4, for example 5 or -1, lands here.
                handleResponse(response)
                return
            }
        }
    }

    /**
     * Same parsing as kind 4, but it reads the array from the "participants" key and reports
     * ParticipantsLoaded or ParticipantsFailed; owner is still cast to UserListQuery and context
     * to FlowCollector2, so callers reaching this path must pass those types.
     */
    private fun handleResponse(response: Response3<*>) {
        val channelInfo = owner as UserListQuery
        val handler = context as FlowCollector2?
        if (response is Response3.Success) {
            val json = response.value as JsonObject2?
            val token: String
            if (json != null) {
                val next: String? = if (json.has("next")) {
                    try {
                        val element = json.get("next")
                        if (element is JsonPrimitive) {
                            val primitive = json.get("next")
                            try {
                                // As in kind 4, the fixed String::class target means only the
                                // asString branch runs, and a thrown exception is logged and turns
                                // into null.
                                val type: KClass<*> = String::class
                                when (type) {
                                    Byte::class -> primitive.asByte as String
                                    Short::class -> primitive.asShort as String
                                    Int::class -> primitive.asInt as String
                                    Long::class -> primitive.asLong as String
                                    Float::class -> primitive.asFloat as String
                                    Double::class -> primitive.asDouble as String
                                    BigDecimal::class -> primitive.asBigDecimal as String
                                    BigInteger::class -> primitive.asBigInteger as String
                                    Char::class -> primitive.asCharacter as String
                                    String::class -> primitive.asString as String
                                    Boolean::class -> primitive.asBoolean as String
                                    JsonObject2::class -> primitive.asJsonObject as String
                                    JsonPrimitive::class -> primitive.asJsonPrimitive as String
                                    JsonArrayWrapper::class -> primitive.asJsonArray as String
                                    JsonNull::class -> primitive.asJsonNull as String
                                    JsonElement2::class -> primitive as String
                                    else -> null
                                }
                            } catch (e: Exception) {
                                if (primitive !is JsonNull) {
                                    LogHelper.logFormatted(
                                        "Json parse expected : " + String::class.java.simpleName + ", actual: " + primitive
                                    )
                                }
                                null
                            }
                        } else if (element is JsonObject2) {
                            // An object or array under "next" fails this cast and is logged by the
                            // outer catch as an error.
                            json.get("next") as String
                        } else if (element is JsonArrayWrapper) {
                            json.get("next") as String
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        LogHelper.logErrorThrowable(e)
                        null
                    }
                } else {
                    null
                }
                token = next ?: ""
            } else {
                token = ""
            }
            // As in kind 4, an empty or missing token clears hasMore, and nothing here sets it
            // back to true.
            channelInfo.nextToken = token
            if (token.isEmpty()) {
                channelInfo.hasMore = false
            }
            var participants = JsonArrayWrapper()
            if (json != null) {
                // An object under "participants" fails the array cast and is logged by the outer
                // catch, while a primitive that fails asJsonArray is logged with the expected type
                // name; both leave the empty default array.
                val found: JsonArrayWrapper? = if (json.has("participants")) {
                    try {
                        val element = json.get("participants")
                        if (element is JsonPrimitive) {
                            val primitive = json.get("participants")
                            try {
                                val type: KClass<*> = JsonArrayWrapper::class
                                when (type) {
                                    Byte::class -> primitive.asByte as JsonArrayWrapper
                                    Short::class -> primitive.asShort as JsonArrayWrapper
                                    Int::class -> primitive.asInt as JsonArrayWrapper
                                    Long::class -> primitive.asLong as JsonArrayWrapper
                                    Float::class -> primitive.asFloat as JsonArrayWrapper
                                    Double::class -> primitive.asDouble as JsonArrayWrapper
                                    BigDecimal::class -> primitive.asBigDecimal as JsonArrayWrapper
                                    BigInteger::class -> primitive.asBigInteger as JsonArrayWrapper
                                    Char::class -> primitive.asCharacter as JsonArrayWrapper
                                    String::class -> primitive.asString as JsonArrayWrapper
                                    Boolean::class -> primitive.asBoolean as JsonArrayWrapper
                                    JsonObject2::class -> primitive.asJsonObject as JsonArrayWrapper
                                    JsonPrimitive::class -> primitive.asJsonPrimitive as JsonArrayWrapper
                                    JsonArrayWrapper::class -> primitive.asJsonArray
                                    JsonNull::class -> primitive.asJsonNull as JsonArrayWrapper
                                    JsonElement2::class -> primitive as JsonArrayWrapper
                                    else -> null
                                }
                            } catch (e: Exception) {
                                if (primitive !is JsonNull) {
                                    LogHelper.logFormatted(
                                        "Json parse expected : " + JsonArrayWrapper::class.java.simpleName + ", actual: " + primitive
                                    )
                                }
                                null
                            }
                        } else if (element is JsonObject2) {
                            json.get("participants") as JsonArrayWrapper
                        } else if (element is JsonArrayWrapper) {
                            json.get("participants") as JsonArrayWrapper
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        LogHelper.logErrorThrowable(e)
                        null
                    }
                } else {
                    null
                }
                if (found != null) {
                    participants = found
                }
            }
            // Elements that fail conversion to an object are dropped, so the loaded list can be
            // shorter than the array.
            val participantObjects = participants.mapNotNull {
                try {
                    val type: KClass<*> = JsonObject2::class
                    when (type) {
                        Byte::class -> it.asByte as JsonObject2
                        Short::class -> it.asShort as JsonObject2
                        Int::class -> it.asInt as JsonObject2
                        Long::class -> it.asLong as JsonObject2
                        Float::class -> it.asFloat as JsonObject2
                        Double::class -> it.asDouble as JsonObject2
                        BigDecimal::class -> it.asBigDecimal as JsonObject2
                        BigInteger::class -> it.asBigInteger as JsonObject2
                        Char::class -> it.asCharacter as JsonObject2
                        String::class -> it.asString as JsonObject2
                        Boolean::class -> it.asBoolean as JsonObject2
                        JsonObject2::class -> it.asJsonObject
                        JsonPrimitive::class -> it.asJsonPrimitive as JsonObject2
                        JsonArrayWrapper::class -> it.asJsonArray as JsonObject2
                        JsonNull::class -> it.asJsonNull as JsonObject2
                        JsonElement2::class -> it as JsonObject2
                        else -> null
                    }
                } catch (e: Exception) {
                    if (it !is JsonNull) {
                        LogHelper.logFormatted(
                            "Json parse expected : " + JsonObject2::class.java.simpleName + ", actual: " + it
                        )
                    }
                    null
                }
            }
            val loadedParticipants = participantObjects.map { User2(channelInfo.context, it) }
            // Cleared before dispatch on both paths so the query is not left marked as loading.
            channelInfo.isLoading = false
            ApiUtils.dispatchOnThread(handler, ParticipantsLoaded(loadedParticipants))
        } else if (response is Response3.Failure) {
            channelInfo.isLoading = false
            // On failure nextToken and hasMore stay as they were.
            ApiUtils.dispatchOnThread(handler, ParticipantsFailed(response))
        }
    }
}
