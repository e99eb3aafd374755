/*
 * Runs the notifications request synchronously and turns every outcome into a
 * NotificationServiceResult. A successful HTTP response becomes Success with the response body. An
 * unsuccessful one becomes Failure with a status code. Any thrown exception becomes Failure(-1).
 * Callers therefore branch on the sealed result instead of catching exceptions themselves.
 */
package com.taltelin.mobile.pharmacy.newnotifications.serivce

import androidx.annotation.WorkerThread
import androidx.compose.runtime.internal.StabilityInferred
import com.taltelin.mobile.http.Response
import com.taltelin.mobile.pharmacy.newnotifications.serivce.model.NotificationsResponse
import com.taltelin.mobile.util.app.ErrorResponse
import javax.inject.Inject

class NotificationsService @Inject constructor(
    private val api: NotificationsApi
) {

    /**
     * The method blocks on execute, so it must be called off the main thread.
     */
    @WorkerThread
    fun getNotifications(): NotificationServiceResult {
        return try {
            val notificationResponse = api.getPatientNotifications().execute().let { response: Response<NotificationsResponse, ErrorResponse> ->
                if (response.isSuccessful) {
                    NotificationServiceResult.Success(response.body())
                } else {
                    // Prefer the status reported in the error body, fall back to the HTTP code
                    NotificationServiceResult.Failure(response.error()?.httpStatus ?: response.code())
                }
            }
            notificationResponse
        } catch (ex: Exception) {
            // -1 marks a request that threw before a result could be built. Because HTTP status
            // codes are positive, it cannot be confused with a real status.
            NotificationServiceResult.Failure(-1)
        }
    }

    @StabilityInferred(parameters = 0)
    sealed class NotificationServiceResult {
        @StabilityInferred(parameters = 0)
        data class Success(val response: NotificationsResponse) : NotificationServiceResult()

        @StabilityInferred(parameters = 0)
        data class Failure(val responseCode: Int) : NotificationServiceResult()
    }
}
