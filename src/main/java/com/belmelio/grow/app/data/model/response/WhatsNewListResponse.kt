/*
 * Wraps the optional "data" array of a What's New API reply as a parcelable model, with @Keep
 * stopping shrinking from renaming the fields Gson fills.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class WhatsNewListResponse(
    @SerializedName("data")
    val whatsNewData : List<WhatsNewData>? = null
) : BaseApiResponse(), Parcelable
