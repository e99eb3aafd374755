/*
 * Closed set of connectivity states that NetworkMonitor posts to observers.
 */
package com.taltelin.mobile.components.network_notification

sealed class NetworkStatus {
    object Available : NetworkStatus()
    object Unavailable : NetworkStatus()
    object Lost : NetworkStatus()
    object Losing : NetworkStatus()
}
