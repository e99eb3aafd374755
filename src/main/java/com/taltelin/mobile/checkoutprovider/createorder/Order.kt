package com.taltelin.mobile.checkoutprovider.createorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.checkoutprovider.domain.ShippingOptionWrapper

/**
 * Represents the checkout order.
 *
 * @param banner Banner that the order belongs to.
 * @param createOrderModality Modality of the order.
 * @param basketId Basket id of the order.
 * @param exFulfillmentType Fulfillment type of the order.
 * @param deliveryOption The non-ship delivery option for the order.
 * @param shipOption The ship option for the order.
 * @param contactInfo The contact information of the order.
 * @param items List of items in the order.
 * @param orderSpecialInstruction Any special instruction for the order.
 */
data class Order(
    @Expose
    @SerializedName("banner")
    val banner: String,

    @Expose
    @SerializedName("modality")
    val createOrderModality: CreateOrderModality,

    @Expose
    @SerializedName("basketId")
    val basketId: String,

    @Expose
    @SerializedName("fulfillmentType")
    val exFulfillmentType: ExFulfillmentType,

    @Expose
    @SerializedName("nonShipOptions")
    val deliveryOption: DeliveryOption? = null,

    @Expose
    @SerializedName("shipOptions")
    val shipOption: ShippingOptionWrapper? = null,

    @Expose
    @SerializedName("contactInfo")
    val contactInfo: CheckoutContactInfo?,

    @Expose
    @SerializedName("items")
    val items: List<CheckoutItem>,

    @Expose
    @SerializedName("specialInstructions")
    val orderSpecialInstruction: String? = null
)
