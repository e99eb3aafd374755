/*
 * Holds one order's summary as a Parcelable value that can be passed between Android components.
 * Purchase-type and status flags come from PurchaseType and OrderStatus. The icon, colour, label
 * and sort-key getters build on those flags. Every derived value is recomputed on each access from
 * the immutable constructor fields.
 */
package com.taltelin.mobile.purchasehistory.model

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderSummary(
	val orderNo: kotlin.String,
	val status: OrderStatus,
	val creationDate: kotlin.String?,
	val purchaseType: PurchaseType,
	val pickupDate: kotlin.String?,
	val pickupBeginTime: kotlin.String?,
	val pickupEndTime: kotlin.String?,
	val zuluBeginDateTime: kotlin.String?,
	val zuluEndDateTime: kotlin.String?,
	val grandTotal: kotlin.Double,
	val storeId: kotlin.String?,
	val receiptID: ReceiptID?,
	val isCheckoutV2: kotlin.Boolean,
	val storeFeatures: StoreFeatures,
	val storeVanityName: kotlin.String? = null
) : Parcelable {
	val isDelivery: kotlin.Boolean
		get() = purchaseType.isDelivery

	val isPickup: kotlin.Boolean
		get() = purchaseType.isPickup

	val isShip: kotlin.Boolean
		get() = purchaseType.isShip

	val isInStore: kotlin.Boolean
		get() = purchaseType.isInStore

	val isFuel: kotlin.Boolean
		get() = purchaseType.isFuel

	/**
	 * Pickup, delivery or ship counts as ecommerce, while in-store and fuel orders do not.
	 */
	val isEComm: kotlin.Boolean
		get() = isPickup || isDelivery || isShip

	val isPending: kotlin.Boolean
		get() = status.isPending

	// Shipped orders sort by creation date; others by pickup/delivery start, falling back to creation date
	val sortDate: kotlin.String
		get() = (if (isShip) creationDate else zuluBeginDateTime ?: creationDate) ?: ""

	/**
	 * The first matching flag picks the icon, so any unmatched type gets the pickup icon.
	 */
	val pastIconRes: kotlin.Int
		get() = when {
			isDelivery -> R.drawable.kds_icons_delivery
			isShip -> R.drawable.kds_icons_ship
			isInStore -> R.drawable.kds_icons_shop_in_store
			isFuel -> R.drawable.kds_icons_fuel_pump
			else -> R.drawable.kds_icons_pickup
		}

	val pastStatusTextColorRes: kotlin.Int
		get() = if (isShip || isPickup || isDelivery) {
			when (status) {
				OrderStatus.COMPLETE -> R.attr.inkPositive
				OrderStatus.CANCELED -> R.attr.inkNegative
				else -> R.attr.inkSubdued
			}
		} else {
			R.attr.inkSubdued
		}

	val purchaseTypeDisplayRes: kotlin.Int
		get() = if (shouldShowDeliveryCallout) R.string.purchase_type_delivery_callout else purchaseType.displayTextRes

	// Completed deliveries created today
	val shouldShowDeliveryCallout: kotlin.Boolean
		get() = isDelivery && status.isComplete &&
			(creationDate?.let { LocalDate.parse(it) == LocalDate.now() } ?: false)

	/**
	 * Takes the first three characters, so "01400352" gives "014"; a null or too-short storeId
	 * throws and becomes "invalid".
	 */
	val divisionNumber: kotlin.String
		get() = try {
			storeId!!.substring(0..2)
		} catch (e: Exception) {
			"invalid"
		}

	/**
	 * Takes five characters at positions 3 through 7, so storeId needs at least eight; "01400352"
	 * gives "00352".
	 */
	val storeNumber: kotlin.String
		get() = try {
			storeId!!.substring(3..7)
		} catch (e: Exception) {
			"invalid"
		}

	companion object
}
