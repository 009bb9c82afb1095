/*
 * Builds an entry event from a raw string, which is handed with CommandType.ENTR to BaseCommand.
 * The initializer then inspects four keys of the parsed json: channel_url, participant_count,
 * edge_ts and subchannel_id. Each key follows the same path: it is skipped when absent, then a
 * primitive element is read through the getter for the expected type, picked by a when over a
 * fixed KClass, while object and array elements go through a direct cast. A getter failure on a
 * non-JsonNull element is logged through logFormatted, and any other exception through
 * logDebugThrowable. Only edge_ts is folded into a local value, which defaults to 0.
 */
package unnamed

import java.math.BigDecimal
import java.math.BigInteger
import kotlin.reflect.KClass

/**
 * The initializer runs after BaseCommand's constructor has finished, so the json it reads belongs
 * to the superclass.
 */
class ChannelEntryEvent(data: String) : BaseCommand(CommandType.ENTR, data) {
   init {
      // Each field is read only to report values of an unexpected type; the results are not kept.
      val finalChannelEntryObj = json
      // A null json or a missing key skips this block entirely, so an absent channel_url produces
      // no log output.
      if (finalChannelEntryObj != null && finalChannelEntryObj.has("channel_url")) {
         try {
            // The element is sorted by kind: primitives go through the typed getter below, objects
            // and arrays through a direct cast, and any other kind falls through with no action.
            val maybeElement = finalChannelEntryObj.get("channel_url")
            if (maybeElement is JsonPrimitive) {
               val channelElement: JsonElement2 = finalChannelEntryObj.get("channel_url")

               try {
                  // kotlinClass is fixed to String::class, so only the String branch below can
                  // match; the other branches keep the shape that all four key blocks share.
                  val kotlinClass: KClass<*> = String::class
                  when (kotlinClass) {
                     Byte::class -> channelElement.getAsByte() as String
                     Short::class -> channelElement.getAsShort() as String
                     Int::class -> channelElement.getAsInt() as String
                     Long::class -> channelElement.getAsLong() as String
                     Float::class -> channelElement.getAsFloat() as String
                     Double::class -> channelElement.getAsDouble() as String
                     BigDecimal::class -> channelElement.getAsBigDecimal() as String
                     BigInteger::class -> channelElement.getAsBigInteger() as String
                     Char::class -> channelElement.getAsCharacter() as String
                     // For a primitive element this reads the value as text via getAsString; if
                     // the getter throws, the inner catch handles it.
                     String::class -> channelElement.getAsString() as String
                     Boolean::class -> channelElement.getAsBoolean() as String
                     JsonObject2::class -> channelElement.getAsJsonObject() as String
                     JsonPrimitive::class -> channelElement.getAsJsonPrimitive() as String
                     JsonArrayWrapper::class -> channelElement.getAsJsonArray() as String
                     JsonNull::class -> channelElement.getAsJsonNull() as String
                     JsonElement2::class -> channelElement as String
                  }
               } catch (parseError: Exception) {
                  // A JsonNull value is not logged; any other element whose getter failed is
                  // reported with the expected type name and the element itself.
                  if (channelElement !is JsonNull) {
                     LogHelper.logFormatted("Json parse expected : " + String::class.java.simpleName + ", actual: " + channelElement)
                  }
               }
            } else if (maybeElement is JsonObject2) {
               // String is a final class, so an object element cannot pass this cast; the
               // ClassCastException reaches the outer catch and is logged through
               // logDebugThrowable.
               finalChannelEntryObj.get("channel_url") as String
            } else if (maybeElement is JsonArrayWrapper) {
               finalChannelEntryObj.get("channel_url") as String
            }
         } catch (error: Exception) {
            // Catches failures outside the typed getter, such as the casts in the object and array
            // branches, and logs them at debug level without rethrowing, so the initializer moves
            // on to the next key.
            LogHelper.logDebugThrowable(error)
         }
      }

      val participantObj = json
      // Same sequence as channel_url, applied to participant_count with Int as the expected type.
      if (participantObj.has("participant_count")) {
         try {
            val maybeElement = participantObj.get("participant_count")
            if (maybeElement is JsonPrimitive) {
               val participantElement: JsonElement2 = participantObj.get("participant_count")

               try {
                  val kotlinClass: KClass<*> = Int::class
                  when (kotlinClass) {
                     // With kotlinClass fixed to Int::class, only the Int branch runs, which calls
                     // getAsInt and needs no cast.
                     Byte::class -> participantElement.getAsByte() as Int?
                     Short::class -> participantElement.getAsShort() as Int?
                     Int::class -> participantElement.getAsInt()
                     Long::class -> participantElement.getAsLong() as Int?
                     Float::class -> participantElement.getAsFloat() as Int?
                     Double::class -> participantElement.getAsDouble() as Int?
                     BigDecimal::class -> participantElement.getAsBigDecimal() as Int?
                     BigInteger::class -> participantElement.getAsBigInteger() as Int?
                     Char::class -> participantElement.getAsCharacter() as Int?
                     String::class -> participantElement.getAsString() as Int?
                     Boolean::class -> participantElement.getAsBoolean() as Int?
                     JsonObject2::class -> participantElement.getAsJsonObject() as Int?
                     JsonPrimitive::class -> participantElement.getAsJsonPrimitive() as Int?
                     JsonArrayWrapper::class -> participantElement.getAsJsonArray() as Int?
                     JsonNull::class -> participantElement.getAsJsonNull() as Int?
                     JsonElement2::class -> participantElement as Int?
                  }
               } catch (parseError: Exception) {
                  if (participantElement !is JsonNull) {
                     // javaObjectType names the boxed class, so the message reads "Json parse
                     // expected : Integer, actual: ..." instead of the primitive name "int".
                     LogHelper.logFormatted("Json parse expected : " + Int::class.javaObjectType.simpleName + ", actual: " + participantElement)
                  }
               }
            } else if (maybeElement is JsonObject2) {
               // Int is a final class, so an object or array element cannot pass this cast; the
               // exception lands in the outer catch, as for channel_url.
               participantObj.get("participant_count") as Int?
            } else if (maybeElement is JsonArrayWrapper) {
               participantObj.get("participant_count") as Int?
            }
         } catch (error: Exception) {
            LogHelper.logDebugThrowable(error)
         }
      }

      val edgeTsObj = json
      // edgeTsVar starts at 0L and is replaced only by a non-null parse result, so a missing,
      // null-valued or unreadable edge_ts leaves it at 0.
      var edgeTsVar: Number = 0L
      if (edgeTsObj != null) {
         // Unlike the other keys, this block is an expression: each path yields a Long or null,
         // and null covers an absent key, an unsupported element kind, a getter failure and a
         // failed cast.
         val parsedEdgeTs: Long? = if (edgeTsObj.has("edge_ts")) {
            try {
               val maybeElement = edgeTsObj.get("edge_ts")
               if (maybeElement is JsonPrimitive) {
                  val edgeTsElement: JsonElement2 = edgeTsObj.get("edge_ts")

                  try {
                     val kotlinClass: KClass<*> = Long::class
                     // The else branch makes the when exhaustive, so it can produce a value;
                     // because kotlinClass is Long::class, the Long branch is the one chosen.
                     when (kotlinClass) {
                        Byte::class -> edgeTsElement.getAsByte() as Long
                        Short::class -> edgeTsElement.getAsShort() as Long
                        Int::class -> edgeTsElement.getAsInt() as Long
                        Long::class -> edgeTsElement.getAsLong()
                        Float::class -> edgeTsElement.getAsFloat() as Long
                        Double::class -> edgeTsElement.getAsDouble() as Long
                        BigDecimal::class -> edgeTsElement.getAsBigDecimal() as Long
                        BigInteger::class -> edgeTsElement.getAsBigInteger() as Long
                        Char::class -> edgeTsElement.getAsCharacter() as Long
                        String::class -> edgeTsElement.getAsString() as Long
                        Boolean::class -> edgeTsElement.getAsBoolean() as Long
                        JsonObject2::class -> edgeTsElement.getAsJsonObject() as Long
                        JsonPrimitive::class -> edgeTsElement.getAsJsonPrimitive() as Long
                        JsonArrayWrapper::class -> edgeTsElement.getAsJsonArray() as Long
                        JsonNull::class -> edgeTsElement.getAsJsonNull() as Long
                        JsonElement2::class -> edgeTsElement as Long
                        else -> null
                     }
                  } catch (parseError: Exception) {
                     // A JsonNull is still not logged, but every failure in the getter ends in the
                     // null below.
                     if (edgeTsElement !is JsonNull) {
                        LogHelper.logFormatted("Json parse expected : " + Long::class.javaObjectType.simpleName + ", actual: " + edgeTsElement)
                     }

                     // Returning null here makes parsedEdgeTs null, so edgeTsVar keeps its default
                     // of 0.
                     null
                  }
               } else if (maybeElement is JsonObject2) {
                  // A Long cast of an object or array element throws, so the outer catch logs it
                  // and yields null.
                  edgeTsObj.get("edge_ts") as Long
               } else if (maybeElement is JsonArrayWrapper) {
                  edgeTsObj.get("edge_ts") as Long
               } else {
                  null
               }
            } catch (error: Exception) {
               LogHelper.logDebugThrowable(error)
               null
            }
         } else {
            null
         }

         // Example: edge_ts 42 gives getAsLong 42, so parsedEdgeTs is 42 and edgeTsVar becomes 42;
         // an absent edge_ts gives null, so edgeTsVar stays 0.
         if (parsedEdgeTs != null) {
            edgeTsVar = parsedEdgeTs
         }
      }

      edgeTsVar.toLong()
      val subchannelObj = json
      // subchannel_id follows the channel_url path: String is expected, and a null json or an
      // absent key skips the block.
      if (subchannelObj != null && subchannelObj.has("subchannel_id")) {
         try {
            val maybeElement = subchannelObj.get("subchannel_id")
            if (maybeElement is JsonPrimitive) {
               val subchannelElement: JsonElement2 = subchannelObj.get("subchannel_id")

               try {
                  // Fixed to String::class, so only the getAsString branch runs for a primitive
                  // element.
                  val kotlinClass: KClass<*> = String::class
                  when (kotlinClass) {
                     Byte::class -> subchannelElement.getAsByte() as String
                     Short::class -> subchannelElement.getAsShort() as String
                     Int::class -> subchannelElement.getAsInt() as String
                     Long::class -> subchannelElement.getAsLong() as String
                     Float::class -> subchannelElement.getAsFloat() as String
                     Double::class -> subchannelElement.getAsDouble() as String
                     BigDecimal::class -> subchannelElement.getAsBigDecimal() as String
                     BigInteger::class -> subchannelElement.getAsBigInteger() as String
                     Char::class -> subchannelElement.getAsCharacter() as String
                     String::class -> subchannelElement.getAsString() as String
                     Boolean::class -> subchannelElement.getAsBoolean() as String
                     JsonObject2::class -> subchannelElement.getAsJsonObject() as String
                     JsonPrimitive::class -> subchannelElement.getAsJsonPrimitive() as String
                     JsonArrayWrapper::class -> subchannelElement.getAsJsonArray() as String
                     JsonNull::class -> subchannelElement.getAsJsonNull() as String
                     JsonElement2::class -> subchannelElement as String
                  }
               } catch (parseError: Exception) {
                  // Same logging rule as the other keys: a JsonNull stays silent, and any other
                  // failed element is reported as not being a String.
                  if (subchannelElement !is JsonNull) {
                     LogHelper.logFormatted("Json parse expected : " + String::class.java.simpleName + ", actual: " + subchannelElement)
                  }
               }
            } else if (maybeElement is JsonObject2) {
               subchannelObj.get("subchannel_id") as String
            } else if (maybeElement is JsonArrayWrapper) {
               subchannelObj.get("subchannel_id") as String
            }
         } catch (error: Exception) {
            // This is the last step of the initializer, so construction completes whichever keys
            // failed to parse.
            LogHelper.logDebugThrowable(error)
         }
      }
   }
}
