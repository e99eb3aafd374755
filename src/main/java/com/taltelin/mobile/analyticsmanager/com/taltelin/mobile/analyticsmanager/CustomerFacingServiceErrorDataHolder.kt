package com.taltelin.mobile.analyticsmanager.com.taltelin.mobile.analyticsmanager

import com.taltelin.mobile.http.error.ErrorEventConstants

/**
 * Data Holder for building and sending a Customer Facing Analytics Event
 *
 * @property serviceArea Service Area where Customer Facing Error occurred
 * @property endpoint Endpoint URL that Customer Facing Error occurred on
 * @property correlationId Correlation ID Value retrieved from failed service
 * @property responseCode HTTP Server Response Code returned from failed service
 */
data class CustomerFacingServiceErrorDataHolder(
    val serviceArea: ErrorEventConstants,
    val endpoint: String,
    val correlationId: String?,
    val responseCode: String
)
