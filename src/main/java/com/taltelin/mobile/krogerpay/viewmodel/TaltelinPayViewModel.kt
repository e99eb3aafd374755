/*
 * Decides which TaltelinPay flow to enter and exposes that decision to observers as one-shot Event
 * values on LiveData. It also exposes a screenshot flag and a shortcut analytic. checkState makes
 * the decision on the IO dispatcher and posts the result. The screenshot flag is read from
 * configuration only once, when the view model is built.
 */
package com.taltelin.mobile.krogerpay.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.FeatureSet
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.krogerpay.TaltelinPayUser
import com.taltelin.mobile.krogerpay.data.TaltelinPayEnrollmentStateCheck
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.mobile.util.Event
import com.taltelin.mobile.wallet.payment.PaymentAnalyticsWrapper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The [TaltelinPayViewModel] associated with various TaltelinPay views
 */
class TaltelinPayViewModel @Inject constructor(
    private val configurationComponent: ConfigurationComponent,
    private val taltelinPayUser: TaltelinPayUser,
    private val userManager: TaltelinUserManagerComponent,
    private val analyticsWrapper: PaymentAnalyticsWrapper
) : ViewModel() {

    /**
     * Only setState writes here; permissionCheckState exposes the same holder read-only.
     */
    private val _permissionCheckState = MutableLiveData<Event<TaltelinPayEnrollmentStateCheck>>()
    val permissionCheckState: LiveData<Event<TaltelinPayEnrollmentStateCheck>> = _permissionCheckState

    val allowScreenShotsForTesting = configurationComponent.isFeatureToggleEnabled(
        FeatureSet.FeatureToggle.FEATURE_TOGGLE_KP_ALLOW_SCREENSHOTS
    )

    /**
     * Null when no event has been posted yet; otherwise the result of the event's get().
     */
    private val state get() = permissionCheckState.value?.get()

    /**
     * Uses postValue because checkState calls this from an IO thread; if several posts arrive
     * before the main thread handles them, only the last is delivered.
     */
    private fun setState(value: TaltelinPayEnrollmentStateCheck) = _permissionCheckState.postValue(Event(value))

    /**
     * Checks the current state of KP and posts the result
     */
    fun checkState() = viewModelScope.launch(Dispatchers.IO) {
        // The conditions are checked in priority order. A signed-out new user with the feature on
        // gets REQUIRE_SIGN_IN, not PROCESS_ONBOARD, and when the bootstrap feature is off every
        // user gets EXIT.
        setState(
            if (!configurationComponent.isBootstrapFeatureEnabled(BootstrapFeatureWrapper.BootstrapFeature.TALTELIN_PAY)) {
                TaltelinPayEnrollmentStateCheck.EXIT
            } else if (!userManager.isAuthenticated) {
                TaltelinPayEnrollmentStateCheck.REQUIRE_SIGN_IN
            } else if (taltelinPayUser.isNewUser) {
                TaltelinPayEnrollmentStateCheck.PROCESS_ONBOARD
            } else {
                TaltelinPayEnrollmentStateCheck.PIN_ENTRY
            }
        )
    }

    /**
     * Sends the TaltelinPay shortcut analytic when requested
     *
     * @param shouldFireAnalytics whether the analytic should be sent
     */
    fun fireShortcutStartNavigate(shouldFireAnalytics: Boolean) {
        if (shouldFireAnalytics) {
            analyticsWrapper.sendAnalyticsForTaltelinPayShortcut()
        }
    }
}
