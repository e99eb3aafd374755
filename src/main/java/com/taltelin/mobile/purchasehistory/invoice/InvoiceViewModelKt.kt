/*
 * Defines top-level sample invoices whose fee and coupon lists, payment cards and purchased items
 * are all written out as literals. The JvmName annotation fixes the name of the generated JVM
 * class that holds these properties as InvoiceViewModelKt. fakeInStoreInvoice is derived from
 * fakeInvoice with copy, so it must stay declared after fakeInvoice, because top-level properties
 * in one file are initialized in textual order. The derived value shares every field it does not
 * replace.
 */
@file:JvmName("InvoiceViewModelKt")

package com.taltelin.mobile.purchasehistory.invoice

import com.taltelin.mobile.alayer.address.AddressContract
import com.taltelin.mobile.alayer.address.Location
import com.taltelin.mobile.banner.Banners
import com.taltelin.mobile.purchasehistory.alayer.domain.PurchaseHistoryAtlas
import com.taltelin.mobile.purchasehistory.model.PurchaseType

/**
 * A pickup invoice whose listed parts add up to their totals. The two otherFees sum to
 * otherFeeTotal (0.25 + 1.00 = 1.25), and the bag fee is 5 × 0.05 = 0.25. The two coupons sum to
 * couponTotal (5.0 + 5.0 = 10.0). Item savings equal their modifiers: butter has 0.25 + 0.25 =
 * 0.50 and the paper towels 3 × 0.25 = 0.75. The strawberries pay 3 × 1.50 = 4.50, and the
 * avocados pay 2 × 1.50 = 3.0 with no modifiers. The unnamed arguments "2634" and 5.0 bind by
 * position, so reordering Invoice's constructor parameters would change which parameters they
 * fill.
 */
