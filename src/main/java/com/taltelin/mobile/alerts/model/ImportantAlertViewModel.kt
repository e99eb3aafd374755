/*
 * Loads the home-page important alerts and turns a tap on the alert link into a navigation event.
 * start fetches the alerts in viewModelScope and posts them to LiveData, and alertMessages reads
 * them back. onAlertLinkClick looks only at the first alert and chooses the details screen, a deep
 * link or a web link. It then records a click event tagged with the Home page.
 */
package com.taltelin.mobile.alerts.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.alerts.analytics.AlertEvent
import com.taltelin.mobile.alerts.data.AlertNavigateType
import com.taltelin.mobile.alerts.data.AlertType
import com.taltelin.mobile.alerts.data.ImportantAlert
import com.taltelin.mobile.alerts.network.AmpAlertsServiceManager
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import com.taltelin.telemetry.Telemeter

import kotlinx.coroutines.launch

import javax.inject.Inject

class ImportantAlertViewModel @Inject constructor(
    val banner: TaltelinBanner,
    private val ampAlertsServiceManager: AmpAlertsServiceManager,
    private val telemeter: Telemeter
) : ViewModel() {

    private val _navigateToAllAlerts =
        SingleLiveEvent<AlertNavigateType>()
    val navigateToAllAlerts: LiveData<AlertNavigateType> = _navigateToAllAlerts

    private val _alertMessagesLiveData = MutableLiveData<List<ImportantAlert>>()
    val alertMessagesLiveData: LiveData<List<ImportantAlert>> =
        _alertMessagesLiveData

    /**
     * The getter returns an empty list until a value is applied. The setter uses postValue, so it
     * can be called off the main thread, but the getter sees the new list only after the main
     * thread applies it.
     */
    var alertMessages: List<ImportantAlert>
    get() = alertMessagesLiveData.value ?: listOf()
    set(value) { _alertMessagesLiveData.postValue(value) }

    /**
     * Start call to load alerts for home page
     */
    fun start() = viewModelScope.launch {
        alertMessages = ampAlertsServiceManager.getAlerts()
    }

    fun hasMultipleAlerts(): Boolean {
        return alertMessages.size > 1
    }

    /**
     * Returns null when no alerts are loaded, and then nothing is posted or recorded. With more
     * than one alert, AlertDetail always wins, even if the first alert has a deep link. With one
     * alert, a non-blank deep link beats a non-blank web link, and a missing link or two blank
     * links fall back to AlertDetail.
     */
    fun onAlertLinkClick(linkText: String): Unit? {
        return homeScreenAlert()?.let { alert ->
            alert.link?.also { link ->
                val deepLinkUrl = link.getDeepLink(banner.bannerUrlName)
                val webLinkUrl = link.getExternalLink(banner.bannerUrl)
                when {
                    hasMultipleAlerts() ->
                        _navigateToAllAlerts.postValue(
                            AlertNavigateType.AlertDetail
                        )
                    !deepLinkUrl.isNullOrBlank() ->
                        _navigateToAllAlerts.postValue(
                            AlertNavigateType.DeepLink(deepLinkUrl)
                        )
                    !webLinkUrl.isNullOrBlank() ->
                        _navigateToAllAlerts.postValue(
                            AlertNavigateType.WebLink(webLinkUrl)
                        )
                    else ->
                        _navigateToAllAlerts.postValue(
                            AlertNavigateType.AlertDetail
                        )
                }
            } ?: _navigateToAllAlerts.postValue(AlertNavigateType.AlertDetail)
            // Recorded for the first alert whether or not it has a link.
            sendAlertLinkClickAnalytics(linkText, alert.alertType)
        }
    }

    fun sendAlertDisplayAnalytics(message: String, alertType: AlertType) {
        telemeter.record(
            AlertEvent.DisplayAlertEvent(
                pageName = AppPageName.Home,
                alertType = alertType,
                alertText = message
            )
        )
    }

    private fun sendAlertLinkClickAnalytics(linkText: String, alertType: AlertType) {
        telemeter.record(
            AlertEvent.StartNavigateEvent(
                pageName = AppPageName.Home,
                alertType = alertType,
                alertLinkText = linkText
            )
        )
    }

    private fun homeScreenAlert(): ImportantAlert? {
        return alertMessages.firstOrNull()
    }
}
