/*
 * Submits pickup check-ins through CheckInApi on the injected IO dispatcher and maps each outcome
 * to a CheckInResult. Both public overloads build a CheckInRequest, either from a parking spot or
 * from a vehicle type and color. They wrap that choice in an Either and pass it to one private
 * submitter. A successful response records a success event and saves the spot or vehicle in
 * CheckInPreferences under the order ID. An error response or a thrown exception records a
 * service-error event and returns a failure result.
 */
package com.taltelin.mobile.checkin.network

import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.alayer.ALayerErrorResponse
import com.taltelin.mobile.analytics.events.CustomerFacingServiceErrorEvent
import com.taltelin.mobile.analyticsmanager.ErrorCategory
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.arrivals.cache.CheckInPreferences
import com.taltelin.mobile.arrivals.datamodel.CheckInOrderData
import com.taltelin.mobile.arrivals.datamodel.VehicleColor
import com.taltelin.mobile.arrivals.datamodel.VehicleInfo
import com.taltelin.mobile.arrivals.datamodel.VehicleType
import com.taltelin.mobile.dagger.IoDispatcher
import com.taltelin.mobile.http.Call
import com.taltelin.mobile.http.Response
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.recordThrowable

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CheckInNetworkAdapter @Inject constructor(
    private val api: CheckInApi,
    private val telemeter: Telemeter,
    private val prefs: CheckInPreferences,
    @IoDispatcher val dispatcher: CoroutineDispatcher
) {
    suspend fun submitCheckIn(spot: String, orderData: CheckInOrderData): CheckInResult {
        // The spot goes on as Either.Left, so a successful response stores it as the order's
        // check-in spot.
        val request = CheckInRequest(orderData.orderId, spot)
        return submitCheckIn(request, orderData, Either.Left(spot))
    }

    suspend fun submitCheckIn(
        type: VehicleType,
        color: VehicleColor,
        orderData: CheckInOrderData
    ): CheckInResult {
        // Named arguments leave the spot unset; the type and color go on as Either.Right.
        val request = CheckInRequest(orderData.orderId, vehicleType = type, vehicleColor = color)
        return submitCheckIn(request, orderData, Either.Right(VehicleInfo(type, color)))
    }

    private suspend fun submitCheckIn(
        request: CheckInRequest,
        orderData: CheckInOrderData,
        requestInfo: Either<String, VehicleInfo>
    ): CheckInResult = withContext(dispatcher) {
        val call: Call<Unit, ALayerErrorResponse>
        val endpoint: String
        // Creating the call and reading its URL sit in their own try, so a failure here reports an
        // empty endpoint. A later failure reports the URL captured here.
        try {
            call = api.checkIn(request)
            endpoint = call.request().url().toString()
        } catch (exception: Exception) {
            // return@withContext leaves the dispatcher block early, so execute is never attempted.
            return@withContext handleNetworkFailure("", exception)
        }

        try {
            // Exceptions from executing the call, or from handleSuccess (including its preference
            // writes), fall into the catch below and become a Generic failure.
            val response = call.execute()
            handleSuccess(requestInfo, response, orderData)
        } catch (exception: Exception) {
            handleNetworkFailure(endpoint, exception)
        }
    }

    private fun handleSuccess(
        requestInfo: Either<String, VehicleInfo>,
        response: Response<Unit, ALayerErrorResponse>,
        orderData: CheckInOrderData
    ): CheckInResult = if (response.isSuccessful) {
        submittedSuccessfully()
        // The success event is already recorded; the stored value and the result type follow the
        // Either side.
        when (requestInfo) {
            is Either.Left -> {
                prefs.setCheckInSpot(orderData.orderId, requestInfo.left)
                CheckInResult.SpotSuccess(requestInfo.left)
            }
            is Either.Right -> {
                prefs.setCheckInVehicle(orderData.orderId, requestInfo.right)
                CheckInResult.VehicleDescriptionSuccess(requestInfo.right)
            }
        }
    } else {
        // For an unsuccessful response, the error event carries the request URL and HTTP status
        // before the status is mapped to a result.
        submittedWithError("Network call failed", response.requestUrl().toString(), response.code())
        handleFailureResponse(response, orderData)
    }

    private fun handleFailureResponse(
        response: Response<Unit, ALayerErrorResponse>,
        orderData: CheckInOrderData
    ): CheckInResult {
        val code = response.code()
        // errorType is null when there is no parsed error body or no nested code, and that case
        // ends in Generic.
        val errorType = response.error()?.errors?.code
        // Timing errors are only reported with a 403 status
        return when {
            // For example, a 403 with TOO_LATE_FOR_CHECKIN gives TooLate with the order's phone
            // number and pickup-window end. The same error code with a 400 gives Generic.
            code == 403 && errorType == TOO_LATE_ERROR_CODE -> CheckInResult.Failure.TooLate(
                code,
                errorType,
                orderData.phoneNumber,
                orderData.endOfPickupWindow
            )
            code == 403 && errorType == TOO_EARLY_ERROR_CODE -> {
                CheckInResult.Failure.TooEarly(code = code, errorType = errorType)
            }
            else -> CheckInResult.Failure.Generic(
                code = code,
                message = response.message()
            )
        }
    }

    /**
     * No response exists here, so the result has a null code and an empty message, and the
     * throwable itself is recorded as well.
     */
    private fun handleNetworkFailure(endpoint: String, error: Throwable): CheckInResult {
        submittedWithError("No network connection", endpoint, null)
        telemeter.recordThrowable(error)
        return CheckInResult.Failure.Generic(code = null, message = "")
    }

    private fun submittedSuccessfully() {
        val event = SuccessfulCheckInSubmissionEvent()
        telemeter.record(event)
    }

    private fun submittedWithError(message: String, endpoint: String, responseCode: Int?) {
        val event = CustomerFacingServiceErrorEvent.ServiceError(
            ComponentName.PickupCheckIn,
            AppPageName.MypurchasesCheckIn,
            message,
            ErrorCategory.PickupCheckIn,
            endpoint,
            responseCode,
        )
        telemeter.record(event)
    }

    companion object {
        /**
         * These values are compared with the code nested in the response's error body.
         */
        const val TOO_LATE_ERROR_CODE = "TOO_LATE_FOR_CHECKIN"
        const val TOO_EARLY_ERROR_CODE = "TOO_EARLY_FOR_CHECKIN"
    }
}
