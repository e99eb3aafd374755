/*
 * Parcelable shipment record whose ship date is kept as an integer array and turned into a
 * LocalDate only on request; contents holds per-line-item quantities.
 */
package com.taltelin.mobile.purchasehistory.model

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
data class Shipment(
    val id: String,
    val shipDateTime: IntArray,
    val shippingMethod: String,
    val shippingCarrier: String,
    val status: ShipmentStatus,
    val trackingNumber: String,
    val trackingUrl: String?,
    val contents: MutableList<ShipmentContents> = mutableListOf()
) : Parcelable {

    /**
     * Reads entries 0, 1 and 2 as year, month and day; fewer than three entries gives null, extra
     * entries are ignored, and out-of-range values make LocalDate.of throw.
     */
    fun dateAsLocalDate(): LocalDate? {
        return shipDateTime
            .takeIf { it.size >= 3 }
            ?.let { LocalDate.of(it[0], it[1], it[2]) }
    }

    companion object
}
