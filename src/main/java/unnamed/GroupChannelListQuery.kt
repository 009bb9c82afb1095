/*
 * Fetches pages of group channels from the server and checks whether a single channel satisfies
 * the same filters locally. The constructor reads every filter from the params once and keeps it
 * in a field. nextBlocking sends those fields with the current cursor, then stores the returned
 * cursor in nextToken and clears hasMore when none comes back, so each call continues where the
 * previous one stopped. Each returned channel JSON is stamped with the server time and passed to
 * ChannelManager under its lock, then handed to its channel cache. channelMatches applies the
 * cached filters to one channel in memory, stopping at the first filter that fails.
 */
package unnamed

class GroupChannelListQuery(
  private val apiContext: SdkClient,
  private val channelManager: ChannelManager,
  @JvmField val params: GroupChannelListQueryParams
) {
  /**
   * The cursor starts empty, so the first request has none. After each successful nextBlocking it
   * holds the response's "next" value, or "" when that is missing or unreadable.
   */
  var nextToken: String = ""

  /**
   * Backed by flag, which starts true. Within this class only nextBlocking writes it, and only to
   * set it false. nextBlocking does not read it, so callers must check it themselves before asking
   * for another page.
   */
  var hasMore: Boolean
    get() = flag
    private set(value) { flag = value }

  /** The query's SDK context and channel manager (read when a collection copies the query). */
  @JvmField val client: SdkClient = apiContext
  @JvmField val channelEventHandler: ChannelManager = channelManager

  /** The page cursor (nextToken), carried over when a collection copies the query. */
  var filter: String
    get() = nextToken
    set(value) { nextToken = value }

  /** Whether more pages remain (hasMore's store), carried over when a collection copies the query. */
  @JvmField var flag: Boolean = true

  /**
   * Each of these fields reads the params once, when the query is built.
   */
  val limit = params.limit
  @JvmField val order = params.order
  /** For the Java callers that read it as a property. */
  fun getOrder(): MessageOrder = order
  /**
   * Sent unchanged with every request. This class never reads it otherwise.
   */
  private val token: String? = params.token

  val includeEmpty: Boolean = params.includeEmpty
  val includeFrozen: Boolean = params.includeFrozen
  private val customTypeStartsWithFilter: String? = params.customTypeStartsWithFilter
  private val superChannelFilter: SuperChannelFilter = params.superChannelFilter
  private val publicChannelFilter = params.publicChannelFilter
  private val unreadChannelFilter = params.unreadChannelFilter
  private val memberStateFilter = params.memberStateFilter

  // list filters are always handed out as copies
  val customTypes: List<String>? = params.customTypes
    get() = field?.toList()
  private val logicalOperator: LogicalOperator = params.logicalOperator
  private val includeMetadata = params.includeMetadata
  private val hiddenChannelFilter = params.hiddenChannelFilter

  private val searchFields: List<SearchField>? = params.searchFields
    get() = field?.toList()
  private val searchQuery: String? = params.searchQuery
  private val metadataValues: List<String>? = params.metadataValues
    get() = field?.toList()
  private val metadataValueStartsWith: String? = params.metadataValueStartsWith

  private val metadataKey: String? = params.metadataKey

  private val channelUrlsFilter: List<String>? = params.channelUrls
    get() = field?.toList()
  private val channelNameContainsFilter: String? = params.channelNameContainsFilter

  /**
   * Each nickname field is non-null only when queryType selects it, and only the first member
   * filter value is used. For example, MEMBERS_NICKNAME_CONTAINS with values ["ann", "bob"] sets
   * this to "ann" and leaves the other two null. An empty or null value list also gives null, and
   * channelMatches then skips the nickname check.
   */
  private val nicknameContains: String? = if (params.queryType == ChannelQueryType.MEMBERS_NICKNAME_CONTAINS) {
    params.memberFilterValues?.let { it.firstOrNull() }
  } else {
    null
  }
  private val nicknameStartsWith: String? = if (params.queryType == ChannelQueryType.MEMBERS_NICKNAME_STARTS_WITH) {
    params.memberFilterValues?.let { it.firstOrNull() }
  } else {
    null
  }
  private val nicknameExactMatch: String? = if (params.queryType == ChannelQueryType.MEMBERS_NICKNAME_EXACT_MATCH) {
    params.memberFilterValues?.let { it.firstOrNull() }
  } else {
    null
  }

  /**
   * The two id lists copy every member filter value, but only for their own queryType. For any
   * other query type they are null.
   */
  private val userIdsIncludeIn: List<String>? = if (params.queryType == ChannelQueryType.MEMBERS_ID_INCLUDE_IN) {
    params.memberFilterValues?.toList()
  } else {
    null
  }
  private val userIdsExactlyIn: List<String>? = if (params.queryType == ChannelQueryType.MEMBERS_ID_EXACTLY_IN) {
    params.memberFilterValues?.toList()
  } else {
    null
  }

  /**
   * Throws the error of a failed response. Also throws ApiException when creating channels or
   * updating the cache fails. A response that is neither Success nor Failure gives
   * IllegalStateException.
   */
  @Throws(Exception::class)
  fun nextBlocking(reload: Boolean): List<GroupChannel> {
    LogHelper.logFormatted(">> GroupChannelListQuery::nextBlocking()")

    // Sends one request carrying the cursor, every filter and the current user, then blocks the
    // calling thread on get() until the result arrives. The raw memberFilterValues are sent here,
    // not the per-type fields derived above.
    val response = apiContext.requestQueue.send(
      GroupChannelListParams(
        nextToken,
        limit,
        includeEmpty,
        includeFrozen,
        order.value,
        token,
        params.queryType,
        params.memberFilterValues,
        logicalOperator,
        searchQuery,
        searchFields,
        customTypeStartsWithFilter,
        memberStateFilter.value,
        channelUrlsFilter,
        channelNameContainsFilter,
        customTypes,
        includeMetadata,
        superChannelFilter,
        publicChannelFilter,
        unreadChannelFilter,
        hiddenChannelFilter,
        metadataKey,
        metadataValues,
        metadataValueStartsWith,
        apiContext.currentUser,
        reload
      ),
      null
    ).get()

    when (response) {
      is Response3.Success -> {
        val json = response.value

        // A string primitive is read directly. An object or array fails the cast to String, and
        // that ClassCastException is caught and logged below, so next becomes null just as when
        // the key is missing.
        val next: String? = if (json.has("next")) {
          try {
            when (val element = json.get("next")) {
              is JsonPrimitive -> try {
                element.asString
              } catch (e: Exception) {
                LogHelper.logFormatted("Json parse expected : ${String::class.java.simpleName}, actual: $element")
                null
              }

              // values of another JSON kind fail the cast and are logged below
              is JsonObject2, is JsonArrayWrapper -> element as String

              else -> null
            }
          } catch (e: Exception) {
            LogHelper.logErrorThrowable(e)
            null
          }
        } else {
          null
        }

        // A missing, null or empty cursor ends paging. For example, "next": "" sets hasMore to
        // false and leaves nextToken as "". A non-empty cursor leaves hasMore as it was.
        if (next.orEmpty().isEmpty()) {
          hasMore = false
        }
        nextToken = next ?: ""

        // Parsed the same way as "next". A missing or unreadable "ts" leaves serverTs null.
        val serverTs: Long? = if (json.has("ts")) {
          try {
            when (val element = json.get("ts")) {
              is JsonPrimitive -> try {
                element.asLong
              } catch (e: Exception) {
                LogHelper.logFormatted("Json parse expected : ${Long::class.javaObjectType.simpleName}, actual: $element")
                null
              }

              // values of another JSON kind fail the cast and are logged below
              is JsonObject2, is JsonArrayWrapper -> element as Long

              else -> null
            }
          } catch (e: Exception) {
            LogHelper.logErrorThrowable(e)
            null
          }
        } else {
          null
        }

        // If "channels" is missing or is not an array, parsing falls back to an empty array. The
        // page then yields an empty list, while the cursor and hasMore have already been updated
        // above.
        val jsonChannels = (
          if (json.has("channels")) {
            try {
              when (val element = json.get("channels")) {
                is JsonPrimitive -> try {
                  element.asJsonArray
                } catch (e: Exception) {
                  LogHelper.logFormatted("Json parse expected : ${JsonArrayWrapper::class.java.simpleName}, actual: $element")
                  null
                }

                // values of another JSON kind fail the cast and are logged below
                is JsonObject2, is JsonArrayWrapper -> element as JsonArrayWrapper

                else -> null
              }
            } catch (e: Exception) {
              LogHelper.logErrorThrowable(e)
              null
            }
          } else {
            null
          }
          ) ?: JsonArrayWrapper()

        // Array elements that are not objects are dropped. Nulls are dropped silently, and any
        // other kind is logged first.
        val jsonObjects = jsonChannels.mapNotNull {
          try {
            it.asJsonObject
          } catch (e: Exception) {
            if (it !is JsonNull) {
              LogHelper.logFormatted("Json parse expected : ${JsonObject2::class.java.simpleName}, actual: $it")
            }
            null
          }
        }

        // Every channel object gets the response's "ts" before it is created or updated, so the
        // channel manager sees the server time this page was produced.
        jsonObjects.forEach { it.addNumberProperty("ts", serverTs) }

        // Creation and the cache handoff both run while holding the channel manager's lock. The
        // finally block releases it even when either step throws.
        val lock = channelManager.lock
        lock.lock()
        return try {
          // Only results that are GroupChannel are kept. That filtered list is passed to the cache
          // and also returned.
          jsonObjects.map { channelManager.createOrUpdateChannel(ChannelType.GROUP, it, false) }
            .filterIsInstance<GroupChannel>()
            .also { channelManager.channelCache.handleChannelListResponse(it, true) }
        } catch (e: Exception) {
          // Any failure while creating channels or updating the cache is rethrown as ApiException
          // with code 0.
          throw ApiException(e, 0)
        } finally {
          lock.unlock()
        }
      }

      is Response3.Failure -> throw response.error
      // Response3 is a Java class, so the compiler can't see Success and Failure are all of it.
      else -> throw IllegalStateException("unknown response: $response")
    }
  }

  /**
   * Checks run in a fixed order, and the first mismatch logs its reason and returns false. It
   * returns true only if every active filter passes. Filters left null or at a non-restricting
   * value are skipped.
   */
  fun channelMatches(channel: GroupChannel): Boolean {
    // A channel counts as empty when it has no lastMessage.
    val allowedEmptyChannel = includeEmpty || channel.lastMessage != null
    if (!allowedEmptyChannel) {
      LogHelper.logFormatted("++ Channel's empty state doesn't match")
      return false
    }

    val allowedFrozenChannel = includeFrozen || !channel.isFrozen
    if (!allowedFrozenChannel) {
      LogHelper.logFormatted("++ Channel's frozen state doesn't match")
      return false
    }

    // The three super-channel modes are mutually exclusive. Any other filter value lets every
    // channel through this group of checks.
    if ((
        superChannelFilter == SuperChannelFilter.SUPER_CHANNEL_ONLY
          && !channel.isSuper
        )
    ) {
      LogHelper.logFormatted("++ super channel filter isn't match. filter =$superChannelFilter, current is NOT super channel")
      return false
    }

    if ((
        superChannelFilter == SuperChannelFilter.NONSUPER_CHANNEL_ONLY
          && channel.isSuper
        )
    ) {
      LogHelper.logFormatted("++ super channel filter isn't match. filter =$superChannelFilter, current is a super channel")
      return false
    }

    if ((
        superChannelFilter == SuperChannelFilter.BROADCAST_CHANNEL_ONLY
          && !channel.isBroadcast
        )
    ) {
      LogHelper.logFormatted("++ super channel filter isn't match. filter =$superChannelFilter, current is NOT broadcast channel")
      return false
    }

    if ((
        publicChannelFilter == PublicChannelFilter.PUBLIC
          && !channel.isPublic
        )
    ) {
      LogHelper.logFormatted("++ public channel filter isn't match. filter =$publicChannelFilter, current is NOT a public channel")
      return false
    }

    if ((
        publicChannelFilter == PublicChannelFilter.PRIVATE
          && channel.isPublic
        )
    ) {
      LogHelper.logFormatted("++ public channel filter isn't match. filter =$publicChannelFilter, current is a public channel")
      return false
    }

    // This check applies whatever the filters are. A public channel whose current member state is
    // NONE is always rejected.
    if (channel.isPublic) {
      if ((
          channel.myMemberState == MembershipState.NONE
          )
      ) {
        LogHelper.logFormatted("++ not a member of the public channel. channel is public, but my member state=${channel.myMemberState}")
        return false
      }
    }

    val channelUrls = channelUrlsFilter
    // The URL must equal one listed URL exactly. An
    // empty filter list rejects every channel.
    if (channelUrls != null && channelUrls.none { channel.channelUrl == it }) {
      LogHelper.logFormatted("++ channel urls filter isn't match. ")
      return false
    }

    // The prefix match is case-sensitive, and a channel without a custom type fails it.
    if (customTypeStartsWithFilter != null) {
      val customType = channel.customType
      if (customType == null || !customType.startsWith(customTypeStartsWithFilter)) {
        LogHelper.logFormatted("++ custom type startsWith filter isn't match. ")
        return false
      }
    }

    val customTypesFilter = customTypes
    // The custom type must equal one list entry exactly. As with the URL filter, an empty list
    // rejects every channel.
    if (customTypesFilter != null && customTypesFilter.none { it == channel.customType }) {
      LogHelper.logFormatted("++ custom types filter isn't match. ")
      return false
    }
    val currentMemberIds = channel.members.map { it.userId }

    // Only the member check selected by queryType runs. ALL skips this block entirely.
    when (params.queryType) {
      ChannelQueryType.MEMBERS_ID_INCLUDE_IN -> {
        when (logicalOperator) {
          LogicalOperator.AND -> {
            // With AND, every listed id must be a member. With OR, at least one must be. For ids
            // [a, b] and members [a, c], AND fails because b is missing, while OR passes because
            // of a. Any other operator applies no id check.
            if (userIdsIncludeIn != null && userIdsIncludeIn.any { !currentMemberIds.contains(it) }) {
              LogHelper.logFormatted("++ user ids include filter isn't match. query type : $logicalOperator, userIdsIncludeFilter =$userIdsIncludeIn")
              return false
            }
          }

          LogicalOperator.OR -> {
            if (userIdsIncludeIn != null && userIdsIncludeIn.none { currentMemberIds.contains(it) }) {
              LogHelper.logFormatted("++ user ids include filter isn't match. query type : $logicalOperator, userIdsIncludeFilter =$userIdsIncludeIn")
              return false
            }
          }

          else -> {
          }
        }
      }
      ChannelQueryType.MEMBERS_ID_EXACTLY_IN -> {
        // Comparing as sets ignores order and duplicates, so ids [a, b, a] match members [b, a].
        // An extra member or a missing id fails.
        if (userIdsExactlyIn != null && userIdsExactlyIn.toSet() != currentMemberIds.toSet()) {
          LogHelper.logFormatted("++ user ids exact filter isn't match. ")
          return false
        }
      }
      ChannelQueryType.MEMBERS_NICKNAME_CONTAINS -> {
        if (nicknameContains != null) {
          val nicknames = channel.members.map { it.nickname }
          // This and the two nickname checks below ignore case. Each one needs only one member's
          // nickname to match.
          if (nicknames.none { it.contains(nicknameContains, ignoreCase = true) }) {
            LogHelper.logFormatted("++ nickname contains filter isn't match. ")
            return false
          }
        }
      }
      ChannelQueryType.MEMBERS_NICKNAME_STARTS_WITH -> {
        if (nicknameStartsWith != null) {
          val nicknames = channel.members.map { it.nickname }
          if (nicknames.none { it.startsWith(nicknameStartsWith, ignoreCase = true) }) {
            LogHelper.logFormatted("++ nickname starts with filter isn't match. ")
            return false
          }
        }
      }
      ChannelQueryType.MEMBERS_NICKNAME_EXACT_MATCH -> {
        if (nicknameExactMatch != null) {
          val nicknames = channel.members.map { it.nickname }
          if (nicknames.none { it.equals(nicknameExactMatch, ignoreCase = true) }) {
            LogHelper.logFormatted("++ nickname exact match filter isn't match. ")
            return false
          }
        }
      }
      else -> { // do nothing
      }
    }

    if (channelNameContainsFilter != null) {
      // This is a case-insensitive substring match on the channel name.
      if (!channel.name.contains(channelNameContainsFilter, ignoreCase = true)) {
        LogHelper.logFormatted("++ channel name contains filter isn't match. ")
        return false
      }
    }

    // The decision is made by MembershipState.matches. This mismatch is logged through Logger.dev
    // instead of LogHelper.
    if (!channel.myMemberState.matches(memberStateFilter)) {
      Logger.dev(
        "++ member state filter isn't match. memberState=%s, memberStateFilter=%s",
        channel.myMemberState,
        memberStateFilter
      )
      return false
    }

    // The metadata filters apply only when a key is set. metadataValues takes precedence, and
    // metadataValueStartsWith is used only when no value list is given. A channel without the key
    // fails either check.
    if (metadataKey != null) {
      val matched = channel.cachedMetaData.asMap()[metadataKey]
      val values = metadataValues
      when {
        values != null -> {
          // The cached value must equal one listed value. For example, for values ["red", "blue"],
          // a cached "red" passes but "Red" fails.
          val isMatched = matched?.let { values.contains(it) } == true
          if (!isMatched) {
            LogHelper.logFormatted(
              "++ channel metadata values doesn't match. metadataKey=${metadataKey}, " +
                "metadataValues=${values}, channel metadataValue=$matched"
            )
            return false
          }
        }

        metadataValueStartsWith != null -> {
          // This prefix match on the metadata value is case-sensitive.
          val matchedStartsWith = matched?.startsWith(metadataValueStartsWith) == true
          if (!matchedStartsWith) {
            LogHelper.logFormatted(
              "++ channel metadata value startWith doesn't match. metadataKey=${metadataKey}, " +
                "metadataValueStartsWith=$metadataValueStartsWith, channel metadataValue=$matched"
            )
            return false
          }
        }

        else -> {
        }
      }
    }

    // HIDDEN accepts any hidden channel. The two auto-unhide modes also require the matching
    // hiddenState, and UNHIDDEN rejects hidden channels. Any other mode applies no hidden check.
    when (hiddenChannelFilter) {
      HiddenMode.HIDDEN -> {
        if (!(
            channel.isHidden
            )
        ) {
          LogHelper.logFormatted("++ hidden channel filter doesn't match. filter=$hiddenChannelFilter, current is NOT a hidden channel")
          return false
        }
      }

      HiddenMode.UNHIDDEN -> {
        if ((
            channel.isHidden
            )
        ) {
          LogHelper.logFormatted("++ hidden channel filter doesn't match. filter=$hiddenChannelFilter, current is a hidden channel")
          return false
        }
      }

      HiddenMode.HIDDEN_ALLOW_AUTO_UNHIDE -> {
        if (!(
            channel.isHidden && channel.hiddenState == HiddenState.HIDDEN_ALLOW_AUTO_UNHIDE
            )
        ) {
          LogHelper.logFormatted("++ hidden channel filter doesn't match. filter=$hiddenChannelFilter, current is hidden=${channel.isHidden}, hiddenState=${channel.hiddenState}")
          return false
        }
      }

      HiddenMode.HIDDEN_PREVENT_AUTO_UNHIDE -> {
        if (!(
            channel.isHidden && channel.hiddenState == HiddenState.HIDDEN_PREVENT_AUTO_UNHIDE
            )
        ) {
          LogHelper.logFormatted("++ hidden channel filter doesn't match. filter=$hiddenChannelFilter, current is hidden=${channel.isHidden}, hiddenState=${channel.hiddenState}")
          return false
        }
      }

      else -> {
        // Do nothing
      }
    }

    // Runs only when both searchFields and searchQuery are set. Every listed field must match, so
    // CHANNEL_NAME plus MEMBER_NICKNAME needs the query in both the name and some member's
    // nickname, ignoring case.
    searchFields?.let { fields ->
      searchQuery?.let { query ->
        fields.forEach { searchField ->
          when (searchField) {
            SearchField.CHANNEL_NAME ->
              if (!channel.name.contains(query, ignoreCase = true)) {
                LogHelper.logFormatted(
                  "++ search filter doesn't match. searchField = $searchField," +
                    " query = $query, channel name = ${channel.name}"
                )
                return false
              }

            SearchField.MEMBER_NICKNAME -> {
              val nicknames = channel.members.map { it.nickname }
              if (!nicknames.any { it.contains(query, ignoreCase = true) }) {
                LogHelper.logFormatted("++ search filter doesn't match. searchField = $searchField, query = $query and member doesn't exist")
                return false
              }
            }

            else -> {
              // Do nothing
            }
          }
        }
      }
    }

    when (unreadChannelFilter) {
      UnreadChannelFilter.UNREAD_MESSAGE -> {
        // UNREAD_MESSAGE requires an unread count above zero. Any other filter value skips this
        // check.
        if (channel.unreadMessageCount <= 0) {
          LogHelper.logFormatted(
            "++ unread channel filter doesn't match. filter = $unreadChannelFilter, " +
              "unreadMessageCount = ${channel.unreadMessageCount}"
          )
          return false
        }
      }

      else -> {
      }
    }

    return true
  }

  /** channelMatches under the name the collections use. */
  fun matchesQuery(channel: GroupChannel): Boolean = channelMatches(channel)

  /**
   * Each value carries the string used for that query type.
   */
  enum class ChannelQueryType(val value: String) {
    ALL("all"),
    MEMBERS_ID_INCLUDE_IN("members_include_in"),
    MEMBERS_ID_EXACTLY_IN("members_exactly_in"),
    MEMBERS_NICKNAME_CONTAINS("members_nickname_contains"),
    MEMBERS_NICKNAME_STARTS_WITH("members_nickname_startswith"),
    MEMBERS_NICKNAME_EXACT_MATCH("members_nickname");

    companion object
  }
}
