/*
 * Describes one onboarding page. Only isActive is renamed, from the is_active key. The other
 * properties keep their own names as JSON keys, and all of them may be null.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class OnBoardingScreen(
    val image: String? = null,
    @SerializedName("is_active")
    val isActive: Boolean? = null,
    val description: String? = null,
    val title: String? = null
) : Parcelable
