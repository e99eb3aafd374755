/*
 * Holds a single option string for a selected variation, read from JSON by Gson and passed between
 * components as a Parcelable. writeToParcel writes only that string, and CREATOR rebuilds the
 * object through the Parcel constructor, giving null for a null source.
 */
package com.taltelin.mobile.commons.domains

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Class to represent the options for the selected variation
 */
data class VariantOption(
    @SerializedName("option")
    @Expose
    var option: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(option)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VariantOption> {
        override fun createFromParcel(source: Parcel?): VariantOption? =
            source?.let { VariantOption(it) }

        override fun newArray(size: Int): Array<VariantOption?> = arrayOfNulls(size)
    }
}
