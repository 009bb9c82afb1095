/*
 * Describes one request to list a user's group channels. The constructor rejects nulls in required
 * arguments, stores every option, and builds the request URL once from the user's id. getParams
 * then turns the single-valued options into string parameters, and getFilterCollections returns
 * the list-valued filters keyed by parameter name. Both fill a LinkedHashMap, so entries come out
 * in insertion order. The refresh, reload, cache and header hooks call the ChatRequest defaults
 * and then return fixed answers, and the cache policy is always DEFAULT.
 */
package unnamed;

import java.util.Collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GroupChannelListParams implements ChatRequest {

	public final String token;
	public final int limit;
	public final boolean showEmpty;
	public final boolean showFrozen;
	public final String order;
	public final String metadataOrderKey;
	public final GroupChannelListQuery.ChannelQueryType memberFilter;
	public final List<String> memberIds;
	public final LogicalOperator queryType;
	public final String searchQuery;
	public final List<SearchField> searchFields;
	public final String customTypeStartsWith;
	public final String memberState;
	public final List<String> channelUrls;
	public final String nameContains;
	public final List<String> customTypes;
	public final boolean showMetadata;
	public final SuperChannelFilter superChannelFilter;
	public final PublicChannelFilter publicChannelFilter;
	public final UnreadFilter unreadChannelFilter;
	public final HiddenMode hiddenChannelFilter;
	public final String metadataKey;
	public final List<String> metadataValues;
	public final String metadataValueStartsWith;
	public final User2 user;
	public final String url;
	public final OkHttpType cachePolicy;
	public final boolean allowAutoRefresh;

	@Override
	public User2 getUser() {
		return this.user;
	}

	public GroupChannelListParams(String token, int limit, boolean showEmpty, boolean showFrozen, String order, String metadataOrderKey,
	                              GroupChannelListQuery.ChannelQueryType memberFilter, List<String> memberIds, LogicalOperator queryType, String searchQuery,
	                              List<? extends SearchField> searchFields, String customTypeStartsWith, String memberState, List<String> channelUrls, String nameContains,
	                              List<String> customTypes, boolean showMetadata, SuperChannelFilter superChannelFilter, PublicChannelFilter publicChannelFilter,
	                              UnreadFilter unreadChannelFilter, HiddenMode hiddenChannelFilter, String metadataKey, List<String> metadataValues,
	                              String metadataValueStartsWith, User2 user, boolean allowAutoRefresh) {
		// Only these nine references are checked, so every other reference argument, including
		// user and all the lists, may be null. memberFilter is reported under the name "mode".
		Intrinsics.requireNonNullParam(token, "token");
		Intrinsics.requireNonNullParam(order, "order");
		Intrinsics.requireNonNullParam(memberFilter, "mode");
		Intrinsics.requireNonNullParam(queryType, "queryType");
		Intrinsics.requireNonNullParam(memberState, "memberState");
		Intrinsics.requireNonNullParam(superChannelFilter, "superChannelFilter");
		Intrinsics.requireNonNullParam(publicChannelFilter, "publicChannelFilter");
		Intrinsics.requireNonNullParam(unreadChannelFilter, "unreadChannelFilter");
		Intrinsics.requireNonNullParam(hiddenChannelFilter, "hiddenChannelFilter");
		this.token = token;
		this.limit = limit;
		this.showEmpty = showEmpty;
		this.showFrozen = showFrozen;
		this.order = order;
		this.metadataOrderKey = metadataOrderKey;
		this.memberFilter = memberFilter;
		this.memberIds = memberIds;
		this.queryType = queryType;
		this.searchQuery = searchQuery;
		// The wildcard list is cast rather than copied, so the field holds the caller's own list.
		this.searchFields = (List<SearchField>) searchFields;
		this.customTypeStartsWith = customTypeStartsWith;
		this.memberState = memberState;
		this.channelUrls = channelUrls;
		this.nameContains = nameContains;
		this.customTypes = customTypes;
		this.showMetadata = showMetadata;
		this.superChannelFilter = superChannelFilter;
		this.publicChannelFilter = publicChannelFilter;
		this.unreadChannelFilter = unreadChannelFilter;
		this.hiddenChannelFilter = hiddenChannelFilter;
		this.metadataKey = metadataKey;
		this.metadataValues = metadataValues;
		this.metadataValueStartsWith = metadataValueStartsWith;
		this.user = user;
		this.allowAutoRefresh = allowAutoRefresh;
		// The URL is fixed here from the endpoint template and the user's id, so it does not
		// follow later changes to the user object. With a null user, a null id is handed to the
		// sanitizer.
		String format = ApiEndpoints.USERS_USERID_MYGROUPCHANNELS.publicUrl();
		String userId = user == null ? null : user.userId;
		this.url = String.format(format, new Object[]{ParamSanitizer.sanitize(userId)});
		this.cachePolicy = OkHttpType.DEFAULT;
	}

	@Override
	public Map<String, Collection<String>> getFilterCollections() {
		Map<String, Collection<String>> map = new LinkedHashMap();
		Collection stringList;
		boolean empty;
		// Member ids are sent only for a filter other than ALL. They go under the key that the
		// filter's getValue supplies, so the filter chooses the parameter name.
		if (this.memberFilter != GroupChannelListQuery.ChannelQueryType.ALL) {
			stringList = (Collection) this.memberIds;
			// A null list and an empty list are treated alike and leave no entry. The same test
			// guards channel_urls, custom_types and metadata_values below.
			if ((stringList == null || stringList.isEmpty())) {
				empty = true;
			} else {
				empty = false;
			}

			if (!empty) {
				map.put(this.memberFilter.getValue(), this.memberIds);
			}
		}

		stringList = (Collection) this.channelUrls;
		if ((stringList == null || stringList.isEmpty())) {
			empty = true;
		} else {
			empty = false;
		}

		if (!empty) {
			map.put("channel_urls", this.channelUrls);
		}

		stringList = (Collection) this.customTypes;
		if ((stringList == null || stringList.isEmpty())) {
			empty = true;
		} else {
			empty = false;
		}

		if (!empty) {
			map.put("custom_types", this.customTypes);
		}

		// Metadata values count only with a metadata key: when metadataKey is null, even a
		// non-empty metadataValues list is dropped.
		if (this.metadataKey != null) {
			stringList = (Collection) this.metadataValues;
			if ((stringList == null || stringList.isEmpty())) {
				empty = true;
			} else {
				empty = false;
			}

			if (!empty) {
				map.put("metadata_values", this.metadataValues);
			}
		}

		return map;

	}

	@Override
	public boolean shouldRefresh() {
		// The default hook's result is ignored and true is always returned. shouldReload and
		// shouldCache follow the same pattern.
		ChatRequest.DefaultImpls.onRefresh(this);
		return true;
	}

	@Override
	public boolean shouldReload() {
		ChatRequest.DefaultImpls.onReload(this);
		return true;
	}

	@Override
	public Map<String, String> getHeaders() {
		ChatRequest.DefaultImpls.onHeaders(this);
		return Collections.emptyMap();
	}

	@Override
	public OkHttpType getCachePolicy() {
		return this.cachePolicy;
	}

	@Override
	public String getUrl() {
		return this.url;
	}

	@Override
	public boolean isAllowAutoRefresh() {
		return this.allowAutoRefresh;
	}

	@Override
	public boolean shouldCache() {
		ChatRequest.DefaultImpls.onCache(this);
		return true;
	}

	@Override
	public Map<String, String> getParams() {
		Map<String, String> map = new LinkedHashMap();
		map.put("token", this.token);
		map.put("limit", String.valueOf(this.limit));
		// Read receipts, delivery receipts, members and the "all" distinct mode are requested on
		// every call, with no option to turn them off.
		map.put("show_read_receipt", "true");
		map.put("show_delivery_receipt", "true");
		map.put("show_member", "true");
		map.put("show_empty", String.valueOf(this.showEmpty));
		map.put("show_frozen", String.valueOf(this.showFrozen));
		map.put("show_metadata", String.valueOf(this.showMetadata));
		map.put("distinct_mode", "all");
		map.put("order", this.order);
		// The metadata order key is sent only with the metadata_value_alphabetical order. For any
		// other order it is left out even when set.
		if (Intrinsics.areEqual(this.order, "metadata_value_alphabetical")) {
			MapExtensions.putIfNotNull(map, "metadata_order_key", this.metadataOrderKey);
		}

		MapExtensions.putIfNotNull(map, "custom_type_startswith", this.customTypeStartsWith);
		// memberState goes in with a plain put because the constructor has already rejected null.
		map.put("member_state_filter", this.memberState);
		MapExtensions.putIfNotNull(map, "name_contains", this.nameContains);
		// query_type is sent only for MEMBERS_ID_INCLUDE_IN. AND maps to "AND" and OR to "OR", and
		// any other operator value throws NoWhenBranchMatchedException.
		if (this.memberFilter == GroupChannelListQuery.ChannelQueryType.MEMBERS_ID_INCLUDE_IN) {
			LogicalOperator queryType = this.queryType;
			String queryTypeValue;
			switch (queryType) {
				case AND:
					queryTypeValue = "AND";
					break;
				case OR:
					queryTypeValue = "OR";
					break;
				default:
					throw new kotlin.NoWhenBranchMatchedException();
			}

			map.put("query_type", queryTypeValue);
		}

		MapExtensions.putIfNotNull(map, "search_query", this.searchQuery);
		List searchFieldList;
		// Names are added in a fixed order, not the caller's, and repeats collapse:
		// [MEMBER_NICKNAME, CHANNEL_NAME, CHANNEL_NAME] gives "channel_name,member_nickname". If
		// neither value is present, search_fields is left out, and a null searchFields list skips
		// this whole step.
		if (this.searchFields != null) {
			searchFieldList = new ArrayList();
			if (this.searchFields.contains(SearchField.CHANNEL_NAME)) {
				searchFieldList.add("channel_name");
			}

			if (this.searchFields.contains(SearchField.MEMBER_NICKNAME)) {
				searchFieldList.add("member_nickname");
			}

			// joinToString with limit -1 never truncates, and the empty prefix and postfix give a
			// bare comma-separated list.
			if ((Boolean) new HasSearchFields(searchFieldList).invoke()) { map.put("search_fields", kotlin.collections.CollectionsKt.joinToString(searchFieldList, ",", "", "", -1, "...", null)); }
		}

		MapExtensions.putIfNotNull(map, "super_mode", this.superChannelFilter.getValue());
		MapExtensions.putIfNotNull(map, "public_mode", this.publicChannelFilter.getValue());
		MapExtensions.putIfNotNull(map, "unread_filter", this.unreadChannelFilter.getValue());
		MapExtensions.putIfNotNull(map, "hidden_mode", this.hiddenChannelFilter.getValue());
		MapExtensions.putIfNotNull(map, "metadata_key", this.metadataKey);
		// The prefix also needs a metadata key, and an empty string counts as absent. With
		// metadataKey "k" and prefix "", no metadata_value_startswith is sent.
		if (this.metadataKey != null) {
			CharSequence metadataValueStartsWith = (CharSequence) this.metadataValueStartsWith;
			boolean empty;
			if ((metadataValueStartsWith == null || metadataValueStartsWith.length() == 0)) {
				empty = true;
			} else {
				empty = false;
			}

			if (!empty) {
				map.put("metadata_value_startswith", this.metadataValueStartsWith);
			}
		}

		return map;
	}

}
