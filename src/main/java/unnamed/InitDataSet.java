package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.Util;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Objects;
import java.util.UUID;

/**
 * A typed set of UUID-keyed entries, kept sorted by UUID.
 */
public final class InitDataSet implements Comparator<InitDataSet.Entry>, Parcelable {

    public static final Parcelable.Creator<InitDataSet> CREATOR =
            new Parcelable.Creator<InitDataSet>() {

                @Override
                public InitDataSet createFromParcel(Parcel in) {
                    return new InitDataSet(in);
                }

                @Override
                public InitDataSet[] newArray(int size) {
                    return new InitDataSet[size];
                }
            };

    // Lazily initialized hashcode.
    public int cachedHashCode;

    /** The type of this set; may be null. */
    public final String type;

    /**
     * After the main constructor these are sorted by compare(). The parcel constructor keeps the
     * order that was written.
     */
    public final Entry[] entries;

    /** Number of {@link Entry}s. */
    public final int entryCount;

    /**
     * @param type See {@link #type}.
     * @param cloneEntries Whether to clone {@code entries} before using them as the backing data.
     * @param entries The entries of this set.
     */
    public InitDataSet(String type, boolean cloneEntries, Entry... entries) {
        this.type = type;
        // Without cloning, the sort below reorders the caller's array in place and the set shares
        // it.
        if (cloneEntries) {
            entries = entries.clone();
        }
        this.entries = entries;
        this.entryCount = entries.length;
        // Sorting keeps equals and hashCode independent of input order, since Arrays.equals
        // compares by position.
        Arrays.sort(this.entries, this);
    }

    public InitDataSet(Parcel in) {
        type = in.readString();
        // No sort is done here. writeToParcel writes the already-sorted array, so the order is
        // preserved.
        Entry[] readEntries = in.createTypedArray(Entry.CREATOR);
        entries = readEntries;
        entryCount = entries.length;
    }

    /**
     * Returns this instance if it already has {@code newType}, else a copy with that type.
     */
    public InitDataSet withType(String newType) {
        if (Util.areEqual(type, newType)) {
            return this;
        }
        // Passing false shares the already-sorted array between both sets. Sorting it again leaves
        // the order unchanged.
        return new InitDataSet(newType, false, entries);
    }

    @Override
    public int compare(Entry first, Entry second) {
        // Entries with the wildcard UUID sort after all others.
        UUID wildcard = C.UUID_NIL;
        return wildcard.equals(first.uuid)
                ? wildcard.equals(second.uuid) ? 0 : 1
                : first.uuid.compareTo(second.uuid);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || InitDataSet.class != obj.getClass()) {
            return false;
        }
        InitDataSet other = (InitDataSet) obj;
        return Util.areEqual(type, other.type)
                && Arrays.equals(entries, other.entries);
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed. A set whose real hash is 0 recomputes on every call with the
        // same result.
        if (cachedHashCode == 0) {
            // For example, a null type with entries hashing to 7 gives 0 * 31 + 7 = 7.
            cachedHashCode = (type == null ? 0 : type.hashCode()) * 31 + Arrays.hashCode(entries);
        }
        return cachedHashCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeTypedArray(entries, 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** One UUID-keyed entry with optional data. */
    public static final class Entry implements Parcelable {

        public static final Parcelable.Creator<Entry> CREATOR =
                new Parcelable.Creator<Entry>() {

                    @Override
                    public Entry createFromParcel(Parcel in) {
                        return new Entry(in);
                    }

                    @Override
                    public Entry[] newArray(int size) {
                        return new Entry[size];
                    }
                };

        // Lazily initialized hashcode.
        public int cachedHashCode;

        /** The key of this entry; the wildcard UUID matches any key. */
        public final UUID uuid;

        /** Optional source text; may be null. */
        public final String source;

        /** Required kind text. */
        public final String kind;

        /** The payload; may be null. */
        public final byte[] data;

        public Entry(UUID uuid, String source, String kind, byte[] data) {
            // uuid and kind are required here. The parcel constructor performs no such checks.
            Objects.requireNonNull(uuid);
            this.uuid = uuid;
            this.source = source;
            Objects.requireNonNull(kind);
            this.kind = kind;
            this.data = data;
        }

        public Entry(Parcel in) {
            // Reads must follow writeToParcel's order: high bits, low bits, source, kind, then
            // data.
            uuid = new UUID(in.readLong(), in.readLong());
            source = in.readString();
            String readKind = in.readString();
            kind = readKind;
            data = in.createByteArray();
        }

        /**
         * Returns whether {@link #data} is non-null.
         */
        public boolean hasData() {
            return data != null;
        }

        /**
         * Returns whether this entry is the wildcard or has the given UUID.
         */
        public boolean matches(UUID otherUuid) {
            // A non-wildcard entry needs a non-null otherUuid, or equals is called on null.
            return C.UUID_NIL.equals(uuid) || otherUuid.equals(uuid);
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof Entry)) {
                return false;
            }
            if (obj == this) {
                return true;
            }
            Entry other = (Entry) obj;
            return Util.areEqual(source, other.source)
                    && Util.areEqual(kind, other.kind)
                    && Util.areEqual(uuid, other.uuid)
                    && Arrays.equals(data, other.data);
        }

        @Override
        public int hashCode() {
            // This uses the same lazy scheme as the set, where 0 means not yet computed.
            if (cachedHashCode == 0) {
                int result = uuid.hashCode() * 31;
                result = (result + (source == null ? 0 : source.hashCode())) * 31;
                result = (result + kind.hashCode()) * 31;
                cachedHashCode = Arrays.hashCode(data) + result;
            }
            return cachedHashCode;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The UUID is written as two longs, high bits first, matching the parcel constructor.
            dest.writeLong(uuid.getMostSignificantBits());
            dest.writeLong(uuid.getLeastSignificantBits());
            dest.writeString(source);
            dest.writeString(kind);
            dest.writeByteArray(data);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
