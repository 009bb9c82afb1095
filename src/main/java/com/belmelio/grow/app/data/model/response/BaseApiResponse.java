/*
 * Wraps a single optional Response so it can cross an Android Parcel. writeToParcel and the nested
 * Creator must agree on the layout: an int presence flag, then the Response's own parcelled fields
 * only when that flag is 1.
 */
package com.belmelio.grow.app.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseApiResponse implements Parcelable {

	public BaseApiResponse() {
		this(null);
	}

	private final Response response;

	//region getters ========================================= >>

	public final Response getResponse() { return this.response; }

	//endregion <<======================================== getters

	@Override
	public int describeContents() {
		return 0;
	}

	public BaseApiResponse(Response response) {
		this.response = response;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		Response response = this.response;
		// A 0 flag marks null so createFromParcel can skip Response.CREATOR; if nothing were
		// written here, every later read from the same parcel would be shifted.
		if (response == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			response.writeToParcel(out, flags);
		}
	}

	public static final Parcelable.Creator<BaseApiResponse> CREATOR = new Creator();

	public static final class Creator implements Parcelable.Creator<BaseApiResponse> {
		@Override
		public final BaseApiResponse createFromParcel(Parcel parcel) {
			Response response;
			if (parcel.readInt() == 0) {
				response = null;
			} else {
				response = Response.CREATOR.createFromParcel(parcel);
			}
			return new BaseApiResponse(response);
		}

		@Override
		public final BaseApiResponse[] newArray(int size) {
			return new BaseApiResponse[size];
		}
	}

}
