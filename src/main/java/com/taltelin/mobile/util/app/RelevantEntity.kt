/*
 * Holds one item's UPC, price delta, quantity, description and substitutable flag, filled from
 * JSON by Gson and passed between Android components as a Parcelable. The parcel constructor reads
 * the fields in the same order that writeToParcel writes them, and CREATOR uses that constructor
 * to rebuild instances. Any field that is added must be written and read at the same position.
 */
package com.taltelin.mobile.util.app

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RelevantEntity(

        @Expose
        @SerializedName(value = "upc")
        var upc: String? = null,

        @Expose
        @SerializedName(value = "priceDelta")
        var priceDelta: Double? = null,

        @Expose
        @SerializedName(value = "quantity")
        var quantity: Int? = null,

        @Expose
        @SerializedName(value = "description")
        var description: String? = null,

        @Expose
        @SerializedName(value = "substitutable")
        var isSubstitutable: Boolean = false

) : Parcelable {

    /**
     * Each nullable number comes after a presence byte: 0 means null and no value follows. For
     * example, a null quantity leaves only the byte 0 in the stream.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readByte() == 0.toByte()) null else parcel.readDouble(),
            if (parcel.readByte() == 0.toByte()) null else parcel.readInt(),
            parcel.readString(),
            parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(upc)
        // Nullable values are written as a presence byte followed by the value
        if (priceDelta == null) {
            dest.writeByte(0)
        } else {
            dest.writeByte(1)
            dest.writeDouble(priceDelta!!)
        }
        if (quantity == null) {
            dest.writeByte(0)
        } else {
            dest.writeByte(1)
            dest.writeInt(quantity!!)
        }
        dest.writeString(description)
        // Written as 1 or 0, and read back as true for any nonzero byte.
        dest.writeByte(if (isSubstitutable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RelevantEntity> {
        override fun createFromParcel(parcel: Parcel): RelevantEntity {
            return RelevantEntity(parcel)
        }

        override fun newArray(size: Int): Array<RelevantEntity?> {
            return arrayOfNulls(size)
        }
    }
}
