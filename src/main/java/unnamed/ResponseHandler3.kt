/*
 * Routes the result of one asynchronous request back to whoever issued it, using the integer tag
 * fixed at construction to decide how owner and argument are cast and what the payload means. Tag
 * 0 reads a participant count into an OpenChannel. Tag 1 turns a page of channel JSON into
 * OpenChannel objects while holding the manager's lock. Tag 2 hands a value to a thread waiting on
 * a latch. Every other tag parses a page of operator JSON into User2 models through
 * handleResponse. The JSON branches share one pattern: look up a key, convert it to a fixed target
 * type through a chain of class checks, and fall back to null or an empty default, with logging,
 * when the value is missing or of the wrong kind. State is updated first, and the result or
 * failure then reaches the caller's sink through ApiUtils.dispatchOnThread.
 */
package unnamed

import java.math.BigDecimal
import java.math.BigInteger
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.Lock
import kotlin.reflect.KClass

/**
 * owner and argument are typed Any because their real types depend on tag. A handler built with a
 * tag whose casts do not match the objects passed fails with ClassCastException inside onResult,
 * not at construction.
 */
class ResponseHandler3(val owner: Any, val argument: Any, val tag: Int) : ResponseCallback3<Any?> {
   /**
    * Called once per completed request, and each branch returns after handling it. In tag 0, tag 1
    * and the default path, a Response3 that is neither Success nor Failure changes no state and
    * dispatches nothing. Tag 2 releases its latch for any response.
    */
   override fun onResult(response: Response3<Any?>) {
      // tag selects which request this callback was created for
      when (tag) {
         // Participant-count response. owner must be a OpenChannel and argument a
         // BookingBuilder.
         0 -> {
            // Cast before the response type is checked, so a mismatched owner throws even when the
            // response is a Failure.
            val channelState = owner as OpenChannel
            // Cast to CompletionHandler. Every outcome of this branch is dispatched to this
            // object.
            val bookingBuilder = argument as CompletionHandler
            if (response is Response3.Success) {
               // Runs only on success, and before the payload is parsed, so it happens even when
               // participant_count turns out to be missing or unreadable.
               OpenChannel.removeChannel(channelState.url)
               // The success payload must be a BaseCommand in this branch. Its json field is the
               // object searched for participant_count.
               val json = (response.value as BaseCommand).json
               // Stays null on every path where the count is absent, a JSON null, or not readable
               // as an Int. A null count leaves the channel's previous participantCount untouched.
               var number: Number?
               if (json.has("participant_count")) {
                  // Any exception from the lookup or the conversions below is caught by the
                  // matching outer catch and logged at debug level. The count then becomes null
                  // instead of the response being treated as failed.
                  try {
                     val element = json.get("participant_count")
                     // Primitives go through the typed conversion chain. Object and array values
                     // are cast directly, and any other element kind, such as a JSON null, yields
                     // null.
                     if (element is JsonPrimitive) {
                        val value: JsonElement2 = json.get("participant_count")

                        try {
                           // targetClass is fixed to Int, so the checks resolve to the getAsInt
                           // branch. For "participant_count": 12 the result is the number 12.
                           val targetClass: KClass<*> = Int::class
                           if (targetClass == Byte::class) {
                              number = value.getAsByte() as Int
                           } else if (targetClass == Short::class) {
                              number = value.getAsShort() as Int
                           } else if (targetClass == Int::class) {
                              number = value.getAsInt()
                           } else if (targetClass == Long::class) {
                              number = value.getAsLong() as Int
                           } else if (targetClass == Float::class) {
                              number = value.getAsFloat() as Int
                           } else if (targetClass == Double::class) {
                              number = value.getAsDouble() as Int
                           } else if (targetClass == BigDecimal::class) {
                              number = value.getAsBigDecimal() as Int
                           } else if (targetClass == BigInteger::class) {
                              number = value.getAsBigInteger() as Int
                           } else if (targetClass == Char::class) {
                              number = value.getAsCharacter() as Int
                           } else if (targetClass == String::class) {
                              number = value.getAsString() as Int
                           } else if (targetClass == Boolean::class) {
                              number = value.getAsBoolean() as Int
                           } else if (targetClass == JsonObject2::class) {
                              number = value.getAsJsonObject() as Int
                           } else if (targetClass == JsonPrimitive::class) {
                              number = value.getAsJsonPrimitive() as Int
                           } else if (targetClass == JsonArrayWrapper::class) {
                              number = value.getAsJsonArray() as Int
                           } else if (targetClass == JsonNull::class) {
                              number = value.getAsJsonNull() as Int
                           } else if (targetClass == JsonElement2::class) {
                              number = value as Int
                           } else {
                              number = null
                           }
                        } catch (e: Exception) {
                           // Reached when the conversion throws, for example on a non-numeric
                           // string. The value is logged with the expected type name unless it is
                           // a JSON null, and the count becomes null either way.
                           if (value !is JsonNull) {
                              LogHelper.logFormatted("Json parse expected : " + Int::class.javaObjectType.simpleName + ", actual: " + value)
                           }

                           number = null
                        }
                     } else if (element is JsonObject2) {
                        number = json.get("participant_count") as Int
                     } else if (element is JsonArrayWrapper) {
                        number = json.get("participant_count") as Int
                     } else {
                        number = null
                     }
                  } catch (e: Exception) {
                     LogHelper.logDebugThrowable(e)
                     number = null
                  }
               } else {
                  number = null
               }

               // Only a readable count overwrites the field. For "participant_count": 12, toInt()
               // stores 12 as the channel's participantCount.
               if (number != null) {
                  channelState.participantCount = number.toInt()
               }

               // Dispatched on every success, whether or not a count was stored. This event alone
               // does not show that participantCount changed.
               ApiUtils.dispatchOnThread(bookingBuilder, ParticipantLoaded)
            } else if (response is Response3.Failure) {
               // The failure response is wrapped so the handler can inspect it. No channel state
               // changes on this path.
               ApiUtils.dispatchOnThread(bookingBuilder, ParticipantFailed(response))
            }

            return
         }
         1 -> {
            // Holds the paging state (nextToken, hasNext, loading) and the manager used to build
            // and cache channels.
            val channelQuery = owner as ChannelQueryState
            // Receives exactly one ChannelsLoaded or ChannelsFailed for a Success or Failure
            // response.
            val channelSink = argument as ChannelSink
            if (response is Response3.Success) {
               // A null payload is accepted. It yields an empty token and an empty channel list,
               // not an error.
               val json = response.value as JsonObject2?
               var next: String?
               if (json != null) {
                  if (json.has("next")) {
                     try {
                        val element = json.get("next")
                        if (element is JsonPrimitive) {
                           val value: JsonElement2 = json.get("next")

                           try {
                              // Fixed to String, so the getAsString branch supplies the token for
                              // a primitive value.
                              val targetClass: KClass<*> = String::class
                              if (targetClass == Byte::class) {
                                 next = value.getAsByte() as String
                              } else if (targetClass == Short::class) {
                                 next = value.getAsShort() as String
                              } else if (targetClass == Int::class) {
                                 next = value.getAsInt() as String
                              } else if (targetClass == Long::class) {
                                 next = value.getAsLong() as String
                              } else if (targetClass == Float::class) {
                                 next = value.getAsFloat() as String
                              } else if (targetClass == Double::class) {
                                 next = value.getAsDouble() as String
                              } else if (targetClass == BigDecimal::class) {
                                 next = value.getAsBigDecimal() as String
                              } else if (targetClass == BigInteger::class) {
                                 next = value.getAsBigInteger() as String
                              } else if (targetClass == Char::class) {
                                 next = value.getAsCharacter() as String
                              } else if (targetClass == String::class) {
                                 next = value.getAsString() as String
                              } else if (targetClass == Boolean::class) {
                                 next = value.getAsBoolean() as String
                              } else if (targetClass == JsonObject2::class) {
                                 next = value.getAsJsonObject() as String
                              } else if (targetClass == JsonPrimitive::class) {
                                 next = value.getAsJsonPrimitive() as String
                              } else if (targetClass == JsonArrayWrapper::class) {
                                 next = value.getAsJsonArray() as String
                              } else if (targetClass == JsonNull::class) {
                                 next = value.getAsJsonNull() as String
                              } else if (targetClass == JsonElement2::class) {
                                 next = value as String
                              } else {
                                 next = null
                              }
                           } catch (e: Exception) {
                              if (value !is JsonNull) {
                                 LogHelper.logFormatted("Json parse expected : " + String::class.java.simpleName + ", actual: " + value)
                              }

                              next = null
                           }
                        } else if (element is JsonObject2) {
                           next = json.get("next") as String
                        } else if (element is JsonArrayWrapper) {
                           next = json.get("next") as String
                        } else {
                           next = null
                        }
                     } catch (e: Exception) {
                        LogHelper.logDebugThrowable(e)
                        next = null
                     }
                  } else {
                     next = null
                  }

                  // A missing, JSON-null or unreadable next field is normalised to the empty
                  // string, so nextToken is never null after this point.
                  if (next == null) {
                     next = ""
                  }
               } else {
                  next = ""
               }

               channelQuery.nextToken = next
               // hasNext follows only from the token. "next": "abc" gives nextToken "abc" and
               // hasNext true. An empty or missing token gives hasNext false, which marks the last
               // page.
               channelQuery.hasNext = next.length > 0
               // Stays empty unless a channels array was found, so the mapping below runs without
               // a null check and can produce zero channels.
               var iterable: List<JsonObject2> = emptyList()
               // Becomes null when there is no channels array. Otherwise it collects the entries
               // that convert to JsonObject2.
               var list: ArrayList<JsonObject2>? = ArrayList()
               var channelsArray: JsonArrayWrapper?
               if (json != null && json.has("channels")) {
                  try {
                     val element = json.get("channels")
                     if (element is JsonPrimitive) {
                        val value: JsonElement2 = json.get("channels")

                        try {
                           // Fixed to JsonArrayWrapper, so a primitive channels value goes through
                           // getAsJsonArray. A failure there is logged and treated as having no
                           // array.
                           val targetClass: KClass<*> = JsonArrayWrapper::class
                           if (targetClass == Byte::class) {
                              channelsArray = value.getAsByte() as JsonArrayWrapper
                           } else if (targetClass == Short::class) {
                              channelsArray = value.getAsShort() as JsonArrayWrapper
                           } else if (targetClass == Int::class) {
                              channelsArray = value.getAsInt() as JsonArrayWrapper
                           } else if (targetClass == Long::class) {
                              channelsArray = value.getAsLong() as JsonArrayWrapper
                           } else if (targetClass == Float::class) {
                              channelsArray = value.getAsFloat() as JsonArrayWrapper
                           } else if (targetClass == Double::class) {
                              channelsArray = value.getAsDouble() as JsonArrayWrapper
                           } else if (targetClass == BigDecimal::class) {
                              channelsArray = value.getAsBigDecimal() as JsonArrayWrapper
                           } else if (targetClass == BigInteger::class) {
                              channelsArray = value.getAsBigInteger() as JsonArrayWrapper
                           } else if (targetClass == Char::class) {
                              channelsArray = value.getAsCharacter() as JsonArrayWrapper
                           } else if (targetClass == String::class) {
                              channelsArray = value.getAsString() as JsonArrayWrapper
                           } else if (targetClass == Boolean::class) {
                              channelsArray = value.getAsBoolean() as JsonArrayWrapper
                           } else if (targetClass == JsonObject2::class) {
                              channelsArray = value.getAsJsonObject() as JsonArrayWrapper
                           } else if (targetClass == JsonPrimitive::class) {
                              channelsArray = value.getAsJsonPrimitive() as JsonArrayWrapper
                           } else if (targetClass == JsonArrayWrapper::class) {
                              channelsArray = value.getAsJsonArray()
                           } else if (targetClass == JsonNull::class) {
                              channelsArray = value.getAsJsonNull() as JsonArrayWrapper
                           } else if (targetClass == JsonElement2::class) {
                              channelsArray = value as JsonArrayWrapper
                           } else {
                              channelsArray = null
                           }
                        } catch (e: Exception) {
                           if (value !is JsonNull) {
                              LogHelper.logFormatted("Json parse expected : " + JsonArrayWrapper::class.java.simpleName + ", actual: " + value)
                           }

                           channelsArray = null
                        }
                     } else if (element is JsonObject2) {
                        channelsArray = json.get("channels") as JsonArrayWrapper
                     } else if (element is JsonArrayWrapper) {
                        // An array value, the expected shape, is used as it stands.
                        channelsArray = json.get("channels") as JsonArrayWrapper
                     } else {
                        channelsArray = null
                     }
                  } catch (e: Exception) {
                     LogHelper.logDebugThrowable(e)
                     channelsArray = null
                  }
               } else {
                  channelsArray = null
               }

               // A missing or unreadable channels array leaves iterable empty, so the page still
               // completes, with zero channels.
               if (channelsArray == null) {
                  list = null
               } else {
                  // Each entry is converted with JsonObject2 as the target. Entries that fail
                  // conversion are logged, unless they are JSON null, and then skipped, so one bad
                  // entry does not drop the page. For example, [{...}, 5, {...}] yields two
                  // objects.
                  for (element in channelsArray) {
                     var item: JsonObject2?

                     try {
                        val targetClass: KClass<*> = JsonObject2::class
                        if (targetClass == Byte::class) {
                           item = element.getAsByte() as JsonObject2
                        } else if (targetClass == Short::class) {
                           item = element.getAsShort() as JsonObject2
                        } else if (targetClass == Int::class) {
                           item = element.getAsInt() as JsonObject2
                        } else if (targetClass == Long::class) {
                           item = element.getAsLong() as JsonObject2
                        } else if (targetClass == Float::class) {
                           item = element.getAsFloat() as JsonObject2
                        } else if (targetClass == Double::class) {
                           item = element.getAsDouble() as JsonObject2
                        } else if (targetClass == BigDecimal::class) {
                           item = element.getAsBigDecimal() as JsonObject2
                        } else if (targetClass == BigInteger::class) {
                           item = element.getAsBigInteger() as JsonObject2
                        } else if (targetClass == Char::class) {
                           item = element.getAsCharacter() as JsonObject2
                        } else if (targetClass == String::class) {
                           item = element.getAsString() as JsonObject2
                        } else if (targetClass == Boolean::class) {
                           item = element.getAsBoolean() as JsonObject2
                        } else if (targetClass == JsonObject2::class) {
                           item = element.getAsJsonObject()
                        } else if (targetClass == JsonPrimitive::class) {
                           item = element.getAsJsonPrimitive() as JsonObject2
                        } else if (targetClass == JsonArrayWrapper::class) {
                           item = element.getAsJsonArray() as JsonObject2
                        } else if (targetClass == JsonNull::class) {
                           item = element.getAsJsonNull() as JsonObject2
                        } else if (targetClass == JsonElement2::class) {
                           item = element as JsonObject2
                        } else {
                           item = null
                        }
                     } catch (e: Exception) {
                        if (element !is JsonNull) {
                           LogHelper.logFormatted("Json parse expected : " + JsonObject2::class.java.simpleName + ", actual: " + element)
                        }

                        item = null
                     }

                     if (item == null) {
                        continue
                     }

                     // list cannot be null here, because it is set to null only in the branch
                     // where channelsArray is null.
                     list!!.add(item)
                  }
               }

               if (list != null) {
                  iterable = list
               }

               val manager = channelQuery.manager
               val channelType = ChannelType.OPEN
               // The manager's stateLock is held across both creating the channels and upserting
               // them into the cache, so no other holder of the same lock can run between those
               // two steps.
               val lock: Lock = manager.stateLock
               // lock() is taken outside the try, so the finally block only unlocks a lock this
               // thread actually holds.
               lock.lock()
               val channels = try {
                  // Every entry is created or updated as an OPEN channel, with the same false flag
                  // for each, in the order the objects appeared in the array.
                  val created = iterable.map { ChannelManager.createOrUpdateChannel(manager, channelType, it, false) }
                  // Only OpenChannel results are kept. Anything else createOrUpdateChannel2
                  // returns is neither cached nor passed to the sink.
                  val openChannels = created.filterIsInstance<OpenChannel>()
                  // Only the filtered OpenChannel instances are stored, and the flag is false here
                  // as well.
                  manager.channelCache.upsertChannels(openChannels, false)
                  openChannels
               } catch (e: Exception) {
                  // Any failure inside the locked block is rethrown wrapped in ApiException after
                  // the finally block unlocks. The exception leaves onResult, so loading is not
                  // reset and the sink receives nothing for this response.
                  throw ApiException(e, 0)
               } finally {
                  lock.unlock()
               }

               // Cleared before dispatch, so when the sink runs it sees the query as no longer
               // loading.
               channelQuery.loading = false
               ApiUtils.dispatchOnThread(channelSink, ChannelsLoaded(channels))
            } else if (response is Response3.Failure) {
               // Failure also clears loading. nextToken and hasNext keep whatever values the
               // previous page left.
               channelQuery.loading = false
               ApiUtils.dispatchOnThread(channelSink, ChannelsFailed(response))
            }

            return
         }
         2 -> {
            @Suppress("UNCHECKED_CAST")
            val logiResponseRef = owner as AtomicReference<Any?>
            // Carries the started flag and the latch that the waiting thread blocks on.
            val timeoutLock = argument as CompletionTracker
            if (response is Response3.Success) {
               // Only a success stores a value. On failure the reference keeps whatever it held
               // before.
               logiResponseRef.set(response.value)
            }

            // Logged for every response, success or not, because the lock is released either way.
            LogHelper.logTagged(LogHelper.defaultTag, ">> TimeoutLock::release($timeoutLock)")
            // Marks the lock as no longer started before the latch opens.
            timeoutLock.started.set(false)
            // The count-down comes last, after the value is stored and the lock is marked stopped,
            // as its timeout does. A thread released by the latch can therefore read the reference.
            timeoutLock.latch.countDown()
            return
         }
         else -> {
            // Every tag other than 0, 1 and 2 is handled as an operator-list response.
            handleResponse(response)
            return
         }
      }
   }

