package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int headerPos = ParcelUtils.readHeader(parcel);
        String uri = null;
        boolean restoringWhenEmpty = false;
        boolean restoreState = false;
        IBinder state = null;
        boolean containsMainPlayer = false;
        boolean restoreCurrentPosition = false;
        while (parcel.dataPosition() < headerPos) {
            int fieldId = parcel.readInt();
            switch ((char) fieldId) {
                case '\u0001':
                    uri = ParcelUtils.readString(parcel, fieldId);
                    break;
                case '\u0002':
                    restoringWhenEmpty = ParcelUtils.readBoolean(parcel, fieldId);
                    break;
                case '\u0003':
                    restoreState = ParcelUtils.readBoolean(parcel, fieldId);
                    break;
                case '\u0004':
                    state = ParcelUtils.readIBinder(parcel, fieldId);
                    break;
                case '\u0005':
                    containsMainPlayer = ParcelUtils.readBoolean(parcel, fieldId);
                    break;
                case '\u0006':
                    restoreCurrentPosition = ParcelUtils.readBoolean(parcel, fieldId);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, fieldId);
                    break;
            }
        }
        ParcelUtils.finishHeader(parcel, headerPos);
        return new ParcelableState(uri, restoringWhenEmpty, restoreState, state, containsMainPlayer, restoreCurrentPosition);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableState[size];
    }
}
