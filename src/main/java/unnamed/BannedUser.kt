/*
 * Models a user with an attached restriction record, built from a JSON object. The nested
 * serializer reads an optional "restriction_type" field, defaulting to MUTED, and builds the user
 * against the shared client's cache context. The restriction record is derived once at
 * construction from the same JSON and restriction type. When writing back to JSON, the parent's
 * output is handed to that record, and the serializer's tree form reuses this path. Factory
 * exposes the same serializer through BaseCreator.
 */
package unnamed

import java.math.BigDecimal
import java.math.BigInteger
import kotlin.reflect.KClass

/**
 * The restriction type arrives as a constructor parameter rather than from obj, so callers such as
 * the serializer decide it before construction.
 */
class BannedUser(context: SdkClient, obj: JsonObject2, restrictionType: RestrictionType) : User2(context, obj) {
    companion object {
        @JvmField
        val CREATOR = RestrictedUserSerializer()
    }

    /**
     * deserialize and toTree are paired: toTree writes through toJson, so its output includes what
     * restrictionInfo adds to the parent JSON.
     */
    class RestrictedUserSerializer : JsonSerializer<BannedUser>() {
        override fun deserialize(jsonObject: JsonObject2): BannedUser {
            // Reads "restriction_type" if present, falling back to MUTED.
            var restrictionType = RestrictionType.MUTED
            // Stays null when the field is absent, its value has an unhandled shape, no branch
            // matches, or any step throws; null keeps the MUTED default.
            var parsedType: RestrictionType? = null
            if (jsonObject.has("restriction_type")) {
                try {
                    val element = jsonObject.get("restriction_type")
                    // Primitive values go through the type dispatch below; object and array values
                    // are cast directly in the later branches.
                    if (element is JsonPrimitive) {
                        val value = jsonObject.get("restriction_type")
                        try {
                            val type: KClass<*> = RestrictionType::class
                            if (type == Byte::class) {
                                parsedType = value.asByte as RestrictionType
                            } else if (type == Short::class) {
                                parsedType = value.asShort as RestrictionType
                            } else if (type == Int::class) {
                                parsedType = value.asInt as RestrictionType
                            } else if (type == Long::class) {
                                parsedType = value.asLong as RestrictionType
                            } else if (type == Float::class) {
                                parsedType = value.asFloat as RestrictionType
                            } else if (type == Double::class) {
                                parsedType = value.asDouble as RestrictionType
                            } else if (type == BigDecimal::class) {
                                parsedType = value.asBigDecimal as RestrictionType
                            } else if (type == BigInteger::class) {
                                parsedType = value.asBigInteger as RestrictionType
                            } else if (type == Char::class) {
                                parsedType = value.asCharacter as RestrictionType
                            } else if (type == String::class) {
                                parsedType = value.asString as RestrictionType
                            } else if (type == Boolean::class) {
                                parsedType = value.asBoolean as RestrictionType
                            } else if (type == JsonObject2::class) {
                                parsedType = value.asJsonObject as RestrictionType
                            } else if (type == JsonPrimitive::class) {
                                parsedType = value.asJsonPrimitive as RestrictionType
                            } else if (type == JsonArrayWrapper::class) {
                                parsedType = value.asJsonArray as RestrictionType
                            } else if (type == JsonNull::class) {
                                parsedType = value.asJsonNull as RestrictionType
                            } else if (type == JsonElement2::class) {
                                parsedType = value as RestrictionType
                            } else if (type.java.isEnum) {
                                // Matches constant names ignoring case, so "muted" or "MUTED" both
                                // yield MUTED; an unknown name gives null and the default applies.
                                parsedType = RestrictionType.values().firstOrNull { it.name.equals(value.asString, ignoreCase = true) }
                            }
                        } catch (e: Exception) {
                            // A JSON null is skipped silently; any other conversion failure is
                            // logged with the expected type name and the actual value.
                            if (value !is JsonNull) {
                                LogHelper.logFormatted("Json parse expected : " + RestrictionType::class.java.simpleName + ", actual: " + value)
                            }
                        }
                    } else if (element is JsonObject2) {
                        parsedType = jsonObject.get("restriction_type") as RestrictionType
                    } else if (element is JsonArrayWrapper) {
                        parsedType = jsonObject.get("restriction_type") as RestrictionType
                    }
                } catch (e: Exception) {
                    // The outer catch keeps parsing failures from escaping deserialize; they are
                    // only logged at debug level.
                    LogHelper.logDebugThrowable(e)
                }
            }

            if (parsedType != null) {
                restrictionType = parsedType
            }

            // The context comes from the global instance, not from the caller, so deserializing
            // depends on that instance being available.
            return BannedUser(SendbirdChat.INSTANCE.getInstance().cacheContext, jsonObject, restrictionType)
        }

        override fun toTree(instance: BannedUser): JsonObject2 {
            return instance.toJson().asJsonObject
        }
    }

    /**
     * Computed once from the constructor JSON and restriction type, and read again by toJson and
     * toString.
     */
    val restrictionInfo: MutedNotice = MutedNotice.create(obj, restrictionType)

    override fun toJson(): JsonObject2 {
        // The parent's JSON is passed to restrictionInfo before returning, so restriction fields
        // sit beside the user fields in one object.
        val obj = super.toJson().asJsonObject
        restrictionInfo.applyTo(obj)
        return obj
    }

    override fun toString(): String {
        return("RestrictedUser(restrictionInfo=" + restrictionInfo
            .toString() + ") " + super.toString())
    }


    /**
     * Shares CREATOR, so the factory and the companion use the same serializer instance.
     */
    class Factory : BaseCreator<BannedUser>(CREATOR)
}
