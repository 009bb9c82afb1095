/*
 * Rebuilds a GroupMessage from a SafeParcelable parcel. It reads the object header to find where
 * the object ends, then reads field headers up to that position and stores six strings and one
 * Attachment by field number. Before calling the constructor it checks that reading stopped
 * exactly at that end.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class GroupMessageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        Attachment attachment = null;
        String fifthString = null;
        String sixthString = null;
        String seventhString = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting the header to char keeps its low 16 bits, the field number, so a header
            // whose low bits are 4 is read as the Attachment. Unknown numbers are skipped, and
            // absent fields stay null.
            switch ((char) header) {
                case 1: firstString = SafeParcelReader.createString(parcel, header); break;
                case 2: secondString = SafeParcelReader.createString(parcel, header); break;
                case 3: thirdString = SafeParcelReader.createString(parcel, header); break;
                case 4: attachment = SafeParcelReader.createParcelable(parcel, header, Attachment.CREATOR); break;
                case 5: fifthString = SafeParcelReader.createString(parcel, header); break;
                case 6: sixthString = SafeParcelReader.createString(parcel, header); break;
                case 7: seventhString = SafeParcelReader.createString(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GroupMessage(firstString, secondString, thirdString, attachment, fifthString, sixthString, seventhString);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GroupMessage[size];
    }
}
