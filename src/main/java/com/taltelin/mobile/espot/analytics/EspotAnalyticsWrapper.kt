package com.taltelin.mobile.espot.analytics

import com.taltelin.analytics.scenarios.EspotClick
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.MakeAGoodImpressionComponent
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.espot.util.EspotUtil
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject

/**
 * A wrapper to send analytics events for Espots.
 */
class EspotAnalyticsWrapper @Inject constructor(private val telemeter: Telemeter, private val espotUtil: EspotUtil) {

    /**
     * Makes a payload for telemeter to send espot Load analytics
     *
     * @param [espot] the espot that is being analyzed, cannot be null
     * @param [appPageName] the app page name where the espot is present, cannot be null
     * @param [componentName] the component name of the espot, cannot be null
     * @param [zeroBasedPosition] item index for espot, can be null
     * @param [omitIndex] convenience true to not index the item
     */
    fun sendEspotLoadAnalytics(espot: Espot, pageName: AppPageName, componentName: MakeAGoodImpressionComponent, zeroBasedPosition: Int? = null, omitIndex: Boolean = false) {
        // A null index from getEspotItemIndex (for example when omitIndex is true or
        // zeroBasedPosition is null, depending on EspotUtil) is sent as 0, so the event always
        // carries a position and an unindexed espot cannot be told apart from the first item.
        telemeter.record(
            EspotEvent.EspotLoadEvent(
                espot,
                pageName,
                componentName,
                espotUtil.getEspotItemIndex(omitIndex, espot, zeroBasedPosition) ?: 0
            )
        )
    }

    /**
     * Makes a payload for telemeter to send espot End analytics
     *
     * @param [espot] the espot that is being analyzed, cannot be null
     * @param [appPageName] the app page name where the espot is present, cannot be null
     * @param componentName the component name of the espot, cannot be null
     * @param [duration] duration the espot was shown
     * @param [zeroBasedPosition] item index for espot, can be null
     * @param [omitIndex] convenience to not index the item, default false
     */
    fun sendEspotEndAnalytics(espot: Espot, pageName: AppPageName, componentName: MakeAGoodImpressionComponent, duration: Int, zeroBasedPosition: Int? = null, omitIndex: Boolean = false) {
        // The index is resolved exactly as for the load event, null falling back to 0, so load and
        // end events for the same espot at the same position report matching indexes. Duration is
        // passed through unchecked, so zero or negative values are recorded as given.
        telemeter.record(
            EspotEvent.EspotEndEvent(
                espot,
                pageName,
                componentName,
                duration,
                espotUtil.getEspotItemIndex(omitIndex, espot, zeroBasedPosition) ?: 0
            )
        )
    }

    /**
     * Makes a payload for telemeter to send espot click analytics
     *
     * @param [espot] the espot that is being analyzed, cannot be null
     * @param [appPageName] the app page name where the espot is present, cannot be null
     * @param componentName the component name of the espot, cannot be null
     * @param [zeroBasedPosition] item index for espot, can be null
     * @param [usageContext] analytics usage context, cannot be null
     * @param [omitIndex] convenience to not index the item, default false
     */
    fun sendEspotClickAnalytics(espot: Espot, pageName: AppPageName, componentName: EspotClick.ComponentName, zeroBasedPosition: Int? = null, omitIndex: Boolean = false, usageContext: EspotClick.UsageContext) {
        // Unlike load and end, the click event takes an EspotClick.ComponentName rather than a
        // MakeAGoodImpressionComponent, and adds a usage context. The index still uses the same
        // null-to-0 fallback so clicks line up with the impressions of that item.
        telemeter.record(
            EspotEvent.EspotClickEvent(
                espot,
                pageName,
                componentName,
                espotUtil.getEspotItemIndex(omitIndex, espot, zeroBasedPosition) ?: 0,
                usageContext
            )
        )
    }
}
