/*
 * Holds the settings for one channel list query in public mutable fields and builds new instances
 * from them. The primary constructor sets fifteen settings. A second constructor replaces chosen
 * arguments with defaults, picked by the bits of an int mask, with one bit per parameter in
 * parameter order. The static copy method takes a source query and a second mask in which a set
 * bit keeps the source's value, then carries over the fields that the constructors never set.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ChannelListQuery2 {
	/**
	 * No constructor sets this field, so it stays null until assigned directly; copy carries it
	 * over from the source query.
	 */
	public List<String> customTypes;
	public boolean includeEmpty;
	public boolean includeFrozen;
	public boolean includeMetadata;
	public SuperChannelFilter superChannelFilter;
	public PublicChannelFilter publicChannelFilter;
	public UnreadChannelFilter unreadChannelFilter;
	public HiddenMode hiddenChannelFilter;
	public MemberStateFilter memberStateFilter;
	public String customType;
	public String nameFilter;
	public String searchQuery;
	/**
	 * The wildcard element type lets a list of any ChannelItem subtype be stored; getChannels
	 * hands it back as a List<ChannelItem>.
	 */
	public List<? extends ChannelItem> channels;
	public String customTypeFilter;
	public String queryKey;
	public List<String> channelUrls;
	public List<String> userIds;
	public String pageToken;
	public List<String> userIdFilter;
	public int limit;

	public MessageOrder order;

	/**
	 * This is not a constructor parameter, so each new instance starts at ALL; copy then
	 * overwrites it with the source query's value.
	 */
	public ChannelListOptions.ChannelQueryType queryType = ChannelListOptions.ChannelQueryType.ALL;

	/**
	 * Like queryType, it starts at AND and changes only by direct assignment or through copy.
	 */
	public LogicalOperator logicalOperator = LogicalOperator.AND;

	public ChannelListQuery2(
			MessageOrder order,
			boolean includeEmpty,
			boolean includeFrozen,
			boolean includeMetadata,
			SuperChannelFilter superChannelFilter,
			PublicChannelFilter publicChannelFilter,
			UnreadChannelFilter unreadChannelFilter,
			HiddenMode hiddenChannelFilter,
			MemberStateFilter memberStateFilter,
			String customType,
			String nameFilter,
			List<String> userIds,
			String pageToken,
			List<String> userIdFilter,
			int limit) {
		super();
		this.order = order;
		this.includeEmpty = includeEmpty;
		this.includeFrozen = includeFrozen;
		this.includeMetadata = includeMetadata;
		this.superChannelFilter = superChannelFilter;
		this.publicChannelFilter = publicChannelFilter;
		this.unreadChannelFilter = unreadChannelFilter;
		this.hiddenChannelFilter = hiddenChannelFilter;
		this.memberStateFilter = memberStateFilter;
		this.customType = customType;
		this.nameFilter = nameFilter;
		this.userIds = userIds;
		this.pageToken = pageToken;
		this.userIdFilter = userIdFilter;
		this.limit = limit;
	}

	// Every argument whose bit is set in defaultsMask is replaced by its default value.
	public ChannelListQuery2(
			MessageOrder order,
			boolean includeEmpty,
			boolean includeFrozen,
			boolean includeMetadata,
			SuperChannelFilter superChannelFilter,
			PublicChannelFilter publicChannelFilter,
			UnreadChannelFilter unreadChannelFilter,
			HiddenMode hiddenChannelFilter,
			MemberStateFilter memberStateFilter,
			String customType,
			String nameFilter,
			List userIds,
			String pageToken,
			List userIdFilter,
			int limit,
			int defaultsMask) {
		// Bit values follow parameter order, from 1 for order up to 16384 for limit. Example:
		// defaultsMask 16385 (16384 + 1) gives order LATEST_LAST_MESSAGE and limit 20, and every
		// other argument is used as passed. Bits 512 through 8192 reset their arguments to null,
		// while bits 4 and 8 force true.
		this((defaultsMask & 1) != 0 ? MessageOrder.LATEST_LAST_MESSAGE : order,
				(defaultsMask & 2) != 0 ? false : includeEmpty,
				(defaultsMask & 4) != 0 ? true : includeFrozen,
				(defaultsMask & 8) != 0 ? true : includeMetadata,
				(defaultsMask & 16) != 0 ? SuperChannelFilter.ALL : superChannelFilter,
				(defaultsMask & 32) != 0 ? PublicChannelFilter.ALL : publicChannelFilter,
				(defaultsMask & 64) != 0 ? UnreadChannelFilter.ALL : unreadChannelFilter,
				(defaultsMask & 128) != 0 ? HiddenMode.UNHIDDEN : hiddenChannelFilter,
				(defaultsMask & 256) != 0 ? MemberStateFilter.ALL : memberStateFilter,
				(defaultsMask & 512) != 0 ? null : customType,
				(defaultsMask & 1024) != 0 ? null : nameFilter,
				(defaultsMask & 2048) != 0 ? null : userIds,
				(defaultsMask & 4096) != 0 ? null : pageToken,
				(defaultsMask & 8192) != 0 ? null : userIdFilter,
				(defaultsMask & 16384) != 0 ? 20 : limit);
	}

	/**
	 * Returns null when no channels were assigned. Otherwise it returns the list built by
	 * CollectionsKt.toList, not the stored field object.
	 */
	public final List<ChannelItem> getChannels() {
		return this.channels == null ? null : CollectionsKt.toList(this.channels);
	}

	/**
	 * Follows the same pattern as getChannels, for channelUrls.
	 */
	public final List<String> getChannelUrls() {
		return this.channelUrls == null ? null : CollectionsKt.toList(this.channelUrls);
	}

	/**
	 * The mask works the other way round from the defaults constructor. A set bit takes that
	 * setting from query and ignores the matching argument, and a clear bit uses the argument.
	 * Example: with limit 50, mask 16384 gives query.limit and mask 0 gives 50.
	 */
	public static ChannelListQuery2 copy(ChannelListQuery2 query, MessageOrder order, boolean includeEmpty,
										 boolean includeFrozen, boolean includeMetadata, SuperChannelFilter superChannelFilter, PublicChannelFilter publicChannelFilter,
										 UnreadChannelFilter unreadChannelFilter, HiddenMode hiddenChannelFilter, MemberStateFilter memberStateFilter,
										 String customType, String nameFilter, List userIds, String pageToken, List userIdFilter,
										 int limit, int mask) {
		if ((mask & 1) != 0) {
			order = query.order;
		}

		if ((mask & 2) != 0) {
			includeEmpty = query.includeEmpty;
		}

		if ((mask & 4) != 0) {
			includeFrozen = query.includeFrozen;
		}

		if ((mask & 8) != 0) {
			includeMetadata = query.includeMetadata;
		}

		if ((mask & 16) != 0) {
			superChannelFilter = query.superChannelFilter;
		}

		if ((mask & 32) != 0) {
			publicChannelFilter = query.publicChannelFilter;
		}

		if ((mask & 64) != 0) {
			unreadChannelFilter = query.unreadChannelFilter;
		}

		if ((mask & 128) != 0) {
			hiddenChannelFilter = query.hiddenChannelFilter;
		}

		if ((mask & 256) != 0) {
			memberStateFilter = query.memberStateFilter;
		}

		if ((mask & 512) != 0) {
			customType = query.customType;
		}

		if ((mask & 1024) != 0) {
			nameFilter = query.nameFilter;
		}

		if ((mask & 2048) != 0) {
			userIds = query.userIds;
		}

		if ((mask & 4096) != 0) {
			pageToken = query.pageToken;
		}

		if ((mask & 8192) != 0) {
			userIdFilter = query.userIdFilter;
		}

		if ((mask & 16384) != 0) {
			limit = query.limit;
		}

		// A null list parameter stays null; any other list goes through CollectionsKt.toList
		// before it reaches the constructor.
		ChannelListQuery2 result = new ChannelListQuery2(
				order, includeEmpty, includeFrozen, includeMetadata, superChannelFilter, publicChannelFilter, unreadChannelFilter,
				hiddenChannelFilter, memberStateFilter, customType, nameFilter,
				userIds == null ? null : CollectionsKt.toList(userIds), pageToken,
				userIdFilter == null ? null : CollectionsKt.toList(userIdFilter), limit);
		// The fields outside the constructor are taken from query whatever the mask holds. This
		// covers queryType, customTypes, logicalOperator, searchQuery, channels, customTypeFilter,
		// queryKey and channelUrls.
		result.queryType = query.queryType;
		List customTypes = query.customTypes;
		result.customTypes = customTypes == null ? null : CollectionsKt.toList(customTypes);
		result.logicalOperator = query.logicalOperator;
		result.searchQuery = query.searchQuery;
		// getChannels already returns a list from toList. The steps below keep null as null and
		// otherwise pass the list through toList again; channelUrls follows the same steps.
		List channels = query.getChannels();
		if (channels == null) {
			channels = null;
		} else {
			channels = CollectionsKt.toList(channels);
		}

		result.channels = channels == null ? null : CollectionsKt.toList(channels);
		result.customTypeFilter = query.customTypeFilter;
		result.queryKey = query.queryKey;
		List channelUrls = query.getChannelUrls();
		if (channelUrls == null) {
			channelUrls = null;
		} else {
			channelUrls = CollectionsKt.toList(channelUrls);
		}

		result.channelUrls = channelUrls == null ? null : CollectionsKt.toList(channelUrls);
		return result;
	}
}