   /**
    * Handles one page of operators. It records the next-page token on the ListQueryState, builds a
    * User2 from each operator object using the state's context, and then sends the models, or the
    * failure, to the OperatorListSink. Missing or malformed fields are handled as in tag 1: an
    * empty token, skipped entries, and an empty list instead of an error.
    */
   private fun handleResponse(response: Response3<Any?>) {
      // Cast before the response is checked, so a mismatched owner or argument throws on failures
      // too.
      val listState = owner as ListQueryState
      val resultSink = argument as OperatorListSink
      if (response is Response3.Success) {
         // As in tag 1, a null payload yields an empty label and an empty model list, not an
         // error.
         val json = response.value as JsonObject2?
         var next: String?
         if (json != null) {
            if (json.has("next")) {
               try {
                  val element = json.get("next")
                  if (element is JsonPrimitive) {
                     val value: JsonElement2 = json.get("next")

                     try {
                        // Fixed to String, so the getAsString branch supplies the token for a
                        // primitive value.
                        val targetClass: KClass<*> = String::class
                        if (targetClass == Byte::class) {
                           next = value.getAsByte() as String
                        } else if (targetClass == Short::class) {
                           next = value.getAsShort() as String
                        } else if (targetClass == Int::class) {
                           next = value.getAsInt() as String
                        } else if (targetClass == Long::class) {
                           next = value.getAsLong() as String
                        } else if (targetClass == Float::class) {
                           next = value.getAsFloat() as String
                        } else if (targetClass == Double::class) {
                           next = value.getAsDouble() as String
                        } else if (targetClass == BigDecimal::class) {
                           next = value.getAsBigDecimal() as String
                        } else if (targetClass == BigInteger::class) {
                           next = value.getAsBigInteger() as String
                        } else if (targetClass == Char::class) {
                           next = value.getAsCharacter() as String
                        } else if (targetClass == String::class) {
                           next = value.getAsString() as String
                        } else if (targetClass == Boolean::class) {
                           next = value.getAsBoolean() as String
                        } else if (targetClass == JsonObject2::class) {
                           next = value.getAsJsonObject() as String
                        } else if (targetClass == JsonPrimitive::class) {
                           next = value.getAsJsonPrimitive() as String
                        } else if (targetClass == JsonArrayWrapper::class) {
                           next = value.getAsJsonArray() as String
                        } else if (targetClass == JsonNull::class) {
                           next = value.getAsJsonNull() as String
                        } else if (targetClass == JsonElement2::class) {
                           next = value as String
                        } else {
                           next = null
                        }
                     } catch (e: Exception) {
                        if (value !is JsonNull) {
                           LogHelper.logFormatted("Json parse expected : " + String::class.java.simpleName + ", actual: " + value)
                        }

                        next = null
                     }
                  } else if (element is JsonObject2) {
                     next = json.get("next") as String
                  } else if (element is JsonArrayWrapper) {
                     next = json.get("next") as String
                  } else {
                     next = null
                  }
               } catch (e: Exception) {
                  LogHelper.logDebugThrowable(e)
                  next = null
               }
            } else {
               next = null
            }

            // A missing, JSON-null or unreadable next field becomes the empty string, so label is
            // never set to null.
            if (next == null) {
               next = ""
            }
         } else {
            next = ""
         }

         // The token is stored even when it is empty, replacing the previous page's value.
         listState.label = next
         // An empty token marks the list inactive. A non-empty one, such as "abc", leaves active
         // as it was; it does not set it to true.
         if (next.length == 0) {
            listState.active = false
         }

         var iterable: List<JsonObject2> = emptyList()
         var list: ArrayList<JsonObject2>? = ArrayList()
         // Non-null only when the operators field yields an array, whether directly or through
         // conversion.
         var operatorsArray: JsonArrayWrapper?
         if (json != null && json.has("operators")) {
            try {
               val element = json.get("operators")
               if (element is JsonPrimitive) {
                  val value: JsonElement2 = json.get("operators")

                  try {
                     // Fixed to JsonArrayWrapper, so a primitive operators value goes through
                     // getAsJsonArray. A failure there is logged and treated as having no array.
                     val targetClass: KClass<*> = JsonArrayWrapper::class
                     if (targetClass == Byte::class) {
                        operatorsArray = value.getAsByte() as JsonArrayWrapper
                     } else if (targetClass == Short::class) {
                        operatorsArray = value.getAsShort() as JsonArrayWrapper
                     } else if (targetClass == Int::class) {
                        operatorsArray = value.getAsInt() as JsonArrayWrapper
                     } else if (targetClass == Long::class) {
                        operatorsArray = value.getAsLong() as JsonArrayWrapper
                     } else if (targetClass == Float::class) {
                        operatorsArray = value.getAsFloat() as JsonArrayWrapper
                     } else if (targetClass == Double::class) {
                        operatorsArray = value.getAsDouble() as JsonArrayWrapper
                     } else if (targetClass == BigDecimal::class) {
                        operatorsArray = value.getAsBigDecimal() as JsonArrayWrapper
                     } else if (targetClass == BigInteger::class) {
                        operatorsArray = value.getAsBigInteger() as JsonArrayWrapper
                     } else if (targetClass == Char::class) {
                        operatorsArray = value.getAsCharacter() as JsonArrayWrapper
                     } else if (targetClass == String::class) {
                        operatorsArray = value.getAsString() as JsonArrayWrapper
                     } else if (targetClass == Boolean::class) {
                        operatorsArray = value.getAsBoolean() as JsonArrayWrapper
                     } else if (targetClass == JsonObject2::class) {
                        operatorsArray = value.getAsJsonObject() as JsonArrayWrapper
                     } else if (targetClass == JsonPrimitive::class) {
                        operatorsArray = value.getAsJsonPrimitive() as JsonArrayWrapper
                     } else if (targetClass == JsonArrayWrapper::class) {
                        operatorsArray = value.getAsJsonArray()
                     } else if (targetClass == JsonNull::class) {
                        operatorsArray = value.getAsJsonNull() as JsonArrayWrapper
                     } else if (targetClass == JsonElement2::class) {
                        operatorsArray = value as JsonArrayWrapper
                     } else {
                        operatorsArray = null
                     }
                  } catch (e: Exception) {
                     if (value !is JsonNull) {
                        LogHelper.logFormatted("Json parse expected : " + JsonArrayWrapper::class.java.simpleName + ", actual: " + value)
                     }

                     operatorsArray = null
                  }
               } else if (element is JsonObject2) {
                  operatorsArray = json.get("operators") as JsonArrayWrapper
               } else if (element is JsonArrayWrapper) {
                  operatorsArray = json.get("operators") as JsonArrayWrapper
               } else {
                  operatorsArray = null
               }
            } catch (e: Exception) {
               LogHelper.logDebugThrowable(e)
               operatorsArray = null
            }
         } else {
            operatorsArray = null
         }

         // Without an operators array, iterable stays empty and the sink receives an empty list.
         if (operatorsArray == null) {
            list = null
         } else {
            // Entries that do not convert to JsonObject2 are logged, unless they are JSON null,
            // and then skipped. For example, [{...}, "x", {...}] yields two models.
            for (element in operatorsArray) {
               var item: JsonObject2?

               try {
                  val targetClass: KClass<*> = JsonObject2::class
                  if (targetClass == Byte::class) {
                     item = element.getAsByte() as JsonObject2
                  } else if (targetClass == Short::class) {
                     item = element.getAsShort() as JsonObject2
                  } else if (targetClass == Int::class) {
                     item = element.getAsInt() as JsonObject2
                  } else if (targetClass == Long::class) {
                     item = element.getAsLong() as JsonObject2
                  } else if (targetClass == Float::class) {
                     item = element.getAsFloat() as JsonObject2
                  } else if (targetClass == Double::class) {
                     item = element.getAsDouble() as JsonObject2
                  } else if (targetClass == BigDecimal::class) {
                     item = element.getAsBigDecimal() as JsonObject2
                  } else if (targetClass == BigInteger::class) {
                     item = element.getAsBigInteger() as JsonObject2
                  } else if (targetClass == Char::class) {
                     item = element.getAsCharacter() as JsonObject2
                  } else if (targetClass == String::class) {
                     item = element.getAsString() as JsonObject2
                  } else if (targetClass == Boolean::class) {
                     item = element.getAsBoolean() as JsonObject2
                  } else if (targetClass == JsonObject2::class) {
                     item = element.getAsJsonObject()
                  } else if (targetClass == JsonPrimitive::class) {
                     item = element.getAsJsonPrimitive() as JsonObject2
                  } else if (targetClass == JsonArrayWrapper::class) {
                     item = element.getAsJsonArray() as JsonObject2
                  } else if (targetClass == JsonNull::class) {
                     item = element.getAsJsonNull() as JsonObject2
                  } else if (targetClass == JsonElement2::class) {
                     item = element as JsonObject2
                  } else {
                     item = null
                  }
               } catch (e: Exception) {
                  if (element !is JsonNull) {
                     LogHelper.logFormatted(
                        "Json parse expected : " + JsonObject2::class.java.simpleName + ", actual: " + element
                     )
                  }

                  item = null
               }

               if (item == null) {
                  continue
               }

               // list cannot be null here, because it is set to null only when operatorsArray is
               // null.
               list!!.add(item)
            }
         }

         if (list != null) {
            iterable = list
         }

         // One User2 per surviving object, in array order, each built with the list state's
         // context.
         val models = iterable.map { User2(listState.context, it) }
         // Cleared before dispatch, so the sink sees the updated flag when it runs.
         listState.enabled = false
         ApiUtils.dispatchOnThread(resultSink, ChannelListLoaded(models))
      } else if (response is Response3.Failure) {
         // Failure clears the same flag but leaves label and active as the previous page set them.
         listState.enabled = false
         ApiUtils.dispatchOnThread(resultSink, ChannelListFailed(response))
      }
   }
}
