/*
 * Builds, sends and decodes JSON API requests over OkHttp, and turns every failure into an
 * ApiException. A caller gets a builder from makeRequestBuilder, completes the request, and passes
 * it to executeRequest. executeRequest runs it synchronously, reports a stat, and hands the
 * response to parseResponse, which reads the body as JSON, logs it through logResponse and throws
 * parseError's result for flagged non-2xx replies. The canceled flag and currentCall are state
 * shared between executeRequest and whatever code sets or reads them while a call is in flight.
 */
package unnamed

import android.net.TrafficStats
import android.util.Log
import java.io.IOException
import java.io.InputStreamReader
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * The constructor values are fixed per instance, so one client always sends the same base URL,
 * session key and custom headers.
 */
internal open class ApiRequestClient(
    @JvmField val session: ChannelDescriptor?,
    @JvmField val appContext: SdkClient,
    @JvmField val httpClient: okhttp3.OkHttpClient,
    @JvmField val baseUrl: String,
    @JvmField val customHeaders: Map<String, String>,
    @JvmField val useSessionKey: Boolean,
    @JvmField val sessionKey: String?,
    @JvmField val statCollector: StatsCollector
) {

    /**
     * executeRequest checks and clears this before sending, and a true value aborts that request.
     * It is read again after an IOException to tell a cancel apart from a network failure.
     */
    @JvmField
    val canceled = AtomicBoolean(false)

    /**
     * Holds the call from newCall until executeRequest finishes, and is null otherwise.
     */
    @JvmField
    val currentCall = AtomicReference<okhttp3.Call>()

    /**
     * Returns a builder with headers and URL set but no method or body. Any exception while
     * building, such as OkHttp rejecting the concatenated URL, is rethrown as an ApiException.
     */
    @Throws(ApiException::class)
    open fun makeRequestBuilder(endPoint: String): okhttp3.Request.Builder {
        LogHelper.logDebug(
            LogHelper.defaultTag,
            "++ hasSessionKey : " + (sessionKey != null)
        )
        // Comma-joined, e.g. "Android,<osVersion>,<sdkVersion>,<sessionId>", with the encoded user
        // agent appended as a fifth field only when it is non-null and is not blank.
        var sdkHeader = "Android," + appContext.osVersion + ',' + appContext.sdkVersion + ',' + appContext.sessionId
        val userAgentParts = appContext.userAgentParts
        if (userAgentParts != null) {
            val userAgentEncoded = HeaderUtils.encode(userAgentParts)
            if (userAgentEncoded != null && !userAgentEncoded.isBlank()) {
                sdkHeader += "," + HeaderUtils.encode(appContext.userAgentParts)
            }
        }

        try {
            val builder = okhttp3.Request.Builder()
            builder.header("Accept", "application/json")
            builder.header(
                "User-Agent",
                "Jand/" + appContext.sdkVersion
            )
            builder.header("SB-User-Agent", appContext.buildUserAgent())
            builder.header("SendBird", sdkHeader)
            builder.header("Connection", "keep-alive")
            // The timestamp is taken when the builder is made, not when the request is sent.
            builder.header(
                "Request-Sent-Timestamp",
                System.currentTimeMillis().toString()
            )
            // The URL is plain concatenation with no separator added. For example, a base ending
            // "/v3" plus "/users" gives ".../v3/users".
            builder.url(baseUrl + endPoint)
            // Session-Key is added only when useSessionKey is true and sessionKey is non-null.
            if (useSessionKey) {
                sessionKey?.let {
                    builder.header("Session-Key", it)
                }
            }
            // header() replaces any earlier value with the same name, so a custom entry can
            // override Accept, Session-Key or any header set above.
            for ((key, value) in customHeaders) {
                builder.header(key, value)
            }
            return builder
        } catch (e: Exception) {
            LogHelper.logDebug(
                LogHelper.defaultTag,
                "makeRequestBuilder exception: " + e.message
            )
            throw ApiException(e, 800110)
        }
    }

    /**
     * Picks the log level from the session type, and checks the minimum level first so the message
     * string is only built when it can be logged.
     */
    fun logResponse(
        method: String,
        url: okhttp3.HttpUrl,
        code: Int,
        response: okhttp3.Response,
        obj: Any?
    ) {

        val protocol = response.protocol.toString()

        when {
            (session is DebugConfig) -> {
                if (LogHelper.minLevel.order <= LogLevel.DEBUG.order) {
                    // Of the two variants, only the INTERNAL one carries the body; the DEBUG one
                    // replaces it with a placeholder.
                    LogHelper.logLowestPriority(
                        LogCategory.API,
                        Pair(LogLevel.DEBUG,
                            "API response $protocol [$method $url] - $code { BODY SKIPPED }"),
                        Pair(LogLevel.INTERNAL,
                            "API response $protocol [$method $url] - $code $obj")
                    )
                }
            }

            session!!.isFrozen() -> {
                if ((LogLevel.DEBUG.order >= LogHelper.minLevel.order)) {
                    LogHelper.logDebug(LogCategory.API, "API response $protocol [$method $url] - $code $obj")
                }
            }

            else -> {
                if ((LogLevel.INTERNAL.order >= LogHelper.minLevel.order)) {
                    LogHelper.logInternal(LogCategory.API, "API response $protocol [$method $url] - $code $obj")
                }
            }
        }
    }

    /**
     * Wraps the outcome in an ApiResultStat and queues it on the collector given at construction.
     */
    fun reportRequestStats(
        operator: String,
        method: String,
        success: Boolean,
        latencyMills: Long,
        errorCode: Int?,
        errorDesc: String?
    ) {
        val stat = ApiResultStat(
            operator, method, success, latencyMills, errorCode, errorDesc
        )
        statCollector.enqueueStat(stat)
    }

    /**
     * Handles responses in this order. A 500 closes the response and throws with the HTTP message.
     * A null body gives an empty object. Otherwise the body is parsed as JSON and returned, unless
     * the status is outside 2xx and the object has "error": true.
     */
    @Throws(ApiException::class)
    fun parseResponse(response: okhttp3.Response): JsonObject2 {
        val request = response.request
        val method = request.method
        val url = request.url
        val code = response.code

        // Only exactly 500 is caught here; other 5xx codes go through JSON parsing.
        if (500 == code) {
            val errorMessage = response.message
            LogHelper.logDebug(
                LogCategory.API,
                "API response [$method $url] - $code $errorMessage"
            )
            response.close()
            throw ApiException(errorMessage, 500901)
        }

        val body = response.body
        if (null == body) {
            logResponse(method, url, code, response, "Body null")
            return JsonObject2()
        }
        val inputStream = body.byteStream()
        // Parsing happens in two stages: unparsable text and a root that is not an object both
        // become an ApiException. In those cases logResponse gets a placeholder string instead of
        // the body.
        val json: JsonObject2 = try {
            val element = try {
                JsonParser.parseReader(InputStreamReader(inputStream))
            } catch (e: com.google.gson.JsonParseException) {
                logResponse(method, url, code, response, "Invalid json")
                throw ApiException(e, 800130)
            } catch (e: Exception) {
                logResponse(method, url, code, response, "Unknown exception")
                throw ApiException(e, 800130)
            }

            try {
                logResponse(method, url, code, response, element)
                element.asJsonObject
            } catch (e: com.google.gson.JsonParseException) {
                logResponse(method, url, code, response, "Invalid json")
                throw ApiException(e, 800130)
            } catch (e: Exception) {
                logResponse(method, url, code, response, "Unknown exception")
                throw ApiException(e, 800130)
            }
        } finally {
            // Closing happens whether parsing succeeded or threw, and a close failure is only
            // logged, so it cannot replace the result or the original exception.
            try {
                inputStream.close()
            } catch (e: IOException) {
                LogHelper.logDebug(
                    LogHelper.defaultTag,
                    "Failed to close response body"
                )
            }
        }

        // Only responses outside 2xx are checked for an "error" flag.
        if (!(200 <= code && code <= 299)) {
            var isError = false
            // For example, a 404 with {"error":true,"message":"m","code":7} throws
            // ApiException("m", 7). A 404 without a true "error" is returned like a success.
            val obj = json.parseAsOrNull<JsonObject2>()
            if (obj != null) {
                isError = obj.getAsOrNull<Boolean>("error") == true
            }
            if (isError) {
                throw parseError(json)
            }
        }
        return json
    }

    /**
     * Converts this element to [T]; on failure logs the mismatch (unless the element is a null value) and returns null.
     */
    private inline fun <reified T> JsonElement2.parseAsOrNull(): T? = try {
        // The branch is chosen from the reified type at each call site. An unlisted type gives
        // null without a warning, and a failed conversion, such as asInt on a non-numeric string,
        // lands in the catch.
        when (T::class) {
            Byte::class -> asByte as T
            Short::class -> asShort as T
            Int::class -> asInt as T
            Long::class -> asLong as T
            Float::class -> asFloat as T
            Double::class -> asDouble as T
            BigDecimal::class -> asBigDecimal as T
            BigInteger::class -> asBigInteger as T
            Char::class -> asCharacter as T
            String::class -> asString as T
            Boolean::class -> asBoolean as T
            JsonObject2::class -> asJsonObject as T
            JsonArrayWrapper::class -> asJsonArray as T
            JsonPrimitive::class -> asJsonPrimitive as T
            JsonNull::class -> asJsonNull as T
            JsonElement2::class -> this as T
            else -> null
        }
    } catch (e: Exception) {
        if (this !is JsonNull) {
            LogHelper.logWarn("Json parse expected : " + T::class.java.simpleName + ", actual: " + this)
        }
        null
    }

    /**
     * Reads [key] as [T]: objects and arrays are cast directly, primitives are converted, anything else gives null.
     */
    private inline fun <reified T> JsonObject2.getAsOrNull(key: String): T? {
        // A missing key gives null. Objects are cast as-is, primitives and arrays go through
        // parseAsOrNull, and JSON null gives null.
        if (has(key)) {
            try {
                val element = get(key)
                if (element !is JsonArrayWrapper) {
                    if (element is JsonObject2) {
                        return get(key) as T
                    }
                    if (element is JsonPrimitive) {
                        return get(key).parseAsOrNull<T>()
                    }
                    return null
                }
                val primitive: JsonElement2 = get(key)
                return primitive.parseAsOrNull<T>()
            } catch (e: Exception) {
                // Conversion errors are logged and turned into null, so callers only ever see a
                // value or null.
                LogHelper.logDebugThrowable(e)
            }
        }
        return null
    }

    /**
     * Logs the method and URL only; headers, including Session-Key, are not logged.
     */
    fun logRequest(request: okhttp3.Request) {
        val method = request.method
        val url = request.url
        LogHelper.logDebug(LogCategory.API, "API request [$method $url]")
    }

    /**
     * A missing or non-string "message" gives "", and a missing or non-int "code" gives 0. For
     * example, {"message":"m"} yields ApiException("m", 0).
     */
    fun parseError(json: JsonElement2): ApiException {
        var msg = ""
        var code = 0

        val obj = json.parseAsOrNull<JsonObject2>()
        if (obj != null) {
            msg = obj.getAsOrNull<String>("message") ?: ""
        }

        val codeObj = json.parseAsOrNull<JsonObject2>()
        if (codeObj != null) {
            val parsedCode = codeObj.getAsOrNull<Int>("code")
            if (parsedCode != null) {
                code = parsedCode
            }
        }

        return ApiException(msg, code)
    }

    @Throws(ApiException::class)
    fun executeRequest(
        request: okhttp3.Request
    ): JsonObject2 {
        val requestStartTimeMillis = System.currentTimeMillis()
        try {
            // getAndSet both tests and clears the flag, so a cancel set before this point fails
            // exactly one request and the next call proceeds.
            if (!canceled.getAndSet(false)) {
                logRequest(request)

                val call = httpClient.newCall(request)
                currentCall.set(call)
                System.currentTimeMillis()
                // Tags sockets opened on this thread so Android's per-tag network statistics
                // attribute this traffic to that tag.
                TrafficStats.setThreadStatsTag(24)
                val response = call.execute()
                // Latency here comes from OkHttp's send and receive timestamps. The failure paths
                // below instead measure wall-clock time from the start of this method.
                val latency =
                    response.receivedResponseAtMillis - response.sentRequestAtMillis
                val operator = session!!.getUrl()
                // Success here means a response arrived. An ApiException that parseResponse throws
                // afterwards is caught below and reported again as a failure with its own code.
                reportRequestStats(
                    operator, request.method.uppercase(Locale.ROOT), true, latency, null, null
                )
                return parseResponse(response)
            } else {
                LogHelper.logInfo(LogCategory.API, "The request already canceled")
                throw ApiException("Canceled", 800240)
            }
        } catch (e: IOException) {
            LogHelper.logThrowable(LogCategory.API, e)
            val latency = System.currentTimeMillis() - requestStartTimeMillis
            var errorMessage =
                "Request(" + request.method + " " + request.url + ") failed."
            if (canceled.get()) {
                errorMessage += "Request canceled."
            } else {
                if (null == SendbirdChat.instance) {
                    errorMessage += "User disconnected (logged out)."
                }
                if (!appContext.isNetworkConnected) {
                    errorMessage += "Network offline."
                }
                if (SendbirdChat.getConnectionState() !== ConnectionState.OPEN) {
                    errorMessage += "Connection closed. Current state: " + SendbirdChat.getConnectionState() + "."
                }
            }
            // The parts are joined without spaces, for example "Request(GET u) failed.Network
            // offline.IOException: timeout.".
            errorMessage += "IOException: " + e.message + "."
            val apiException: ApiException = if (canceled.get()) {
                ApiException(errorMessage, e, 800240)
            } else {
                NetworkException(errorMessage, e, 1)
            }
            val operator = session!!.getUrl()
            reportRequestStats(
                operator,
                request.method.uppercase(Locale.ROOT),
                false,
                latency,
                apiException.code,
                apiException.message
            )
            LogHelper.logThrowable(LogCategory.API, apiException)
            throw apiException
        } catch (e: Throwable) {
            LogHelper.logThrowable(
                LogCategory.API, e
            )
            val latency = System.currentTimeMillis() - requestStartTimeMillis
            val errorMessage = """
                Request(${request.method} ${request.url}) failed. 
                ${Log.getStackTraceString(e)}
            """.trimIndent()
            val apiException = if (e is ApiException) {
                e
            } else {
                ApiException(errorMessage, 800220)
            }
            val operator = session!!.getUrl()
            reportRequestStats(
                operator, request.method.uppercase(Locale.ROOT), false, latency, apiException.code, apiException.message
            )
            LogHelper.logThrowable(
                LogCategory.API, apiException
            )
            throw apiException
        } finally {
            // Runs on every exit, including the canceled path where no call was ever stored.
            currentCall.set(null)
        }
    }

}
