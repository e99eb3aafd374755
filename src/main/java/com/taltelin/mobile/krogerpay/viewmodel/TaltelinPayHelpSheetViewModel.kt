package com.taltelin.mobile.krogerpay.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.wallet.payment.PaymentAnalyticsWrapper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ViewModel for TaltelinPayHelpSheet
 *
 * @property paymentAnalyticsWrapper Wrapper for Payment analytics
 */
class TaltelinPayHelpSheetViewModel @Inject constructor(
    private val paymentAnalyticsWrapper: PaymentAnalyticsWrapper
) : ViewModel() {

    /**
     * Sends the analytic for when the help sheet is shown
     */
    fun sendInitAppAnalytic() = viewModelScope.launch(Dispatchers.IO) {
        // Runs on Dispatchers.IO inside viewModelScope, so the send never blocks the main thread
        // and is cancelled if the ViewModel is cleared first; the returned Job lets callers wait
        // or cancel.
        paymentAnalyticsWrapper.sendAnalyticForInitApp(AnalyticsPageName.TaltelinPay.Help)
    }

    /**
     * Sends the analytic when the FAQ's button is clicked
     */
    fun onFAQsClicked() = viewModelScope.launch(Dispatchers.IO) {
        // Reports the Help page as the source, the same page name used by the sheet-shown
        // analytic.
        paymentAnalyticsWrapper.sendAnalyticsForNavigateTaltelinPayFAQs(
            componentName = ComponentName.TaltelinPay,
            pageName = AnalyticsPageName.TaltelinPay.Help
        )
    }
}
