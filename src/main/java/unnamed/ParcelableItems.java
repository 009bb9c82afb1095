/*
 * Parcelable holder for chart elements plus a token, an account id, extras and metadata, written
 * in safe-parcel format. The constructor keeps only the list entries that are ChartElement
 * instances. It requires a non-null token and checks the account id with
 * Assertions2.checkNotEmpty. writeToParcel emits the five fields under ids 1 to 5 inside one
 * object header.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ParcelableItems extends AbstractParcelable {

    public static final Parcelable.Creator<ParcelableItems> CREATOR = new ParcelableCreator();

    public final List<ChartElement> items = new ArrayList<>();
    public final AuthToken token;
    public final String accountId;
    public final GroupMessage extras;
    public final ParcelMetadata metadata;

    public ParcelableItems(
            final List<ParcelableElement> items,
            final AuthToken token,
            final String accountId,
            final GroupMessage extras,
            final ParcelMetadata metadata) {
        // Entries of any other ParcelableElement type are skipped without notice, so the stored
        // list can be shorter than the argument; a null list throws here.
        for (final ParcelableElement item : items) {
            if (item instanceof ChartElement) {
                this.items.add((ChartElement) item);
            }
        }

        Objects.requireNonNull(token, "null reference");
        this.token = token;
        Assertions2.checkNotEmpty(accountId);
        this.accountId = accountId;
        this.extras = extras;
        this.metadata = metadata;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader returns the header's position, which finishObjectHeader needs so it
        // can fill in the object's length once every field is written.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeTypedList(dest, 1, items, false);
        SafeParcelWriter.writeParcelable(dest, 2, token, flags, false);
        SafeParcelWriter.writeString(dest, 3, accountId, false);
        SafeParcelWriter.writeParcelable(dest, 4, extras, flags, false);
        SafeParcelWriter.writeParcelable(dest, 5, metadata, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

}
