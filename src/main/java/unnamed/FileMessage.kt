/*
 * Represents a file message that is built either from server JSON or locally from create params
 * for a pending send, and serializes itself back to JSON. Parsed fields hold the stored file data.
 * The getters for name, URL, MIME type and size try the local create params first, then the
 * scheduled params, then the parsed fields. Thumbnails are split the same way: parsed ones come
 * from the JSON array, and requested ones from the params' thumbnail sizes. toJsonObject writes
 * the effective values in the layout the JSON constructor reads, so a message can be stored and
 * rebuilt.
 */
package unnamed

import com.sendbird.android.message.ThumbnailSize
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.ScheduledFileMessageCreateParams
import java.math.BigDecimal
import java.math.BigInteger
import java.util.ArrayList
import java.util.Objects

/**
 * Parsed fields are fixed after construction; only fileMessageCreateParams can change later, and
 * every effective getter rereads it on each call.
 */
public class FileMessage : BaseMessage {
    public val url: String
    public val requireAuth: Boolean
    public val name: String
    public val size: Int
    public val type: String
    public val parsedThumbnails: List<Thumbnail>
    public val requestedThumbnails: List<Thumbnail>?
    public var fileMessageCreateParams: FileMessageCreateParams?

    public val scheduledFileCreateParams: ScheduledFileMessageCreateParams?
        get() {
            // Returns null unless the inherited scheduled info carries file-message params.
            val scheduledInfo = scheduledInfo
            if (scheduledInfo == null) return null
            val scheduledMessageParams = scheduledInfo.scheduledMessageParams
            return if (scheduledMessageParams is ScheduledFileMessageCreateParams) scheduledMessageParams
            else null
        }

    public val mimeType: String
        get() {
            val createParams = fileMessageCreateParams
            // Example: local params with a null mimeType and scheduled params with "image/png"
            // give "image/png"; with neither, the parsed type is used, which is an empty string
            // for a pending message.
            return createParams?.mimeType ?: scheduledFileCreateParams?.mimeType ?: type
        }

    public val fileName: String
        get() {
            val createParams = fileMessageCreateParams
            return createParams?.fileName ?: scheduledFileCreateParams?.fileName ?: name
        }

    public val fileUrl: String
        get() {
            val createParams = fileMessageCreateParams
            return createParams?.fileUrl ?: scheduledFileCreateParams?.fileUrl ?: url
        }

    public override fun getMessageType(): String
        = MessageType.FILE.value

    public val fileSize: Int
        get() {
            val createParams = fileMessageCreateParams
            return createParams?.fileSize ?: scheduledFileCreateParams?.fileSize ?: size
        }

    /** The Apple critical alert options the message is sent with: a file message's create params carry none. */
    public val uploadResult: FileUploadResult?
        get() = null

    /**
     * A message built from params with thumbnail sizes returns its requested placeholders;
     * otherwise it returns the list parsed from JSON, which is empty for a pending message.
     */
    public val thumbnails: List<Thumbnail>
        get() = requestedThumbnails ?: parsedThumbnails

    /**
     * Appends the channel manager's current access token as an auth query parameter to the
     * effective file URL; without requireAuth the URL is returned unchanged.
     */
    public val urlWithAuth: String
        get() = if (requireAuth) {
            fileUrl + "?auth=" + getChannelManager().accessToken
        } else {
            fileUrl
        }

