/*
 * Holds a title and an attachment and writes them with SafeParcelWriter under field ids 1 and 2;
 * CREATOR supplies the reader used to rebuild instances from a Parcel.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends SafeParcelableBase {
	public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelableRecordCreator();
	public final String title;
	public final Attachment payload;

	public ParcelableRecord(String string, Attachment c2DMMessage) {
		this.title = string;
		this.payload = c2DMMessage;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int n) {
		// The position returned here must be passed to finishObjectHeader, which writes back the
		// total length once both fields are written.
		int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeString(parcel, 1, this.title, false);
		SafeParcelWriter.writeParcelable(parcel, 2, this.payload, n, false);
		SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
	}
}
