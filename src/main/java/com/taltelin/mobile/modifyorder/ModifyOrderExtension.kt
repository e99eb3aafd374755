package com.taltelin.mobile.modifyorder

import com.taltelin.mobile.analytics.transform.toModalityType
import com.taltelin.mobile.cart.domain.CheckoutPrice
import com.taltelin.mobile.cart.domain.OriginalPrice
import com.taltelin.mobile.cart.domain.alayer.AvailableModalities
import com.taltelin.mobile.cart.domain.alayer.CartDate
import com.taltelin.mobile.cart.domain.alayer.LineItem
import com.taltelin.mobile.cart.domain.alayer.SourceLocation
import com.taltelin.mobile.commons.util.isNull
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.domain.Address
import com.taltelin.mobile.modifyorder.datamodel.ModifiableOrder
import com.taltelin.mobile.purchasehistory.model.OrderItem
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails

/**
 * Function to turn null [String] into empty string, or to add a newline one to the current string.
 */
fun String?.andLineOrEmpty() = if (isNull()) "" else this + "\n"

/**
 * Function to convert the model [Address] from store module into more generic [Address]
 *
 * The store address doesn't carry whether it is residential, so that has to be passed in manually.
 *
 * @param name name to be included in the output address
 * @param residential true if the address is residential otherwise false
 */
fun com.taltelin.mobile.store.model.Address.convertToModalityAddress(
    name: String,
    residential: Boolean
) =
    Address(
        addressLines = listOf(streetAddress, addressLine2),
        cityTown = city,
        name = name,
        postalCode = postalCode,
        stateProvince = state,
        residential = residential,
        countryCode = countryCode ?: fallbackCountryCode,
        county = county
    )

/**
 * Helper function to turn [PurchaseDetails] into [ModifiableOrder] so that we can use the to generate the
 * modify order [LineItem]s and get metadata from.
 */
fun PurchaseDetails.toModifiableOrder(profileID: String) =
    ModifiableOrder(
        orderID = orderNo,
        storeNumber = storeNumber,
        divisionNumber = divisionNumber,
        banner = banner,
        fulfillmentType = purchaseType.toFulfillmentType(),
        items = items.map { item ->
            item.toLineItem(
                // pass the modality to the OrderItem so that we have the correct promo price included
                modalityType = toModalityType()
            )
        },
        profileID = profileID,
        modifyCartExpiration = orderWindow.zuluEndDateTime
    )

/**
 * Maps an [OrderItem] of a placed order to a cart [LineItem].
 */
private fun OrderItem.toLineItem(modalityType: ModalityType): LineItem {
    // The id falls back to the UPC when the item id is null, and to an empty string when both are
    // null, so a LineItem is always built. Times come from fresh CartDate instances rather than
    // from the placed order. Each available modality is true only when fulfillmentOptions is
    // non-null and lists that modality's value, so a null list means no modality is available. The
    // promo price is resolved for the order's modality and is set only when isPromoPriceAvailable
    // says so, otherwise it stays null next to the regular unit price. The seller id fills both
    // sellerId and the source locationId, while the seller name goes into productFulfillmentId.
    return LineItem(
        id = this.id ?: this.upc ?: "",
        gtin13 = upc.orEmpty(),
        quantity = quantity,
        substitutionPolicy = substitutionPolicy,
        modality = modalityType,
        originalPromoPrice = null,
        lastUpdated = CartDate(),
        createDate = CartDate(),
        sellerId = sellerInfo?.id,
        source = SourceLocation(
            productFulfillmentId = sellerInfo?.name,
            locationId = sellerInfo?.id,
            availableModalities = AvailableModalities(
                delivery = fulfillmentOptions?.contains(ModalityType.DELIVERY.value) ?: false,
                pickup = fulfillmentOptions?.contains(ModalityType.PICKUP.value) ?: false,
                ship = fulfillmentOptions?.contains(ModalityType.SHIP.value) ?: false,
                inStore = fulfillmentOptions?.contains(ModalityType.IN_STORE.value) ?: false
            )
        ),
        specialInstructions = specialInstructions,
        averageWeightPerUnit = averageWeightPerUnit,
        substitutionItems = substitutionItems,
        price = OriginalPrice(
            regular = CheckoutPrice(unitPrice.toDouble()),
            promo = if (isPromoPriceAvailable(modalityType))
                CheckoutPrice(getPromoPriceValue(modalityType).toDouble())
            else null
        ),
        customerWareHouseId = sellerInfo?.offerId
    )
}

/**
 * Fallback used when an address is missing the country part.
 * Note that it's shortened 'USA' and not 'United States of America'.
 */
private const val fallbackCountryCode = "USA"
