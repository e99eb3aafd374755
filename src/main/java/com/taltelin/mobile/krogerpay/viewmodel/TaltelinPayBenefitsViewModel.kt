/*
 * Handles the TaltelinPay benefits screen. Analytics calls and the help-tag flag run on the IO
 * dispatcher. The onboarding click publishes an enrollment state through LiveData wrapped in
 * Event, which the view observes and acts on.
 */
package com.taltelin.mobile.krogerpay.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.krogerpay.TaltelinPayUser
import com.taltelin.mobile.krogerpay.data.TaltelinPayEnrollmentStateCheck
import com.taltelin.mobile.util.Event
import com.taltelin.mobile.wallet.payment.PaymentAnalyticsWrapper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TaltelinPayBenefitsViewModel @Inject constructor(
    private val paymentAnalyticsWrapper: PaymentAnalyticsWrapper,
    private val taltelinPayUser: TaltelinPayUser
) : ViewModel() {

    /**
     * Values are set with postValue because setState is called from IO-dispatcher coroutines,
     * where setValue cannot be used.
     */
    private val _permissionCheckState = MutableLiveData<Event<TaltelinPayEnrollmentStateCheck>>()
    val permissionCheckState: LiveData<Event<TaltelinPayEnrollmentStateCheck>>
        get() = _permissionCheckState

    /**
     * This stays null until a posted Event has been applied on the main thread, since postValue
     * delivers asynchronously.
     */
    private val state: TaltelinPayEnrollmentStateCheck?
        get() = permissionCheckState.value?.get()

    private fun setState(state: TaltelinPayEnrollmentStateCheck) = _permissionCheckState.postValue(Event(state))

    /**
     * Sends initialize for analytics
     */
    fun sendInitAppAnalytic() = viewModelScope.launch(Dispatchers.IO) {
        paymentAnalyticsWrapper.sendAnalyticForInitApp(AnalyticsPageName.TaltelinPay.Overview)
    }

    /**
     * Records navigation to TaltelinPay help and marks the help tag as seen
     */
    fun onNavigateToTaltelinPayHelp() = viewModelScope.launch(Dispatchers.IO) {
        paymentAnalyticsWrapper.sendAnalyticsForNavigateHowToPay(ComponentName.TaltelinPay, AnalyticsPageName.TaltelinPay.Overview)
        // The flag is set only after the analytics call returns, because both run in order within
        // the same coroutine.
        taltelinPayUser.hasSeenHelpTag = true
    }

    /**
     * Begins TaltelinPay onboarding flow
     */
    fun onStartOnboardingClicked() = viewModelScope.launch(Dispatchers.IO) {
        // Users who are not loyal get REQUIRE_LOYALTY. Only loyal users move on to
        // PROCESS_ONBOARD.
        if (!taltelinPayUser.isLoyal) {
            setState(TaltelinPayEnrollmentStateCheck.REQUIRE_LOYALTY)
        } else {
            setState(TaltelinPayEnrollmentStateCheck.PROCESS_ONBOARD)
        }
    }
}
