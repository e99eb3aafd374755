/*
 * Describes one variant criterion, made of its options, code, display rank and label, mapped from
 * JSON by field name and parcelled by hand.
 */
package com.taltelin.mobile.commons.domains

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VariantCriteria(
    @SerializedName(value = "variantOptions")
    var variantOptions: List<VariantOption>? = null,
    @SerializedName(value = "code") var code: String?,
    @SerializedName(value = "displayRank") var displayRank: Int,
    @SerializedName(value = "label") var label: String?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them: options, code, rank, label.
     * Changing the order on only one side misaligns every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(VariantOption),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(variantOptions)
        dest.writeString(code)
        dest.writeInt(displayRank)
        dest.writeString(label)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VariantCriteria> {
        override fun createFromParcel(source: Parcel?): VariantCriteria? =
            source?.let { parcel -> VariantCriteria(parcel) }

        override fun newArray(size: Int): Array<VariantCriteria?> = arrayOfNulls(size)
    }
}