    public constructor(
        context: SdkClient,
        channelManager: ChannelManager,
        obj: JsonObject2
    ) : super(context, channelManager, obj) {
        val file = obj.getAsOrNull<JsonObject2>("file")

        // Values inside "file" win; the top-level object is only read when "file" is missing
        url = file?.let { it.getAsOrNull<String>("url") ?: "" } ?: obj.getAsOrNull<String>("url") ?: ""
        // Unlike url, name, size and type, a "file" object without require_auth still falls back
        // to the top-level value, which is where toJsonObject writes it.
        requireAuth = file?.getAsOrNull<Boolean>("require_auth")
            ?: obj.getAsOrNull<Boolean>("require_auth") ?: false
        // A missing name defaults to "File", a missing size to 0, and a missing url or type to an
        // empty string.
        name = file?.let { it.getAsOrNull<String>("name") ?: "File" } ?: obj.getAsOrNull<String>("name") ?: "File"
        size = file?.let { it.getAsOrNull<Int>("size") ?: 0 } ?: obj.getAsOrNull<Int>("size") ?: 0
        type = file?.let { it.getAsOrNull<String>("type") ?: "" } ?: obj.getAsOrNull<String>("type") ?: ""
        // Create params saved by toJsonObject are restored through the shared serializer config,
        // so a stored pending message keeps its local file data.
        val params = obj.getAsOrNull<JsonObject2>("params")
        fileMessageCreateParams = if (params == null) {
            null
        } else {
            SerializerConfigHolder.INSTANCE.getConfig().fromJson(
                params,
                FileMessageCreateParams::class.java
            )
        }
        // Non-object entries in the thumbnails array are dropped, and a missing array yields no
        // thumbnails.
        val thumbnailObjects = obj.getAsOrNull<JsonArrayWrapper>("thumbnails")
            ?.mapNotNull { it.convertOrNull<JsonObject2>() }
            ?: emptyList()
        val thumbnailList = ArrayList<Thumbnail>(CollectionUtils.sizeOf(thumbnailObjects, 10))
        for (thumbnailObject in thumbnailObjects) {
            // Each thumbnail inherits the message's requireAuth, which is assigned before this
            // loop runs.
            thumbnailList.add(Thumbnail(context, thumbnailObject, requireAuth))
        }
        parsedThumbnails = thumbnailList
        requestedThumbnails = null
    }

    /**
     * Builds a pending local message with a fresh id and the current timestamp; its file data then
     * comes only from params through the effective getters.
     */
    public constructor(
        context: SdkClient,
        channelManager: ChannelManager,
        channel: BaseChannel,
        params: FileMessageCreateParams
    ) : super(
        context,
        channelManager,
        channel,
        ApiUtils.nextId(),
        System.currentTimeMillis(),
        buildSender(context.currentUser, channel.channelParams),
        SendStatus.PENDING
    ) {
        // The parsed fields stay blank because every getter reads the params before them.
        url = ""
        requireAuth = false
        name = ""
        size = 0
        type = ""
        parsedThumbnails = emptyList()
        val thumbnailSizes = params.thumbnailSizes
        // Null thumbnail sizes leave requestedThumbnails null, so thumbnails falls back to the
        // empty parsed list.
        requestedThumbnails = if (thumbnailSizes == null) {
            null
        } else {
            val thumbnailList = ArrayList<Thumbnail>(CollectionUtils.sizeOf(thumbnailSizes, 10)) as MutableCollection<Thumbnail>
            val sizeIterator = (thumbnailSizes).iterator() as Iterator<ThumbnailSize>
            while (sizeIterator.hasNext()) {
                val thumbnailSize = (sizeIterator).next()
                // requireAuth was set to false above, so every placeholder thumbnail is created
                // without auth.
                val thumbnailRequiresAuth = requireAuth
                val width = (thumbnailSize).maxWidth
                val height = (thumbnailSize).maxHeight
                thumbnailList.add(
                    (Thumbnail(
                        context,
                        JsonObject2(),
                        thumbnailRequiresAuth
                    )).apply {
                    maxWidth = width
                    maxHeight = height
                    // Each placeholder carries only the requested bounds, with real sizes of -1
                    // and an empty URL.
                    realWidth = -1
                    realHeight = -1
                    plainUrl = ""
                })
            }
            thumbnailList as List<Thumbnail>
        }
        fileMessageCreateParams = params
    }

    public override fun createParams(): FileMessageCreateParams? {
        // Once the send has succeeded the params are no longer returned here, though they stay
        // stored and still drive the effective getters.
        return if (sendingStatus == SendStatus.SUCCEEDED) null else fileMessageCreateParams
    }

