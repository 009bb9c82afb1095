/*
 * Rebuilds a RecordParcel from a Parcel in the field-tagged SafeParcel layout.
 * validateObjectHeader returns the position where the object ends. The loop reads one field header
 * at a time, lets its low 16 bits pick which of eleven values to read, and stops at that end
 * position. Fields that never appear keep null, 0 or false, and a field that appears twice keeps
 * the last value read.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class RecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstString = null;
        String secondString = null;
        AttributeParcel attribute = null;
        long firstLong = 0;
        boolean flag = false;
        String thirdString = null;
        EventParcel firstEvent = null;
        long secondLong = 0;
        EventParcel secondEvent = null;
        long thirdLong = 0;
        EventParcel thirdEvent = null;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // Only the low 16 bits choose the field, while the whole header goes to the reader.
            // For example, a header whose low bits are 5 reads a long into firstLong.
            switch ((char) header) {
                case 2:
                    firstString = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    secondString = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    attribute = SafeParcelReader.createParcelable(parcel, header, AttributeParcel.CREATOR);
                    break;
                case 5:
                    firstLong = SafeParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    thirdString = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    firstEvent = SafeParcelReader.createParcelable(parcel, header, EventParcel.CREATOR);
                    break;
                case 9:
                    secondLong = SafeParcelReader.readLong(parcel, header);
                    break;
                case 10:
                    secondEvent = SafeParcelReader.createParcelable(parcel, header, EventParcel.CREATOR);
                    break;
                case 11:
                    thirdLong = SafeParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    thirdEvent = SafeParcelReader.createParcelable(parcel, header, EventParcel.CREATOR);
                    break;
                // Id 1 and any id above 12 land here and are skipped, so the next header is read
                // from the right place.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RecordParcel(firstString, secondString, attribute, firstLong, flag, thirdString, firstEvent, secondLong, secondEvent, thirdLong, thirdEvent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new RecordParcel[i];
    }
}
