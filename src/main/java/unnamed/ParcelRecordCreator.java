package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // End of this object's data in the parcel; fields are read until this position.
        int end = ParcelUtils.validateHeader(parcel);
        String first = null;
        String second = null;
        String third = null;
        String fourth = null;
        // Fields missing from the parcel keep these defaults: null strings and false.
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id sits in the low 16 bits of the header.
            switch ((char) header) {
                case 1:
                    first = ParcelUtils.readString(parcel, header);
                    continue;
                case 2:
                    second = ParcelUtils.readString(parcel, header);
                    continue;
                case 3:
                    third = ParcelUtils.readString(parcel, header);
                    continue;
                case 4:
                    fourth = ParcelUtils.readString(parcel, header);
                    continue;
                case 5:
                    flag = ParcelUtils.readBoolean(parcel, header);
                    continue;
                default:
                    // Unrecognised ids are skipped over, so extra fields do not stop the read.
                    ParcelUtils.skipField(parcel, header);
                    continue;
            }
        }
        // Runs after the loop to check that the read stopped exactly at the recorded end.
        ParcelUtils.ensureAtEnd(parcel, end);
        return new ParcelRecord(first, second, third, fourth, flag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelRecord[size];
    }
}
