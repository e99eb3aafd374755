package com.taltelin.mobile.checkoutprovider.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * A Tip Amount Item which includes the absolute amount, the percentage of total,
 * and whether or not it is selected
 *
 * @param amount absolute dollar value of the amount
 * @param percent percentage of the tip over the total cost
 * @param selected default item that is initially selected
 * @param displayText text shown for the item
 * @param editable boolean indicating if the Tip Amount is editable
 * @param none boolean indicating if the Tip Amount is None
 */
data class TipAmountItem(
    var amount: Double,
    @SerializedName("percentage")
    @Expose
    var percent: Int,
    @SerializedName("default")
    @Expose
    var selected: Boolean,
    @SerializedName("displayText")
    @Expose
    var displayText: String?,
    @Expose
    val editable: Boolean,
    @Expose
    val none: Boolean
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; changing either order corrupts
     * every field after the change.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    )

    /**
     * Leaves displayText empty so toDisplayText later fills it with a computed label.
     */
    constructor(
        amount: Double,
        percent: Int,
        selected: Boolean
    ) : this(amount, percent, selected, "", false, false)

    constructor(
        amount: Double,
        percent: Int,
        selected: Boolean,
        editable: Boolean,
        none: Boolean
    ) : this(amount, percent, selected, "", editable, none)

    constructor(
        amount: Double,
        percent: Int,
        selected: Boolean,
        displayText: String
    ) : this(amount, percent, selected, displayText, false, false)

    /**
     * convert the item to its display string format, which depends upon
     * whether the item is none, editable, or a flat amount with a percentage;
     * the computed text is kept in displayText
     */
    fun toDisplayText(): String {
        // Computed text is cached in displayText, so later changes to amount or percent won't
        // update an already shown label.
        return if (displayText.isNullOrEmpty()) {
            when {
                none -> {
                    displayText = "None"
                    return displayText as String
                }
                editable -> {
                    displayText = "Other Amount"
                    return displayText as String
                }
                else -> {
                    // For example, amount 3.5 with percent 15 gives "$3.50 (15%)".
                    displayText = String.format("$%.2f (%1d%%)", amount, percent)
                    return displayText as String
                }
            }
        } else {
            displayText as String
        }
    }

    fun dispAmount(): String = String.format("$%.2f", amount)

    fun dispPercent(): String = String.format("(%1d%%)", percent)

    fun calculatePercent(total: BigDecimal?) {
        // Skips a null or zero total and a zero or negative amount, so no division by zero occurs
        // and percent keeps its old value.
        total?.takeIf { it > BigDecimal(0) && amount > 0 }?.let {
            // Goes through the decimal string so the Double's binary error is not carried into the
            // division.
            val tipAmount = BigDecimal(amount.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
            // Divides at scale 4 (ROUND_UP), then truncates to Int: 5.00 over 33.00 gives 0.1516,
            // then 15.16, then 15.
            percent = tipAmount.divide(it, 4, BigDecimal.ROUND_UP).multiply(
                BigDecimal(100)
            ).toInt()
        }
    }

    /**
     * A null parcel writes nothing.
     */
    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        parcel?.writeDouble(amount)
        parcel?.writeInt(percent)
        parcel?.writeByte(if (selected) 1 else 0)
        parcel?.writeString(displayText)
        parcel?.writeByte(if (editable) 1 else 0)
        parcel?.writeByte(if (none) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TipAmountItem> {
        override fun createFromParcel(parcel: Parcel): TipAmountItem {
            return TipAmountItem(parcel)
        }

        override fun newArray(size: Int): Array<TipAmountItem?> {
            return arrayOfNulls(size)
        }
    }
}
