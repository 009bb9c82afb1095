/*
 * Mutable set of channel query options with defaults, where -1 in the int flag fields marks an
 * option as unset; two helpers derive values from those sentinels.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class ChannelQueryParams {
    public String nameFilter = "";
    public String keyword = "";
    public int pageSize;
    public Set<String> customTypes = Collections.emptySet();
    public String userId = "";
    public String nextToken = null;
    public boolean includeEmpty = false;
    public boolean includeFrozen = false;
    public int minCount = -1;
    public int maxCount = -1;
    public int offset;
    public float weight;
    public int unreadFlag = -1;
    public int mutedFlag = -1;
    public int hiddenFlag = -1;
    public int typeFilter = -1;
    public boolean memberOnly = false;
    /**
     * Packs the flags into bits: unread set to 1 gives bit 1 and muted set to 1 gives bit 2, so
     * unread 1 and muted 0 gives 1, and both 1 gives 3; the result is -1 only when both are unset.
     */
    public int getChannelFlags() {
        if (unreadFlag == -1 && mutedFlag == -1) {
            return -1;
        } else {
            return (unreadFlag == 1 ? 1 : 0) | (mutedFlag == 1 ? 2 : 0);
        }
    }

    /**
     * Returns previous unchanged when a is empty or previous is already -1; otherwise adds
     * increment when a equals b, else gives -1, so combine(2, "x", "x", 1) is 3 and combine(2,
     * "x", "y", 1) is -1.
     */
    public static int combine(int previous, String a, String b, int increment) {
        if (a.isEmpty() || previous == -1) {
            return previous;
        } else {
            return a.equals(b) ? previous + increment : -1;
        }
    }
}
