/*
 * Tracks whether the device's active network offers internet access and publishes it as a
 * StateFlow of NetworkStatus. The init block watches the flow's subscriber count, so platform
 * listeners are registered when the first collector appears and removed when the last one leaves.
 * On API 24 and up a default network callback is used, and below that a connectivity broadcast
 * receiver; both push changes through emitNetworkState. hasNetworkConnection queries the platform
 * directly and does not need any collector.
 */
package com.taltelin.mobile.network_notification

import android.annotation.TargetApi
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import com.taltelin.mobile.dagger.IoDispatcher
import com.taltelin.mobile.dagger.ScopeMain
import com.taltelin.mobile.network_notification.model.NetworkStatus
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@Reusable
class NetworkStatusTracker @Inject constructor(
    private val context: Context,
    @IoDispatcher private val mainDispatcher: CoroutineDispatcher,
    @ScopeMain private val appScope: CoroutineScope
) {

    private var callback: ConnectivityManager.NetworkCallback? = null
    private var receiver: ConnectivityReceiver? = null
    /**
     * Must be initialized before _state, because the initial value of _state calls
     * getCurrentNetwork, which reads cm.
     */
    private val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Seeded at construction, so collectors get a real value even before any listener is
     * registered.
     */
    private val _state = MutableStateFlow(getCurrentNetwork())
    val state: StateFlow<NetworkStatus> = _state

    init {
        // Listen for connectivity changes only while the state has collectors.
        _state.subscriptionCount
            .map { it > 0 }
            .distinctUntilChanged()
            .onEach { isActive ->
                if (isActive) {
                    subscribe()
                } else {
                    unsubscribe()
                }
            }
            .launchIn(appScope)
    }

    fun hasNetworkConnection(): Boolean {
        val status = getCurrentNetwork()
        return status == NetworkStatus.Available
    }

    private fun getCurrentNetwork(): NetworkStatus {
        // runCatching is inline, so the return inside exits getCurrentNetwork; any exception, or a
        // null active network that gives null capabilities, falls through to Unavailable.
        runCatching {
            val activeNetwork = cm.activeNetwork
            val networkCapabilities = cm.getNetworkCapabilities(activeNetwork)
            if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) {
                return NetworkStatus.Available
            }
        }

        return NetworkStatus.Unavailable
    }

    private fun subscribe() {
        // Registers only when neither listener exists, which stops a second callback or receiver
        // from being added.
        if (callback == null && receiver == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                callback = NetworkCallbackImpl().apply {
                    cm.registerDefaultNetworkCallback(this)
                }
            } else {
                receiver = ConnectivityReceiver().apply {
                    context.registerReceiver(this, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
                }
            }

            // Changes that happened while nothing was registered were missed, so the current state
            // is pushed as soon as listening starts.
            emitNetworkState(getCurrentNetwork())
        }
    }

    private fun unsubscribe() {
        // Nothing is registered, so there is nothing to remove.
        if (callback == null && receiver == null) return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            callback?.run { cm.unregisterNetworkCallback(this) }
            callback = null
        } else {
            receiver?.run { context.unregisterReceiver(this) }
            receiver = null
        }
    }

    private fun emitNetworkState(newState: NetworkStatus) {
        // The callbacks return at once and the value reaches collectors later. Because StateFlow
        // drops a value equal to the current one, repeated Available events do not notify
        // collectors again.
        appScope.launch(mainDispatcher) {
            _state.emit(newState)
        }
    }

    private inner class NetworkCallbackImpl : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            emitNetworkState(NetworkStatus.Available)
        }
        override fun onLost(network: Network) {
            emitNetworkState(NetworkStatus.Unavailable)
        }
    }

    @TargetApi(23)
    private inner class ConnectivityReceiver : BroadcastReceiver() {
        @Suppress("DEPRECATION")
        override fun onReceive(context: Context, intent: Intent) {
            val isConnected = intent.getParcelableExtra<NetworkInfo>(
                ConnectivityManager.EXTRA_NETWORK_INFO
            )?.isConnectedOrConnecting == true

            // Only the connected case trusts the broadcast extra; otherwise the active network is
            // checked again instead of assuming Unavailable.
            if (isConnected) emitNetworkState(NetworkStatus.Available)
            else emitNetworkState(getCurrentNetwork())
        }
    }
}
