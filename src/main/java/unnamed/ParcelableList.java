/*
 * Wraps a list so it can be written to a Parcel in safe-parcel format, as field 1, with CREATOR as
 * the Parcelable creator.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ParcelableList  extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableList> CREATOR = new ResultCreator();
    public final List items;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned header position is handed to finishObjectHeader, which fills in the
        // object's length after the fields are written.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null list is left out rather than written as a null field.
        SafeParcelWriter.writeList(parcel, 1, this.items, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    public ParcelableList(List list) {
        // Null becomes an empty list; a non-null list is stored by reference, not copied.
        this.items = list == null ? new ArrayList() : list;
    }
}
