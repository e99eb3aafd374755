/*
 * Loads a toa espot list for a screen, exposes it through showESpotToa and reports click, load and
 * end analytics for its first item. loadToa stores the analytics scope and repeat policy, resets
 * the sent-once flags and fetches on viewModelScope; a successful non-null result also stamps the
 * view start time. The load and end senders read that list, scope and time, so loadToa must run
 * before onToaClicked, whose read of the lateinit scope would otherwise throw.
 */
package com.taltelin.mobile.espot.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.taltelin.analytics.scenarios.EspotClick
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.MakeAGoodImpressionComponent
import com.taltelin.mobile.espot.analytics.EspotAnalyticsWrapper
import com.taltelin.mobile.espot.model.ESpotAnalyticsScope
import com.taltelin.mobile.espot.model.ESpotRequest
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.espot.network.EspotAtlasInteractor
import com.taltelin.mobile.espot.util.EspotUtil
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.relay.e

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.launch

open class ESpotToaViewModel @Inject constructor(
    private val interactor: EspotAtlasInteractor,
    private val espotAnalyticsWrapper: EspotAnalyticsWrapper,
    private val espotUtil: EspotUtil,
    private val telemeter: Telemeter,
) : ESpotToaViewModelContract() {

    private val _showESpotToa = MutableLiveData<List<Espot>>()
    override val showESpotToa: LiveData<List<Espot>> = _showESpotToa

    /**
     * Set only by loadToa; read by onToaClicked and both analytics senders.
     */
    private lateinit var currentAnalyticsScope: ESpotAnalyticsScope

    private var eSpotStartViewDate: Date? = null

    /**
     * When true, load and end analytics fire on every call; when false, each fires at most once
     * per loadToa.
     */
    private var shouldAllowRepeatAnalytics = false
    private var hasSentLoadAnalytics = false
    private var hasSentEndAnalytics = false

    companion object {
        private val TAG: String = ESpotToaViewModel::class.java.name
    }

    override fun loadToa(
        eSpotRequest: ESpotRequest,
        analyticsScope: ESpotAnalyticsScope,
        isCard: Boolean,
        shouldAllowRepeatAnalytics: Boolean,
        shouldSendAnalyticsOnLoading: Boolean,
    ) {
        currentAnalyticsScope = analyticsScope
        this.shouldAllowRepeatAnalytics = shouldAllowRepeatAnalytics
        hasSentLoadAnalytics = false
        hasSentEndAnalytics = false

        viewModelScope.launch {
            // Any exception from the fetch is logged through telemeter and leaves showESpotToa
            // unchanged; a null success is still posted, clearing the list, but starts no timer
            // and sends no analytics.
            runCatching { interactor.getEspots(eSpotRequest, isCard) }
                .onSuccess { toa ->
                    _showESpotToa.value = toa

                    toa?.let {
                        // The start time is kept from the last successful non-null load; a later
                        // null result or failure does not clear it.
                        eSpotStartViewDate = Date()

                        if (shouldSendAnalyticsOnLoading)
                            sendEspotLoadAnalytics()
                    }
                }
                .onFailure {
                    telemeter.e(TAG, "Error while loading toa espot", it)
                }
        }
    }

    override fun onToaClicked(espot: Espot) {
        goToESpotToaEvent.value = espotUtil.getDeepLinkUrl(espot)

        espotAnalyticsWrapper.sendEspotClickAnalytics(
            espot = espot,
            pageName = currentAnalyticsScope.pageName,
            componentName = EspotClick.ComponentName.Espot,
            usageContext = EspotClick.UsageContext.EspotClick,
        )
    }

    override fun sendEspotLoadAnalytics() {
        // If no espot is loaded yet, nothing is sent and the flag stays false, so a later call can
        // still report.
        if (shouldAllowRepeatAnalytics || !hasSentLoadAnalytics) {
            val espot = showESpotToa.value?.firstOrNull()
                ?: return

            espotAnalyticsWrapper.sendEspotLoadAnalytics(
                espot = espot,
                pageName = currentAnalyticsScope.pageName,
                componentName = MakeAGoodImpressionComponent.Espot,
            )
            hasSentLoadAnalytics = true
        }
    }

    override fun sendEspotEndAnalytics() {
        if (shouldAllowRepeatAnalytics || !hasSentEndAnalytics) {
            // Time in milliseconds since the espot started being shown
            val duration = (Date().time - (eSpotStartViewDate?.time ?: return)).toInt()

            val espot = showESpotToa.value?.firstOrNull()
                ?: return

            espotAnalyticsWrapper.sendEspotEndAnalytics(
                espot = espot,
                pageName = currentAnalyticsScope.pageName,
                componentName = MakeAGoodImpressionComponent.Espot,
                duration = duration,
            )
            hasSentEndAnalytics = true
        }
    }
}
