/*
 * Two-state connectivity value; sealed, so a when expression over it can be exhaustive.
 */
package com.taltelin.mobile.network_notification.model

sealed class NetworkStatus {
    object Available : NetworkStatus()
    object Unavailable : NetworkStatus()
}
