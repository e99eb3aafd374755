/*
 * Sends an order-modification confirmation to the server on the IO dispatcher and maps the reply
 * to a ConfirmModifyState. A successful reply goes to handleConfirmationSuccess. It either reports
 * the order as already authorized or formats the amounts for a new authorization. An error reply
 * goes to handleConfirmationFailure, which sorts it into item fallout, a not-modifiable order or a
 * generic failure. Exceptions raised while making or reading the call are recorded through the
 * telemeter and turned into a Failure state.
 */
package com.taltelin.mobile.modifyorder.network

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.extensions.twoDigitDollarFormat
import com.taltelin.mobile.http.getSanitizedResponsePath
import com.taltelin.mobile.modifyorder.R
import com.taltelin.mobile.modifyorder.datamodel.dto.ModifyConfirmResponseDTO
import com.taltelin.mobile.modifyorder.datamodel.dto.ModifyReleaseErrorDTO
import com.taltelin.mobile.modifyorder.datamodel.dto.ModifyRequestDTO
import com.taltelin.mobile.modifyorder.datamodel.state.ConfirmModifyState
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.util.app.ApplicationException
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.recordThrowable
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Confirms the modifications of an order */
class ModifyConfirmInteractor @Inject constructor(
    val api: ModifyAPI,
    val context: Context,
    val taltelinBanner: TaltelinBanner,
    private val telemeter: Telemeter,
) {

    /**
     * US-locale currency formatter shared by every call on this instance; for example 12.5 formats
     * as $12.50.
     */
    private val currencyFormat: NumberFormat = DecimalFormat.getCurrencyInstance(Locale.US)

    suspend fun confirmModification(
        orderId: String,
        request: ModifyRequestDTO,
        purchaseDetails: PurchaseDetails?,
    ): ConfirmModifyState = withContext(Dispatchers.IO) {
        // Read before the try and used only when the call throws.
        val errorMessage = context.getString(R.string.http_response_error)

        try {
            val confirmResponse = api.confirmV2(orderId, request).execute()
            if (confirmResponse.isSuccessful) {
                // The cast expects a body on success; a null body throws here, is caught below and
                // yields the generic failure message.
                val confirmResponseDTO = confirmResponse.body() as ModifyConfirmResponseDTO
                // A missing purchaseDetails counts as no EBT payment method.
                val hasEbt = purchaseDetails?.hasEbtPaymentMethod ?: false
                handleConfirmationSuccess(confirmResponseDTO, orderId, hasEbt)
            } else {
                handleConfirmationFailure(
                    confirmResponse.error(),
                    confirmResponse.getSanitizedResponsePath(taltelinBanner),
                    confirmResponse.code(),
                )
            }
        } catch (e: Exception) {
            telemeter.recordThrowable(e)
            ConfirmModifyState.Failure(errorMessage)
        }
    }

    /** Handles the success network call to confirm modificiation of an order */
    @VisibleForTesting
    fun handleConfirmationSuccess(
        response: ModifyConfirmResponseDTO,
        orderId: String,
        hasEbtPaymentMethod: Boolean,
    ): ConfirmModifyState {
        // An already authorized order needs no charge summary, so no amounts are formatted.
        return if (response.alreadyAuthorized) {
            ConfirmModifyState.AlreadyAuthorized
        } else {
            val paymentInformation = response.paymentInformation
            // For orderId 12345 this yields "#12345".
            val orderNumber = "#$orderId"
            val newAmountFormatted = orderNumber.let { currencyFormat.format(paymentInformation.incrementalAuthAmount) }
            val orderTotalFormatted = currencyFormat.format(paymentInformation.originalTotalOrderAmount)
            val newOrderTotalFormatted = currencyFormat.format(paymentInformation.newTotalOrderAmount)
            // The EBT subtotals use twoDigitDollarFormat and default to "$0.00" when the server
            // omits them, while the other three amounts go through currencyFormat.
            val ebtSubtotal = paymentInformation.ebtSubTotal?.twoDigitDollarFormat() ?: "$0.00"
            val nonEbtSubtotal = paymentInformation.nonEbtSubTotal?.twoDigitDollarFormat() ?: "$0.00"

            ConfirmModifyState.NewAuthorization(
                orderNumber = orderNumber,
                newCharges = newAmountFormatted,
                priorTotal = orderTotalFormatted,
                orderTotal = newOrderTotalFormatted,
                isEbt = hasEbtPaymentMethod,
                ebtTotal = ebtSubtotal,
                nonEbtTotal = nonEbtSubtotal,
            )
        }
    }

    /** Handles the failed network call to confirm modification of an order */
    @VisibleForTesting
    fun handleConfirmationFailure(
        response: ModifyReleaseErrorDTO?,
        endpoint: String? = null,
        responseCode: Int? = null,
    ): ConfirmModifyState {
        // Cases that cannot be classified are raised as ApplicationException and caught at the
        // end, so they are recorded and become a Failure carrying the endpoint and response code.
        return try {
            val detail = response?.detail
            when {
                detail == null -> throw ApplicationException("Unknown problem with no details")
                // Item fallout without a UPC list falls back to a generic Failure instead of an
                // empty Fallout.
                detail.isForItemFallout -> detail.relevantUpcs
                    ?.let(ConfirmModifyState::Fallout)
                    ?: ConfirmModifyState.Failure(endpoint, responseCode)

                // Not thrown, so an unmodifiable order is returned directly and not recorded as an
                // error.
                detail.orderNotModifiable() -> ConfirmModifyState.CannotModify()
                else -> {
                    // The exception carries both the internal and user-facing messages for the
                    // recorded throwable; the resulting Failure keeps only endpoint and code.
                    throw ApplicationException(detail.errorMessage, detail.userFacingMessage)
                }
            }
        } catch (e: ApplicationException) {
            telemeter.recordThrowable(e)
            ConfirmModifyState.Failure(endpoint, responseCode)
        }
    }
}
