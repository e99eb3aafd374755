/*
 * Holds the data shapes for purchase history, grouped in one object; Moshi generates a JSON
 * adapter for each class, and the Parcelize classes can also travel in Android Parcels. Item joins
 * purchased data, catalog data and optional monetization info, CostSummary nests lists of Fee and
 * Coupon, and PaymentDetails nests an optional Emv. PaymentDetails and Emv each derive one display
 * string from their own fields when built.
 */
package com.taltelin.mobile.purchasehistory.alayer.domain

import android.os.Parcelable
import com.taltelin.mobile.alayer.address.AddressContract
import com.taltelin.mobile.alayer.address.Location
import com.squareup.moshi.JsonClass
import java.util.Locale
import kotlinx.parcelize.Parcelize

object PurchaseHistoryAtlas {

    /**
     * A plain class rather than a data class, so equals compares identity; bannerKey's default
     * lets the generated adapter accept JSON without it.
     */
    @JsonClass(generateAdapter = true)
    class StoreInfo(
        val vanityName: String,
        val address: AddressContract,
        val location: Location,
        val bannerKey: String? = null
    )

    /**
     * Each of the three identifiers is nullable, so a purchase may carry any subset of them.
     */
    @JsonClass(generateAdapter = true)
    data class PurchaseId(
        val orderNumber: String?,
        val receiptId: String?,
        val fulfillmentId: FulfillmentId?
    )

    /**
     * Every field is non-null, so the generated adapter rejects JSON missing any of them.
     */
    @JsonClass(generateAdapter = true)
    data class FulfillmentId(
        val locationId: String,
        val divisionNumber: String,
        val storeNumber: String
    )

    /**
     * The defaults for emvRequired and emv apply when those keys are absent from JSON.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class PaymentDetails(
        val paymentMethodName: String,
        val lastFourOfCard: String?,
        val paymentAmount: Double,
        val cardAuthorizationCode: String?,
        val cardTransactionType: String?,
        val emvRequired: Boolean = false,
        val emv: Emv? = null
    ) : Parcelable {
        /**
         * Uses cardTransactionType unless it is null or exactly "Card", then falls back to
         * paymentMethodName; for example "Debit" shows "Debit", while "Card" shows the method
         * name.
         */
        val paymentDisplayType = cardTransactionType.takeUnless { it == "Card" } ?: paymentMethodName
    }

    /**
     * tipAmount is the only nullable amount here.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class CostSummary(
        val total: Double,
        val savings: Double,
        val tipAmount: Double?,
        val subTotal: Double,
        val totalTax: Double,
        val feeOriginal: Double,
        val feePaid: Double,
        val feeSavings: Double,
        val itemSalesAndCouponSavings: Double,
        val otherFeeTotal: Double,
        val otherFees: List<Fee>,
        val couponTotal: Double,
        val coupons: List<Coupon>
    ) : Parcelable


    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Fee(
        val name: String,
        val pricePaid: Double,
        val unitPricePaid: Double,
        val quantity: Double
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Coupon(
        val name: String,
        val value: Double
    ) : Parcelable

    /**
     * Only monetizationInfo may be null; both data parts are required.
     */
    @JsonClass(generateAdapter = true)
    data class Item(
        val purchasedData: ItemData,
        val catalogData: CatalogData,
        val monetizationInfo: MonetizationInfo?
    )

    @JsonClass(generateAdapter = true)
    data class ItemData(
        val upc: String,
        val displayInfo: DisplayInfo,
        val itemType: String,
        val quantityInfo: QuantityInfo?,
        val pricingInfo: PricingInfo
    )

    @JsonClass(generateAdapter = true)
    data class CatalogData(
        val upc: String
    )

    @JsonClass(generateAdapter = true)
    data class PricingInfo(
        val originalUnitPrice: Double,
        val unitPricePaid: Double,
        val totalPricePaid: Double,
        val hasEstimatedUnitPricePaid: Boolean,
        val priceModifiers: List<PriceModifier>,
        val totalSavings: Double
    )

    /**
     * Quantities are Double, so fractional amounts are allowed.
     */
    @JsonClass(generateAdapter = true)
    data class QuantityInfo(
        val received: Double,
        val notReceived: Double,
        val substitutes: Double,
        val addAllToCart: Double
    )

    @JsonClass(generateAdapter = true)
    data class PriceModifier(
        val amount: Double,
        val description: String
    )

    @JsonClass(generateAdapter = true)
    data class DisplayInfo(
        val description: String?,
        val imageUrl: String?,
        val unitOfMeasure: String?,
        val customerFacingSize: String?
    )

    @JsonClass(generateAdapter = true)
    data class MonetizationInfo(
        val adId: String,
        val adPosition: Int
    )

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Emv(
        val applicationLabel: String?,
        val applicationId: String?,
        val authorizationCode: String?,
        val verifiedByPin: Boolean?
    ) : Parcelable {
        // Null when verifiedByPin is null, otherwise "TRUE" or "FALSE"; Locale.ROOT keeps the
        // uppercasing the same on every device locale.
        val verifiedByPinString = verifiedByPin?.toString()?.uppercase(Locale.ROOT)
    }
}
