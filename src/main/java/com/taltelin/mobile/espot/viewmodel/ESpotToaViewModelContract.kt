/*
 * Declares the toa ViewModel API that views depend on, so ESpotToaViewModel or another subclass
 * can be swapped in; loadToa defaults to a non-card request, once-only analytics and a load event
 * on success.
 */
package com.taltelin.mobile.espot.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.taltelin.mobile.espot.model.ESpotAnalyticsScope
import com.taltelin.mobile.espot.model.ESpotRequest
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.viewmodel.SingleLiveEvent

abstract class ESpotToaViewModelContract : ViewModel() {
    abstract val showESpotToa: LiveData<List<Espot>>
    abstract fun loadToa(
        eSpotRequest: ESpotRequest,
        analyticsScope: ESpotAnalyticsScope,
        isCard: Boolean = false,
        shouldAllowRepeatAnalytics: Boolean = false,
        shouldSendAnalyticsOnLoading: Boolean = true,
    )
    abstract fun sendEspotLoadAnalytics()
    abstract fun sendEspotEndAnalytics()
    abstract fun onToaClicked(espot: Espot)

    /**
     * ESpotToaViewModel.onToaClicked posts the clicked espot's deep link URL here.
     */
    val goToESpotToaEvent = SingleLiveEvent<String>()
}
