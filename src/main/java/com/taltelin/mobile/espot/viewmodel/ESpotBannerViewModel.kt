/*
 * Holds one banner espot for a screen and reports its click, load and end analytics. fetchEspot
 * builds a request from a target through EspotUtil, fetches espots through the interactor on
 * viewModelScope and publishes only the first result to bannerEspotsLiveList. The three analytics
 * methods forward to EspotAnalyticsWrapper, adding the page name that AppPageNameProvider returns
 * at the moment of each call.
 */
package com.taltelin.mobile.espot.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.taltelin.analytics.scenarios.EspotClick
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.MakeAGoodImpressionComponent
import com.taltelin.mobile.espot.analytics.EspotAnalyticsWrapper
import com.taltelin.mobile.espot.model.ESpotTarget
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.espot.network.EspotAtlasInteractor
import com.taltelin.mobile.espot.util.AppPageNameProvider
import com.taltelin.mobile.espot.util.EspotUtil

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ESpotBannerViewModel @Inject constructor(
    private val espotAtlasInteractor: EspotAtlasInteractor,
    private val espotAnalyticsWrapper: EspotAnalyticsWrapper,
    private val appPageNameProvider: AppPageNameProvider,
    private val espotUtil: EspotUtil,
) : ViewModel() {

    /**
     * Holds a single Espot despite the name; it stays unset until a fetch returns a non-empty
     * result.
     */
    private val _bannerEspotsLiveList = MutableLiveData<Espot>()
    val bannerEspotsLiveList: LiveData<Espot> = _bannerEspotsLiveList

    /**
     * Returns the launched Job so callers can wait for or cancel the fetch; the coroutine is also
     * cancelled when the ViewModel is cleared.
     */
    fun fetchEspot(target: ESpotTarget): Job = viewModelScope.launch {
        val request = espotUtil.buildRequest(
            target = target,
        )
        val newEspotsLiveList = espotAtlasInteractor.getEspots(
            eSpotRequest = request,
        )

        // An empty result leaves the previous banner in place, so observers see no change; setting
        // value directly works because viewModelScope runs on the main dispatcher.
        newEspotsLiveList.firstOrNull()
            ?.let { _bannerEspotsLiveList.value = it }
    }

    /**
     * Delegates to EspotUtil, so banner links resolve the same way as toa links.
     */
    fun getDeepLinkUrl(espot: Espot) = espotUtil.getDeepLinkUrl(espot)

    fun sendEspotClickAnalytics(
        espot: Espot,
        componentName: EspotClick.ComponentName,
        zeroBasedPosition: Int? = null,
        usageContext: EspotClick.UsageContext,
    ) {
        espotAnalyticsWrapper.sendEspotClickAnalytics(
            espot = espot,
            pageName = appPageNameProvider.getPageName(),
            componentName = componentName,
            zeroBasedPosition = zeroBasedPosition,
            usageContext = usageContext,
        )
    }

    fun sendEspotLoadAnalytics(
        espot: Espot,
        componentName: MakeAGoodImpressionComponent,
        zeroBasedPosition: Int? = null,
    ) {
        espotAnalyticsWrapper.sendEspotLoadAnalytics(
            espot = espot,
            pageName = appPageNameProvider.getPageName(),
            componentName = componentName,
            zeroBasedPosition = zeroBasedPosition,
        )
    }

    fun sendEspotEndAnalytics(
        espot: Espot,
        componentName: MakeAGoodImpressionComponent,
        duration: Int,
        zeroBasedPosition: Int? = null,
    ) {
        espotAnalyticsWrapper.sendEspotEndAnalytics(
            espot = espot,
            pageName = appPageNameProvider.getPageName(),
            componentName = componentName,
            duration = duration,
            zeroBasedPosition = zeroBasedPosition,
        )
    }
}
