/*
 * Describes the JSON shape of the receipt details response for Moshi: Body holds Data, Data holds
 * a list of ReceiptDetailsDTO receipts, and each receipt may carry a RatingAndSurvey. With Moshi's
 * generated adapters, non-null properties must be present and non-null in the JSON or parsing
 * fails, while nullable ones may be absent. @JvmSuppressWildcards keeps the declared generic types
 * free of wildcards in the JVM signatures. @V3Date sends the date fields through the adapter
 * registered for that qualifier.
 */
package com.taltelin.mobile.receipts.network.dto

import com.taltelin.mobile.alayer.address.AddressContract
import com.taltelin.mobile.purchasehistory.alayer.domain.PurchaseHistoryAtlas
import com.taltelin.mobile.typeadapters.V3Date
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * Response object for the receipt details call.
 */
@Suppress("ConstructorParameterNaming")
object ReceiptDetailsResponse {

    /**
     * The body of the response
     */
    @JsonClass(generateAdapter = true)
    data class Body(
        val data: Data
    )

    /**
     * The data attached to the response.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        val purchaseHistoryDetails: List<ReceiptDetailsDTO>
    )

    /**
     * The data about the receipt.
     */
    @JsonClass(generateAdapter = true)
    data class ReceiptDetailsDTO(
        val terminalNumber: String?,
        val loyaltyCard: @JvmSuppressWildcards String,
        val orderStatus: @JvmSuppressWildcards String,
        val numberOfItems: @JvmSuppressWildcards Double,
        val purchaseType: @JvmSuppressWildcards String,
        val fulfillmentMethod: @JvmSuppressWildcards String?,
        @V3Date val receiptCreateDateTime: ZonedDateTime,
        val storeInfo: @JvmSuppressWildcards PurchaseHistoryAtlas.StoreInfo?,
        val deliveryAddress: @JvmSuppressWildcards AddressContract?,
        val purchaseId: @JvmSuppressWildcards PurchaseHistoryAtlas.PurchaseId,
        val paymentDetails: @JvmSuppressWildcards List<PurchaseHistoryAtlas.PaymentDetails>,
        val costSummary: @JvmSuppressWildcards PurchaseHistoryAtlas.CostSummary,
        val items: @JvmSuppressWildcards List<PurchaseHistoryAtlas.Item>,
        val ratingAndSurvey: RatingAndSurvey?,
    )

    /**
     * Rating and tipping data for one receipt; ratingUntilTime and canTip are required, while
     * either link may be null.
     */
    @JsonClass(generateAdapter = true)
    data class RatingAndSurvey(
        @V3Date
        val ratingUntilTime: ZonedDateTime,
        val ratingUrl: String?,
        val surveyUrl: String?,
        val canTip: Boolean
    )
}
