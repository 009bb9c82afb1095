/*
 * Holds three nullable strings (price, occupancy, type) as a value object with field-by-field
 * equality, hashing and a text form. The masked constructor supplies defaults of null for price
 * and occupancy and an empty string for type, and the no-argument constructor uses it with every
 * default applied.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MarketAnalysisData {
    public final String price;
    public final String occupancy;
    public final String type;

    public MarketAnalysisData(String price, String occupancy, String type) {
        this.price = price;
        this.occupancy = occupancy;
        this.type = type;
    }

    // Bits of mask mark arguments that take their default value
    public MarketAnalysisData(String price, String occupancy, String type, int mask) {
        // Mask 7 sets bits 1, 2 and 4, giving (null, null, ""), while mask 4 alone keeps the given
        // price and occupancy and replaces only type with "".
        this((mask & 1) != 0 ? null : price, (mask & 2) != 0 ? null : occupancy, (mask & 4) != 0 ? "" : type);
    }

    public MarketAnalysisData() {
        this(null, null, null, 7);
    }

    /**
     * Compares all three fields with null-tolerant equality, so two default instances (null, null,
     * "") are equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketAnalysisData other)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, other.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.occupancy, other.occupancy)) {
            return false;
        }
        return Intrinsics.areEqual(this.type, other.type);
    }

    /**
     * Computes (price*31 + occupancy)*31 + type, counting null as 0; a default instance hashes to
     * 0 because "".hashCode() is 0.
     */
    public int hashCode() {
        String str = this.price;
        int i = 0;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.occupancy;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.type;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return iHashCode2 + i;
    }

    public String toString() {
        // For price "1" and the other defaults the output is GraphMarketAnalysisData(price=1,
        // occupancy=null, type=).
        StringBuilder builder = new StringBuilder("GraphMarketAnalysisData(price=");
        builder.append(this.price);
        builder.append(", occupancy=");
        builder.append(this.occupancy);
        builder.append(", type=");
        return builder.append(this.type).append(')').toString();
    }
}
