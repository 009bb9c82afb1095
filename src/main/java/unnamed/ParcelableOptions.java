/*
 * Immutable options value that writes itself to a Parcel: a flag, a label, and two codes the
 * constructor stores as resolved value minus one. writeToParcel emits the four fields in fixed
 * order, each after a marker int, between a dq0 start call and end call.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableOptions extends HDWLDGOAKH {

    public static final Parcelable.Creator<ParcelableOptions> CREATOR;

    public final boolean enabled;
    public final String label;
    public final int mode;
    public final int kind;

    public ParcelableOptions(boolean enabled, String label, int mode, int kind) {
        this.enabled = enabled;
        this.label = label;
        // The resolved value is shifted down by one, so a resolved 1 is stored as 0.
        this.mode = Assertions.resolveMode(mode) + -1;
        this.kind = CalendarFormatter.resolveKind(kind) + -1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // start must reach dq0.ICSZOQNINX after the last field.
        int start = dq0.RXWPEAEBFJ(parcel, 20293);
        boolean enabled = this.enabled;
        parcel.writeInt(262145);
        parcel.writeInt(enabled ? 1 : 0);
        dq0.ZRGJHZTDPP(parcel, 2, this.label, false);
        int mode = this.mode;
        parcel.writeInt(262147);
        parcel.writeInt(mode);
        int kind = this.kind;
        parcel.writeInt(262148);
        parcel.writeInt(kind);
        dq0.ICSZOQNINX(parcel, start);
    }

    static {
        CREATOR = new ToggleStateCreator();
    }
}
