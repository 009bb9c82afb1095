/*
 * Models an open channel on top of BaseChannel, adding a participant count, an operator list and a
 * custom type read from JSON. Construction and updateFromJson both run the base update first and
 * then parseJson, which changes a field only when its key is present and readable, so partial JSON
 * keeps earlier values. operatorList is shared state guarded by the instance monitor: parseJson,
 * updateOperators and the operators getter are synchronized, and readers receive a copy. refresh
 * and getChannel fetch the channel on a new thread, store it through the channel manager's cache
 * under its lock, and report through CallbackDispatcher; toJson writes the keys parseJson reads,
 * which copy relies on.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.concurrent.thread
import kotlin.concurrent.withLock
import unnamed.sdk.CallbackDispatcher

class OpenChannel : BaseChannel {
    /**
     * Backing store for operators; it is only ever cleared and refilled as a whole, and outside
     * the constructor only inside synchronized methods.
     */
    private val operatorList: MutableList<User2>
    /**
     * Stays 0 until a payload carries a readable participant_count; a missing or unreadable value
     * keeps the previous count.
     */
    var participantCount: Int = 0

    constructor(context: SdkClient, channelManager: ChannelManager, messageManager: ChannelOperations, json: JsonObject2) : super(context, messageManager, channelManager, json) {
        // Must be assigned before parseJson runs, because parseJson clears and refills this list.
        this.operatorList = mutableListOf()
        // Same two steps as updateFromJson: base fields first, then the open-channel fields.
        super.updateFromJson(json)
        this.parseJson(json)
    }

    public override fun updateFromJson(json: JsonObject2) {
        // parseJson runs after the base update, so a custom_type it reads is the value that
        // remains in customType.
        super.updateFromJson(json)
        this.parseJson(json)
    }

    @Synchronized
    private fun parseJson(json: JsonObject2) {
        // A primitive that cannot be read as an int is logged and yields null; an object or array
        // fails the cast and is caught by the outer catch; JsonNull falls to else and yields null
        // without a log. For example, "participant_count": "abc" leaves the count unchanged.
        val integer: Int? = if (json.has("participant_count")) {
            try {
                when (val element = json.get("participant_count")) {
                    is JsonPrimitive -> try {
                        element.asInt
                    } catch (e: Exception) {
                        LogHelper.logFormatted("Json parse expected : " + Int::class.javaObjectType.simpleName + ", actual: " + element)
                        null
                    }
                    // Objects and arrays cannot be read as the expected type; the failing cast is logged below.
                    is JsonObject2 -> element as Int
                    is JsonArrayWrapper -> element as Int
                    else -> null
                }
            } catch (e: Exception) {
                LogHelper.logDebugThrowable(e)
                null
            }
        } else {
            null
        }
        if (integer != null) {
            this.participantCount = integer
        }

        // A primitive goes through asJsonArray, and if that throws, the mismatch is logged and the
        // operator list is left as it was.
        val array: JsonArrayWrapper? = if (json.has("operators")) {
            try {
                when (val element = json.get("operators")) {
                    is JsonPrimitive -> try {
                        element.asJsonArray
                    } catch (e: Exception) {
                        LogHelper.logFormatted("Json parse expected : " + JsonArrayWrapper::class.java.simpleName + ", actual: " + element)
                        null
                    }
                    is JsonObject2 -> element as JsonArrayWrapper
                    is JsonArrayWrapper -> element
                    else -> null
                }
            } catch (e: Exception) {
                LogHelper.logDebugThrowable(e)
                null
            }
        } else {
            null
        }
        // A present array replaces the list even when empty, so "operators": [] clears all
        // operators, while a missing key keeps them.
        if (array != null) {
            val list = ArrayList<JsonObject2>()
            // Entries that are not objects are skipped; only JsonNull entries skip without a log.
            // For example, [{...}, null, 5] yields one operator and one logged line for 5.
            for (element in array) {
                val obj = try {
                    element.asJsonObject
                } catch (e: Exception) {
                    if (element !is JsonNull) {
                        LogHelper.logFormatted("Json parse expected : " + JsonObject2::class.java.simpleName + ", actual: " + element)
                    }
                    null
                }
                list.add(obj ?: continue)
            }
            val operators = list.map { User2(this.context, it) }

            // The clear happens only after every User2 has been built, so an exception while
            // building leaves the old list intact.
            this.operatorList.clear()
            this.operatorList.addAll(operators)
        }

        val string: String? = if (json.has("custom_type")) {
            try {
                when (val element = json.get("custom_type")) {
                    is JsonPrimitive -> try {
                        element.asString
                    } catch (e: Exception) {
                        LogHelper.logFormatted("Json parse expected : " + String::class.java.simpleName + ", actual: " + element)
                        null
                    }
                    is JsonObject2 -> element as String
                    is JsonArrayWrapper -> element as String
                    else -> null
                }
            } catch (e: Exception) {
                LogHelper.logDebugThrowable(e)
                null
            }
        } else {
            null
        }
        // customType changes only when custom_type is a readable string.
        if (string != null) {
            this.customType = string
        }
    }

    fun isOperator(user: User2?): Boolean {
        // Compares userId against a snapshot from operators; a null user is never an operator.
        if (user != null) {
            val str = user.userId
            return this.operators.any {
                it.userId == str
            }
        } else {
            return false
        }
    }

    fun refresh(handler: CompletionHandler?) {
        // The empty-URL error is dispatched straight away on the caller's thread, and no thread is
        // started.
        val channelManager = this.channelCache
        val type = ChannelType.OPEN
        val channelUrl = this.url
        if (channelUrl.isEmpty()) {
            val e = InvalidArgumentsException("channelUrl shouldn't be empty.", null, 0)
            LogHelper.logWarn(e.message)
            CallbackDispatcher.dispatch(handler) { it.onResult(e) }
        } else {
            thread {
                try {
                    if (channelUrl.isEmpty()) {
                        val e = InvalidArgumentsException("channelUrl shouldn't be empty.", null, 0)
                        LogHelper.logWarn(e.message)
                        throw e
                    }
                    channelManager.channelCacheManager.prepareChannel(channelUrl)
                    // type is fixed to OPEN, so this always builds a GetOpenChannelRequest.
                    val request: ApiRequest = when (type) {
                        ChannelType.OPEN -> GetOpenChannelRequest(channelUrl, false)
                        ChannelType.GROUP -> GetGroupChannelRequest(channelUrl, false)
                    }
                    LogHelper.logFormatted("fetching channel from api: " + channelUrl)
                    // get() blocks this background thread until the request queue completes.
                    val response = channelManager.requestQueue.send(request).get()
                    val json = when (response) {
                        is Response3.Success -> {
                            LogHelper.logFormatted("return from remote")
                            response.value
                        }
                        is Response3.Failure -> throw response.error
                        else -> throw IllegalStateException("unknown response: $response")
                    }
                    // Creating or updating the channel and upserting it into the cache happen
                    // together under the manager's lock; any failure there is rethrown as an
                    // ApiException with code 0.
                    channelManager.lock.withLock {
                        try {
                            val created = ChannelManager.createOrUpdateChannel(channelManager, type, json, false)
                            channelManager.channelCacheManager.upsertChannel(created, true) as OpenChannel
                        } catch (e: Exception) {
                            throw ApiException(e, 0)
                        }
                    }
                } catch (e: ApiException) {
                    // ApiExceptions, from the failed response or from the locked block, reach the
                    // handler unchanged.
                    CallbackDispatcher.dispatch(handler) { it.onResult(e) }
                    return@thread
                } catch (e: Exception) {
                    // Any other exception, including the unknown-response case, is wrapped with
                    // code 0.
                    val error = ApiException(e, 0)
                    CallbackDispatcher.dispatch(handler) { it.onResult(error) }
                    return@thread
                }
                // Reached only when nothing was thrown; a null error tells the handler the refresh
                // succeeded.
                CallbackDispatcher.dispatch(handler) { it.onResult(null) }
            }
        }
    }

    public override fun toDebugString(): String {
        return super.toDebugString() + "\nOpenChannel{participantCount=" + this.participantCount + ", operators=" + this.operators + ", customType='" + this.customType + "'}"
    }

    @Synchronized
    override fun updateOperators(operators: List<User2>, timestamp: Long): Boolean {
        // The base class decides whether this update is applied; when it returns false, the local
        // list is not touched.
        if (!super.updateOperators(operators, timestamp)) {
            return false
        }
        this.operatorList.clear()
        this.operatorList.addAll(operators)
        return true
    }

    val operators: List<User2>
        /**
         * Returns a copy, so callers can iterate without holding the monitor and cannot change the
         * backing list.
         */
        @Synchronized
        get() = this.operatorList.toList()

    public override fun getChannelParams(): RoleType
        {
            // With no currentUser the role is always NONE; otherwise it is OPERATOR only when that
            // userId is in the operators list.
            val currentUser = this.context.currentUser
            if (currentUser != null) {
                val str = currentUser.userId
                // Iterates the snapshot from operators, not the backing list.
                val users = this.operators
                for (user in users) {
                    if (user.userId == str) {
                        return RoleType.OPERATOR
                    }
                }
                return RoleType.NONE
            }
            return RoleType.NONE
        }

    fun fetchFromServer(isInternal: Boolean, handler: CompletionHandler?) {
        // Sends an EnterChannelCommand for this channel's url through the request queue, and the
        // response is handled by a ResponseHandler5 built with this channel and handler.
        this.context.requestQueue.subscribe(isInternal, EnterChannelCommand(this.url), ResponseHandler5(this, handler, 1))
    }

    override fun toJson(): JsonObject2 {
        val json = super.toJson()
        // channel_type, participant_count, custom_type and operators are the open-channel keys;
        // the last three are the ones parseJson reads back.
        json.addProperty("channel_type", ChannelType.OPEN.value)
        json.addProperty("participant_count", this.participantCount)
        ViewTextHelper.putValue(json, "custom_type", this.customType)

        val jsonList = this.operators.map { it.toJson() }
        // Written straight into members, so it replaces any operators entry the base JSON already
        // had.
        json.members["operators"] = ViewTextHelper.toJsonArray(jsonList)
        return json
    }

    public override fun toString(): String {
        return super.toString() + "\nOpenChannel{participantCount=" + this.participantCount + ", operators=" + this.operators + ", customType='" + this.customType + "'}"
    }

    override fun getChannelType(): ChannelType = ChannelType.OPEN

    companion object {
        @JvmField
        val channelCache2: MutableMap<String, OpenChannel> = ConcurrentHashMap()

        fun copy(channel: OpenChannel): OpenChannel {
            // Round-trips through toJson, so the copy shares the context and managers but gets its
            // own operator list of newly built User2 objects.
            return OpenChannel(channel.context, channel.channelCache, channel.channelRepository, channel.toJson())
        }

        fun getChannel(channelUrl: String, handler: ChannelLoadCallback?) {
            // Uses the shared client's cachingJobs rather than a channel's own manager, since no
            // channel exists yet.
            val channelManager = SendbirdChat.INSTANCE.getInstance().cachingJobs
            val type = ChannelType.OPEN
            if (channelUrl.isEmpty()) {
                val e = InvalidArgumentsException("channelUrl shouldn't be empty.", null, 0)
                LogHelper.logWarn(e.message)
                // Empty URLs fail synchronously with a null channel and no background thread.
                CallbackDispatcher.dispatch(handler) { it.onResult(null, e) }
            } else {
                thread {
                    val channel = try {
                        channelManager.channelCacheManager.prepareChannel(channelUrl)
                        val request: ApiRequest = when (type) {
                            ChannelType.OPEN -> GetOpenChannelRequest(channelUrl, false)
                            ChannelType.GROUP -> GetGroupChannelRequest(channelUrl, false)
                        }
                        LogHelper.logFormatted("fetching channel from api: " + channelUrl)
                        val response = channelManager.requestQueue.send(request).get()
                        val json = when (response) {
                            is Response3.Success -> {
                                LogHelper.logFormatted("return from remote")
                                response.value
                            }
                            is Response3.Failure -> throw response.error
                            else -> throw IllegalStateException("unknown response: $response")
                        }
                        channelManager.lock.withLock {
                            try {
                                val created = ChannelManager.createOrUpdateChannel(channelManager, type, json, false)
                                // If the cache returns something other than an OpenChannel, the
                                // cast throws here and is wrapped as an ApiException.
                                channelManager.channelCacheManager.upsertChannel(created, true) as OpenChannel
                            } catch (e: Exception) {
                                throw ApiException(e, 0)
                            }
                        }
                    } catch (e: ApiException) {
                        // Every failure path reports a null channel together with the error.
                        CallbackDispatcher.dispatch(handler) { it.onResult(null, e) }
                        return@thread
                    } catch (e: Exception) {
                        val error = ApiException(e, 0)
                        CallbackDispatcher.dispatch(handler) { it.onResult(null, error) }
                        return@thread
                    }
                    // Reached only on success, so channel is non-null here.
                    CallbackDispatcher.dispatch(handler) { it.onResult(channel, null) }
                }
            }
        }

        fun removeChannel(channelUrl: String) {
            // Locking the map itself serializes this removal with any other code that synchronizes
            // on channelCache2.
            synchronized(channelCache2) {
                channelCache2.remove(channelUrl)
            }
        }
    }
}
