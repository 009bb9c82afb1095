/*
 * Represents one customer review with its booking, rating, comment and publishing details, with
 * JSON keys mapped through Gson annotations. It can be written to and rebuilt from an Android
 * Parcel. writeToParcel and Creator.createFromParcel must handle the fields in the same order and
 * with the same encoding, or every later read is shifted.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.ParcelIntWriter

data class ReviewAndCommentItem(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("check_out_date")
    val checkOutDate: String? = "",
    @SerializedName("customer_name")
    val customerName: String? = "",
    @SerializedName("comment")
    val comment: String? = "",
    @SerializedName("rating")
    val rating: Int? = 0,
    @SerializedName("booking_id")
    val booking_id: String? = "",
    @SerializedName("spam_request")
    val spamRequest: String? = "",
    @SerializedName("creation_date")
    val creationDate: String? = "",
    @SerializedName("publish_unpublish_text")
    val publishUnpublishText: String? = "",
    @SerializedName("enable_comment")
    val enableComment: Boolean? = false,
    @SerializedName("date")
    val date: String? = "",
) : Parcelable {

    // Nullable values are written as a presence flag (0 or 1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied to a local so the null check and the write see one stable value.
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            // Whatever this call writes with flag 1 must match the flag-then-value pair that
            // createFromParcel reads back.
            ParcelIntWriter.write(parcel, 1, id)
        }
        // writeString and readString record null themselves, so the String fields need no presence
        // flag.
        parcel.writeString(checkOutDate)
        parcel.writeString(customerName)
        parcel.writeString(comment)
        val rating = this.rating
        if (rating == null) {
            parcel.writeInt(0)
        } else {
            ParcelIntWriter.write(parcel, 1, rating)
        }
        parcel.writeString(booking_id)
        parcel.writeString(spamRequest)
        parcel.writeString(creationDate)
        parcel.writeString(publishUnpublishText)
        val enableComment = this.enableComment
        if (enableComment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as 1 or 0 after its flag, and the reader treats any non-zero
            // value as true.
            parcel.writeInt(if (enableComment) 1 else 0)
        }
        parcel.writeString(date)
    }

    override fun describeContents(): Int {
        // Returns 0 because the parcel holds no file descriptors.
        return 0
    }

    class Creator : Parcelable.Creator<ReviewAndCommentItem> {
        override fun createFromParcel(parcel: Parcel): ReviewAndCommentItem {
            // Arguments follow the write order; for example, a null id wrote a single 0, so the
            // value read is skipped.
            return ReviewAndCommentItem(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ReviewAndCommentItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewAndCommentItem> = Creator()
    }
}
