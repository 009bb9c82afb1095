/*
 * Holds a maintenance notice parsed by Gson. The JSON key "maintainance_enable" feeds
 * isMaintenanceEnabled, so the key must keep that spelling; every field defaults to null.
 */
package com.belmelio.grow.app.data.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class MaintenanceSummary(
	@field:SerializedName("maintainance_enable")
	val isMaintenanceEnabled: Boolean? = null,
	@field:SerializedName("title")
	val title: String? = null,
	@field:SerializedName("description")
	val description: String? = null,
	@field:SerializedName("button_name")
	val buttonName: String? = null
) : Parcelable
