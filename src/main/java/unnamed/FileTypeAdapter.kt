/*
 * Gson adapter that converts a java.io.File to and from a JSON object with a single "path" string
 * property. Serializing writes the path, and deserializing builds a File from it, so
 * File("a/b.txt") becomes {"path":"a/b.txt"} and then File("a/b.txt") again. Any input that yields
 * no usable path deserializes to null instead of throwing.
 */
package unnamed

import com.sendbird.android.shadow.com.google.gson.JsonDeserializationContext
import com.sendbird.android.shadow.com.google.gson.JsonDeserializer
import com.sendbird.android.shadow.com.google.gson.JsonSerializationContext
import com.sendbird.android.shadow.com.google.gson.JsonSerializer
import java.io.File
import java.lang.reflect.Type

class FileTypeAdapter : JsonDeserializer<File?>, JsonSerializer<File> {
    override fun deserialize(
        jsonElement: JsonElement2, type: Type,
        context: JsonDeserializationContext,
    ): File? {
        var file: File? = null

        // Input that is not an object yields null, including a bare string such as "a/b.txt".
        if (jsonElement is JsonObject2) {
            val json = jsonElement.asJsonObject

            val path: String? = if (json.has("path")) {
                try {
                    when (json.get("path")) {
                        is JsonPrimitive -> {
                            val element = json.get("path")
                            try {
                                // Numeric primitives are accepted as text, so {"path": 5} gives
                                // File("5").
                                element.asString
                            } catch (ex: Exception) {
                                if (element !is JsonNull) {
                                    LogHelper.logWarn(
                                        "Json parse expected : " + String::class.java.simpleName + ", actual: " + element
                                    )
                                }
                                null
                            }
                        }
                        // Objects and arrays cannot be read as a path; the failed cast ends in the fallback below.
                        is JsonObject2 -> json.get("path") as String
                        is JsonArrayWrapper -> json.get("path") as String
                        else -> null
                    }
                } catch (ex: Exception) {

                    // Exceptions from the failed casts for object and array values are logged
                    // here, and the result is a null path and a null file.
                    LogHelper.logDebugThrowable(ex)

                    null
                }
            } else {
                null
            }


            if (path != null) {

                file = File(path)
            }

        }


        return file

    }


    override fun serialize(file: File, type: Type, context: JsonSerializationContext): JsonElement2 {


        val json = JsonObject2()


        // getPath returns the path as the File was built with it, so a relative path stays
        // relative after a round trip.
        json.addProperty("path", file.getPath())


        return json

    }

}
