/*
 * Bundles a property's rating, last review timestamp, description, colour code, quotes and a list
 * of campaigns, which Gson fills from snake_case keys, and moves the whole tree through a Parcel.
 * writeToParcel puts the nested rating and the list behind int presence flags and delegates each
 * object to PropertyRating or GrowCampaigns, so those classes' layouts are part of this one. The
 * Creator must read fields in exactly the written order, with the four strings sitting between the
 * rating and the list.
 */
package com.belmelio.grow.app.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


public final class PropertyRatingModel implements Parcelable {

	@SerializedName("property_rating")
	private final PropertyRating propertyRating;

	@SerializedName("last_review_created_at")
	private final String lastReviewCreatedAt;

	@SerializedName("rating_description")
	private final String ratingDescription;

	@SerializedName("color_code")
	private final String colorCode;

	@SerializedName("rating_quotes")
	private final String ratingQuotes;

	@SerializedName("grow_campaigns")
	private final List<GrowCampaigns> growCampaignsList;

	/**
	 * Every field starts null, so each getter on a default instance returns null and the list is
	 * absent rather than empty.
	 */
	public PropertyRatingModel() {
		this(null, null, null, null, null, null);
	}

	//region getters ========================================= >>

	public final String getColorCode() { return this.colorCode; }

	public final List<GrowCampaigns> getGrowCampaignsList() { return this.growCampaignsList; }

	public final String getLastReviewCreatedAt() { return this.lastReviewCreatedAt; }

	public final PropertyRating getPropertyRating() { return this.propertyRating; }

	public final String getRatingDescription() { return this.ratingDescription; }

	public final String getRatingQuotes() { return this.ratingQuotes; }

	//endregion <<======================================== getters

	@Override
	public int describeContents() {
		return 0;
	}

	public PropertyRatingModel(PropertyRating propertyRating,
							   String lastReviewCreatedAt,
							   String ratingDescription,
							   String colorCode,
							   String ratingQuotes,
							   List<GrowCampaigns> growCampaignsList) {
		this.propertyRating = propertyRating;
		this.lastReviewCreatedAt = lastReviewCreatedAt;
		this.ratingDescription = ratingDescription;
		this.colorCode = colorCode;
		this.ratingQuotes = ratingQuotes;
		this.growCampaignsList = growCampaignsList;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		PropertyRating propertyRating = this.propertyRating;
		if (propertyRating == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			propertyRating.writeToParcel(out, flags);
		}

		out.writeString(this.lastReviewCreatedAt);
		out.writeString(this.ratingDescription);
		out.writeString(this.colorCode);
		out.writeString(this.ratingQuotes);
		List<GrowCampaigns> growCampaignsList = this.growCampaignsList;
		// A null list writes flag 0. A non-null list writes 1, then its size, then each element,
		// so an empty list is written as 1 followed by 0 and comes back empty, not null.
		if (growCampaignsList == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeInt(growCampaignsList.size());
			Iterator<GrowCampaigns> iterator = growCampaignsList.iterator();
			while (iterator.hasNext()) {
				GrowCampaigns growCampaign = iterator.next();
				// Each element is written in place without its own presence flag, so a null
				// element would throw NullPointerException here.
				growCampaign.writeToParcel(out, flags);
			}
		}
	}

	public static final Parcelable.Creator<PropertyRatingModel> CREATOR = new Creator();

	public static final class Creator implements Parcelable.Creator<PropertyRatingModel> {
		@Override
		public final PropertyRatingModel createFromParcel(Parcel parcel) {
			PropertyRating propertyRating;
			if (parcel.readInt() == 0) {
				propertyRating = null;
			} else {
				// The nested rating is read only when its flag was non-zero, which mirrors the
				// branch in writeToParcel.
				propertyRating = PropertyRating.CREATOR.createFromParcel(parcel);
			}

			String lastReviewCreatedAt = parcel.readString();
			String ratingDescription = parcel.readString();
			String colorCode = parcel.readString();
			String ratingQuotes = parcel.readString();
			ArrayList<GrowCampaigns> growCampaignsList;
			if (parcel.readInt() == 0) {
				growCampaignsList = null;
			} else {
				int size = parcel.readInt();
				growCampaignsList = new ArrayList<>(size);

				// For a size of 2, the loop runs for index 0 and 1, and each call consumes one
				// GrowCampaigns record (flag, optional id, URL) from the parcel.
				for (int index = 0; index != size; index++) {
					growCampaignsList.add(GrowCampaigns.CREATOR.createFromParcel(parcel));
				}
			}

			return new PropertyRatingModel(propertyRating, lastReviewCreatedAt, ratingDescription, colorCode, ratingQuotes, growCampaignsList);
		}

		@Override
		public final PropertyRatingModel[] newArray(int size) {
			return new PropertyRatingModel[size];
		}
	}

}
