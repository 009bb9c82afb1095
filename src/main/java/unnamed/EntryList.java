/*
 * Keeps a fixed-length array of Parcelable entries and supports value equality, concatenation into
 * new lists and round trips through a Parcel. Appending never changes the receiver: it returns
 * either the same object or a new list over a new array.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

public final class EntryList implements Parcelable {

    public final Entry[] entries;

    public EntryList(Entry... entries) {
        this.entries = entries;
    }

    public EntryList append(Entry... other) {
        // An empty argument returns this same instance, so callers cannot count on getting a
        // distinct object.
        if (other.length == 0) {
            return this;
        }
        // Arrays.copyOf keeps the runtime type of entries, so the cast back to Entry[] below
        // holds. For example, 2 existing entries plus 3 new ones give a length-5 array with the
        // new ones at indexes 2 to 4.
        Object[] result = Arrays.copyOf(entries, entries.length + other.length);
        System.arraycopy(other, 0, result, entries.length, other.length);
        return new EntryList((Entry[]) result);
    }

    public EntryList merge(EntryList other) {
        if (other == null) {
            return this;
        }
        return append(other.entries);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || EntryList.class != o.getClass()) {
            return false;
        }
        EntryList e = (EntryList) o;
        return Arrays.equals(entries, e.entries);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(entries);
    }

    @Override
    public String toString() {
        final String t = "entries=";
        String valueOfEntries = String.valueOf(Arrays.toString(entries));
        // Arrays.toString never returns an empty string, so the result is "entries=" followed by
        // the bracketed list, or "entries=null" when the array is null.
        return valueOfEntries.length() != 0 ? t.concat(valueOfEntries) : new String(t);
    }

    public EntryList(List<? extends Entry> entries) {
        this.entries = entries.toArray(new Entry[0]);
    }

    public EntryList(Parcel in) {
        // Reads the count first and then that many entries, in the same order that writeToParcel
        // writes them.
        entries = new Entry[in.readInt()];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = in.readParcelable(Entry.class.getClassLoader());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(entries.length);
        for (Entry entry : entries) {
            dest.writeParcelable(entry, 0);
        }
    }

    public static final Creator<EntryList> CREATOR =
            new Creator<EntryList>() {
                @Override
                public EntryList createFromParcel(Parcel in) {
                    return new EntryList(in);
                }

                @Override
                public EntryList[] newArray(int size) {
                    return new EntryList[size];
                }
            };

    public interface Entry extends Parcelable {

        byte[] getData();

        Format getFormat();

        void bindSink(com.google.android.exoplayer2.MediaMetadata.Builder builder);
    }
}
