/*
 * Sends a request to release an order modification and turns the Retrofit result into a
 * ReleaseModifyState. An HTTP success goes to handleSuccess, which needs a body. A failed status
 * goes to handleError, which picks an error type from the problem area in the error detail. An
 * IOException becomes a generic failure. Both handlers are public for tests so the mapping can be
 * checked without a network call.
 */
package com.taltelin.mobile.modifyorder.network

import androidx.annotation.VisibleForTesting
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.http.getSanitizedResponsePath
import com.taltelin.mobile.modifyorder.datamodel.dto.ModifyReleaseErrorDTO
import com.taltelin.mobile.modifyorder.datamodel.dto.ModifyReleaseResponseDTO
import com.taltelin.mobile.modifyorder.datamodel.dto.ModifyRequestDTO
import com.taltelin.mobile.modifyorder.datamodel.dto.ModifyRequestItem
import com.taltelin.mobile.modifyorder.datamodel.state.ReleaseModifyState
import com.taltelin.mobile.purchasehistory.model.PurchaseType
import com.taltelin.mobile.util.app.DetailItem
import java.io.IOException
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Handles making network calls to release modification
 */
class ModifyReleaseInteractor @Inject constructor(
    val api: ModifyAPI,
    val taltelinBanner: TaltelinBanner
) {

    /**
     * Initiate a modification release to update order contents
     */
    suspend fun releaseModification(
        subOrderId: String,
        items: List<ModifyRequestItem>,
        purchaseType: PurchaseType,
        dateOfBirth: LocalDate?
    ): ReleaseModifyState = withContext(Dispatchers.IO) {
        // The date of birth is sent only for Instacart purchases and only when one is given. In
        // every other case the field is null.
        val formattedDob = if (purchaseType.isInstacart() && dateOfBirth != null) {
            // For example, 5 March 1990 is formatted as "1990-03-05".
            dateOfBirth.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        } else {
            null
        }
        try {
            val requestBody = ModifyRequestDTO(items = items, dateOfBirth = formattedDob)
            // execute() blocks the thread, which is why the whole block runs on Dispatchers.IO.
            // Only IOException is caught below, so other exceptions reach the caller.
            val response = api.releaseModification(subOrderId, requestBody).execute()
            if (response.isSuccessful) {
                // A successful status with no body, such as an empty reply, still ends as a
                // Failure.
                handleSuccess(response.body())
            } else {
                // The endpoint path and status code are passed on so the error types that take
                // them can report where the call failed.
                handleError(response.error(), response.getSanitizedResponsePath(taltelinBanner), response.code())
            }
        } catch (e: IOException) {
            ReleaseModifyState.Failure(GenericError("Unable to make release modification request"))
        }
    }

    @VisibleForTesting
    fun handleSuccess(response: ModifyReleaseResponseDTO?): ReleaseModifyState =
        response?.let { ReleaseModifyState.Success(response) }
            ?: ReleaseModifyState.Failure(GenericError("Null response returned from modification release"))

    /**
     * If there is no error body, or the body has no detail, the result is a generic failure that
     * still carries the endpoint and status code.
     */
    @VisibleForTesting
    fun handleError(
        modificationErrorResponse: ModifyReleaseErrorDTO?,
        endPoint: String,
        statusCode: Int
    ): ReleaseModifyState.Failure =
        modificationErrorResponse?.detail?.let { problemDetail: DetailItem ->
            when (problemDetail.problemArea) {
                DetailItem.ProblemArea.STORE -> ReleaseModifyState.Failure(
                    StoreError(
                        problemDetail,
                        endPoint,
                        statusCode
                    )
                )
                DetailItem.ProblemArea.ITEM -> ReleaseModifyState.Failure(
                    ItemError(
                        problemDetail,
                        endPoint,
                        statusCode
                    )
                )
                DetailItem.ProblemArea.UPC -> ReleaseModifyState.Failure(
                    UpcError(
                        problemDetail,
                        endPoint,
                        statusCode
                    )
                )
                DetailItem.ProblemArea.FEES -> ReleaseModifyState.Failure(
                    FeesError(
                        problemDetail,
                        endPoint,
                        statusCode
                    )
                )
                DetailItem.ProblemArea.RESERVATION -> ReleaseModifyState.Failure(
                    ReservationError(
                        problemDetail,
                        endPoint,
                        statusCode
                    )
                )
                // Payment, modification and fraud errors keep only the detail, without the
                // endpoint or status code.
                DetailItem.ProblemArea.PAYMENT -> ReleaseModifyState.Failure(PaymentError(problemDetail))
                DetailItem.ProblemArea.MODIFICATION -> ReleaseModifyState.Failure(ModificationError(problemDetail))
                DetailItem.ProblemArea.FRAUD -> ReleaseModifyState.Failure(FraudError(problemDetail))
                DetailItem.ProblemArea.RETRY -> ReleaseModifyState.Failure(
                    RetryError(
                        problemDetail,
                        endPoint,
                        statusCode
                    )
                )
                // UNKNOWN keeps the endpoint and status code. The else branch below, used for any
                // other problem area, drops them and keeps only the two messages.
                DetailItem.ProblemArea.UNKNOWN -> {
                    ReleaseModifyState.Failure(
                        GenericError(
                            problemDetail.errorMessage,
                            problemDetail.userFacingMessage,
                            endPoint,
                            statusCode
                        )
                    )
                }
                else -> {
                    ReleaseModifyState.Failure(
                        GenericError(
                            problemDetail.errorMessage,
                            problemDetail.userFacingMessage
                        )
                    )
                }
            }
        } ?: ReleaseModifyState.Failure(GenericError("Unknown problem with no details", endpoint = endPoint, responseCode = statusCode))
}
