/*
 * Sends the init-app analytic for the TaltelinPay settings page. It runs in the view model's scope
 * on the IO dispatcher, so the call stays off the main thread and is cancelled when the view model
 * is cleared.
 */
package com.taltelin.mobile.krogerpay.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.wallet.payment.PaymentAnalyticsWrapper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The [TaltelinPaySettingViewModel] associated with Settings page under TaltelinPay
 */
class TaltelinPaySettingViewModel @Inject constructor(
    private val paymentAnalyticsWrapper: PaymentAnalyticsWrapper
) : ViewModel() {

    /**
     * track init app for the settings page
     */
    fun sendInitAppAnalytic() = viewModelScope.launch(Dispatchers.IO) {
        // Each call launches a new coroutine, so calling this twice sends the analytic twice.
        paymentAnalyticsWrapper.sendAnalyticForInitApp(AnalyticsPageName.TaltelinPay.Settings)
    }
}
