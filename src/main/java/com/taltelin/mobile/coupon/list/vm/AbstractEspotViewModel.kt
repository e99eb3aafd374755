package com.taltelin.mobile.coupon.list.vm

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.coupon.analytics.scenario.MakeAGoodImpressionDomainScenario
import com.taltelin.mobile.coupon.list.model.AnalyticsScopeWithEspots
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.recordScenario
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach

/**
 * Base view model of the espots (promotion banners) placed in a coupon list, keyed by the list
 * position they are shown at. The espots are shown while the screen is resumed.
 */
abstract class AbstractEspotViewModel : ViewModel() {

    protected abstract val telemeter: Telemeter

    /** The espots of the list, by position. */
    protected abstract val espotsByPosition: Flow<Map<Int, Espot>>

    private var scope: AnalyticsScopeWithEspots? = null

    private val shown = MutableStateFlow(false)

    private var latestEspots: Map<Int, Espot> = emptyMap()

    /** The espots to show, by position; empty while they are hidden. */
    val espots: Flow<Map<Int, Espot>> by lazy {
        combine(espotsByPosition.onEach { latestEspots = it }, shown) { espots, isShown ->
            if (isShown) espots else emptyMap()
        }
    }

    fun setScope(scope: AnalyticsScopeWithEspots) {
        this.scope = scope
    }

    /** Shows the espots again and reports an impression of each for the list's scope. */
    fun showAllEspots() {
        shown.value = true
        val espotScope = scope ?: return
        latestEspots.values.forEach { espot ->
            telemeter.recordScenario(MakeAGoodImpressionDomainScenario(scope = espotScope, espot = espot))
        }
    }

    fun hideAllEspots() {
        shown.value = false
    }
}
