package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject

/**
 * Base for error analytics objects. Builds the common error keys and, for scan-bag-go
 * categories, the keys derived from the category.
 */
abstract class ErrorObject private constructor(
        @JvmField val errorCategory: AnalyticsObject.ErrorCategory,
        errorDescription: String,
        errorEndpoint: String?,
        errorResponseCode: String?
) : BaseAnalyticObject {
    // common and critical keys
    @JvmField
    val errorDescriptionObject: AnalyticsKey.ErrorDescription
    @JvmField
    val errorEndpointObject: AnalyticsKey.ErrorEndpoint
    @JvmField
    val errorResponseCodeObject: AnalyticsKey.ErrorResponseCode

    // special keys, or those derived from errorCategory
    @JvmField
    val upc: AnalyticsKey.UPC?
    @JvmField
    val barcode: AnalyticsKey.Barcode?
    @JvmField
    val symbology: AnalyticsKey.Symbology?
    @JvmField
    val sbgSessionID: AnalyticsKey.SbgSessionID?

    // fall back to placeholder values when endpoint or response code is missing
    init {
        errorDescriptionObject = AnalyticsKey.ErrorDescription(errorDescription)
        // Null and empty strings are treated alike, so an empty endpoint is always reported as the
        // placeholder rather than as an empty value.
        errorEndpointObject = if (errorEndpoint.isNullOrEmpty()) {
            AnalyticsKey.ErrorEndpoint("no relevant value")
        } else {
            AnalyticsKey.ErrorEndpoint(errorEndpoint)
        }

        // A missing or empty response code becomes "-1"; a real code is passed through unchanged,
        // even if it is not numeric.
        errorResponseCodeObject = if (errorResponseCode.isNullOrEmpty()) {
            AnalyticsKey.ErrorResponseCode("-1")
        } else {
            AnalyticsKey.ErrorResponseCode(errorResponseCode)
        }

        // Only the ScanBagGo category carries scan details; for every other category the cast
        // yields null and all four scan keys stay null.
        val scanBagGo: AnalyticsObject.ErrorCategory.Scan.ScanBagGo? = errorCategory as? AnalyticsObject.ErrorCategory.Scan.ScanBagGo
        // Each scan key is created only when its source value is non-null, so a ScanBagGo error
        // with a missing upc, barcode, symbology or session ID leaves just that key null.
        upc = scanBagGo?.upc?.let { AnalyticsKey.UPC(it) }
        barcode = scanBagGo?.barcode?.let { AnalyticsKey.Barcode(it) }
        symbology = scanBagGo?.symbology?.let { AnalyticsKey.Symbology(it) }
        sbgSessionID = scanBagGo?.sbgSessionID?.let { AnalyticsKey.SbgSessionID(it) }
    }

    /**
     * An error whose message should be displayed to the customer.
     */
    data class CustomerFacingError(
            val category: AnalyticsObject.ErrorCategory,
            val description: String,
            val endpoint: String?,
            val responseCode: String?
    ) : ErrorObject(category, description, endpoint, responseCode)

    /**
     * The fact that there was an error with either a call to an
     * endpoint or that an error was returned from an endpoint
     * should be surfaced but none of its details should be shown
     * to the customer
     */
    data class NonCustomerFacingError(
            val category: AnalyticsObject.ErrorCategory,
            val endpoint: String?,
            val responseCode: String?,
            val failedCorrelationId: String?
    ) : ErrorObject(category, "returned from service", endpoint, responseCode) {
        /**
         * Null when no correlation ID is given; otherwise this key is added alongside the common
         * error keys.
         */
        @JvmField
        val correlationId: AnalyticsKey.FailedCorrelationId? = failedCorrelationId?.let { AnalyticsKey.FailedCorrelationId(failedCorrelationId) }
    }

    /**
     * Built exactly like CustomerFacingError; only the subclass type tells the two apart.
     */
    data class UserConstraint(
            val category: AnalyticsObject.ErrorCategory,
            val description: String,
            val endpoint: String?,
            val responseCode: String?
    ) : ErrorObject(category, description, endpoint, responseCode)

    /**
     * The description is always fixed here, so callers cannot pass one; endpoint and response code
     * still fall back to placeholders when missing.
     */
    data class NetworkError(
            val category: AnalyticsObject.ErrorCategory,
            val endpoint: String?,
            val responseCode: String?
    ) : ErrorObject(category, "no network connection", endpoint, responseCode)
}
