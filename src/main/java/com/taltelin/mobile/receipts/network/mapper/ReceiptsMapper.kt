/*
 * Turns a receipt-details response and a list of enriched products into the PurchaseDetails model
 * used by purchase history. mapToPurchaseDetails builds the order summary, splits each receipt
 * item into per-quantity order items matched to products by UPC, and copies store, cost, payment,
 * rating and loyalty data across. The private helper converts both the store and delivery
 * addresses. The class holds no state, so one injected instance can map any number of receipts.
 */
package com.taltelin.mobile.receipts.network.mapper

import com.taltelin.mobile.alayer.address.AddressContract
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.datetime.formatYearMonthDay
import com.taltelin.mobile.purchasehistory.alayer.domain.PurchaseHistoryAtlas
import com.taltelin.mobile.purchasehistory.model.OrderDetailedSummary
import com.taltelin.mobile.purchasehistory.model.OrderItem
import com.taltelin.mobile.purchasehistory.model.OrderStatus
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.purchasehistory.model.PurchaseType
import com.taltelin.mobile.purchasehistory.model.StoreFeatures
import com.taltelin.mobile.receipts.network.dto.ReceiptDetailsResponse
import com.taltelin.mobile.store.model.Address
import java.time.ZoneId
import javax.inject.Inject

class ReceiptsMapper @Inject constructor() {

    fun mapToPurchaseDetails(
        receiptDetailsDTO: ReceiptDetailsResponse.ReceiptDetailsDTO,
        products: List<EnrichedProduct>
    ): PurchaseDetails {
        val purchaseType =
            PurchaseType.fromString(receiptDetailsDTO.purchaseType, receiptDetailsDTO.fulfillmentMethod)

        // Status is always COMPLETE whatever the receipt holds. The unnamed null, empty-string and
        // false arguments are positional, so reordering the OrderDetailedSummary constructor's
        // parameters would silently shift them. The creation time is moved to the device's default
        // zone before formatting, so 01:00 UTC shows as the previous day in a UTC-5 zone.
        val orderSummary = OrderDetailedSummary(
            orderNo = receiptDetailsDTO.purchaseId.orderNumber.orEmpty(),
            status = OrderStatus.COMPLETE,
            creationDate = receiptDetailsDTO.receiptCreateDateTime
                .withZoneSameInstant(ZoneId.systemDefault())
                .formatYearMonthDay(),
            purchaseType = purchaseType,
            null,
            null,
            null,
            null,
            null,
            storeId = receiptDetailsDTO.purchaseId.fulfillmentId?.locationId,
            storeAddress = receiptDetailsDTO.storeInfo?.address?.let { addressContractToAddress(it) },
            deliveryAddress = receiptDetailsDTO.deliveryAddress?.let { addressContractToAddress(it) },
            null,
            itemsCount = receiptDetailsDTO.numberOfItems.toInt(),
            "",
            "",
            "",
            isInstacartOrder = purchaseType.isInstacart,
            false,
            false,
        )

        val orderItems = mutableListOf<OrderItem>()
        receiptDetailsDTO.items.forEach {
            // Takes the first product with a matching UPC; when none matches, the order item is
            // built without enrichment.
            val enrichedProduct = products.firstOrNull { product -> product.upc == it.catalogData.upc }
            // Each item becomes one entry for its not-received quantity and one for its
            // substituted or received quantity
            val quantityInfo = it.purchasedData.quantityInfo
            // Items whose quantityInfo is null are dropped and produce no order item at all.
            if (quantityInfo != null) {
                // This entry keeps only notReceived by zeroing received and substitutes. For
                // example, notReceived 2, received 1 and substitutes 0 yield the entries (2, 0, 0)
                // and (0, 1, 0).
                if (quantityInfo.notReceived > 0) {
                    val item = it
                        .copy(purchasedData = it.purchasedData.copy(quantityInfo = quantityInfo.copy(received = 0.0, substitutes = 0.0)))
                    orderItems += if (enrichedProduct == null) OrderItem(item) else OrderItem(item, enrichedProduct)
                }
                // Substitutes take precedence, and this entry keeps both received and substitutes
                // with notReceived zeroed, so received 3 with substitutes 1 becomes one entry, not
                // two. An item with all three quantities at zero yields nothing.
                if (quantityInfo.substitutes > 0) {
                    val item = it
                        .copy(purchasedData = it.purchasedData.copy(quantityInfo = quantityInfo.copy(notReceived = 0.0)))
                    orderItems += if (enrichedProduct == null) OrderItem(item) else OrderItem(item, enrichedProduct)
                } else if (quantityInfo.received > 0) {
                    val item = it
                        .copy(purchasedData = it.purchasedData.copy(quantityInfo = quantityInfo.copy(notReceived = 0.0)))
                    orderItems += if (enrichedProduct == null) OrderItem(item) else OrderItem(item, enrichedProduct)
                }
            }
        }

        // Missing fulfillment or store data falls back to empty strings, and coveCanTip to false;
        // cancelled items and store features are always empty or off. associateBy keeps the last
        // product for a repeated UPC, while the item lookup above keeps the first.
        return PurchaseDetails(
            orderSummary = orderSummary,
            false,
            false,
            orderItems = orderItems,
            divisionNumber = receiptDetailsDTO.purchaseId.fulfillmentId?.divisionNumber ?: "",
            storeNumber = receiptDetailsDTO.purchaseId.fulfillmentId?.storeNumber ?: "",
            banner = receiptDetailsDTO.storeInfo?.bannerKey ?: "",
            false,
            products = products.associateBy { it.upc },
            cancelledItems = arrayListOf(),
            storeFeatures = StoreFeatures(false, false, false),
            costSummary = receiptDetailsDTO.costSummary,
            storeName = receiptDetailsDTO.storeInfo?.vanityName,
            coveCanRate = receiptDetailsDTO.ratingAndSurvey?.ratingUntilTime,
            coveRatingUrl = receiptDetailsDTO.ratingAndSurvey?.ratingUrl,
            coveSurveyUrl = receiptDetailsDTO.ratingAndSurvey?.surveyUrl,
            coveCanTip = receiptDetailsDTO.ratingAndSurvey?.canTip ?: false,
            paymentDetails = receiptDetailsDTO.paymentDetails,
            loyaltyCard = receiptDetailsDTO.loyaltyCard,
        )
    }

    private fun addressContractToAddress(addressContract: AddressContract) = Address.Builder()
        .setStreetAddress((addressContract.addressLines?.getOrNull(ADDRESS_LINE_INDEX_STREET_ADDRESS) ?: ""))
        .setAddressLine2((addressContract.addressLines?.getOrNull(ADDRESS_LINE_INDEX_ADDRESS_LINE_2) ?: ""))
        .setCity(addressContract.cityTown)
        .setState(addressContract.stateProvince)
        .setCounty(addressContract.county)
        .setPostalCode(addressContract.postalCode)
        .build()

    companion object {
        private const val ADDRESS_LINE_INDEX_STREET_ADDRESS = 0;
        private const val ADDRESS_LINE_INDEX_ADDRESS_LINE_2 = 1;
    }
}
