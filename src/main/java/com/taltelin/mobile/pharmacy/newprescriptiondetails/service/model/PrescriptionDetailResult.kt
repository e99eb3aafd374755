/*
 * Models a prescription detail request outcome as a sealed choice: Success holds the parsed
 * response, or Failure.
 */
package com.taltelin.mobile.pharmacy.newprescriptiondetails.service.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
sealed class PrescriptionDetailResult {

    @StabilityInferred(parameters = 0)
    data class Success(
        val prescriptionDetail: PrescriptionDetailResponse,
    ) : PrescriptionDetailResult()

    /**
     * Keeps only the response code and endpoint, with no partial response body.
     */
    @StabilityInferred(parameters = 0)
    data class Failure(
        val responseCode: Int,
        val endPoint: String,
    ) : PrescriptionDetailResult()
}
