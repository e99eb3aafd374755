/*
 * Holds a variant's GTIN-13 and attribute list, filled by Gson from the SerializedName keys, and
 * passes it between Android components as a Parcelable. The string is written before the list, and
 * the Parcel constructor and CREATOR read them back in that order.
 */
package com.taltelin.mobile.commons.domains

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The variant item response object
 */
data class VariantItem(
    @SerializedName("gtin13")
    val gtin13: String?,
    @SerializedName("variantAttributes")
    val variantAttributes: List<VariantAttribute>?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createTypedArrayList(VariantAttribute.CREATOR)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(gtin13)
        // Keep this order in step with both readers, or the attribute list would be read from the
        // string's bytes.
        dest.writeTypedList(variantAttributes)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VariantItem> {
        override fun createFromParcel(source: Parcel?): VariantItem? =
            source?.let { VariantItem(it.readString(), it.createTypedArrayList(VariantAttribute.CREATOR)) }

        override fun newArray(size: Int): Array<VariantItem?> = arrayOfNulls(size)
    }
}
