package com.taltelin.mobile.espot

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import com.taltelin.mobile.coupon.analytics.scenario.EspotClickDomainScenario
import com.taltelin.mobile.coupon.analytics.scenario.MakeAGoodImpressionDomainScenario
import com.taltelin.mobile.coupon.list.model.AnalyticsScopeWithEspots
import com.taltelin.mobile.datetime.DateTimeUtil
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.recordScenario

/**
 * Abstract class that handles espot analytics.
 */
abstract class AbstractFavoritesViewModel : ViewModel() {
    /**
     * Guards visibleEspots, which is touched from the visibility and lifecycle calls below.
     */
    private val visibleEspotLock = Any()

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val visibleEspots: MutableMap<Espot, Long> = mutableMapOf()

    /**
     * True between hideAllEspots and showAllEspots, while the impressions in visibleEspots are ended.
     */
    private var espotsHidden = false

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    internal abstract val telemeter: Telemeter

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    internal abstract val lafSelectors: LAFSelectors

    internal lateinit var scope: AnalyticsScopeWithEspots

    private fun recordStart(espot: Espot) {
        // Calling this again for an espot already shown overwrites its start time, so the next end
        // duration counts from the latest start.
        visibleEspots[espot] = DateTimeUtil.getCurrentTimeInMillis()
        telemeter.recordScenario(
            MakeAGoodImpressionDomainScenario(scope, espot)
        )
    }

    /**
     * Duration is now minus startTime; a start at 1,000 and an end at 4,500 reports 3,500 ms.
     */
    private fun recordEnd(espot: Espot, startTime: Long) {
        telemeter.recordScenario(
            MakeAGoodImpressionDomainScenario(
                scope,
                espot,
                durationMillis = DateTimeUtil.getCurrentTimeInMillis() - startTime
            )
        )
    }

    /**
     * Espot has become visible to the customer.
     */
    fun espotVisible(espot: Espot) {
        synchronized(visibleEspotLock) {
            recordStart(espot)
        }
    }

    /**
     * Espot has become hidden from the customer.
     */
    @Suppress("FunctionOnlyReturningConstant")
    fun espotGone(espot: Espot) = synchronized(visibleEspotLock) {
        // An espot never recorded as visible, already gone, or ended by hideAllEspots yields no end
        // event.
        visibleEspots.remove(espot)?.takeUnless { espotsHidden }?.run {
            recordEnd(espot, this)
        }
    }

    /**
     * Click on espot.
     */
    fun espotClicked(espot: Espot) {
        // Clicks are recorded without the lock because they do not read or change visibleEspots.
        telemeter.recordScenario(
            EspotClickDomainScenario(scope, espot)
        )
    }

    /**
     * Lifecycle method to prevent impressions while on a page that isn't on screen.
     */
    fun hideAllEspots() {
        synchronized(visibleEspotLock) {
            // The entries stay in the map so showAllEspots can restart them when the page returns.
            espotsHidden = true
            visibleEspots.forEach { (espot, startTime) ->
                recordEnd(espot, startTime)
            }
        }
    }

    /**
     * Lifecycle method to reset impressions when the page goes to the foreground after being paused.
     */
    fun showAllEspots() {
        synchronized(visibleEspotLock) {
            // Each espot still in the map gets a fresh start time and a new impression event.
            espotsHidden = false
            visibleEspots.forEach { (espot, _) ->
                recordStart(espot)
            }
        }
    }
}
