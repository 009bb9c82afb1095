/* Stand-in for the chat SDK's open channel update (OpenChannel.updateChannel, which the settings screen inlines) and its helpers, which are not served. */
package unnamed

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import java.io.File
import kotlin.concurrent.withLock

/** The camera's answer on the open channel settings screen: the photo at the screen's imageUri becomes the cover. */
fun ChannelSettingsHandler(fragment: OpenChannelSettingsFragment): ActivityResultCallback<ActivityResult> =
    ResultHandler(fragment, true)

/** The SDK's answer to a channel update: the saved open channel, or the error. */
fun interface OpenChannelSaveListener {
    fun onResult(channel: OpenChannel?, e: ApiException?)
}

/** Hands the update's answer to the settings screen's ResultHandler. */
class ChannelSaveCallback(@JvmField val handler: ResultHandler) : OpenChannelSaveListener {
    override fun onResult(channel: OpenChannel?, e: ApiException?) {
        handler.onResult(channel, e)
    }
}

/** Forwards the answer to [callback] on the main thread, as the SDK's callbacks run. */
fun ForwardingListener(callback: OpenChannelSaveListener): OpenChannelSaveListener =
    OpenChannelSaveListener { channel, e -> unnamed.sdk.CallbackDispatcher.dispatch(callback) { it.onResult(channel, e) } }

/**
 * Of two ways to give a value (a cover as a file or as a URL), the one set last on the params
 * wins: each pair is (value on the params, value asked for); the later one is kept when given.
 */
fun mergePair(file: File?, requestedFile: File?, url: String?, requestedUrl: String?): Pair<File?, String?> =
    Pair(requestedFile ?: file, requestedUrl ?: url)

/** The same for operators, given as users or as user ids. */
@Suppress("UNCHECKED_CAST")
fun mergePair(users: Any?, requestedUsers: Any?, userIds: List<*>?, requestedUserIds: List<*>?): Pair<List<User2>?, List<String>?> =
    Pair((requestedUsers ?: users) as List<User2>?, (requestedUserIds ?: userIds) as List<String>?)

/**
 * The user ids of a token: users (SyncToken.Value) mapped by [idSelector], or the ids given
 * (SyncToken.Reference); [default] when there is no token.
 */
fun resolveIds(token: SyncToken<*, *>?, default: List<String>?, idSelector: Function1<Any?, Any?>): List<String>? =
    when (token) {
        null -> default
        is SyncToken.Value<*> -> (token.value as Iterable<*>).map { idSelector.invoke(it) as String }
        else -> (token.right as List<*>?)?.map { it as String } ?: default
    }

/** The channel's request queue (the SdkClient's DataService). */
fun SdkClient.requestQueue(): DataService = getRequestQueue()

/** The fields of an open channel update, as form fields or JSON members. */
private fun updateFields(name: Any?, data: Any?, customType: Any?, operatorIds: List<String>?): Map<String, Any?> =
    linkedMapOf("name" to name, "data" to data, "custom_type" to customType, "operator_ids" to operatorIds)

/** PUT /open_channels/{url} as multipart, with a new cover file (cover_file) and the changed fields. */
class FileCoverDescriptor(
    channelUrl: String,
    @JvmField val name: Any?,
    @JvmField val coverFile: File?,
    @JvmField val data: Any?,
    @JvmField val customType: Any?,
    @JvmField val operatorIds: List<String>?
) : BaseRequest {
    private val path = String.format(ApiEndpoints.OPENCHANNELS_CHANNELURL.publicUrl(), ParamSanitizer.sanitize(channelUrl))

    override fun getConfig(): okhttp3.RequestBody {
        val form = HashMap<String, String>()
        for ((key, value) in updateFields(name, data, customType, null)) {
            MapExtensions.putIfNotNull(form, key, value?.toString())
        }
        operatorIds?.let { form["operator_ids"] = it.joinToString(",") }
        return Utils.buildMultipartBodyWithDefaults(coverFile, form, "cover_file", null, null, null, 28)
    }

    override fun getOperator(): User2? = null
    override fun isFrozen(): Boolean = true
    override fun isMuted(): Boolean = false
    override fun getMetaData(): Map<String, String> = emptyMap()
    override fun getSettings(): OkHttpType = OkHttpType.LONG
    override fun getUrl(): String = path
    override fun isDistinct(): Boolean = false
    override fun isBroadcast(): Boolean = true
}

/** PUT /open_channels/{url} as JSON, with a cover URL (cover_url) and the changed fields. */
class UrlCoverDescriptor(
    channelUrl: String,
    @JvmField val name: Any?,
    @JvmField val coverUrl: String?,
    @JvmField val data: Any?,
    @JvmField val customType: Any?,
    @JvmField val operatorIds: List<String>?
) : BaseRequest {
    private val path = String.format(ApiEndpoints.OPENCHANNELS_CHANNELURL.publicUrl(), ParamSanitizer.sanitize(channelUrl))

    override fun getConfig(): okhttp3.RequestBody {
        val json = com.google.gson.JsonObject()
        coverUrl?.let { json.addProperty("cover_url", it) }
        for ((key, value) in updateFields(name, data, customType, null)) {
            if (value != null) json.addProperty(key, value.toString())
        }
        operatorIds?.let { ids ->
            val array = com.google.gson.JsonArray()
            ids.forEach { array.add(it) }
            json.add("operator_ids", array)
        }
        return okhttp3.RequestBody.create(ApiUtils.jsonMediaType, json.toString())
    }

    override fun getOperator(): User2? = null
    override fun isFrozen(): Boolean = true
    override fun isMuted(): Boolean = false
    override fun getMetaData(): Map<String, String> = emptyMap()
    override fun getSettings(): OkHttpType = OkHttpType.DEFAULT
    override fun getUrl(): String = path
    override fun isDistinct(): Boolean = false
    override fun isBroadcast(): Boolean = true
}

/**
 * The answer to an open channel update: the channel JSON is merged into the cached channel
 * (under the manager's lock) and the saved channel goes to [listener]; a failure goes as its error.
 */
class UpdateResultHandler(
    @JvmField val channelManager: ChannelManager,
    @JvmField val listener: OpenChannelSaveListener,
    @JvmField val caseId: Int
) : ResponseCallback3<JsonObject2> {
    override fun onResult(response: Response3<JsonObject2>) {
        if (response is Response3.Failure) {
            listener.onResult(null, response.error)
            return
        }
        val json = (response as Response3.Success<JsonObject2>).value
        val channel = try {
            channelManager.lock.withLock {
                val updated = ChannelManager.createOrUpdateChannel(channelManager, ChannelType.OPEN, json, false)
                channelManager.channelCacheManager.upsertChannel(updated, true) as OpenChannel
            }
        } catch (e: Exception) {
            listener.onResult(null, e as? ApiException ?: ApiException(e, 0))
            return
        }
        listener.onResult(channel, null)
    }
}
