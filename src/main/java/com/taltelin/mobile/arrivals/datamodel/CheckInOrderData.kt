/*
 * Parcelable order details for the check-in flow. The secondary constructor copies an on-my-way
 * order, mapping endOfTimeSlot to endOfPickupWindow.
 */
package com.taltelin.mobile.arrivals.datamodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckInOrderData(
    val orderId: String,
    val phoneNumber: String,
    val endOfPickupWindow: String,
    val bannerKey: String,
) : Parcelable {

    constructor(orderData: OnMyWayOrderData) : this(
        orderData.orderId,
        orderData.phoneNumber,
        orderData.endOfTimeSlot,
        orderData.bannerKey,
    )

}
