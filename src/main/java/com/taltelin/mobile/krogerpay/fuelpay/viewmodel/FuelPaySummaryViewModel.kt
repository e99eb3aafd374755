/*
 * Shows the authorization that FuelPaySelectionViewModel saved in FuelDataManager, and can cancel
 * it. summary reads those values fresh on each access. cancelAuthorization needs both the
 * authorized pump and the token. It sets cancelling around the service call, then either clears
 * the saved authorization and emits Cancelled, or stores the service's error text and emits
 * CancelFailed.
 */
package com.taltelin.mobile.krogerpay.fuelpay.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.krogerpay.fuelpay.service.FuelPayServiceManager
import com.taltelin.mobile.krogerpay.fuelpay.service.FuelPayServiceManager.FuelPayServiceResponse
import com.taltelin.mobile.krogerpay.fuelpay.util.FuelDataManager
import com.taltelin.mobile.krogerpay.fuelpay.util.FuelPayAnalytics
import com.taltelin.mobile.util.Event
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The last step of fuel pay: the authorized pump, amount, points and card, the way to cancel the
 * authorization before fueling, and the feedback question.
 */
class FuelPaySummaryViewModel @Inject internal constructor(
    private val fuelDataManager: FuelDataManager,
    private val fuelPayServiceManager: FuelPayServiceManager,
    private val fuelPayAnalytics: FuelPayAnalytics
) : ViewModel() {

    /**
     * All fields are nullable; they are null when FuelDataManager holds no authorization.
     */
    data class Summary(val pumpId: String?, val amount: Int?, val reward: Int?, val last4Digits: String?)

    sealed class SummaryNavEvent {
        object Cancelled : SummaryNavEvent()
        object CancelFailed : SummaryNavEvent()
    }

    private val _cancelling = MutableLiveData(false)
    val cancelling: LiveData<Boolean> = _cancelling

    private val _navigation = MutableLiveData<Event<SummaryNavEvent>>()
    val navigation: LiveData<Event<SummaryNavEvent>> = _navigation

    val summary: Summary
        get() = Summary(
            fuelDataManager.authorizedPump,
            fuelDataManager.authorizedAmount,
            fuelDataManager.authorizedReward,
            fuelDataManager.last4Digits
        )

    fun onShown() = fuelPayAnalytics.fireSummaryInit()

    /**
     * The answer comes from FuelDataManager on each call.
     */
    fun canShowFeedback(): Boolean = fuelDataManager.canShowInitialFeedback()

    fun onFeedback(positive: Boolean) {
        // The seen flag is written before the analytics fire.
        fuelDataManager.setHasSeenFeedbackExpiration()
        fuelPayAnalytics.fireTakeSurvey(positive)
    }

    fun cancelAuthorization() = viewModelScope.launch {
        // If the pump or token is missing, this returns before the analytics fire and without any
        // event, so the screen stays as it is.
        val pumpId = fuelDataManager.authorizedPump ?: return@launch
        val token = fuelDataManager.authorizedDataToken ?: return@launch
        fuelPayAnalytics.fireCancelAuthorizationStartNavigation()
        _cancelling.value = true
        val result = fuelPayServiceManager.cancelAuth(fuelDataManager.storeId, pumpId, token)
        _cancelling.value = false
        when (result) {
            is FuelPayServiceResponse.Success -> {
                // The saved authorization is cleared before navigating, so fuel entry starts
                // without a pending pump.
                fuelDataManager.clearAuthorizedPumpData()
                _navigation.value = Event(SummaryNavEvent.Cancelled)
            }
            is FuelPayServiceResponse.Failure -> {
                fuelDataManager.setErrorMessageData(result.userFacingTitle, result.userFacingMessage)
                _navigation.value = Event(SummaryNavEvent.CancelFailed)
            }
        }
    }
}
