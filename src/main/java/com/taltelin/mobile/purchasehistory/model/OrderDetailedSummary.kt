/*
 * Holds one order's details, such as status, pickup window, addresses, contact info and item
 * count, as a Parcelable value that can be passed in an Intent or Bundle.
 */
package com.taltelin.mobile.purchasehistory.model

import android.os.Parcelable
import com.taltelin.mobile.store.model.Address
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderDetailedSummary(
    val orderNo: String,
    val status: OrderStatus,
    val creationDate: String,
    val purchaseType: PurchaseType,
    val pickupDate: String?,
    val pickupBeginTime: String?,
    val pickupEndTime: String?,
    val zuluBeginDateTime: String?,
    val zuluEndDateTime: String?,
    val storeId: String?,
    var storeAddress: Address?,
    val deliveryAddress: Address?,
    val contactInfo: ContactInfo?,
    val itemsCount: Int,
    val modifiableUntil: String?,
    val version: String,
    val kcpOrderId: String,
    val isInstacartOrder: Boolean,
    val hasPendingRefund: Boolean,
    val isCheckoutV2: Boolean
) : Parcelable {
    /**
     * The empty companion object lets extension functions be declared on
     * OrderDetailedSummary.Companion.
     */
    companion object
}
