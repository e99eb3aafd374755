/*
 * Drives the gift card balance screen. initialize stores the card number, PIN and whether the card
 * came from capture, then fetches the balance at once. A feature toggle picks one of two fetch
 * paths: a coroutine call through GiftCardHelper or a callback-based GiftCards request. Both paths
 * push loading, balance or error states to the view and report the outcome to analytics. The
 * navigation handlers log through GiftCardAnalyticsWrapper before asking the view to move, and the
 * stored card data prefills the entry form.
 */
package com.taltelin.mobile.giftcard.balance

import com.taltelin.mobile.Content
import com.taltelin.mobile.Error
import com.taltelin.mobile.Loading
import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CheckBalanceScenario
import com.taltelin.mobile.giftcardservice.domain.GiftCardBalanceRequest
import com.taltelin.mobile.giftcardservice.manager.GiftCardHelper
import com.taltelin.mobile.giftcardservice.manager.GiftCardResult
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BalancePresenter @Inject constructor(
    private val giftCards: GiftCards,
    private val giftCardAnalyticsWrapper: GiftCardAnalyticsWrapper,
    private val analyticsManager: AnalyticsManager,
    private val toggles: Toggles,
    private val giftCardHelper: GiftCardHelper
) : BalanceContract.Presenter() {

    /**
     * These fields stay empty until initialize runs, and onEnterCardInfo reads them, so initialize
     * must come first.
     */
    private var cardNumber: String = ""
    private var pin: String = ""
    /**
     * True for a scanned card; it selects Scan or Manual in success analytics and the scan/manual
     * prefix in error analytics.
     */
    private var fromCapture: Boolean = false
    private val job: CompletableJob = Job()
    /**
     * The scope uses the main dispatcher, so view calls inside launched coroutines run on the UI
     * thread; its lifetime follows job.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + job)

    override fun initialize(cardNumber: String, pin: String, fromCapture: Boolean) {
        this.cardNumber = cardNumber
        this.pin = pin
        this.fromCapture = fromCapture
        getBalance()
    }

    /**
     * Logged with asAction false, unlike onScanCard, although both open the same capture screen.
     */
    override fun onCheckAnotherCard() {
        giftCardAnalyticsWrapper.sendGiftCardNavigation("check another card", false)
        viewOrThrow.navigateToCapture()
    }

    override fun onScanCard() {
        giftCardAnalyticsWrapper.sendGiftCardNavigation("scan card", true)
        viewOrThrow.navigateToCapture()
    }

    override fun onEnterCardInfo() {
        giftCardAnalyticsWrapper.sendGiftCardNavigation("enter card info", true)
        viewOrThrow.navigateToGiftCardForm(formatGiftCardNumber(this@BalancePresenter.cardNumber), this@BalancePresenter.pin)
    }

    /**
     * Only 19-character input is split, into groups of 10, 3, 3 and 3: "1234567890123456789"
     * becomes "1234567890-123-456-789". Any other length, including empty, comes back unchanged.
     */
    override fun formatGiftCardNumber(cardNumber: String) : String {
        when (cardNumber.length) {
            19 -> {
                val group1 = cardNumber.substring(0,10)
                val group2 = cardNumber.substring(10,13)
                val group3 = cardNumber.substring(13,16)
                val group4 = cardNumber.substring(16)
                return "$group1-$group2-$group3-$group4"
            }
            else -> return cardNumber
        }
    }

    private fun getBalance() {
        // The toggle is read at fetch time, so it decides which backend serves this lookup.
        if (toggles.get(Toggle.UseALayerGiftCardToggle).isEnabled) {
            scope.launch {
                // view is nullable here, so a detached view skips loading, balance and error
                // updates instead of throwing as viewOrThrow would.
                view?.showBalanceLoading()
                val giftCardBalanceRequest = GiftCardBalanceRequest(cardNumber, pin)
                val giftCardBalanceResult = giftCardHelper.getGiftCardBalance(giftCardBalanceRequest)
                when (giftCardBalanceResult) {
                    is GiftCardResult.Success -> {
                        analyticsManager.sendScenarioAnalytics(CheckBalanceScenario(AnalyticsPageName.Menubar.GiftCardBalance, if (fromCapture) AnalyticsObject.CheckBalanceToolValue.Scan else AnalyticsObject.CheckBalanceToolValue.Manual))
                        view?.showBalance(
                            BalanceResponse(
                                cardNumber, balanceStrToDouble(
                                    giftCardBalanceResult.remainingBalanceStr
                                )
                            )
                        )
                    }
                    is GiftCardResult.Error -> {
                        giftCardAnalyticsWrapper.sendCheckBalanceError(
                            fromCapture, giftCardBalanceResult.endpoint, giftCardBalanceResult.httpStatus
                        )
                        view?.showError()
                    }
                    is GiftCardResult.GenericError -> view?.showError()
                }
            }

        } else {
            // The callback is handled per state; any state other than Loading, Content or Error is
            // ignored.
            giftCards.getGiftCardBalance(BalanceRequest(cardNumber, pin), {
                if (it is Loading) {
                    view?.showBalanceLoading()
                } else if (it is Content) {
                    analyticsManager.sendScenarioAnalytics(CheckBalanceScenario(AnalyticsPageName.Menubar.GiftCardBalance, if (fromCapture) AnalyticsObject.CheckBalanceToolValue.Scan else AnalyticsObject.CheckBalanceToolValue.Manual))
                    // The content payload is passed to the view directly as the BalanceResponse.
                    view?.showBalance(it.data as BalanceResponse)
                } else if (it is Error) {
                    giftCardAnalyticsWrapper.sendCheckBalanceError(
                        fromCapture,
                        it.applicationException.endpoint,
                        it.applicationException.httpStatus
                    )
                    view?.showError()
                }
            })
        }
    }

    /**
     * Parses the text after the first "D " marker, so "D 12.50" gives 12.5. When the marker is
     * absent, substringAfter returns the whole string, which is then parsed as it is.
     */
    private fun balanceStrToDouble(balanceStr: String): Double {
        var balanceDbl = 0.0
        try {
            // the amount follows the "D " marker in the balance text
            balanceDbl = balanceStr.substringAfter("D ").toDouble()
        }
        catch (e: Exception) {
            // unparsable balance falls back to 0.0
        }
        return balanceDbl
    }
}
