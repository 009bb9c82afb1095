/*
 * Rebuilds a ParcelableOptions from a SafeParcel-format Parcel. After the header is validated,
 * tagged fields are read up to the object's end: 1 is the boolean state, 2 the string label, and 3
 * and 4 the ints min and max. Missing fields keep the defaults false, null and 0.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class ToggleStateCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int header = SafeParcelReader.validateObjectHeader(parcel);

        boolean state = false;
        String label = null;
        int min = 0;
        int max = 0;

        while (parcel.dataPosition() < header) {
            int temp = parcel.readInt();
            // The char cast keeps the low 16 bits, which hold the field id. For example, a word
            // whose low half is 3 sets min.
            switch ((char) temp) {
                case 1:
                    state = SafeParcelReader.readBoolean(parcel, temp);
                    break;
                case 2:
                    label = SafeParcelReader.createString(parcel, temp);
                    break;
                case 3:
                    min = SafeParcelReader.readInt(parcel, temp);
                    break;
                case 4:
                    max = SafeParcelReader.readInt(parcel, temp);
                    break;
                default:
                    // Skipping unknown ids lets parcels that carry extra fields still be read.
                    SafeParcelReader.skipUnknownField(parcel, temp);
                    break;
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, header);
        return new ParcelableOptions(state, label, min, max);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableOptions[size];
    }
}
