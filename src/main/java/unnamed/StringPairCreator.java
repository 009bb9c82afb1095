/*
 * Rebuilds a StringPair from a safe-parcel by reading tagged fields up to the end its object
 * header gives.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairCreator implements Parcelable.Creator<StringPair> {
    @Override
    public final StringPair createFromParcel(Parcel parcel) {
        String second = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId;
            // Casting to char keeps the header's low 16 bits as the field id: id 1 fills first, id
            // 2 fills second, any other is skipped, an absent field stays null, and a repeated id
            // keeps its last value.
            if ((fieldId = (char)header) != '\001') {
                if (fieldId != '\002') {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    second = SafeParcelReader.createString(parcel, header);
                }
            } else {
                first = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StringPair(first, second);
    }
    
    @Override
    public final StringPair[] newArray(int size) {
        return new StringPair[size];
    }
}
