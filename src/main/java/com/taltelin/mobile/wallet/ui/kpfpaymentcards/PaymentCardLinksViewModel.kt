/*
 * Answers the fragment's questions about which card links exist and sends its usage analytics.
 * Card URLs come from BannerCardsUtil, and a card counts as available only when its URL is not
 * blank. Logos come from CardLogoProvider. init stores the fromWallet flag, which only the two
 * analytics methods read. The URL and availability methods instead take the flag as an argument on
 * every call.
 */
package com.taltelin.mobile.wallet.ui.kpfpaymentcards

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.wallet.util.BannerCardsUtil
import javax.inject.Inject

class PaymentCardLinksViewModel @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val cardLogo: CardLogoProvider,
    taltelinBanner: TaltelinBanner,
    private val bannerCardsUtil: BannerCardsUtil,
) : ViewModel() {
    companion object {
        private const val ANALYTICS_INDEX_DEBIT_CARD = 1
        private const val ANALYTICS_INDEX_CREDIT_CARD_NO_DEBIT = 1
        /**
         * Debit is always item 1. Credit is item 2 when a debit link exists and item 1 otherwise.
         * For example, with both URLs non-blank, a credit tap logs index 2.
         */
        private const val ANALYTICS_INDEX_CREDIT_CARD_WITH_DEBIT = 2
    }

    val bannerizedCreditCardText = taltelinBanner.rewardsMastercard

    private var fromWallet: Boolean = false

    fun init(fromWallet: Boolean?) {
        // A null flag is treated as not opened from the wallet.
        this.fromWallet = fromWallet ?: false
    }

    fun getCardLogo(cardType: CardLogoProvider.CardType) = cardLogo.getCardLogoByBanner(cardType)

    fun getCreditCardUrl(fromWallet: Boolean): String = bannerCardsUtil.getCreditCardUrl(fromWallet)

    fun isCreditCardAvailable(fromWallet: Boolean) = getCreditCardUrl(fromWallet).isNotBlank()

    fun getDebitCardUrl(fromWallet: Boolean): String = bannerCardsUtil.getDebitCardUrl(fromWallet)

    fun isDebitCardAvailable(fromWallet: Boolean) = getDebitCardUrl(fromWallet).isNotBlank()

    fun startAnalyticsInitAppScenario() {
        // The init scenario is sent only outside the wallet entry point.
        if (!fromWallet) {
            analyticsManager.sendScenarioAnalytics(
                InitAppScenario(AnalyticsPageName.FinancialServices.PaymentRewardsCard)
            )
        }
    }

    fun startAnalyticsNavigationScenario(cardType: BankCardType, usageContextStr: String, url: String) {
        // From the wallet, the event uses MyWallet and the Wallet component. Otherwise it uses the
        // PaymentRewardsCard page and the PaymentRewardsCards component.
        val pageName = if (fromWallet) AnalyticsPageName.Account.MyWallet else
            AnalyticsPageName.FinancialServices.PaymentRewardsCard

        val componentName = if (fromWallet) ComponentName.Wallet else
            ComponentName.PaymentRewardsCards

        val analyticsIndex: Int = when (cardType) {
            BankCardType.DEBIT -> ANALYTICS_INDEX_DEBIT_CARD
            BankCardType.CREDIT -> when {
                // Debit availability is checked again at tap time, using the stored flag.
                isDebitCardAvailable(fromWallet) -> ANALYTICS_INDEX_CREDIT_CARD_WITH_DEBIT
                else -> ANALYTICS_INDEX_CREDIT_CARD_NO_DEBIT
            }
        }

        // The usage context carries the tapped card's heading text, and the exit type records the
        // URL being left for.
        analyticsManager.sendScenarioAnalytics(
            StartNavigateScenario(
                pageName = pageName,
                componentName = componentName,
                usageContext = UsageContext.Custom(usageContextStr),
                exitAppType = StartNavigateExitApp.IsLeavingApp(url),
                itemIndex = analyticsIndex
            )
        )
    }
}
