/*
 * Rebuilds an AuthError from a Parcel in the SafeParcel format. After the header is validated,
 * tagged fields are read up to the object's end position: field 1 is a string, 2 is a typed list
 * of AuthErrorItem, and 3 is a GroupMessage. Fields that are absent stay null, and unknown ids are
 * skipped.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SuggestionParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int header = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        ArrayList arrayList = null;
        GroupMessage parcelable = null;

        while (parcel.dataPosition() < header) {
            int temp = parcel.readInt();
            // Casting the header word to char keeps its low 16 bits, which hold the field id. The
            // SafeParcelReader calls receive the full word.
            switch ((char) temp) {
                case 1:
                    str = SafeParcelReader.createString(parcel, temp);
                    break;
                case 2:
                    arrayList = SafeParcelReader.createTypedList(parcel, temp, AuthErrorItem.CREATOR);
                    break;
                case 3:
                    parcelable = SafeParcelReader.createParcelable(parcel, temp, GroupMessage.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, temp);
                    break;
            }
        }

        // Throws if reading ended anywhere other than exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, header);
        return new AuthError(str, arrayList, parcelable);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AuthError[size];
    }
}
