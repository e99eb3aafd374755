@file:JvmName("InvoiceViewModelKt")

package com.taltelin.mobile.purchasehistory.invoice

import com.taltelin.mobile.alayer.address.AddressContract
import com.taltelin.mobile.alayer.address.Location
import com.taltelin.mobile.banner.Banners
import com.taltelin.mobile.purchasehistory.alayer.domain.PurchaseHistoryAtlas
import com.taltelin.mobile.purchasehistory.model.PurchaseType

/**
 * Sample invoice shaped like real data for previews and tests; its figures are not mutually
 * consistent totals, so nothing should assert arithmetic across them.
 */
val fakeInvoice = Invoice(
    dateLabel = "Tuesday, September 15, 2020",
    banner = Banners.TALTELIN,
    type = PurchaseType.Pickup,
    invoiceDetails = "1234567890",
    storeInfo = PurchaseHistoryAtlas.StoreInfo(
        name = "Sample Market",
        address = AddressContract(
            streetAddress = listOf("100 Example Ave"),
            locality = "Springfield",
            postCode = "00000",
            region = "OH",
            country = "US"
        ),
        geolocation = Location(
            latitude = 0.0,
            longitude = 0.0
        )
    ),
    subtotalPriceAmount = 10.50,
    bagTotalAmount = "1234",
    costSummary = PurchaseHistoryAtlas.CostSummary(
        changeAmount = 28.25,
        cashTendered = 5.00,
        totalPriceAmount = 3.0,
        totalAmountPaid = 35.00,
        pointsEarned = 5.00,
        savingsPriceAmount = 2.00,
        taxAmount = 0.00,
        tipAmount = 0.00,
        promotionTotal = 5.00,
        deliveryFeesTotal = 1.25,
        fee = listOf(
            PurchaseHistoryAtlas.Fee(name = "Bag Fee", totalAmount = 0.250, unitPriceAmount = 0.050, quantity = 5.0),
            PurchaseHistoryAtlas.Fee(name = "Zero Hunger", totalAmount = 1.0, unitPriceAmount = 1.00, quantity = 1.0),
        ),
        donationAmount = 10.0,
        price = listOf(
            PurchaseHistoryAtlas.Coupon(name = "Store Coupon", promotionTotal = 5.0),
            PurchaseHistoryAtlas.Coupon(name = "Manufacturer Coupon", promotionTotal = 5.0)
        )
    ),
    paymentDetails = listOf(
        PurchaseHistoryAtlas.PaymentDetails(
            cardType = "VISA",
            cardNumber = "5132",
            totalPaid = 11.98,
            identifier = "",
            instrumentName = "Card",
            emv = null,
        ),
        PurchaseHistoryAtlas.PaymentDetails(
            cardType = "EBT FOOD",
            cardNumber = "8276",
            totalPaid = 20.00,
            identifier = "",
            instrumentName = "Card",
            emv = null,
        )
    ),
    "2634",
    itemList = listOf(
        PurchaseHistoryAtlas.ItemData(
            productId = "340923408923",
            displayInfo = PurchaseHistoryAtlas.DisplayInfo(
                description = "Taltelin Salted Butter",
                imageUrl = null,
                categoryId = "EA",
                extendedDescription = null
            ),
            itemDetails = "NORMAL",
            quantityInfo = PurchaseHistoryAtlas.QuantityInfo(1.0, 0.0, 0.0, 1.0),
            pricingInfo = PurchaseHistoryAtlas.PricingInfo(
                unitPrice = 3.29,
                retailPrice = 1.88,
                totalPrice = 1.63,
                unitized = false,
                priceModifiers = listOf(
                    PurchaseHistoryAtlas.PriceModifier(
                        amount = 0.25,
                        type = "Item Coupon/Sale"
                    ),
                    PurchaseHistoryAtlas.PriceModifier(
                        amount = 0.25,
                        type = "Item Coupon/Sale"
                    )
                ),
                cartAdjustmentAmount = 0.50
            ),
        ),
        PurchaseHistoryAtlas.ItemData(
            productId = "340923408923",
            displayInfo = PurchaseHistoryAtlas.DisplayInfo(
                description = "Strawberries",
                imageUrl = null,
                categoryId = "EA",
                extendedDescription = "1 LB"
            ),
            itemDetails = "NORMAL",
            quantityInfo = PurchaseHistoryAtlas.QuantityInfo(3.0, 0.0, 0.0, 1.0),
            pricingInfo = PurchaseHistoryAtlas.PricingInfo(
                unitPrice = 2.29,
                retailPrice = 1.50,
                totalPrice = 4.50,
                unitized = false,
                priceModifiers = listOf(
                    PurchaseHistoryAtlas.PriceModifier(
                        amount = 2.37,
                        type = "Item Coupon/Sale"
                    )
                ),
                cartAdjustmentAmount = 2.37,
            ),
        ),
        PurchaseHistoryAtlas.ItemData(
            productId = "340923408923",
            displayInfo = PurchaseHistoryAtlas.DisplayInfo(
                description = "Avocado",
                imageUrl = null,
                categoryId = "EA",
                extendedDescription = "Large"
            ),
            itemDetails = "NORMAL",
            quantityInfo = PurchaseHistoryAtlas.QuantityInfo(2.0, 0.0, 0.0, 2.0),
            pricingInfo = PurchaseHistoryAtlas.PricingInfo(
                unitPrice = 1.50,
                retailPrice = 1.50,
                totalPrice = 3.0,
                unitized = true,
                priceModifiers = emptyList(),
                cartAdjustmentAmount = 0.00,
            ),
        ),
        PurchaseHistoryAtlas.ItemData(
            productId = "340923408923",
            displayInfo = PurchaseHistoryAtlas.DisplayInfo(
                description = "Viva Signature Paper Towels",
                imageUrl = null,
                categoryId = "EA",
                extendedDescription = null
            ),
            itemDetails = "NORMAL",
            quantityInfo = PurchaseHistoryAtlas.QuantityInfo(2.0, 0.0, 0.0, 2.0),
            pricingInfo = PurchaseHistoryAtlas.PricingInfo(
                unitPrice = 10.29,
                retailPrice = 7.99,
                totalPrice = 14.23,
                unitized = true,
                priceModifiers = listOf(
                    PurchaseHistoryAtlas.PriceModifier(
                        amount = 0.25,
                        type = "Item Coupon/Sale"
                    ),
                    PurchaseHistoryAtlas.PriceModifier(
                        amount = 0.25,
                        type = "Item Coupon/Sale"
                    ),
                    PurchaseHistoryAtlas.PriceModifier(
                        amount = 0.25,
                        type = "Item Coupon/Sale"
                    )
                ),
                cartAdjustmentAmount = 0.75,
            ),
        )
    ),
    5.0
)

/**
 * Same as fakeInvoice but in-store, with the first card carrying EMV data and offline debit so EMV
 * receipt lines can be shown; only type and paymentDetails differ.
 */
val fakeInStoreInvoice =
    fakeInvoice.copy(
        type = PurchaseType.InStore,
        paymentDetails = listOf(
            PurchaseHistoryAtlas.PaymentDetails(
                cardType = "VISA",
                cardNumber = "5132",
                totalPaid = 11.98,
                identifier = "",
                instrumentName = "Card",
                offlineDebit = true,
                emv = PurchaseHistoryAtlas.Emv(
                    binName = "US DEBIT",
                    cardApplicationId = "US-DEBIT-ID1234",
                    transactionAmount = "1234567890",
                    verifiedByPin = true,
                ),
            ),
            PurchaseHistoryAtlas.PaymentDetails(
                cardType = "EBT FOOD",
                cardNumber = "8276",
                totalPaid = 20.00,
                identifier = "",
                instrumentName = "Card",
                emv = null,
            )
        )
    )
