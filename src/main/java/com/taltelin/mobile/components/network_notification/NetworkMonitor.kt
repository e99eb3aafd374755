/*
 * Exposes connectivity changes as LiveData: while the LiveData has at least one active observer, a
 * ConnectivityManager callback is registered for networks with internet and trusted capabilities
 * over cellular or Wi-Fi, and each callback event is posted as a NetworkStatus. onActive registers
 * and onInactive unregisters the same callback, so it stays registered only during an active
 * period. isConnected gives a one-off snapshot that does not depend on any observer.
 */
package com.taltelin.mobile.components.network_notification

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import dagger.Reusable
import javax.inject.Inject

/**
 * Monitor network status.
 * @param connectivityManager The Android connectivity manager instance.
 * */
@Reusable
class NetworkMonitor @Inject constructor(
    private val connectivityManager: ConnectivityManager
) : LiveData<NetworkStatus>() {
    /**
     * Define the network capabilities that we want to look for.
     * */
    private val networkRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED)
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)

    /**
     * One instance for the monitor's lifetime, so onInactive unregisters exactly the object that
     * onActive registered.
     */
    private val networkCallBack: ConnectivityManager.NetworkCallback by lazy {
        object : ConnectivityManager.NetworkCallback() {
            override fun onLost(network: Network) {
                super.onLost(network)
                // postValue is used because these callbacks do not run on the main thread; if
                // several values are posted before the main thread handles them, observers see
                // only the last.
                postValue(NetworkStatus.Lost)
            }

            override fun onUnavailable() {
                super.onUnavailable()
                postValue(NetworkStatus.Unavailable)
            }

            override fun onLosing(network: Network, maxMsToLive: Int) {
                super.onLosing(network, maxMsToLive)
                postValue(NetworkStatus.Losing)
            }

            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                postValue(NetworkStatus.Available)
            }

        }
    }

    override fun onActive() {
        super.onActive()
        // A new NetworkRequest is built from the shared builder on each activation.
        connectivityManager.registerNetworkCallback(networkRequest.build(), networkCallBack)
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(networkCallBack)
    }

    /**
     * Utility function to check if there's a activeNetworkInfo available and it's connected.
     * @return true if there a active connected network. false otherwise.
     * */
    fun isConnected(): Boolean {
        // Reads the active network directly, whether or not anything observes this LiveData; when
        // there is no active network the result is false.
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo?.isConnected ?: false
    }
}
