/*
 * Turns a shipment status, optional date, tracking URL and shipping method into the display text
 * and visibility flags for one package. Every flag is computed once from the constructor values.
 * Only title can change, through setPackageNumber.
 */
package com.taltelin.mobile.purchasehistory.model

import com.taltelin.mobile.datetime.formatLong
import java.time.LocalDate

/**
 * Holds shipment data that gets passed into the ui layer
 */
data class ShipmentPackage(
    val status: ShipmentStatus,
    val processedDate: LocalDate? = null,
    val trackingUrl: String? = null,
    val shipmentMethod: String = ""
) {
    val isPending = status.isPending()
    val isCanceled = status.isCanceled()
    val pendingOrCanceled = isPending || isCanceled
    /**
     * A null date leaves a trailing space, so SHIPPED with no date gives "Shipped ".
     */
    val formattedStatusDate = "${status.displayString} ${processedDate?.formatLong() ?: ""}"
    var title = status.displayString
    /**
     * The icon is hidden only when the status is CANCELED.
     */
    val shouldShowIcon = !isCanceled
    val shouldShowSubHeader = !isPending
    /**
     * Tracking shows only for SHIPPED or DELIVERED, and only when a URL is present.
     */
    val shouldShowTracking = !pendingOrCanceled && trackingUrl != null
    /**
     * A blank method string also hides the shipping method.
     */
    val shouldShowShipmentMethod = !isCanceled && shipmentMethod.isNotBlank()

    /**
     * Replaces the status label with a number, so 2 gives "Package 2".
     */
    fun setPackageNumber(packageNumber: Int) {
        title = "Package $packageNumber"
    }

    companion object {
        fun getPending(shipmentMethod: String) = ShipmentPackage(
            status = ShipmentStatus.PENDING,
            shipmentMethod = shipmentMethod
        )

        /**
         * Takes the method as an argument and ignores shipment.shippingMethod.
         */
        fun fromShipment(shipment: Shipment, shipmentMethod: String) =
            ShipmentPackage(
                status = shipment.status,
                processedDate = shipment.dateAsLocalDate(),
                trackingUrl = shipment.trackingUrl,
                shipmentMethod = shipmentMethod
            )
    }
}
