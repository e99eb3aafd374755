package com.taltelin.mobile.alerts.network

import android.os.Build
import com.google.gson.Gson
import com.taltelin.mobile.alerts.data.ImportantAlert
import com.taltelin.mobile.alerts.network.contract.AlertItem
import com.taltelin.mobile.alerts.network.contract.AmpAlertResponseContract
import com.taltelin.mobile.amp.service.AmpServiceManager
import com.taltelin.mobile.dagger.IoDispatcher
import javax.inject.Inject
import kotlin.streams.toList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

/**
 * Fetch the alerts from the Amp -alert deployment
 * Cache the values and return that result to the server calls if the data is still valid
 *
 */
class AmpAlertsServiceManager @Inject constructor(
    private val ampServiceManager: AmpServiceManager,
    private val alertsCache: AlertsCache,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) {
    /**
     * An API call to retrieve the alerts that need to be displayed.
     *
     * @return cached value if the cache is valid OR return server request
     */
    suspend fun getAlerts(): List<ImportantAlert> {
        return if (alertsCache.isCacheValid()) {
            // The cache can be read again after the validity check, so a null here falls back to
            // the network rather than returning nothing.
            alertsCache.getCachedData() ?: run { getRemoteAlerts() }
        } else {
            getRemoteAlerts()
        }
    }

    private suspend fun getRemoteAlerts(): List<ImportantAlert> {
        // A failed fetch becomes an empty list, so callers cannot tell "no alerts" from "request
        // failed".
        return when (val result = getAmpALayerAlerts()) {
            is AlertResponse.Success -> result.alerts
            is AlertResponse.Failure -> emptyList()
        }
    }

    private suspend fun getAmpALayerAlerts(): AlertResponse = withContext(dispatcher) {
        var response: AlertResponse = AlertResponse.Failure
        // stateIn with this scope reads the flow's current value right away and hands back that
        // snapshot.
        val ampResult = ampServiceManager.getAmpJsonBySlug("alert/1.0.0/alerts")
            .stateIn(this).value
        try {
            when (ampResult) {
                is AmpServiceManager.AmpSlugResult.Success -> {
                    // Parsing runs inside the try, so malformed JSON or a conversion error returns
                    // Failure and leaves the previous cache untouched.
                    val data = Gson().fromJson(
                        ampResult.rawAmpJsonObject.toString(),
                        AmpAlertResponseContract::class.java
                    )
                    val alerts = convertAlerts(data?.data?.alertItems)
                    // An empty but successful result is still cached, which suppresses refetching
                    // until the five-minute window passes.
                    alertsCache.setCacheData(alerts)
                    response = AlertResponse.Success(alerts)
                }
                is AmpServiceManager.AmpSlugResult.Error -> { /* Return Failure AlertResponse which is set as default */ }
            }
        } catch (ignore: Throwable) {
            /* Return Failure AlertResponse which is set as default */
        }

        response
    }

    private fun convertAlerts(alertsContracts: List<AlertItem>?): List<ImportantAlert> {
        return if (alertsContracts.isNullOrEmpty()) {
            emptyList()
        } else {
            // The stream path depends on java.util.stream, present only from API level N; older
            // devices map the list directly with the same result.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                alertsContracts
                    .filter { it.data !== null }
                    .stream()
                    .map { ImportantAlert.convertContactToEntity(it) }
                    .toList()
            } else {
                alertsContracts
                    .filter { it.data !== null }
                    .map { ImportantAlert.convertContactToEntity(it) }
            }
        }
    }
}
