/*
 * Loads payment methods on the IO dispatcher and wraps the outcome in an Lce. It reads the profile
 * id and loyalty card number from the customer profile repository, then calls TaltelinPayService.
 * A successful response becomes Content with its body, an error response is turned into a typed
 * exception by handleError, and an IOException becomes an ApplicationException.
 */
package com.taltelin.mobile.krogerpay.service

import com.taltelin.mobile.Content
import com.taltelin.mobile.Error
import com.taltelin.mobile.Lce
import com.taltelin.mobile.checkoutprovider.service.exceptions.FraudException
import com.taltelin.mobile.checkoutprovider.service.exceptions.NotFoundException
import com.taltelin.mobile.checkoutprovider.service.exceptions.RetryException
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.http.Response
import com.taltelin.mobile.http.getSanitizedResponsePath
import com.taltelin.mobile.util.app.ApplicationException
import com.taltelin.mobile.util.app.BaseDetailErrorResponse
import com.taltelin.mobile.util.app.DetailItem

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The point of entry for Taltelin Pay related functionality
 */
class TaltelinPayments @Inject constructor(
    internal val taltelinPayService: TaltelinPayService,
    internal val customerProfileRepository: CustomerProfileRepository,
    private val taltelinBanner: TaltelinBanner
) {

    /**
     * Gets a list of available payments that can be used to pay during checkout
     */
    suspend fun getPaymentMethods(
        cardId: String? = "",
        inAuthId: String?,
        fromFuelPay: Boolean = false
    ): Lce<PaymentResponse> = withContext(Dispatchers.IO) {
        // Only IOException is caught, so any other exception from the repository or the call
        // reaches the caller.
        try {
            // fromFuelPay picks the feature header, for example true sends FUEL_PAY and false
            // sends TALTELIN_PAY.
            val paymentFeature = if (fromFuelPay) FUEL_PAY else TALTELIN_PAY
            val profileId = customerProfileRepository.getProfileId()
            // A missing active profile or card number gives an empty loyalty id, because the
            // header parameter does not accept null.
            val loyaltyId = customerProfileRepository
                .getActiveProfile()
                ?.loyaltyCardNumber
                .orEmpty()

            // A null cardId is sent as an empty string, the same as the default.
            val response = taltelinPayService
                .getPaymentMethods(
                    profileId = profileId,
                    cardId = cardId.orEmpty(),
                    loyaltyId = loyaltyId,
                    inAuthId = inAuthId,
                    paymentFeature = paymentFeature
                )
                .execute()

            if (response.isSuccessful) {
                Content(response.body())
            } else {
                Error(handleError(response))
            }
        } catch (e: IOException) {
            Error(ApplicationException("Network exception making get payments call", e, "Error while retrieving payment methods"))
        }
    }

    /**
     * Picks the exception from the error body. With no detail, it returns NotFoundException for a
     * 404 and a generic ApplicationException otherwise. With a detail, RETRY and FRAUD map to
     * their own exceptions, and any other problem area keeps the detail's error and user-facing
     * messages. Each result carries the sanitized path and the response code as a string.
     */
    internal fun handleError(response: Response<PaymentResponse, BaseDetailErrorResponse>) = when (val detail = response.error()?.detail) {
        null -> {
            // The 404 test reads httpStatus from the error body, not response.code(), so a null
            // error body always falls to the generic exception.
            if (response.error()?.httpStatus == 404) {
                NotFoundException("Not found", response.getSanitizedResponsePath(taltelinBanner), response.code().toString())
            } else {
                ApplicationException("Unknown problem with no details", response.getSanitizedResponsePath(taltelinBanner), response.code().toString())
            }
        }
        else -> when (detail.problemArea) {
            DetailItem.ProblemArea.RETRY -> RetryException(detail, response.getSanitizedResponsePath(taltelinBanner), response.code().toString())
            DetailItem.ProblemArea.FRAUD -> FraudException(detail, response.getSanitizedResponsePath(taltelinBanner), response.code().toString())
            else -> ApplicationException(detail.errorMessage, detail.userFacingMessage, response.getSanitizedResponsePath(taltelinBanner), response.code().toString())
        }
    }

    /**
     * These are the values sent in the X-Payment-Feature header, picked by fromFuelPay.
     */
    companion object {
        private const val TALTELIN_PAY = "TALTELIN_PAY"
        private const val FUEL_PAY = "FUEL_PAY"
    }
}
