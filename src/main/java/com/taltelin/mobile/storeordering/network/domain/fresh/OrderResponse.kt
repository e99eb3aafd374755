/*
 * Models a store order as read from JSON, where Moshi maps each capitalized JSON key onto a Kotlin
 * property through its Json name.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With the generated adapter, a missing or null key for a non-null property without a default,
 * such as OrderNo or UserEmail, fails parsing. Keys for properties with defaults may be absent.
 * Items may arrive as an OrderItems list or a single OrderItem.
 */
@JsonClass(generateAdapter = true)
data class OrderResponse(

    @Json(name = "OrderId")
    var orderId: String? = null,
    @Json(name = "_id")
    var id: String? = null,
    @Json(name = "OrderNo")
    var number: String,
    @Json(name = "StoreNo")
    var storeNo: String,
    @Json(name = "PickupDate")
    var pickupDate: String = "",
    @Json(name = "Status")
    var status: Int = 0,
    @Json(name = "OrderItems")
    var cartProducts: List<CartProductIdResponse>? = null,
    @Json(name = "OrderItem")
    var cartProduct: CartProductResponse? = null,

    @Json(name = "GUID")
    var customerId: String,
    @Json(name = "UserName")
    var customerName: String,
    @Json(name = "UserEmail")
    var customerEmail: String,
    @Json(name = "UserPhone")
    var customerMobile: String,
    @Json(name = "TaltelinPlusCard")
    var customerLoyaltyCard: String,
    @Json(name = "SendText")
    var customerSubscribeSMSNotification: Boolean = false,
    @Json(name = "SendEmail")
    var customerSubscribeEmailNotification: Boolean = false
)
