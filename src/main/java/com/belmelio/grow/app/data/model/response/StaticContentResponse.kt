/*
 * Decodes a list of onboarding screens and a name-to-link map from JSON, and parcels only the
 * list. The hand-written CREATOR and writeToParcel must keep the same order: a list-present flag,
 * the size, then a per-item flag followed by that item's own fields. Changing one side without the
 * other breaks restoring.
 */
package com.belmelio.grow.app.data.model.response

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StaticContentResponse(
    @SerializedName("static_contents")
    val staticContents: ArrayList<OnBoardingScreen?>? = null,
    /** The app's links by name ("url_tnc", ...); not parcelled. */
    @SerializedName("config_urls")
    val configUrls: HashMap<String, String>? = null
) : BaseApiResponse() {
    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StaticContentResponse> {
            override fun createFromParcel(parcel: Parcel): StaticContentResponse {
                // A leading flag tells whether the list is present, and each item carries its own flag
                var list: ArrayList<OnBoardingScreen?>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    // The size read back is used as the initial capacity, so zero gives an empty
                    // list rather than null.
                    list = ArrayList(size)
                    repeat(size) {
                        // The screen is rebuilt with the creator looked up by parcelize, and it
                        // reads exactly what its writeToParcel wrote after the flag.
                        list.add(if (parcel.readInt() == 0) null else parcelableCreator<OnBoardingScreen>().createFromParcel(parcel))
                    }
                }
                // The map is left at its null default, so after a round trip the links are gone
                // even if they were set before.
                return StaticContentResponse(staticContents = list)
            }

            override fun newArray(size: Int): Array<StaticContentResponse?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = staticContents
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, a list [a, null] is written as 1, 2, 1, then a's fields, then 0.
            parcel.writeInt(list.size)
            for (screen in list) {
                if (screen == null) {
                    parcel.writeInt(0)
                    continue
                }
                parcel.writeInt(1)
                screen.writeToParcel(parcel, flags)
            }
        }
    }
}
