package unnamed;

import android.os.Parcel;

public final class ParcelIntWriter {
    /**
     * Writes the presence flag, then the value.
     */
    public static void write(Parcel parcel, int flag, int value) {
        parcel.writeInt(flag);
        parcel.writeInt(value);
    }
}
