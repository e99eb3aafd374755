package com.taltelin.mobile.checkoutprovider.createorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Response object received when creating an order
 *
 * @param orderId - the id corresponding to this order from checkout
 * @param adjustmentsList - list of adjustments added to a checkout order such as gift cards,
 * fulfillment charges, etc
 * @param orderSubTotal - the subtotal before including taxes, fees, etc
 * @param orderTotal - total purchase price for the user to pay to check out
 * @param itemWarnings - data object indicating problems associated with an item such as being
 * unavailable or more items specified than in stock
 * @param nonEbtSubtotal - the subtotal before including taxes, fees, etc on non-EBT eligible items
 * @param ebtSubtotal - the subtotal before including taxes, fees, etc on EBT eligible items
 * @param shipmentDetails - list of objects containing information about how a seller will be shipping items,
 * and their shipment specific costs
 */
data class CreateOrderResponse(
        @SerializedName("orderId")
        @Expose
        val orderId: String,

        @SerializedName("adjustments")
        @Expose
        val adjustmentsList: List<OrderAdjustment>,

        @SerializedName("alreadyAuthorized")
        @Expose
        val alreadyAuthorized: Boolean?,

        @SerializedName("paymentUrl")
        @Expose
        val paymentUrl: String?,

        @SerializedName("gratuity")
        @Expose
        val gratuity: Gratuity?,

        @SerializedName("orderSubTotal")
        @Expose
        val orderSubTotal: Double,

        @SerializedName("orderTotal")
        @Expose
        val orderTotal: Double,

        @SerializedName("itemWarnings")
        @Expose
        val itemWarnings: ItemWarnings?,

        @SerializedName("ebtSubTotal")
        @Expose
        val ebtSubtotal: Double? = null,

        @SerializedName("nonEbtSubTotal")
        @Expose
        val nonEbtSubtotal: Double? = null,

        @SerializedName("sellerShipping")
        @Expose
        val shipmentDetails: List<ShipmentDetail>,

        @SerializedName("priceChanges")
        @Expose
        val priceChanges: ArrayList<PriceChange>? = null
)
