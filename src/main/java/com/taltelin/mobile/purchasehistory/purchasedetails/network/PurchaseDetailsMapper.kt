/*
 * Converts two network payloads, a KCP order DTO and a receipt DTO, into the shared
 * PurchaseDetails model. fromKcpOrder copies the order fields and parses the modifiable-until
 * store date and time. It collects substitution UPCs, fetches enriched products for them and
 * writes their titles back onto the DTO's own items, which then become the result's order items.
 * It then builds a cost summary and attaches the optional store. fromReceipt builds a completed,
 * non-editable purchase from receipt data and merges its out-of-stock and regular items. Both
 * paths derive the store address through the toAddress extension.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.network

import com.taltelin.mobile.alayer.address.firstStreetAddressLine
import com.taltelin.mobile.commons.EnrichedProductFetcher
import com.taltelin.mobile.datetime.parseLocalDateOrNull
import com.taltelin.mobile.datetime.parseLocalTimeOrNull
import com.taltelin.mobile.purchasehistory.alayer.domain.PurchaseHistoryAtlas
import com.taltelin.mobile.purchasehistory.model.OrderDetailedSummary
import com.taltelin.mobile.purchasehistory.model.OrderItem
import com.taltelin.mobile.purchasehistory.model.OrderStatus
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.purchasehistory.model.ReceiptsPurchaseType
import com.taltelin.mobile.purchasehistory.model.StoreFeatures
import com.taltelin.mobile.purchasehistory.purchasedetails.network.model.KcpOrderDto
import com.taltelin.mobile.purchasehistory.purchasedetails.network.model.ReceiptDTO
import com.taltelin.mobile.store.model.Address
import com.taltelin.mobile.store.model.GpsCoordinates
import com.taltelin.mobile.store.model.StoreDetails
import javax.inject.Inject

/**
 * The injected productFetcher is used only by fromKcpOrder, for substitution titles.
 */
class PurchaseDetailsMapper @Inject constructor(private val productFetcher: EnrichedProductFetcher) {

    /**
     * storeDetails may be null; then the summary's storeAddress, the storeName and the store
     * property are all null.
     */
    fun fromKcpOrder(dto: KcpOrderDto, storeDetails: StoreDetails?): PurchaseDetails {
        val purchaseHistoryOrderSummary = dto.run {
            OrderDetailedSummary(
                orderNo = orderNo,
                status = status,
                creationDate = creationDate,
                purchaseType = purchaseType,
                pickupDate = pickupDate,
                pickupBeginTime = pickupBeginTime,
                pickupEndTime = pickupEndTime,
                zuluBeginDateTime = zuluBeginDateTime,
                zuluEndDateTime = zuluEndDateTime,
                storeId = storeId,
                storeAddress = storeDetails?.toAddress(),
                deliveryAddress = deliveryAddress,
                contactInfo = contactInfo,
                itemsCount = itemsCount,
                modifiableUntil = modifiableUntil,
                version = version,
                kcpOrderId = kcpOrderId,
                isInstacartOrder = isInstacartOrder,
                hasPendingRefund = hasPendingRefund,
                isCheckoutV2 = isCheckoutV2
            )
        }

        val modifiableUntilStoreDateParsed = dto.modifiableUntilStoreDate.parseLocalDateOrNull()
        val modifiableUntilStoreTimeParsed = dto.modifiableUntilStoreTime.parseLocalTimeOrNull()

        // The elvis makes every item give a list, so mapNotNull drops nothing here. Flatten then
        // filterNotNull leave only non-null UPCs; for example [["a","b"], null, ["c"]] becomes
        // ["a","b","c"]. These UPCs feed the fetch below, whose results are keyed by upc. If
        // nothing comes back, the items keep their titles. Otherwise every item's
        // substitutionItemTitles is replaced with a map from each of its UPCs to the fetched
        // title, or to the UPC itself when that product is absent. This mutates dto.items, which
        // are returned as orderItems.
        val substitutionItems = dto.items?.mapNotNull {
            it.substitutionItems ?: emptyList()
        }?.flatten()?.filterNotNull()

        // Application of product enrichment
        productFetcher.getProductsForUpcs(
            upcs = substitutionItems,
            banner = dto.banner.orEmpty()
        )
            .associateBy { it.upc }
            .takeIf { it.isNotEmpty() }
            ?.let { enrichedProductMap ->
                dto.items?.forEach { item ->
                    item.substitutionItemTitles = item.substitutionItems?.map { upc ->
                        upc to (enrichedProductMap[upc]?.title ?: upc)
                    }?.toMap().orEmpty()
                }
            }

        // CostSummary takes positional values, and this value is passed as costSummary below. The
        // seventh value is the service-charge saving: a serviceCharge of 5.0 with a
        // discountedServiceCharge of 3.0 gives 2.0. The zeros and empty lists fill slots this DTO
        // has no data for.
        val purchaseDetails = PurchaseHistoryAtlas.CostSummary(
            dto.grandTotal,
            dto.discount,
            0.0,
            dto.lineSubTotal,
            dto.taxTotal,
            dto.serviceCharge,
            dto.serviceCharge - dto.discountedServiceCharge,
            dto.discountedServiceCharge,
            0.0,
            0.0,
            emptyList(),
            0.0,
            emptyList()
        )

        // Either modifiable flag being true makes the order modifiable, and a null flag counts as
        // false. Null strings become "" and null collections become empty. The store property is
        // assigned storeDetails after construction.
        return PurchaseDetails(
            orderSummary = purchaseHistoryOrderSummary,
            isModifiable = (dto.modifiable == true || dto.isModifiable == true),
            isCancelable = dto.cancelable ?: false,
            orderItems = dto.items ?: ArrayList(),
            divisionNumber = dto.divisionNumber ?: "",
            storeNumber = dto.storeNumber ?: "",
            banner = dto.banner ?: "",
            isSubstitutionAllowedForAllItems = dto.substitutionAllowedForAllItems ?: false,
            products = dto.products ?: emptyMap(),
            shippingInfo = dto.shippingInfo,
            shipments = dto.shipmentsList ?: emptyList(),
            productAmountToBeRefunded = dto.productAmountToBeRefunded,
            taxAmountToBeRefunded = dto.taxAmountToBeRefunded,
            cancelledItems = dto.cancelledItems ?: ArrayList(),
            hasEBTPaymentMethod = dto.hasEbtPaymentMethod ?: false,
            storeFeatures = dto.storeFeatures,
            costSummary = purchaseDetails,
            subStatus = dto.subStatus,
            modifiableUntilStoreTime = modifiableUntilStoreTimeParsed,
            modifiableUntilStoreDate = modifiableUntilStoreDateParsed,
            storeName = storeDetails?.vanityName ?: null
        ).also { kcpOrderDTO -> kcpOrderDTO.store = storeDetails }
    }

