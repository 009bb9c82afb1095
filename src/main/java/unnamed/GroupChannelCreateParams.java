/*
 * Holds a set of nullable options plus three either-or tokens: the cover is a URL or a file, and
 * the member and operator lists are either ID strings or User2 objects. The getters read whichever
 * side of a token is asked for. The setters replace the whole token and drop entries with an empty
 * ID. toString reports every option through those getters.
 */
package unnamed;

import java.util.Collections;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class GroupChannelCreateParams {

    public Boolean isExclusive;
    public Boolean isDiscoverable;
    public Boolean isDistinct;
    public String customType;
    public String accessCode;
    public Boolean strict;
    public Integer messageSurvivalSeconds;

    /**
     * One token holds both cover forms; setCoverUrl stores a Left, replacing whatever token was
     * here before, including a file.
     */
    public SyncToken<String, ? extends File> coverImage;
    /**
     * Holds either the member IDs (Left, via setUserIds) or member objects (Right); the getters
     * below turn a null token or a null side into an empty list.
     */
    public SyncToken<? extends List<String>, ? extends List<? extends User2>> userIds;
    /**
     * Same either-or layout for operators, but its getters return null rather than an empty list
     * when nothing is set.
     */
    public SyncToken<? extends List<String>, ? extends List<? extends User2>> operatorUserIds;
    public Boolean isSuper;
    public Boolean isBroadcast;
    public Boolean isPublic;
    public Boolean isEphemeral;

    public String channelUrl;
    public String name;

    public String data;

    public final String getCoverUrl() {
        SyncToken<String, ? extends File> syncToken = this.coverImage;
        if (syncToken == null) {
            return null;
        } else {
            return syncToken.getLeft();
        }
    }

    public final void setCoverUrl(String value) {
        this.coverImage = new SyncToken.Left<>(value);
    }

    public final File getCoverImage() {
        SyncToken<String, ? extends File> syncToken = this.coverImage;
        if (syncToken == null) {
            return null;
        } else {
            return syncToken.getRight();
        }
    }

    public final List<User2> getUsers() {
        SyncToken<? extends List<String>, ? extends List<? extends User2>> syncToken = this.userIds;
        // Example: with no token set, both the ternary and the null check below end at
        // Collections.emptyList(), so callers never get null here.
        List users = syncToken == null ? null : (List) syncToken.getRight();
        List result = users;
        if (users == null) {
            result = Collections.emptyList();
        }
        return (List) result;
    }

    public final List<String> getUserIds() {
        SyncToken<? extends List<String>, ? extends List<? extends User2>> syncToken = this.userIds;
        List userIds = syncToken == null ? null : (List) syncToken.getLeft();
        List result = userIds;
        if (userIds == null) {
            result = Collections.emptyList();
        }
        return (List) result;
    }

    public final void setUserIds(List<String> value) {
        // A null list is rejected here; a null element instead fails on length() below.
        Intrinsics.requireNonNullParam(value, "value");
        Collection filtered = (Collection) (new ArrayList());
        Iterator<String> iterator = value.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            String userId = (String) element;
            // Example: ["a", "", "b"] is stored as ["a", "b"]; storing a Left replaces any user
            // objects set before.
            if (userId.length() > 0) {
                filtered.add(element);
            }
        }

        this.userIds = new SyncToken.Left((filtered));
    }

    public final List<User2> getOperatorUsers() {
        SyncToken<? extends List<String>, ? extends List<? extends User2>> syncToken = this.operatorUserIds;
        // Unlike getUsers, a missing token gives null, so toString can print operatorUsers=null.
        if (syncToken == null) {
            return null;
        } else {
            return (List) syncToken.getRight();
        }
    }

    public final List<String> getOperatorUserIds() {
        SyncToken<? extends List<String>, ? extends List<? extends User2>> syncToken = this.operatorUserIds;
        if (syncToken == null) {
            return null;
        } else {
            return (List) syncToken.getLeft();
        }
    }

    /**
     * Null clears the operators. Users with an empty user ID are dropped, and a null user ID
     * throws.
     */
    public final void setOperatorUsers(List<? extends User2> value) {
        SyncToken.Right lazy;
        if (value == null) {
            lazy = null;
        } else {
            Collection filtered = (Collection) (new ArrayList());
            Iterator<? extends User2> iterator = value.iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                // A null element in the list throws here when its userId is read, before any
                // filtering.
                User2 user = (User2) element;
                if (user.userId.length() > 0) {
                    filtered.add(element);
                }
            }

            // Storing a Right replaces any operator ID list held before.
            lazy = new SyncToken.Right<>((filtered));
        }

        this.operatorUserIds = lazy;
    }

    @Override
    public String toString() {
        // Reads the token fields through their getters, so unset userIds and users print as []
        // while unset operator lists print as null.
        StringBuilder builder = new StringBuilder("GroupChannelCreateParams(coverUrl=").append(this.getCoverUrl()).append(", coverImage=").append(this.getCoverImage()).append(", userIds=").append(this.getUserIds()).append(", users=").append(this.getUsers()).append(", operatorUserIds=").append(this.getOperatorUserIds()).append(", operatorUsers=").append(this.getOperatorUsers()).append(", isSuper=").append(this.isSuper).append(", isBroadcast=").append(this.isBroadcast).append(", isExclusive=").append(this.isExclusive).append(", isPublic=").append(this.isPublic).append(", isEphemeral=").append(this.isEphemeral).append(", isDistinct=").append(this.isDistinct).append(", isDiscoverable=").append(this.isDiscoverable).append(", channelUrl=").append(this.channelUrl).append(", name=").append(this.name).append(", data=").append(this.data).append(", customType=").append(this.customType).append(", accessCode=").append(this.accessCode).append(", strict=").append(this.strict).append(", messageSurvivalSeconds=");
        return builder.append(this.messageSurvivalSeconds).append(')').toString();
    }
}