    /**
     * Writes the effective values rather than the raw parsed fields, so a pending message's params
     * data lands in the "file" object that the JSON constructor reads first.
     */
    public override fun toJsonObject(): JsonObject2 {
        val json = super.toJsonObject()
        json.addStringProperty("type", MessageType.FILE.value)
        // require_auth is written only at the top level; the constructor reaches it through its
        // fallback, because "file" carries no such key.
        json.addBooleanProperty("require_auth", requireAuth)
        val fileJson = JsonObject2()
        fileJson.addStringProperty("url", fileUrl)
        fileJson.addStringProperty("name", fileName)
        fileJson.addStringProperty("type", mimeType)
        fileJson.addNumberProperty("size", fileSize)
        fileJson.addStringProperty("data", getData())
        json.run {
            members["file"] = fileJson
            members
        }
        // For a pending message with requested sizes this serializes the placeholders, so the
        // output has real_width and real_height of -1 and an empty url.
        val thumbnailList = thumbnails
        val thumbnailJsons = ArrayList<JsonObject2>(CollectionUtils.sizeOf(thumbnailList, 10)) as MutableCollection<JsonObject2>
        val thumbnailIterator = (thumbnailList).iterator() as Iterator<Thumbnail>
        while (thumbnailIterator.hasNext()) {
            val thumbnail = (thumbnailIterator).next()
            Objects.requireNonNull(thumbnail)
            thumbnailJsons.add(
                (JsonObject2()).apply {
                addNumberProperty(
                    "width",
                    (thumbnail).maxWidth
                )
                addNumberProperty(
                    "height",
                    (thumbnail).maxHeight
                )
                addNumberProperty(
                    "real_width",
                    (thumbnail).realWidth
                )
                addNumberProperty(
                    "real_height",
                    (thumbnail).realHeight
                )
                addStringProperty(
                    "url",
                    (thumbnail).plainUrl
                )
            })
        }
        val thumbnailArray = ViewTextHelper.toJsonArray(thumbnailJsons)
        json.run {
            members["thumbnails"] = thumbnailArray
            members
        }
        val createParams = fileMessageCreateParams
        ViewTextHelper.putValue(
            json,
            "params",
            if (createParams == null) {
                null
            } else {
                SerializerConfigHolder.INSTANCE.getConfig().toJson(
                    createParams
                )
            }
        )
        return json
    }

    // File messages ignore payload updates
    public override fun setPayload(value: String?) {
    }

    /**
     * The effective file name stands in as the message text.
     */
    public override fun getMessage(): String {
        return fileName
    }

    public override fun toString(): String {
        return super.toString() + ", FileMessage(" +
                "requireAuth=" +
                requireAuth +
                ", name='" +
                fileName +
                '\'' +
                ", size=" +
                fileSize +
                ", type='" +
                mimeType +
                '\'' +
                ", thumbnails=" +
                thumbnails +
                ", fileMessageCreateParams=" +
                fileMessageCreateParams +
                ')'
    }
}

// Builds the sender of a pending message from the current user, tagged with the user's role in the channel
private fun buildSender(user: User2?, role: RoleType): Channel? {
    // Without a current user, the pending message has no sender.
    if (user == null) return null
    val userJson = user.toJson()
    // The role key is added to the user's JSON before that JSON is parsed as the sender.
    userJson.addStringProperty("role", role.value)
    return Channel(user.context, userJson)
}

// Converts an element to the requested type; failures other than on JSON null are logged
private inline fun <reified T : Any> JsonElement2.convertOrNull(): T? =
    try {
        // Dispatches on the requested class; a type outside this list yields null without logging.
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
            JsonPrimitive::class -> asJsonPrimitive as T
            JsonArrayWrapper::class -> asJsonArray as T
            JsonNull::class -> asJsonNull as T
            JsonElement2::class -> this as T
            else -> null
        }
    } catch (e: Exception) {
        // A JSON null that fails conversion returns null without a log entry; other failures log
        // the expected type and the actual element.
        if (this !is JsonNull) {
            LogHelper.logFormatted("Json parse expected : " + T::class.java.simpleName + ", actual: " + this)
        }
        null
    }

// Reads a member as the requested type, or null when it is absent or cannot be read
private inline fun <reified T : Any> JsonObject2.getAsOrNull(key: String): T? {
    // An absent key returns null before any read, so nothing is logged.
    if (!has(key)) return null
    return try {
        // Primitives go through convertOrNull, while objects and arrays are cast directly; a
        // JsonNull member falls to the else branch and yields null.
        when (get(key)) {
            is JsonPrimitive -> get(key).convertOrNull<T>()
            is JsonObject2 -> get(key) as T
            is JsonArrayWrapper -> get(key) as T
            else -> null
        }
    } catch (e: Exception) {
        // A reified cast of an object or array to the wrong type fails here, is logged, and is
        // read as null.
        LogHelper.logErrorThrowable(e)
        null
    }
}
