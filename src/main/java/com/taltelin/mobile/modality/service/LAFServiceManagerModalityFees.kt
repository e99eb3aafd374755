/*
 * Requests the fees for a postal code from the modality API and turns the outcome into a
 * ModalityFeesResult. The body nests the postal code under an "address" object, and execute() runs
 * the call synchronously.
 */
package com.taltelin.mobile.modality.service

import com.google.gson.JsonObject
import com.taltelin.mobile.alayer.ALayerErrorResponse
import com.taltelin.mobile.http.Response
import com.taltelin.mobile.modality.domain.contract.ModalityFeesResponse
import com.taltelin.mobile.modality.domain.contract.ModalityFeesResult

public suspend fun LAFServiceManager.getModalityFees(postalCode: String): ModalityFeesResult =
    try {
        val jsonObject = JsonObject().apply {
            addProperty("postalCode", postalCode)
        }

        val jsonRequest = JsonObject().apply {
            add("address", jsonObject)
        }

        val response: Response<ModalityFeesResponse, ALayerErrorResponse> = modalityApi.getModalityFees(jsonRequest).execute()
        if (response.isSuccessful) {
            // On success, the fees in the response body's data are converted into domain fees.
            val fees = modalityConverter.fromFeesContract(response.body().data.fees)
            ModalityFeesResult.Fees(fees)
        } else {
            // An unsuccessful response keeps its HTTP status code and message.
            ModalityFeesResult.Failure(response.code(), response.message())
        }
    } catch (throwable: Throwable) {
        // Any exception from the call or the conversion becomes a Failure with no code or message.
        ModalityFeesResult.Failure()
    }