val fakeInvoice = Invoice(
    date = "Tuesday, September 15, 2020",
    banner = Banners.TALTELIN,
    purchaseType = PurchaseType.Pickup,
    orderNumber = "1234567890",
    storeInfo = PurchaseHistoryAtlas.StoreInfo(
        vanityName = "Sample Market",
        address = AddressContract(
            addressLines = listOf("100 Example Ave"),
            cityTown = "Springfield",
            postalCode = "00000",
            stateProvince = "OH",
            countryCode = "US"
        ),
        location = Location(
            lat = 0.0,
            lng = 0.0
        )
    ),
    totalSavings = 10.50,
    shoppersCard = "1234",
    costSummary = PurchaseHistoryAtlas.CostSummary(
        total = 35.00,
        savings = 2.00,
        tipAmount = 0.00,
        subTotal = 28.25,
        totalTax = 0.00,
        feeOriginal = 1.25,
        feePaid = 1.25,
        feeSavings = 0.00,
        itemSalesAndCouponSavings = 5.00,
        otherFeeTotal = 1.25,
        otherFees = listOf(
            PurchaseHistoryAtlas.Fee(name = "Bag Fee", pricePaid = 0.250, unitPricePaid = 0.050, quantity = 5.0),
            PurchaseHistoryAtlas.Fee(name = "Zero Hunger", pricePaid = 1.0, unitPricePaid = 1.00, quantity = 1.0),
        ),
        couponTotal = 10.0,
        coupons = listOf(
            PurchaseHistoryAtlas.Coupon(name = "Store Coupon", value = 5.0),
            PurchaseHistoryAtlas.Coupon(name = "Manufacturer Coupon", value = 5.0)
        )
    ),
    paymentDetails = listOf(
        PurchaseHistoryAtlas.PaymentDetails(
            paymentMethodName = "VISA",
            lastFourOfCard = "5132",
            paymentAmount = 11.98,
            cardAuthorizationCode = "",
            cardTransactionType = "Card",
            emv = null,
        ),
        PurchaseHistoryAtlas.PaymentDetails(
            paymentMethodName = "EBT FOOD",
            lastFourOfCard = "8276",
            paymentAmount = 20.00,
            cardAuthorizationCode = "",
            cardTransactionType = "Card",
            emv = null,
        )
    ),
    "2634",
    purchasedItems = listOf(
        PurchaseHistoryAtlas.ItemData(
            upc = "340923408923",
            displayInfo = PurchaseHistoryAtlas.DisplayInfo(
                description = "Taltelin Salted Butter",
                imageUrl = null,
                unitOfMeasure = "EA",
                customerFacingSize = null
            ),
            itemType = "NORMAL",
            quantityInfo = PurchaseHistoryAtlas.QuantityInfo(1.0, 0.0, 0.0, 1.0),
            pricingInfo = PurchaseHistoryAtlas.PricingInfo(
                originalUnitPrice = 3.29,
                unitPricePaid = 1.88,
                totalPricePaid = 1.63,
                hasEstimatedUnitPricePaid = false,
                priceModifiers = listOf(
                    PurchaseHistoryAtlas.PriceModifier(
                        amount = 0.25,
                        description = "Item Coupon/Sale"
                    ),
                    PurchaseHistoryAtlas.PriceModifier(
                        amount = 0.25,
                        description = "Item Coupon/Sale"
                    )
                ),
                totalSavings = 0.50
            ),
        ),
        PurchaseHistoryAtlas.ItemData(
            upc = "340923408923",
            displayInfo = PurchaseHistoryAtlas.DisplayInfo(
                description = "Strawberries",
                imageUrl = null,
                unitOfMeasure = "EA",
                customerFacingSize = "1 LB"
            ),
            itemType = "NORMAL",
            quantityInfo = PurchaseHistoryAtlas.QuantityInfo(3.0, 0.0, 0.0, 1.0),
            pricingInfo = PurchaseHistoryAtlas.PricingInfo(
                originalUnitPrice = 2.29,
                unitPricePaid = 1.50,
                totalPricePaid = 4.50,
                hasEstimatedUnitPricePaid = false,
                priceModifiers = listOf(
                    PurchaseHistoryAtlas.PriceModifier(
                        amount = 2.37,
                        description = "Item Coupon/Sale"
                    )
                ),
                totalSavings = 2.37,
            ),
        ),
        PurchaseHistoryAtlas.ItemData(
            upc = "340923408923",
            displayInfo = PurchaseHistoryAtlas.DisplayInfo(
                description = "Avocado",
                imageUrl = null,
                unitOfMeasure = "EA",
                customerFacingSize = "Large"
            ),
            itemType = "NORMAL",
            quantityInfo = PurchaseHistoryAtlas.QuantityInfo(2.0, 0.0, 0.0, 2.0),
            pricingInfo = PurchaseHistoryAtlas.PricingInfo(
                originalUnitPrice = 1.50,
                unitPricePaid = 1.50,
                totalPricePaid = 3.0,
                hasEstimatedUnitPricePaid = true,
                priceModifiers = emptyList(),
                totalSavings = 0.00,
            ),
        ),
        PurchaseHistoryAtlas.ItemData(
            upc = "340923408923",
            displayInfo = PurchaseHistoryAtlas.DisplayInfo(
                description = "Viva Signature Paper Towels",
                imageUrl = null,
                unitOfMeasure = "EA",
                customerFacingSize = null
            ),
            itemType = "NORMAL",
            quantityInfo = PurchaseHistoryAtlas.QuantityInfo(2.0, 0.0, 0.0, 2.0),
            pricingInfo = PurchaseHistoryAtlas.PricingInfo(
                originalUnitPrice = 10.29,
                unitPricePaid = 7.99,
                totalPricePaid = 14.23,
                hasEstimatedUnitPricePaid = true,
                priceModifiers = listOf(
                    PurchaseHistoryAtlas.PriceModifier(
                        amount = 0.25,
                        description = "Item Coupon/Sale"
                    ),
                    PurchaseHistoryAtlas.PriceModifier(
                        amount = 0.25,
                        description = "Item Coupon/Sale"
                    ),
                    PurchaseHistoryAtlas.PriceModifier(
                        amount = 0.25,
                        description = "Item Coupon/Sale"
                    )
                ),
                totalSavings = 0.75,
            ),
        )
    ),
    5.0
)

/**
 * Same as fakeInvoice but in-store, with the first card carrying EMV data so EMV receipt lines
 * can be shown; only purchaseType and paymentDetails differ.
 */
val fakeInStoreInvoice =
    fakeInvoice.copy(
        purchaseType = PurchaseType.InStore,
        paymentDetails = listOf(
            PurchaseHistoryAtlas.PaymentDetails(
                paymentMethodName = "VISA",
                lastFourOfCard = "5132",
                paymentAmount = 11.98,
                cardAuthorizationCode = "",
                cardTransactionType = "Card",
                emvRequired = true,
                emv = PurchaseHistoryAtlas.Emv(
                    applicationLabel = "US DEBIT",
                    applicationId = "US-DEBIT-ID1234",
                    authorizationCode = "1234567890",
                    verifiedByPin = true,
                ),
            ),
            PurchaseHistoryAtlas.PaymentDetails(
                paymentMethodName = "EBT FOOD",
                lastFourOfCard = "8276",
                paymentAmount = 20.00,
                cardAuthorizationCode = "",
                cardTransactionType = "Card",
                emv = null,
            )
        )
    )
