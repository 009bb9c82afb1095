/*
 * Holds one campaign entry, an id and an attachment URL, which Gson fills from the "id" and
 * "attachment_url" keys. It parcels the entry as a presence flag, then the id when present, then
 * the URL string, and the Creator reads them back in that same order.
 */
package com.belmelio.grow.app.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class GrowCampaigns implements Parcelable {

	/**
	 * The default id is 0, not null, so a default instance parcels with flag 1 followed by the
	 * value 0.
	 */
	public GrowCampaigns() {
		this(Integer.valueOf(0), null);
	}

	@SerializedName("id")
	private final Integer growCampaignID;

	@SerializedName("attachment_url")
	private final String attachmentUrl;

	//region getters ========================================= >>

	public final String getAttachmentUrl() { return this.attachmentUrl; }

	public final Integer getGrowCampaignID() { return growCampaignID; }

	//endregion <<======================================== getters


	@Override
	public int describeContents() {
		return 0;
	}

	public GrowCampaigns(Integer growCampaignID, String attachmentUrl) {
		this.growCampaignID = growCampaignID;
		this.attachmentUrl = attachmentUrl;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		Integer growCampaignID = this.growCampaignID;
		if (growCampaignID == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeInt(growCampaignID.intValue());
		}

		out.writeString(this.attachmentUrl);
	}

	public static final Parcelable.Creator<GrowCampaigns> CREATOR = new Creator();

	public static final class Creator implements Parcelable.Creator<GrowCampaigns> {
		@Override
		public final GrowCampaigns createFromParcel(Parcel parcel) {
			Integer growCampaignID;
			if (parcel.readInt() == 0) {
				growCampaignID = null;
			} else {
				// Autoboxing turns the read int into an Integer; the flag, not the value, decides
				// null, so an id of 0 survives the round trip as 0.
				growCampaignID = parcel.readInt();
			}
			return new GrowCampaigns(growCampaignID, parcel.readString());
		}

		@Override
		public final GrowCampaigns[] newArray(int size) {
			return new GrowCampaigns[size];
		}
	}

}
