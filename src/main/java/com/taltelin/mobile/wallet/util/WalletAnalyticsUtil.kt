/*
 * Sends start-navigate analytics for the add and edit card actions on the My Account wallet page.
 * Both methods build a StartNavigateScenario that differs only in its custom usage context string.
 * Each hands the scenario to AnalyticsManager.sendScenarioAnalytics and marks the user as staying
 * in the app.
 */
package com.taltelin.mobile.wallet.util

import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.context.TaltelinContext

import javax.inject.Inject

class WalletAnalyticsUtil @Inject constructor(
    val taltelinContext: TaltelinContext,
    val analyticsManager: AnalyticsManager
) {

    /*
        MyAccount - Wallet
    */

    fun startNavigateMyWalletAdd() {
        // Page, component and exit type match startNavigateMyWalletEdit, so only the usage context
        // text tells the two events apart.
        analyticsManager.sendScenarioAnalytics(
            StartNavigateScenario(
                pageName = AnalyticsPageName.Account.MyWallet,
                componentName = ComponentName.MyAccount,
                usageContext = UsageContext.Custom(MY_ACCOUNT_WALLET_USAGE_CONTEXT_ADD_CARD),
                exitAppType = StartNavigateExitApp.IsNotLeavingApp
            )
        )
    }

    fun startNavigateMyWalletEdit() {
        analyticsManager.sendScenarioAnalytics(
            StartNavigateScenario(
                pageName = AnalyticsPageName.Account.MyWallet,
                componentName = ComponentName.MyAccount,
                usageContext = UsageContext.Custom(MY_ACCOUNT_WALLET_USAGE_CONTEXT_EDIT_CARD),
                exitAppType = StartNavigateExitApp.IsNotLeavingApp
            )
        )
    }

    /**
     * Private to this class and distinct from WalletAnalytics.ADD_CARD, which labels the add card
     * action on the purchase page.
     */
    companion object {
        /* analytics constants - my account - wallet */
        private const val MY_ACCOUNT_WALLET_USAGE_CONTEXT_ADD_CARD = "add credit or debit card"
        private const val MY_ACCOUNT_WALLET_USAGE_CONTEXT_EDIT_CARD = "edit card"
    }
}
