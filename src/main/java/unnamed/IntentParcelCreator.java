/*
 * Rebuilds a Feature from a SafeParcel-encoded Parcel by reading tagged fields until the object's
 * end, keeping defaults for absent fields.
 */
package unnamed;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the object's end position, which bounds the loop and the
        // final ensureAtEnd check.
        int intent = SafeParcelReader.validateObjectHeader(parcel);

        int intValue = 0;
        PendingIntent pendingIntent = null;
        int intValue2 = 0;
        String string = null;
        while (parcel.dataPosition() < intent) {

            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the field header as the field id: 1 and 2 are
            // ints, 3 a PendingIntent, 4 a string, and any other id is skipped so unknown fields
            // do not stop reading.
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        if (c != 4) {
                            SafeParcelReader.skipUnknownField(parcel, readInt);
                        } else {
                            string = SafeParcelReader.createString(parcel, readInt);
                        }
                    } else {
                        pendingIntent = SafeParcelReader.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                    }
                } else {
                    intValue2 = SafeParcelReader.readInt(parcel, readInt);
                }
            } else {
                intValue = SafeParcelReader.readInt(parcel, readInt);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, intent);

        // Fields never seen stay 0 or null.
        return new Feature(intValue, intValue2, pendingIntent, string);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Feature[i];
    }
}
