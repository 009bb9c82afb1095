/*
 * Holds one history entry whose children come from the capitalised JSON key "Childs".
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryItem(
    @SerializedName("Childs") val childs: List<Child>? = null
) :Parcelable
