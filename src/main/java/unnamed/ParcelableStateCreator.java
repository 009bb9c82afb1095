package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int headerPos = SafeParcelReader.validateObjectHeader(parcel);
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
                    uri = SafeParcelReader.createString(parcel, fieldId);
                    break;
                case '\u0002':
                    restoringWhenEmpty = SafeParcelReader.readBoolean(parcel, fieldId);
                    break;
                case '\u0003':
                    restoreState = SafeParcelReader.readBoolean(parcel, fieldId);
                    break;
                case '\u0004':
                    state = SafeParcelReader.readIBinder(parcel, fieldId);
                    break;
                case '\u0005':
                    containsMainPlayer = SafeParcelReader.readBoolean(parcel, fieldId);
                    break;
                case '\u0006':
                    restoreCurrentPosition = SafeParcelReader.readBoolean(parcel, fieldId);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldId);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, headerPos);
        return new ParcelableState(uri, restoringWhenEmpty, restoreState, state, containsMainPlayer, restoreCurrentPosition);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableState[size];
    }
}
