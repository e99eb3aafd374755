package com.taltelin.mobile.purchasehistory.model

import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.datetime.parseLocalDateOrNull
import com.taltelin.mobile.datetime.parseLocalTimeOrNull
import com.taltelin.mobile.purchasehistory.alayer.domain.PurchaseHistoryAtlas
import com.taltelin.mobile.store.model.Address
import com.taltelin.mobile.store.model.StoreDetails
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZonedDateTime

/**
 * One online order or in-store receipt as the purchase screens show it: the order summary, its
 * items, the store it belongs to and its costs. Order number, status and type come from
 * [orderSummary]; the fulfillment flags come from the purchase type. [store] is filled in once the
 * store's details are known.
 */
@Suppress("LongParameterList")
class PurchaseDetails(
    val orderSummary: OrderDetailedSummary,
    isModifiable: Boolean,
    isCancelable: Boolean,
    orderItems: List<OrderItem>,
    val divisionNumber: String,
    val storeNumber: String,
    val banner: String,
    isSubstitutionAllowedForAllItems: Boolean,
    var products: Map<String, EnrichedProduct>,
    val shippingInfo: ShippingInfo? = null,
    shipments: List<Shipment> = emptyList(),
    productAmountToBeRefunded: Double = 0.0,
    taxAmountToBeRefunded: Double = 0.0,
    cancelledItems: List<OrderItem> = emptyList(),
    hasEBTPaymentMethod: Boolean = false,
    val storeFeatures: StoreFeatures,
    val costSummary: PurchaseHistoryAtlas.CostSummary,
    subStatus: DeliverySubStatus? = null,
    val modifiableUntilStoreTime: LocalTime? = null,
    val modifiableUntilStoreDate: LocalDate? = null,
    storeName: String? = null,
    val terminalNumber: String? = null,
    coveCanRate: ZonedDateTime? = null,
    coveRatingUrl: String? = null,
    coveSurveyUrl: String? = null,
    coveCanTip: Boolean = false,
    paymentDetails: List<PurchaseHistoryAtlas.PaymentDetails> = emptyList(),
    val loyaltyCard: String? = null,
) {
    val modifiable: Boolean = isModifiable
    val cancelable: Boolean = isCancelable
    var items: List<OrderItem> = orderItems
    val canceledItems: List<OrderItem> = cancelledItems
    val shipmentsList: List<Shipment> = shipments
    val substitutionAllowedForAllItems: Boolean = isSubstitutionAllowedForAllItems
    val hasEbtPaymentMethod: Boolean = hasEBTPaymentMethod
    val deliverySubStatus: DeliverySubStatus? = subStatus
    val refundSubtotalAmount: Double = productAmountToBeRefunded
    val refundTaxAmount: Double = taxAmountToBeRefunded
    val storeVanityName: String? = storeName
    val rateUntilTime: ZonedDateTime? = coveCanRate
    val ratingUrl: String? = coveRatingUrl
    val surveyUrl: String? = coveSurveyUrl
    val canTip: Boolean = coveCanTip
    val allPaymentDetails: List<PurchaseHistoryAtlas.PaymentDetails> = paymentDetails

    var store: StoreDetails? = null

    val orderNo: String get() = orderSummary.orderNo
    val status: OrderStatus get() = orderSummary.status
    val purchaseType: PurchaseType get() = orderSummary.purchaseType
    val isCheckoutV2: Boolean get() = orderSummary.isCheckoutV2
    val hasPendingRefund: Boolean get() = orderSummary.hasPendingRefund

    // Read both as properties and as calls; the getters take other JVM names so the two don't clash.
    val isDelivery: Boolean @JvmName("getIsDelivery") get() = purchaseType.isDelivery
    val isShip: Boolean @JvmName("getIsShip") get() = purchaseType.isShip
    val isPickup: Boolean @JvmName("getIsPickup") get() = purchaseType.isPickup
    val isInStore: Boolean @JvmName("getIsInStore") get() = purchaseType.isInStore
    val isFuel: Boolean @JvmName("getIsFuel") get() = purchaseType.isFuel
    fun isDelivery(): Boolean = isDelivery
    fun isShip(): Boolean = isShip
    fun isPickup(): Boolean = isPickup
    fun isInStore(): Boolean = isInStore
    fun isFuel(): Boolean = isFuel

    /** An Instacart order is marked in its summary or by its purchase type. */
    val isInstacart: Boolean
        get() = orderSummary.isInstacartOrder || purchaseType.isInstacart

    /** A completed order can be refunded while any of its items still has a refundable quantity. */
    val refundEnabled: Boolean
        get() = items.any { it.quantityRefundable > 0 }

    /**
     * The pickup or delivery window. Without a pickup date the window falls on the order's
     * creation date; times that are missing or can't be parsed stay null.
     */
    val orderWindow: OrderWindow
        get() = OrderWindow(
            date = orderSummary.pickupDate.parseLocalDateOrNull()
                ?: orderSummary.creationDate.parseLocalDateOrNull()
                ?: LocalDate.now(),
            beginTime = orderSummary.pickupBeginTime.parseLocalTimeOrNull(),
            endTime = orderSummary.pickupEndTime.parseLocalTimeOrNull(),
            zuluBeginDateTime = orderSummary.zuluBeginDateTime.parseZonedOrNull(),
            zuluEndDateTime = orderSummary.zuluEndDateTime.parseZonedOrNull()
        )

    /**
     * Where the order goes: the shipping address for ship orders, the delivery address (or the
     * store's when there is none) for delivery, the store's address otherwise. Empty when unknown.
     */
    val address: String
        get() = when {
            isShip -> shippingInfo?.shippingAddress?.takeIf { it.addressLines.isNotEmpty() }?.displayString()
            isDelivery -> formatAddress(orderSummary.deliveryAddress ?: orderSummary.storeAddress)
            else -> formatAddress(orderSummary.storeAddress)
        }.orEmpty()

    /**
     * The place shown next to a pending order's window: the delivery address for delivery, the
     * store's name (or its address) otherwise; null for ship orders and when nothing is known.
     */
    val locationDisplayText: String?
        get() = when {
            isShip -> null
            isDelivery -> formatAddress(orderSummary.deliveryAddress)
            else -> storeVanityName ?: formatAddress(orderSummary.storeAddress)
        }

    /** The address on one line, or null when there is no address or it has no text. */
    fun formatAddress(address: Address?): String? =
        address?.toString()?.takeIf { it.isNotBlank() }

    private fun String?.parseZonedOrNull(): ZonedDateTime? =
        this?.takeIf { it.isNotBlank() }?.let { runCatching { ZonedDateTime.parse(it) }.getOrNull() }
}
