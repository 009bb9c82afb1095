/*
 * Value holder for change-log query options: an optional list of custom type strings plus the
 * includeEmpty and includeFrozen flags. Instances are built directly, through the mask constructor
 * whose set bits force defaults, or through copy, whose set bits keep fields from an existing
 * instance. equals and hashCode both use all three fields.
 */
package unnamed;

import java.util.List;

public final class ChangeLogsParams {
    /**
     * The fields are public and mutable, so changing one on an instance held in a hash-based
     * collection changes its hashCode and can strand it there.
     */
    public List<String> customTypes;
    public boolean includeEmpty;
    public boolean includeFrozen;

    public ChangeLogsParams(List<String> customTypes, boolean includeEmpty, boolean includeFrozen) {
        this.customTypes = customTypes;
        this.includeEmpty = includeEmpty;
        this.includeFrozen = includeFrozen;
    }

    /**
     * Each set bit in mask copies a field from $this: bit 1 for the list, 2 for includeEmpty, 4
     * for includeFrozen. A clear bit keeps the passed argument.
     */
    public static ChangeLogsParams copy(ChangeLogsParams $this, List customTypes, boolean includeEmpty, boolean includeFrozen, int mask) {
        if ((mask & 1) != 0) {
            customTypes = $this.customTypes;
        }
        if ((mask & 2) != 0) {
            includeEmpty = $this.includeEmpty;
        }
        if ((mask & 4) != 0) {
            includeFrozen = $this.includeFrozen;
        }
        return new ChangeLogsParams(customTypes, includeEmpty, includeFrozen);
    }

    /**
     * Bit 1 makes the list null. Bits 2 and 4 force includeEmpty and includeFrozen to true. With
     * mask 7, as below, the result is (null, true, true).
     */
    public ChangeLogsParams(List customTypes, boolean includeEmpty, boolean includeFrozen, int mask) {
        this((mask & 1) != 0 ? null : customTypes, (mask & 2) != 0 ? true : includeEmpty, (mask & 4) != 0 ? true : includeFrozen);
    }

    public ChangeLogsParams() {
        this(null, false, false, 7);
    }

    @Override
    public boolean equals(Object other) {
        // Identity is checked first, and any object that is not a ChangeLogsParams, null included,
        // is unequal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangeLogsParams)) {
            return false;
        }
        ChangeLogsParams that = (ChangeLogsParams) other;
        if (!Intrinsics.areEqual(this.customTypes, that.customTypes)) {
            return false;
        }
        if (this.includeEmpty != that.includeEmpty) {
            return false;
        }
        return this.includeFrozen == that.includeFrozen;
    }

    @Override
    public int hashCode() {
        List<String> list = this.customTypes;
        // Each flag counts as 1 or 0. Example: a null list, includeEmpty true and includeFrozen
        // false give (0 * 31 + 1) * 31 + 0 = 31.
        int hashCode = ((list == null ? 0 : list.hashCode()) * 31) + (this.includeEmpty ? 1 : 0);
        return (hashCode * 31) + (this.includeFrozen ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("GroupChannelChangeLogsParams(customTypes=").append(this.customTypes).append(", includeEmpty=").append(this.includeEmpty).append(", includeFrozen=");
        return stringBuilder.append(this.includeFrozen).append(')').toString();
    }
}
