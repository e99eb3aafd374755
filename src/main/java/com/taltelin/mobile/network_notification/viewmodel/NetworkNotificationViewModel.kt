/*
 * Passes the injected tracker's StateFlow straight to the UI, so collectors get the current
 * network status at once and then each change.
 */
package com.taltelin.mobile.network_notification.viewmodel

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.network_notification.NetworkStatusTracker
import com.taltelin.mobile.network_notification.model.NetworkStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class NetworkNotificationViewModel @Inject constructor(
    val networkStatusTracker: NetworkStatusTracker
) : ViewModel() {

    val networkState: StateFlow<NetworkStatus> = networkStatusTracker.state
}
