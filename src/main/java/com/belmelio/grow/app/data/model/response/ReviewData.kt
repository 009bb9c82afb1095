/*
 * Holds the review section of a property response, filled by Gson from the JSON keys in the
 * annotations, and lets it travel between Android components as a Parcelable. writeToParcel writes
 * the fields in declaration order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order, so the two must change together. Each nullable field except the string
 * list starts with an int flag, 0 for null and 1 for present. List fields put an element count
 * after the flag, and nested objects are written by their own writeToParcel and read by their own
 * creators.
 */
package com.belmelio.grow.app.data.model.response

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a missing JSON key and a 0 flag in a parcel both leave the
 * field null.
 */
data class ReviewData(
    @field:SerializedName("proeprty_raing") val propertyRatingData: PropertyRatingData? = null,
    @field:SerializedName("ratings_data") val ratingsData: RatingsData? = null,
    @field:SerializedName("total_ratings") val totalRatings: Int? = null,
    @field:SerializedName("review_and_comment_count") val reviewAndCommentCount: Int? = null,
    @field:SerializedName("review_and_comment") val reviewAndComment: List<ReviewAndCommentItem>? = null,
    @field:SerializedName("average_rating") val averageRating: Double? = null,
    @field:SerializedName("reviews_graph") val reviewsGraph: List<ReviewsGraph>? = null,
    @field:SerializedName("property_suggestion") val propertySuggestion: PropertySuggestion? = null,
    @field:SerializedName("property_high_light") val propertyHighLight: PropertyHighLight? = null,
    @field:SerializedName("property_quality_status") val propertyQualityStatus: List<String>? = null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel wrote them, and a single read out of step
     * shifts every later read onto the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it == 0)
                null
            else
                PropertyRatingData.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().let {
            if (it == 0)
                null
            else
                RatingsData.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().let {
            if (it == 0) null
            else
                parcel.readInt()
        },
        parcel.readInt().let {
            if (it == 0) null else
                parcel.readInt()
        },
        parcel.readInt().let {
            // A list arrives as flag, count, then items: two comments are read as 1, 2, then two
            // ReviewAndCommentItem records.
            if (it == 0) null else {
                // element count follows the presence flag
                val size = parcel.readInt()
                // Sets the capacity to size, and the loop reads exactly size items, so a count of
                // 0 gives an empty list rather than null.
                ArrayList<ReviewAndCommentItem>(size).apply {
                    var i = 0
                    while (i != size) {
                        add(ReviewAndCommentItem.CREATOR.createFromParcel(parcel))
                        i++
                    }
                }
            }
        },
        parcel.readInt().let {
            if (it == 0) null else parcel.readDouble()
        },
        parcel.readInt().let {
            if (it == 0) null else {
                // element count follows the presence flag
                val size = parcel.readInt()
                ArrayList<ReviewsGraph>(size).apply {
                    var i = 0
                    while (i != size) {
                        // parcelableCreator looks up the CREATOR of ReviewsGraph from its reified
                        // type.
                        add(parcelableCreator<ReviewsGraph>().createFromParcel(parcel))
                        i++
                    }
                }
            }
        },
        parcel.readInt().let {
            if (it == 0) null
            else
                PropertySuggestion.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().let {
            if (it == 0) null
            else
                parcelableCreator<PropertyHighLight>().createFromParcel(parcel)
        },
        parcel.createStringArrayList()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes a 0 for each null field, or a 1 and then the value; averageRating = 4.5 becomes the
     * int 1 and then the double 4.5.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            propertyRatingData.let {
                if (it == null) writeInt(0)
                else {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
            }
            ratingsData.let {
                if (it == null) writeInt(0)
                else {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
            }
            totalRatings.let {
                if (it == null) writeInt(0)
                else
                    writeInt(1).apply {
                        // writeInt returns Unit, so this inner writeInt still resolves to the
                        // parcel from the outer apply and writes the value right after the flag.
                        writeInt(it)
                    }
            }
            reviewAndCommentCount.let {
                if (it == null) writeInt(0)
                else writeInt(1).apply {
                    writeInt(it)
                }
            }
            reviewAndComment.let {
                if (it == null) writeInt(0)
                else {
                    writeInt(1)
                    // The count goes before the items so the constructor knows how many to read
                    // back.
                    writeInt(it.size)
                    it.forEach { item ->
                        item.writeToParcel(parcel, flags)
                    }
                }
            }
            averageRating.let {
                if (it == null) writeInt(0)
                else writeInt(1).apply {
                    writeDouble(it)
                }
            }
            reviewsGraph.let {
                if (it == null) writeInt(0)
                else {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach { data ->
                        data.writeToParcel(this, flags)
                    }
                }
            }
            propertySuggestion.let {
                if (it == null) writeInt(0)
                else {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
            }
            propertyHighLight.let {
                if (it == null) writeInt(0)
                else {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
            }
            // writeStringList records null by itself, so no flag comes first, and
            // createStringArrayList reads it back as the constructor's last argument.
            writeStringList(propertyQualityStatus)
        }

    }

    /**
     * Android finds this object as the Parcelable's CREATOR: createFromParcel hands off to the
     * Parcel constructor, and newArray returns size null slots.
     */
    companion object CREATOR : Parcelable.Creator<ReviewData> {
        override fun createFromParcel(parcel: Parcel): ReviewData {
            return ReviewData(parcel)
        }

        override fun newArray(size: Int): Array<ReviewData?> {
            return arrayOfNulls(size)
        }
    }
}
