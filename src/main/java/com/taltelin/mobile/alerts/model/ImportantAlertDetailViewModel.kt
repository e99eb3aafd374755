/*
 * Backs the alert details screen. It exposes the banner's URL and URL name for building links, and
 * records analytics for app start, alert display and link clicks. The display and click events are
 * tagged with the AlertDetails page name, so they can be told apart from the same events sent from
 * the home page.
 */
package com.taltelin.mobile.alerts.model

import androidx.lifecycle.ViewModel

import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.alerts.analytics.AlertEvent
import com.taltelin.mobile.alerts.data.AlertType
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.telemetry.Telemeter

import javax.inject.Inject

class ImportantAlertDetailViewModel @Inject constructor(
    val taltelinBanner: TaltelinBanner,
    val telemeter: Telemeter
) : ViewModel() {

    /**
     * Reads the banner on each call instead of caching it, so callers get its current value.
     */
    fun bannerUrl(): String {
        return taltelinBanner.bannerUrl
    }

    fun bannerUrlName(): String {
        return taltelinBanner.bannerUrlName
    }

    fun sendInitAppEvent() {
        telemeter.record(AlertEvent.InitAppEvent)
    }

    fun sendAlertDisplayAnalytics(message: String, alertType: AlertType) {
        telemeter.record(
            AlertEvent.DisplayAlertEvent(
                pageName = AppPageName.AlertDetails,
                alertType = alertType,
                alertText = message
            )
        )
    }

    fun sendAlertLinkClickAnalytics(linkText: String, alertType: AlertType) {
        telemeter.record(
            AlertEvent.StartNavigateEvent(
                pageName = AppPageName.AlertDetails,
                alertType = alertType,
                alertLinkText = linkText
            )
        )
    }
}
