package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ToggleStateCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int header = ParcelUtils.readHeader(parcel);

        // Defaults for fields absent from the parcel are false, null, 0 and 0.
        boolean state = false;
        String label = null;
        int min = 0;
        int max = 0;

        while (parcel.dataPosition() < header) {
            int temp = parcel.readInt();
            // Ids 1 to 4 map to state, label, min and max, the constructor's argument order. Other
            // ids are skipped.
            switch ((char) temp) {
                case 1:
                    state = ParcelUtils.readBoolean(parcel, temp);
                    break;
                case 2:
                    label = ParcelUtils.readString(parcel, temp);
                    break;
                case 3:
                    min = ParcelUtils.readIntValue(parcel, temp);
                    break;
                case 4:
                    max = ParcelUtils.readIntValue(parcel, temp);
                    break;
                default:
                    ParcelUtils.skipUnknown(parcel, temp);
                    break;
            }
        }

        ParcelUtils.finishHeader(parcel, header);
        return new ParcelableOptions(state, label, min, max);
    }

    @Override
    public final Object[] newArray(int size) {
        // Sized for ParcelableOptions, the type createFromParcel returns.
        return new ParcelableOptions[size];
    }
}
