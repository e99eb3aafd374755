/*
 * Extension helpers on Context collect device and network metadata for analytics. They report a
 * timestamp, the connection type across all networks, the carrier name and whether the screen is
 * tablet-sized. They also keep a random id in a private SharedPreferences store and produce a
 * truncated MD5 hash. getPid creates and saves the id through setPid the first time it is read, so
 * later calls return the same value.
 */
package com.taltelin.analytics

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import com.taltelin.analytics.definitions.MetaData
import java.security.MessageDigest
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID

/**
 * Formats the current time in the system zone with its offset; XXXXX prints Z for a zero offset,
 * otherwise +hh:mm, with seconds only when they are nonzero.
 */
fun getCurrentTimestamp(): String =
    DateTimeFormatter.ofPattern("uuuu-MM-dd'T'HH:mm:ssXXXXX").format(ZonedDateTime.now())

internal fun Context.getConnectionType(): MetaData.ConnectionType =
    with(getConnectivityManager()) {
        // Holds the capabilities of every network the ConnectivityManager knows; a missing manager
        // or null capabilities leave it empty, which ends in Unknown.
        val analyticNetworkCapabilities = mutableListOf<NetworkCapabilities>()
        this?.allNetworks?.forEach { network ->
            getConnectivityManager()?.getNetworkCapabilities(network)?.let { capability ->
                analyticNetworkCapabilities.add(capability)
            }
        }

        when {
            // The order of the branches sets priority: if one network is Wi-Fi and another
            // cellular, the result is Wifi.
            analyticNetworkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> MetaData.ConnectionType.Wifi
            analyticNetworkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> MetaData.ConnectionType.Cellular
            analyticNetworkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> MetaData.ConnectionType.Ethernet
            analyticNetworkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> MetaData.ConnectionType.Bluetooth
            // A VPN, Wi-Fi Aware or LoWPAN transport on any network gives Other; here `or` and
            // `||` both act as boolean OR.
            analyticNetworkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) or analyticNetworkCapabilities.hasTransport(
                NetworkCapabilities.TRANSPORT_WIFI_AWARE
            ) ||
                analyticNetworkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN) -> MetaData.ConnectionType.Other
            else -> MetaData.ConnectionType.Unknown
        }
    }


/**
 * The operator name is lowercased; "unknown" is used only when the manager or the name is null.
 */
internal fun Context.getCarrierName(): String =
    getTelephonyManager()?.networkOperatorName?.lowercase(Locale.ROOT) ?: CARRIER_UNKNOWN

internal fun Context.getDisplayMetrics(): DisplayMetrics = this.resources.displayMetrics

internal fun Context.isTablet(): Boolean {
    // Smallest screen width in dp that counts as a tablet
    val tabletThreshold = 600f
    with(getDisplayMetrics()) {
        // Smaller of width and height in pixels over density gives dp, e.g. 1200 px at density
        // 2.0 is 600 dp, which counts as tablet.
        return minOf(widthPixels, heightPixels).div(density) >= tabletThreshold
    }
}

/**
 * Returns the stored id, or creates a random UUID and saves it so that later calls see the same
 * one.
 */
internal fun Context.getPid(): String =
    getPreferences().getString(PREF_NAME_PID, null)
        ?: UUID.randomUUID().toString().also { setPid(it) }


internal fun Context.setPid(pid: String?) {
    // apply() writes in the background, and a null pid removes the key.
    getPreferences().edit().putString(PREF_NAME_PID, pid).apply()
}

/**
 * Uppercasing first makes case variants hash the same; the 16-byte digest gives 32 hex characters,
 * of which the first 20 are kept.
 */
internal fun String.getMd5Hash(): String {
    val md = MessageDigest.getInstance("MD5")
    return md.digest(this.uppercase(Locale.ROOT).toByteArray()).toHexString().take(20)
}

/**
 * Each byte becomes two lowercase hex digits, and a negative byte is read as unsigned, so -1 gives
 * "ff".
 */
internal fun ByteArray.toHexString() = joinToString("") { "%02x".format(it) }

private const val PREF_NAME_PID = "pid"
private const val PREF_STORE_NAME = "com.taltelin.analytics"
private const val CARRIER_UNKNOWN = "unknown"

/**
 * True when at least one network has the given transport.
 */
private fun List<NetworkCapabilities>.hasTransport(transportType: Int) =
    any { it.hasTransport(transportType) }

private fun Context.getConnectivityManager() =
    getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

private fun Context.getTelephonyManager() = getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

/**
 * Private store that holds the pid used by getPid and setPid.
 */
private fun Context.getPreferences(): SharedPreferences =
    getSharedPreferences(PREF_STORE_NAME, Context.MODE_PRIVATE)
