/*
 * Builds a ParcelRecord from a safe-parcel encoded Parcel by reading tagged fields until the
 * object's end position, then checks the read stopped exactly there. Fields can arrive in any
 * order, and a field that never appears keeps its default of null or false.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // Reads the object header and returns the absolute data position where this object's
        // fields end; the loop below must not read past it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        String third = null;
        String fourth = null;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id sits in the low 16 bits of the header.
            switch ((char) header) {
                // Ids 1 to 4 fill the four strings and id 5 the flag; a parcel holding only id 5
                // yields four nulls plus the flag.
                case 1:
                    first = SafeParcelReader.createString(parcel, header);
                    continue;
                case 2:
                    second = SafeParcelReader.createString(parcel, header);
                    continue;
                case 3:
                    third = SafeParcelReader.createString(parcel, header);
                    continue;
                case 4:
                    fourth = SafeParcelReader.createString(parcel, header);
                    continue;
                case 5:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                // Unknown ids are skipped by their encoded length, so extra fields from a writer
                // do not break reading.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        // Confirms the position matches end, so a short or overlong object is reported instead of
        // silently accepted.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelRecord(first, second, third, fourth, flag);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed as ParcelRecord[] so the array matches the objects createFromParcel returns.
        return new ParcelRecord[size];
    }
}
