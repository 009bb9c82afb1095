/*
 * Rebuilds a ChannelParamsList from a SafeParcel Parcel, reading field headers up to the object's
 * end and keeping only field 2 as a list of ChannelParams.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableListCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ChannelParamsList[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        ArrayList arrayList = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits hold the field number. Without field 2 the list stays null, and a
            // repeated field 2 overwrites the earlier list.
            if ((65535 & readInt) != 2) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                arrayList = SafeParcelReader.createTypedList(parcel, readInt, ChannelParams.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ChannelParamsList(arrayList);
    }
}
