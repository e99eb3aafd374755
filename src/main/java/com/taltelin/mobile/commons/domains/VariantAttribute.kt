/*
 * Holds one variant attribute as a code/value string pair read from the JSON fields "code" and
 * "value", and parcels it by hand. writeToParcel writes code and then value, and the Parcel
 * constructor reads them back in that same order.
 */
package com.taltelin.mobile.commons.domains

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VariantAttribute(
    @SerializedName(value = "code") val code: String?,
    @SerializedName(value = "value") val value: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * When dest is null nothing is written.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeString(code)
        dest?.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VariantAttribute> {
        /**
         * A null source yields null instead of an attribute.
         */
        override fun createFromParcel(source: Parcel?): VariantAttribute? {
            return source?.let { parcel -> VariantAttribute(parcel) }
        }

        override fun newArray(size: Int): Array<VariantAttribute?> = arrayOfNulls(size)
    }
}
