/*
 * Holds user list query options: a user id filter, a nickname prefix, a metadata key with allowed
 * values, and a page limit. The full constructor stores all four. The masked constructor sets all
 * three filters to null and takes limit from its argument unless the mask's 8 bit is set, in which
 * case it uses 20. Equality, hashing and toString all use all four fields.
 */
package unnamed;

import android.util.Pair;

import java.util.List;

public final class UserListQueryParams {

    public List<String> userIdsFilter;
    public String nicknameStartsWithFilter;
    public Pair<String, ? extends List<String>> metaDataFilter;
    public int limit;

    public UserListQueryParams(
            List<String> userIdsFilter,
            String nicknameStartsWithFilter,
            Pair<String, ? extends List<String>> metaDataFilter,
            int limit
    ) {
        this.userIdsFilter = userIdsFilter;
        this.nicknameStartsWithFilter = nicknameStartsWithFilter;
        this.metaDataFilter = metaDataFilter;
        this.limit = limit;
    }

    // Bit 8 of the mask selects the default limit of 20.
    public UserListQueryParams(
            List list,
            String str,
            Pair pair,
            int limit,
            int mask) {
        // For example mask 15 (binary 1111) has the 8 bit set, so limit becomes 20 whatever was
        // passed, while mask 7 keeps the given limit.
        int resolvedLimit = (mask & 8) != 0 ? 20 : limit;
        this.userIdsFilter = null;
        this.nicknameStartsWithFilter = null;
        this.metaDataFilter = null;
        this.limit = resolvedLimit;
    }

    public UserListQueryParams() {
        // Mask 15 includes 8, so a default instance has no filters and a limit of 20.
        this(null, null, null, 0, 15);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserListQueryParams)) {
            return false;
        }
        UserListQueryParams other = (UserListQueryParams) obj;
        // Fields are compared in declaration order, and the first difference returns false.
        if (!Intrinsics.areEqual(userIdsFilter, other.userIdsFilter)) {
            return false;
        }
        if (!Intrinsics.areEqual(nicknameStartsWithFilter, other.nicknameStartsWithFilter)) {
            return false;
        }
        if (!Intrinsics.areEqual(metaDataFilter, other.metaDataFilter)) {
            return false;
        }
        return limit == other.limit;
    }

    @Override
    public int hashCode() {
        List list = userIdsFilter;
        int i = 0;
        // Each field is folded in with the multiplier 31 and null fields count as 0; with all
        // filters null and limit 20 this gives ((0*31+0)*31+0)*31+20 = 20.
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        String str = nicknameStartsWithFilter;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        Pair filter = metaDataFilter;
        if (filter != null) {
            i = filter.hashCode();
        }
        return ((hashCode2 + i) * 31) + limit;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ApplicationUserListQueryParams(userIdsFilter=");
        sb.append(userIdsFilter);
        sb.append(", nicknameStartsWithFilter=");
        sb.append(nicknameStartsWithFilter);
        sb.append(", metaDataFilter=");
        sb.append(metaDataFilter);
        sb.append(", limit=");
        sb.append(limit);
        sb.append(')');
        return sb.toString();
    }

}
