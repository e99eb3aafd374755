/*
 * Sends aisle location feedback synchronously for the injected banner and converts both failure
 * kinds into ApplicationException. An unsuccessful HTTP response uses the server's detail message,
 * while an I/O failure also adds a localized technical-difficulty message.
 */
package com.taltelin.mobile.aislefeedback.service

import android.content.Context
import com.taltelin.mobile.R
import com.taltelin.mobile.aislefeedback.domain.AisleLocationFeedback
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.util.app.ApplicationException
import java.io.IOException
import javax.inject.Inject

internal class AisleLocationFeedbackWebServiceAdapter @Inject constructor(
    private val context: Context,
    private val banner: TaltelinBanner,
    private val aisleLocationFeedbackApi: AisleLocationFeedbackApi
) {
    /**
     * Method to submit customer feedback
     */
    @Throws(ApplicationException::class)
    fun submitCustomerFeedback(customerFeedback: AisleLocationFeedback) {
        try {
            val response = aisleLocationFeedbackApi.aisleLocationFeedbackApi(banner.bannerKey, customerFeedback).execute()
            if (!response.isSuccessful) {
                // When error() returns null, the exception gets a null message.
                throw ApplicationException(response.error()?.detailMessage)
            }
        } catch (exception: IOException) {
            // Network failures keep the low-level message and add a user-facing string resource.
            throw ApplicationException(exception.message, context.getString(R.string.technical_difficulty_error))
        }
    }
}
