/*
 * Routes the result of an asynchronous request to one of two handlers, chosen by kind. Kind 0
 * treats requestId as a channel URL: on success it drops that channel from the open-channel
 * registry and the owner's cache, then dispatches an updated or failed event to the completion
 * handler. Any other kind treats the reply as a file upload: it builds a FileInfo from the JSON
 * fields, or adjusts the error when offline, and passes one of them to the upload callback. All
 * four fields are fixed at construction and read only in onResult.
 */
package unnamed

import java.math.BigDecimal
import java.math.BigInteger

class ResponseHandler4(
    @JvmField val requestId: String,
    @JvmField val owner: Any,
    @JvmField val callback: Any,
    @JvmField val kind: Int
) : ResponseCallback3<Any?> {

    /**
     * The channel URL keys both the registry removal and the cache clear. A response that is
     * neither Success nor Failure dispatches nothing, so the handler is never called.
     */
    private fun handleResponse_0(channelUrl: String, owner: OpenChannel, bookingCallback: CompletionHandler, response: Response3<Any?>) {
        if (response is Response3.Success) {
            OpenChannel.removeChannel(channelUrl)
            ChannelCache.clearChannel(owner.channelCache.channelCache, channelUrl, false, 2)
            ApiUtils.dispatchOnThread(bookingCallback, GroupChannelUpdated)
        } else if (response is Response3.Failure) {
            ApiUtils.dispatchOnThread(bookingCallback, GroupChannelFailed(response))
        }
    }

    // Reads the value under key as T; returns null when it is missing or of another type.
    private inline fun <reified T : Any> JsonObject2.getAsOrNull(key: String): T? {
        if (!has(key)) return null
        return try {
            // Primitives are converted to the requested type, while objects and arrays are
            // returned as they are. Any other element, such as a JSON null that is not a
            // primitive, yields null.
            when (get(key)) {
                is JsonPrimitive -> {
                    val element: JsonElement2 = get(key)
                    try {
                        // A requested type not listed here gives null without logging.
                        when (T::class) {
                            Byte::class -> element.asByte as T
                            Short::class -> element.asShort as T
                            Int::class -> element.asInt as T
                            Long::class -> element.asLong as T
                            Float::class -> element.asFloat as T
                            Double::class -> element.asDouble as T
                            BigDecimal::class -> element.asBigDecimal as T
                            BigInteger::class -> element.asBigInteger as T
                            Char::class -> element.asCharacter as T
                            String::class -> element.asString as T
                            Boolean::class -> element.asBoolean as T
                            JsonObject2::class -> element.asJsonObject as T
                            JsonPrimitive::class -> element.asJsonPrimitive as T
                            JsonArrayWrapper::class -> element.asJsonArray as T
                            JsonNull::class -> element.asJsonNull as T
                            JsonElement2::class -> element as T
                            else -> null
                        }
                    } catch (e: Exception) {
                        // A failed conversion of a JSON null stays silent. Any other mismatch,
                        // such as reading "abc" as Int, is logged with the expected type and the
                        // actual element.
                        if (element !is JsonNull) {
                            LogHelper.logFormatted(
                                "Json parse expected : " + T::class.java.simpleName + ", actual: " + element
                            )
                        }
                        null
                    }
                }
                is JsonObject2 -> get(key) as T
                is JsonArrayWrapper -> get(key) as T
                else -> null
            }
        } catch (e: Exception) {
            LogHelper.logErrorThrowable(e)
            null
        }
    }

    override fun onResult(response: Response3<Any?>) {
        when (kind) {
            // kind 0 requires owner to be an OpenChannel and callback a CompletionHandler, or the
            // cast throws.
            0 -> handleResponse_0(requestId, owner as OpenChannel, callback as CompletionHandler, response)
            else -> {
                val requestId = this.requestId
                val owner = this.owner as FileMessageSender
                val callback = this.callback as FileUploadCallback
                if (response is Response3.Success) {
                    LogHelper.logFormatted(
                        "uploadFile: upload file succeeded [$${requestId}]"
                    )
                    val data = response.value as JsonObject2?
                    val fileUrl = data?.getAsOrNull<String>("url") ?: ""
                    val fileSize = data?.getAsOrNull<Int>("file_size") ?: -1
                    val thumbnails = data!!.getAsOrNull<JsonArrayWrapper>("thumbnails")
                    val requireAuth = data.getAsOrNull<Boolean>("require_auth") ?: false
                    val lw = FileInfo(
                        fileUrl,
                        thumbnails?.toString(),
                        requireAuth,
                        fileSize
                    )
                    // The client cache is cleared before the callback runs whenever the chat
                    // context reports it is not connected.
                    if (!owner.chatContext.isConnected) {
                        ChatClient.getInstance().cacheManager.clear()
                    }
                    // Success hands over the file info with a null error; the failure branch
                    // reverses this.
                    callback.onResult(lw, null)
                } else if (response is Response3.Failure) {
                    LogHelper.logFormatted(
                        "uploadFile: upload file failed [$${requestId}]"
                    )
                    var error = response.error
                    // When offline, error 800120 is reported as a network-unavailable error (800200).
                    if (owner.chatContext.isOffline && error.code == 800120) {
                        // The original error is passed into the replacement exception along with
                        // the new message and code.
                        error = ApiException("Internet is not available before uploading a file.", response.error, 800200)
                    }
                    callback.onResult(null, error)
                }
            }
        }
    }
}
