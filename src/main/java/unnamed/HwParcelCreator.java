/*
 * Rebuilds a StringListHolder from a SafeParcel stream. It reads field headers up to the object's
 * end position, keeping field 1 as a string list and field 2 as a string.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class HwParcelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        int parsed = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList<String> strings = null;
        String string = null;
        // validateObjectHeader returns the end position. Unknown fields are skipped so extra
        // fields still parse, and a field that never appears stays null in the holder.
        while (parcel.dataPosition() < parsed) {
            int parsed2 = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which the switch uses as the
            // field id.
            switch ((char) parsed2) {
                case 1:
                    strings = SafeParcelReader.createStringList(parcel, parsed2);
                    break;
                case 2:
                    string = SafeParcelReader.createString(parcel, parsed2);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, parsed2);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, parsed);
        return new StringListHolder(strings, string);
    }

    @Override
    public Object[] newArray(int size) {
        return new StringListHolder[size];
    }
}
