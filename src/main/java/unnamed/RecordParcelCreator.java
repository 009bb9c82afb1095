/*
 * Rebuilds an l12 from a SafeParcel-encoded Parcel. It reads tagged fields until the object's end
 * position and then passes them to the l12 constructor. Ids 1, 2, 4, 6 and 7 are strings, and ids
 * 3 and 5 are booleans.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class RecordParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader consumes the object header and returns the absolute end position of
        // its payload, which bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel keeps its default here: null for strings, false for
        // booleans.
        String stringField1 = null;
        String stringField2 = null;
        String stringField4 = null;
        String stringField6 = null;
        String stringField7 = null;
        boolean boolField3 = false;
        boolean boolField5 = false;
        while (parcel.dataPosition() < end) {
            int readHeader = parcel.readInt();
            // The low 16 bits of a header are the field id, and the char cast extracts them. The
            // full header is still passed on because the readers decode the field's size from it.
            switch ((char) readHeader) {
                case 1:
                    stringField1 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 2:
                    stringField2 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    boolField3 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 4:
                    stringField4 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 5:
                    boolField5 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 6:
                    stringField6 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 7:
                    stringField7 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                default:
                    // Skipping an unknown id by its encoded size keeps later known fields
                    // readable.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // This throws if reading did not stop exactly at the declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new l12(stringField1, stringField2, boolField3, stringField4, boolField5, stringField6, stringField7);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an empty l12 array of the requested length, as Parcelable.Creator requires.
        return new l12[i];
    }
}
