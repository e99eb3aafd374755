/*
 * Parcelable department model read by Gson, where the commodity list can come from either a
 * "commodities" or a "children" key and lands in subCategories.
 */
package com.taltelin.mobile.commons.service

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Department(

	@Expose var name: String? = null,
	@Expose var id: String? = null,
	@Expose var count: Int = 0,
	@Expose @SerializedName(value = "commodities", alternate = ["children"]) var subCategories: List<Commodity>? = emptyList()
) : Parcelable