    /**
     * Returns null when the store has no address. When location is missing, Kotlin's toString on
     * the null lat and lng yields the text "null" for both coordinates.
     */
    fun StoreDetails.toAddress(): Address? = this.address?.let { address ->
        Address.Builder()
            .setStreetAddress(address.firstStreetAddressLine())
            .setCity(address.cityTown)
            .setState(address.stateProvince)
            .setPostalCode(address.postalCode)
            .setLocation(
                GpsCoordinates(
                    this.location?.lat.toString(),
                    this.location?.lng.toString()
                )
            )
            ?.build()
    }

    /**
     * Receipts are always shown as finished purchases that cannot be modified or cancelled, with
     * an empty banner and a storeName taken from the vanityName argument. orderItems lists
     * out-of-stock items first, marked through OrderItem(it, true), followed by the regular items.
     * Any item whose id appears in dto.products is rebuilt with that product; out-of-stock
     * products are not used for this step. products merges the receipt products with only those
     * out-of-stock products whose ids are new, so the receipt entry wins on a duplicate: {A} plus
     * {A', B} gives {A, B}.
     */
    fun fromReceipt(dto: ReceiptDTO, vanityName: String?) = PurchaseDetails(
        orderSummary = dto.run {
            // Order number, version and kcpOrderId are empty strings and the pickup fields are
            // null. The store number doubles as storeId. isInstacartOrder is set only for the
            // INSTACART purchase type.
            OrderDetailedSummary(
                orderNo = "",
                status = OrderStatus.COMPLETE,
                creationDate = transactionDate,
                purchaseType = purchaseType.toPurchaseType(),
                pickupDate = null,
                pickupBeginTime = null,
                pickupEndTime = null,
                zuluBeginDateTime = null,
                zuluEndDateTime = null,
                storeId = dto.storeNumber,
                storeAddress = dto.storeDetails.toAddress(),
                deliveryAddress = null,
                contactInfo = null,
                itemsCount = dto.itemsCount,
                modifiableUntil = "",
                version = "",
                kcpOrderId = "",
                isInstacartOrder = purchaseType == ReceiptsPurchaseType.INSTACART,
                hasPendingRefund = false,
                isCheckoutV2 = false
            )
        },

        divisionNumber = dto.divisionNumber,
        storeNumber = dto.storeNumber,
        isModifiable = false,
        isCancelable = false,
        costSummary = PurchaseHistoryAtlas.CostSummary(
            dto.total,
            dto.totalSavings,
            0.0,
            dto.subTotal,
            dto.totalTax,
            0.0,
            dto.serviceFee,
            0.0,
            0.0,
            dto.otherFees,
            emptyList(),
            0.0,
            emptyList()
        ),
        productAmountToBeRefunded = 0.0,
        taxAmountToBeRefunded = 0.0,
        orderItems = emptyList<OrderItem>()
            .plus(
                dto.outOfStock
                    ?.outOfStockItems
                    .orEmpty()
                    .map { OrderItem(it, true) }
            ).plus(
                dto.items
                    .map { OrderItem(it) }
            ).toMutableList()
            .map { item -> dto.products[item.id]?.let { product -> OrderItem(item, product) } ?: item }
            .toMutableList(),
        shipments = emptyList(),
        shippingInfo = null,
        cancelledItems = ArrayList(),
        storeFeatures = StoreFeatures(
            checkInEnabled = false,
            googleEtaEnabled = false,
            preferredSubsEnabled = false
        ),
        products = dto.products + dto.outOfStock?.outOfStockProducts.orEmpty()
            .filterKeys { id -> dto.products.containsKey(id).not() },
        isSubstitutionAllowedForAllItems = false,
        terminalNumber = dto.terminalNumber,
        banner = "",
        storeName = vanityName
    )
}
