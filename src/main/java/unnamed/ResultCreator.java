/*
 * Rebuilds a ResultImpl from a safe-parcel. It reads the object header to find the end position,
 * then reads one field header at a time until it reaches that end. Field 1 is read as a typed list
 * of ChartElement, and every other field is skipped. If field 1 never appears, the list stays
 * null.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ResultImpl[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList list = null;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id
            if (((char) readInt) != 1) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                list = SafeParcelReader.createTypedList(parcel, readInt, ChartElement.CREATOR);
            }
        }
        // Checks that reading stopped exactly at the end offset given in the header.
        SafeParcelReader.ensureAtEnd(parcel, readHeader);
        return new ResultImpl(list);
    }
}
