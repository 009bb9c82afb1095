/*
 * Holds one optional property quality score, which Gson reads from "property_quality", and parcels
 * it as a presence flag plus the double. The Creator treats a leading 0 as null and any other int
 * as a sign that a double follows.
 */
package com.belmelio.grow.app.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import unnamed.LocaleUtils;

public final class PropertyRating implements Parcelable {

	public static final Parcelable.Creator<PropertyRating> CREATOR = new Creator();

	@SerializedName("property_quality")
	private final Double propertyQuality;

	/**
	 * The default score is 0.0 rather than null, so a default instance always takes the non-null
	 * branch in writeToParcel.
	 */
	public PropertyRating() {
		this(Double.valueOf(0.0));
	}

	//region getters ========================================= >>

	public final Double getPropertyQuality() { return this.propertyQuality; }

	//endregion <<======================================== getters


	@Override
	public int describeContents() {
		return 0;
	}

	public PropertyRating(Double propertyQuality) {
		this.propertyQuality = propertyQuality;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		Double propertyQuality = this.propertyQuality;
		if (propertyQuality == null) {
			out.writeInt(0);
		} else {
			// createFromParcel only checks that the first int is non-zero before reading a double,
			// so this call must leave such an int ahead of the value.
			LocaleUtils.writeDouble(out, 1, propertyQuality);
		}
	}

	public static final class Creator implements Parcelable.Creator<PropertyRating> {
		@Override
		public final PropertyRating createFromParcel(Parcel parcel) {
			Double propertyQuality;
			if (parcel.readInt() == 0) {
				propertyQuality = null;
			} else {
				propertyQuality = parcel.readDouble();
			}
			return new PropertyRating(propertyQuality);
		}

		@Override
		public final PropertyRating[] newArray(int size) {
			return new PropertyRating[size];
		}
	}

}
