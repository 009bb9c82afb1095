/*
 * Holds a revenue amount for one date, read by Gson from "date" and "revenue"; either may be null.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class PotentialRevenue(

    @SerializedName("date")
    val date: String? = null,

    @SerializedName("revenue")
    val revenue: Double? = null

) : Parcelable
