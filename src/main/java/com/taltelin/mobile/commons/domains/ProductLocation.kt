package com.taltelin.mobile.commons.domains

import android.os.Parcelable
import com.google.gson.annotations.Expose
import kotlinx.android.parcel.Parcelize

/**
 * Where a product sits in a store: aisle number and description, side of the aisle and bay.
 */
@Parcelize
data class ProductLocation(
    @Expose val aisleNumber: String?,
    @Expose val aisleDescription: String?,
    @Expose val side: String?,
    @Expose val bayInAisle: String?
) : Parcelable {

    /** The aisle number as a number, or null when it is missing or not a plain integer. */
    val validAisleNumber: Int?
        get() = aisleNumber?.trim()?.toIntOrNull()

    /** True when aisle, side and bay are all known, so the location can be matched on a map. */
    fun isLocationValid(): Boolean =
        validAisleNumber != null && !side.isNullOrBlank() && !bayInAisle.isNullOrBlank()

    /** The location as "aisle-side-bay", the form the store map's features use. */
    fun aisleSideBayFormat(): String = "$aisleNumber-$side-$bayInAisle"
}
