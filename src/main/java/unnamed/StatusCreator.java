/*
 * Rebuilds a Status from a Parcel in the SafeParcel format. It reads the object header to learn
 * where the object ends, then reads tagged fields up to that point, keeping each known field and
 * skipping the others. Fields missing from the parcel keep their defaults (zero codes, and a null
 * message, intent and resolution) when the Status is built.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String statusMessage = null;
        PendingIntent pendingIntent = null;
        StatusResolution resolution = null;
        int versionCode = 0;
        int statusCode = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header int, which hold the field id;
            // the high bits give the field's size.
            switch ((char) readInt) {
                case 1:
                    statusCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    statusMessage = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    pendingIntent = SafeParcelReader.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case 4:
                    resolution = SafeParcelReader.createParcelable(parcel, readInt, StatusResolution.CREATOR);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    // Unknown ids are skipped by their size, so parcels that carry newer fields
                    // still load.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new Status(versionCode, statusCode, statusMessage, pendingIntent, resolution);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new Status[size];
    }
}
