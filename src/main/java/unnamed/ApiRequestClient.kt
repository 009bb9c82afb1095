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

internal open class ApiRequestClient(
    @JvmField val session: ChannelDescriptor?,
    @JvmField val appContext: SdkClient,
    @JvmField val httpClient: ro1,
    @JvmField val baseUrl: String,
    @JvmField val customHeaders: Map<String, String>,
    @JvmField val useSessionKey: Boolean,
    @JvmField val sessionKey: String?,
    @JvmField val statCollector: RequestQueue
) {

    /**
     * One-shot cancel flag, read and reset by the next executeRequest.
     */
    @JvmField
    val canceled = AtomicBoolean(false)

    @JvmField
    val currentCall = AtomicReference<ABEIXCFLNY>()

    @Throws(ApiException::class)
    open fun makeRequestBuilder(endPoint: String): ii2.CVQETDZLKC {
        LogHelper.logDebug(
            LogHelper.defaultTag,
            "++ hasSessionKey : " + (sessionKey != null)
        )
        // Comma-joined, e.g. "Android,<osVersion>,<sdkVersion>,<sessionId>", with the encoded user
        // agent appended as a fifth field only when it is non-null and passes the m43 check.
        var sdkHeader = "Android," + appContext.osVersion + ',' + appContext.sdkVersion + ',' + appContext.sessionId
        val userAgentParts = appContext.userAgentParts
        if (userAgentParts != null) {
            val userAgentEncoded = HeaderUtils.encode(userAgentParts)
            if (userAgentEncoded != null && !m43.TNLWYIJMXL(userAgentEncoded)) {
                sdkHeader += "," + HeaderUtils.encode(appContext.userAgentParts)
            }
        }

        try {
            val builder = ii2.CVQETDZLKC()
            builder.QNUUXUTMKF("Accept", "application/json")
            builder.QNUUXUTMKF(
                "User-Agent",
                "Jand/" + appContext.sdkVersion
            )
            builder.QNUUXUTMKF("SB-User-Agent", appContext.buildUserAgent())
            builder.QNUUXUTMKF("SendBird", sdkHeader)
            builder.QNUUXUTMKF("Connection", "keep-alive")
            builder.QNUUXUTMKF(
                "Request-Sent-Timestamp",
                System.currentTimeMillis().toString()
            )
            builder.ROMEUYVBHF(baseUrl + endPoint)
            // Session-Key is sent only when useSessionKey is set and a key exists; otherwise the
            // header is omitted.
            if (useSessionKey) {
                sessionKey?.let {
                    builder.QNUUXUTMKF("Session-Key", it)
                }
            }
            // Custom headers are added last, after all built-in headers.
            for ((key, value) in customHeaders) {
                builder.QNUUXUTMKF(key, value)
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

    fun logResponse(
        method: String,
        url: vj0,
        code: Int,
        response: qk2,
        obj: Any?
    ) {

        val protocol = response.HKTNRYNYEC.QNUUXUTMKF.javaName()

        // A DebugConfig session logs two entries: a DEBUG one without the body and an INTERNAL one
        // with it.
        when {
            (session is DebugConfig) -> {
                if (LogHelper.minLevel.order <= LogLevel.DEBUG.order) {
                    LogHelper.logFormatted(
                        LogCategory.API,
                        ez1(LogLevel.DEBUG,
                            "API response $protocol [$method $url] - $code { BODY SKIPPED }"),
                        ez1(LogLevel.INTERNAL,
                            "API response $protocol [$method $url] - $code $obj")
                    )
                }
            }

            // A session that is not DebugConfig must be non-null here; frozen sessions log bodies
            // at DEBUG, all others only at INTERNAL.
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

    fun reportRequestStats(
        operator: String,
        method: String,
        success: Boolean,
        latencyMills: Long,
        errorCode: Int?,
        errorDesc: String?
    ) {
        // Stats are only queued here; sending them is left to statCollector.
        val stat = RequestStat(
            operator, method, success, latencyMills, errorCode, errorDesc
        )
        statCollector.enqueueStat(stat)
    }

    @Throws(ApiException::class)
    fun parseResponse(response: qk2): JsonObject2 {
        val request = response.YRBDMBDVVE
        val method = request.CVIROYLVQS
        val url = request.QNUUXUTMKF
        val code = response.TTDXWEMDIL

        // A 500 fails before the body is read, using the status message and code 500901.
        if (500 == code) {
            val errorMessage = response.DQJGJUCXPA
            LogHelper.logDebug(
                LogCategory.API,
                "API response [$method $url] - $code $errorMessage"
            )
            throw ApiException(errorMessage, 500901)
        }

        val body = response.GYPOUFCDPG
        // A missing body is not an error: an empty object is returned whatever the status code.
        if (null == body) {
            logResponse(method, url, code, response, "Body null")
            return JsonObject2()
        }
        val inputStream = body.CQVNCMCNVD().RXWPEAEBFJ()
        val json: JsonObject2 = try {
            val element = try {
                qt0.CVIROYLVQS(InputStreamReader(inputStream))
            } catch (e: vt0) {
                logResponse(method, url, code, response, "Invalid json")
                throw ApiException(e, 800130)
            } catch (e: Exception) {
                logResponse(method, url, code, response, "Unknown exception")
                throw ApiException(e, 800130)
            }

            try {
                logResponse(method, url, code, response, element)
                element.RXWPEAEBFJ()
            } catch (e: vt0) {
                logResponse(method, url, code, response, "Invalid json")
                throw ApiException(e, 800130)
            } catch (e: Exception) {
                logResponse(method, url, code, response, "Unknown exception")
                throw ApiException(e, 800130)
            }
        } finally {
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
            val obj = json.parseAsOrNull<JsonObject2>()
            if (obj != null) {
                isError = obj.getAsOrNull<Boolean>("error") == true
            }
            // A non-2xx response without "error": true is still returned as ordinary JSON.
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
        when (T::class) {
            Byte::class -> JYDAYQUOQR() as T
            Short::class -> NZFWINKETN() as T
            Int::class -> EBJKLSIALX() as T
            Long::class -> HKTNRYNYEC() as T
            Float::class -> KXETKOVXTU() as T
            Double::class -> VDIRJYWUIF() as T
            BigDecimal::class -> CVQETDZLKC() as T
            BigInteger::class -> BNHKFRVUHM() as T
            Char::class -> GJOGTQSUGW() as T
            String::class -> BVBGYVUENM() as T
            Boolean::class -> UUUAVQWIJF() as T
            JsonObject2::class -> RXWPEAEBFJ() as T
            rt0::class -> TTDXWEMDIL() as T
            dt0::class -> NHCFKWMOLH() as T
            nt0::class -> YRBDMBDVVE() as T
            JsonElement2::class -> this as T
            else -> null
        }
    } catch (e: Exception) {
        // Unsupported target types fall to the else branch and return null without logging; only
        // conversion exceptions reach here.
        if (this !is nt0) {
            LogHelper.logWarn("Json parse expected : " + T::class.java.simpleName + ", actual: " + this)
        }
        null
    }

    /**
     * Reads [key] as [T]: objects and arrays are cast directly, primitives are converted, anything else gives null.
     */
    private inline fun <reified T> JsonObject2.getAsOrNull(key: String): T? {
        if (TLDGEYMNVC(key)) {
            try {
                val element = XQQFYZJYQE(key)
                if (element !is rt0) {
                    if (element is JsonObject2) {
                        return XQQFYZJYQE(key) as T
                    }
                    if (element is dt0) {
                        return XQQFYZJYQE(key) as T
                    }
                    return null
                }
                val primitive: JsonElement2 = XQQFYZJYQE(key)
                return primitive.parseAsOrNull<T>()
            } catch (e: Exception) {
                LogHelper.logDebugThrowable(e)
            }
        }
        return null
    }

    fun logRequest(request: ii2) {
        val method = request.CVIROYLVQS
        val url = request.QNUUXUTMKF
        LogHelper.logDebug(LogCategory.API, "API request [$method $url]")
    }

    fun parseError(json: JsonElement2): ApiException {
        // A missing or unreadable "message" gives an empty string, and a missing "code" gives 0.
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
        request: ii2
    ): JsonObject2 {
        val requestStartTimeMillis = System.currentTimeMillis()
        try {
            // getAndSet consumes a pending cancel: a cancel raised before this call fails this
            // request with 800240 and clears the flag, so the following request runs normally.
            if (!canceled.getAndSet(false)) {
                logRequest(request)

                val call = ve2(httpClient, request, false)
                currentCall.set(call)
                System.currentTimeMillis()
                // Tags socket traffic made by this thread so Android network statistics attribute
                // it to this tag.
                TrafficStats.setThreadStatsTag(24)
                val response = call.ROMEUYVBHF()
                // Success latency comes from the response's own two timestamps, while the failure
                // paths measure wall-clock time from requestStartTimeMillis.
                val latency =
                    response.PDVWMWXASM - response.BSCQACTEAZ
                // session must be non-null here and in both catch blocks, or the `!!` throws.
                val operator = session!!.getOperator()
                reportRequestStats(
                    operator, request.CVIROYLVQS.uppercase(Locale.ROOT), true, latency, null, null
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
                "Request(" + request.CVIROYLVQS + " " + request.QNUUXUTMKF + ") failed."
            if (canceled.get()) {
                errorMessage += "Request canceled."
            } else {
                if (null == ChatClient.getInstance()) {
                    errorMessage += "User disconnected (logged out)."
                }
                if (!appContext.isNetworkConnected) {
                    errorMessage += "Network offline."
                }
                if (ChatClient.getConnectionState() !== ConnectionState.OPEN) {
                    errorMessage += "Connection closed. Current state: " + ChatClient.getConnectionState() + "."
                }
            }
            errorMessage += "IOException: " + e.message + "."
            // The flag is re-read here, so a cancel raised while the call was blocked turns the
            // IOException into 800240 rather than a NetworkException with code 1.
            val apiException: ApiException = if (canceled.get()) {
                ApiException(errorMessage, e, 800240)
            } else {
                NetworkException(errorMessage, e, 1)
            }
            val operator = session!!.getOperator()
            reportRequestStats(
                operator,
                request.CVIROYLVQS.uppercase(Locale.ROOT),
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
                Request(${request.CVIROYLVQS} ${request.QNUUXUTMKF}) failed. 
                ${Log.getStackTraceString(e)}
            """.trimIndent()
            // ApiExceptions thrown inside the try, including the 800240 cancel and parse failures
            // from parseResponse, keep their own code; any other Throwable becomes 800220 with the
            // stack trace in its message.
            val apiException = if (e is ApiException) {
                e
            } else {
                ApiException(errorMessage, 800220)
            }
            val operator = session!!.getOperator()
            reportRequestStats(
                operator, request.CVIROYLVQS.uppercase(Locale.ROOT), false, latency, apiException.code, apiException.message
            )
            LogHelper.logThrowable(
                LogCategory.API, apiException
            )
            throw apiException
        } finally {
            // Cleared on every exit path, so currentCall only holds a call while it is in flight.
            currentCall.set(null)
        }
    }

}
