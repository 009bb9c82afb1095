/*
 * Immutable parcelable that holds a level, two flags, a count and an offset, written in SafeParcel
 * form. writeToParcel opens an object header, writes a fixed int before each field's value, and
 * then finishes the header. Deserialization goes through CREATOR.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableStatusData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableStatusData> CREATOR = new ParcelableStatusDataCreator();
    public final boolean active;
    public final int count;
    public final int level;
    public final int offset;
    public final boolean pinned;

    public ParcelableStatusData(int level, boolean active, boolean pinned, int count, int offset) {
        this.level = level;
        this.active = active;
        this.pinned = pinned;
        this.count = count;
        this.offset = offset;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int l = SafeParcelWriter.beginObjectHeader(out);
        int i = this.level;
        // The int before each value grows by one per field, so the order level, active, pinned,
        // count, offset is part of the written layout.
        out.writeInt(262145);
        out.writeInt(i);
        boolean z = this.active;
        out.writeInt(262146);
        // Booleans are stored as the int 1 or 0.
        out.writeInt(z ? 1 : 0);
        boolean z2 = this.pinned;
        out.writeInt(262147);
        out.writeInt(z2 ? 1 : 0);
        int i2 = this.count;
        out.writeInt(262148);
        out.writeInt(i2);
        int i3 = this.offset;
        out.writeInt(262149);
        out.writeInt(i3);
        SafeParcelWriter.finishObjectHeader(out, l);
    }
}
