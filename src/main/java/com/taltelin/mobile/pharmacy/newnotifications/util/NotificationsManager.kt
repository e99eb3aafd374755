/*
 * Turns the notifications service's answer into a per-patient list for callers. getNotifications
 * calls the service once and passes a service failure through as a Failure with the same response
 * code. It hands a success to buildNotificationList, which sorts patients by relationship order
 * and then by name, and drops patients with no notifications. When no patient is left, the result
 * is Empty instead of Success.
 */
package com.taltelin.mobile.pharmacy.newnotifications.util

import androidx.annotation.WorkerThread
import com.taltelin.mobile.pharmacy.newnotifications.serivce.NotificationsService
import com.taltelin.mobile.pharmacy.newnotifications.serivce.model.NotificationItem
import com.taltelin.mobile.pharmacy.newnotifications.serivce.model.UserNotification
import javax.inject.Inject
import kotlin.comparisons.compareBy

class NotificationsManager @Inject constructor(
    private val notificationsService: NotificationsService
) {
    /**
     * Callers must handle three outcomes: Empty when the call worked but no patient has
     * notifications, Success with a non-empty list, and Failure with the service's code.
     */
    sealed class NotificationsResult {
        object Empty : NotificationsResult()
        data class Success(val notificationsList: List<Notifications>) : NotificationsResult()
        data class Failure(val responseCode: Int) : NotificationsResult()
    }

    data class Notifications(
        val patientNumber: String,
        val patientName: String,
        val notificationItemList: List<NotificationItem>
    )

    @WorkerThread
    suspend fun getNotifications(): NotificationsResult {
        return when (val notificationResult = notificationsService.getNotifications()) {
            is NotificationsService.NotificationServiceResult.Success -> {
                buildNotificationList(notificationResult)
            }
            is NotificationsService.NotificationServiceResult.Failure -> {
                NotificationsResult.Failure(notificationResult.responseCode)
            }
        }
    }

    private fun buildNotificationList(
        successResult: NotificationsService.NotificationServiceResult.Success
    ): NotificationsResult {
        val notificationsList: MutableList<Notifications> = mutableListOf()

        // Ordered by relationship to the user first, then alphabetically by patient name
        successResult.response.userNotifications
            .sortedWith(
                compareBy<UserNotification> { it.relationshipType.order }
                    .thenBy { it.patientName }
            )
            .forEach { userNotification ->
                if (!userNotification.notifications.isNullOrEmpty()) {
                    // Patients whose notifications are null or empty are skipped here, so every
                    // group in a Success holds at least one item.
                    notificationsList.add(
                        Notifications(
                            userNotification.patientNumber,
                            userNotification.patientName,
                            userNotification.notifications
                        )
                    )
                }
            }
        // Example: two patients, both with empty notification lists, give Empty rather than a
        // Success holding an empty list.
        return if (notificationsList.isEmpty()) NotificationsResult.Empty
        else NotificationsResult.Success(notificationsList)
    }
}
