package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class GroupMessageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the parcel position where this object's fields end.
        int end = ParcelUtils.readHeader(parcel);
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        Attachment attachment = null;
        String fifthString = null;
        String sixthString = null;
        String seventhString = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each field header are the field id. Ids 1 to 7 map in order to
            // the GroupMessage constructor arguments.
            switch ((char) header) {
                case 1: firstString = ParcelUtils.readString(parcel, header); break;
                case 2: secondString = ParcelUtils.readString(parcel, header); break;
                case 3: thirdString = ParcelUtils.readString(parcel, header); break;
                case 4: attachment = ParcelUtils.readParcelable(parcel, header, Attachment.CREATOR); break;
                case 5: fifthString = ParcelUtils.readString(parcel, header); break;
                case 6: sixthString = ParcelUtils.readString(parcel, header); break;
                case 7: seventhString = ParcelUtils.readString(parcel, header); break;
                // Unknown ids are skipped, so extra fields do not break reading, and absent fields
                // stay null.
                default: ParcelUtils.skipUnknown(parcel, header);
            }
        }
        ParcelUtils.finishHeader(parcel, end);
        // Argument order must match the field ids read above.
        return new GroupMessage(firstString, secondString, thirdString, attachment, fifthString, sixthString, seventhString);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GroupMessage[size];
    }
}
