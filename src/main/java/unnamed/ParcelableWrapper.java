/*
 * Holds a UserInfo payload and a tag and writes them as a SafeParcelable object. A header is
 * opened, the payload goes under field id 1 and the tag under id 2, and closing the header records
 * the object's length.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableWrapper extends AbstractSafeParcelable {
	public static final Parcelable.Creator<ParcelableWrapper> CREATOR = new ParcelableWrapperCreator();
	
	public final UserInfo payload;
	public final String tag;

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		int start = SafeParcelWriter.beginObjectHeader(dest);

		// Because the last argument is false, a null payload or tag is left out of the parcel
		// rather than written as null.
		SafeParcelWriter.writeParcelable(dest, 1, this.payload, flags, false);
		SafeParcelWriter.writeString(dest, 2, this.tag, false);

		SafeParcelWriter.finishObjectHeader(dest, start);
	}

	public ParcelableWrapper(UserInfo payload, String tag) {
		this.payload = payload;
		this.tag = tag;
	}

}
