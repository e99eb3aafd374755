/*
 * Moves the notifications fetch off the caller's thread.
 */
package com.taltelin.mobile.pharmacy.newnotifications.util

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [NotificationsManager] calls on the IO dispatcher.
 */
class NotificationsHelper @Inject constructor(
    private val manager: NotificationsManager
) {

    /**
     * Suspends the caller until the manager returns, then passes its result back unchanged.
     */
    suspend fun getNotifications() = withContext(Dispatchers.IO) {
        manager.getNotifications()
    }
}
