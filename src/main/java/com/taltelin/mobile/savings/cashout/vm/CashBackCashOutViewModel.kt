/*
 * Keeps a cash-out flow's state in LiveData for its screens and records the flow's analytics
 * events. Screens set the page, balance, account type and paypal id. redeemCashBack first
 * publishes Loading, then a Loaded state whose texts are built from the balance, account type and
 * paypal id set earlier, so these must be set before redeeming. The send functions wrap their
 * arguments in cash-out events and record them with the telemeter.
 */
package com.taltelin.mobile.savings.cashout.vm

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.analytics.scenarios.CompleteFlow
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.R
import com.taltelin.mobile.analytics.extension.legacyCategory
import com.taltelin.mobile.analyticsmanager.ErrorCategory
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects.ErrorObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CompleteFlowComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ContinueFlowComponentName
import com.taltelin.mobile.savings.cashout.CashOutRepo
import com.taltelin.mobile.savings.cashout.analytics.CashOutCompleteFlowEvent
import com.taltelin.mobile.savings.cashout.analytics.CashOutContinueFlowEvent
import com.taltelin.mobile.savings.cashout.analytics.CashOutInitAppEvent
import com.taltelin.mobile.savings.cashout.analytics.CashOutServiceErrorEvent
import com.taltelin.mobile.savings.cashout.api.model.CashOutBalance
import com.taltelin.mobile.savings.cashout.api.model.CashOutRedemptionsRequest
import com.taltelin.mobile.savings.cashout.model.CashOutAccountType
import com.taltelin.mobile.savings.cashout.model.CashOutDisplayBalance
import com.taltelin.mobile.savings.cashout.model.CashOutPage
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.telemetry.Telemeter
import java.text.DecimalFormat
import java.util.Currency
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * State shared by the cash-out screens of one [com.taltelin.mobile.coupon.cashback.savings.view.CashBackCashOutActivity]:
 * the page shown, the amount and account chosen, the PayPal id, and the redemption result.
 */
class CashBackCashOutViewModel @Inject internal constructor(
    private val cashOutRepo: CashOutRepo,
    private val telemeter: Telemeter,
    private val context: Context,
    private val toggles: Toggles
) : ViewModel() {

    /** Formats amounts with two decimals and a dot, e.g. 12.5 becomes "12.50". */
    val decimalFormat = DecimalFormat("0.00", java.text.DecimalFormatSymbols(Locale.US))

    /** The most a cash out may send, in dollars: the cash-back balance available now. */
    val cashOutMaxValue: Double get() = _currentCashOutBalance.value ?: 0.0

    /** Whether the shopper's card pages show the balance-based (new) screens. */
    val isShoppersCardBalanceEnabled: Boolean
        get() = toggles.get(Toggle.SavingsCenterShopperCardBalance).isEnabled

    /**
     * The page starts at CASH_OUT_LANDING and is changed by switchScreen. Both set value, so both
     * must be called on the main thread.
     */
    private val _currentPage = MutableLiveData(CashOutPage.CASH_OUT_LANDING)
    internal val currentPageLiveData: LiveData<CashOutPage> = _currentPage

    /**
     * The balance is empty until setCashOutBalance is called, and readers fall back to 0.0. For
     * example, cashOutMaxValue is 0.0 before any balance is set.
     */
    private val _currentCashOutBalance = MutableLiveData<Double>()
    val currentCashOutBalanceLiveData: LiveData<Double> = _currentCashOutBalance

    private val _currentCashOutAccountType = MutableLiveData<CashOutAccountType>()
    internal val currentCashOutAccountType: LiveData<CashOutAccountType> = _currentCashOutAccountType

    private val _currentPaypalId = MutableLiveData<String?>()
    val currentPaypalIdLiveData: LiveData<String?> = _currentPaypalId

    private val _cashOutStatus = MutableLiveData<CashOutDisplayBalance>()
    internal val cashOutStatusLiveData: LiveData<CashOutDisplayBalance> = _cashOutStatus

    /**
     * Reads and writes go straight to the LiveData, so a write also notifies observers of
     * currentCashOutAccountType. The value is null until an account type is chosen.
     */
    internal var cashOutAccountType: CashOutAccountType?
        get() = _currentCashOutAccountType.value
        set(value) {
            _currentCashOutAccountType.value = value
        }

    /**
     * This function and getCashOutMaxValue have the same JVM names as the getters of the
     * properties they return, so JvmName gives them other names to avoid a clash.
     */
    @JvmName("currentCashOutBalance")
    fun getCurrentCashOutBalanceLiveData(): LiveData<Double> = currentCashOutBalanceLiveData

    @JvmName("maxCashOutValue")
    fun getCashOutMaxValue(): Double = cashOutMaxValue

    @JvmName("chooseCashOutAccountType")
    internal fun setCashOutAccountType(type: CashOutAccountType) {
        cashOutAccountType = type
    }

    internal fun switchScreen(page: CashOutPage) {
        _currentPage.value = page
    }

    fun setCashOutBalance(amount: Double) {
        _currentCashOutBalance.value = amount
    }

    fun setPaypalId(paypalId: String?) {
        _currentPaypalId.value = paypalId
    }

    /**
     * Returns the US dollar symbol in US formatting, whatever the device locale.
     */
    fun getCurrencySymbol(): String = Currency.getInstance(Locale.US).getSymbol(Locale.US)

    /**
     * Sends the cash out and publishes Loading, then the Loaded result built from the answer.
     */
    internal fun redeemCashBack(request: CashOutRedemptionsRequest) {
        // Loading is set before the coroutine starts, so observers see it first. The answer is
        // then set from viewModelScope, which runs on the main thread.
        _cashOutStatus.value = CashOutDisplayBalance.Loading
        viewModelScope.launch {
            _cashOutStatus.value = toDisplayBalance(cashOutRepo.cashBackBalance(request))
        }
    }

    private fun toDisplayBalance(balance: CashOutBalance): CashOutDisplayBalance {
        // The amount shown is the balance set earlier, not anything in the request. For example, a
        // balance of 12.5 becomes "$12.50", and no balance becomes "$0.00".
        val amount = getCurrencySymbol() + decimalFormat.format(_currentCashOutBalance.value ?: 0.0)
        val isPaypal = cashOutAccountType == CashOutAccountType.PAYPAL
        val buttonText = context.getString(R.string.pay11_cash_out_return_to_savings)
        // Only a Content answer counts as a success. Any other answer is a failure, and among
        // failures only an Error whose type equals ERROR_ALREADY_REDEEMED gets its own
        // description.
        return when (balance) {
            is CashOutBalance.Content -> CashOutDisplayBalance.Loaded(
                balance = balance,
                isSuccessful = true,
                titleText = context.getString(R.string.pay11_cash_out_success_title),
                statusIcon = R.drawable.kds_icons_success,
                statusIconColor = R.attr.inkPositive,
                descriptionText = if (isPaypal) {
                    // If no paypal id has been set, the text gets an empty string in its place.
                    context.getString(R.string.pay11_cash_out_success_paypal, amount, _currentPaypalId.value ?: "")
                } else {
                    context.getString(R.string.pay11_cash_out_success_shoppers_card, amount)
                },
                showDisclaimer = isPaypal,
                buttonText = buttonText
            )
            else -> CashOutDisplayBalance.Loaded(
                balance = balance,
                isSuccessful = false,
                titleText = context.getString(R.string.pay11_cash_out_error_title),
                statusIcon = R.drawable.kds_icons_error,
                statusIconColor = R.attr.inkNegative,
                descriptionText = if ((balance as? CashOutBalance.Error)?.type == ERROR_ALREADY_REDEEMED) {
                    context.getString(R.string.pay11_cash_out_already_redeemed)
                } else {
                    context.getString(R.string.pay11_cash_out_error_description)
                },
                showDisclaimer = false,
                buttonText = buttonText
            )
        }
    }

    fun sendInitAppScenario(pageName: AnalyticsPageName) {
        telemeter.record(CashOutInitAppEvent(pageName))
    }

    fun sendContinueFlowScenario(
        pageName: AnalyticsPageName,
        appPageName: AppPageName,
        componentName: ComponentName,
        continueFlowComponentName: ContinueFlowComponentName,
        flowStepDescription: String,
        guestFlow: Boolean
    ) {
        // The event takes continueFlowComponentName before componentName, which is the reverse of
        // this function's parameter order.
        telemeter.record(
            CashOutContinueFlowEvent(
                pageName, appPageName, continueFlowComponentName, componentName, flowStepDescription, guestFlow
            )
        )
    }

    fun sendCompleteFlowScenario(
        completeFlowComponent: CompleteFlowComponent,
        componentName: ComponentName,
        flowStepDescription: CompleteFlow.FlowStepDescription,
        available: Double,
        pendingClearance: Double,
        cashOutAmount: Double
    ) {
        telemeter.record(
            CashOutCompleteFlowEvent(
                completeFlowComponent, componentName, flowStepDescription, available, pendingClearance, cashOutAmount
            )
        )
    }

    fun sendCustomerFacingServiceErrorScenario(
        appPage: AppPageName,
        componentName: ComponentName,
        errorCategory: ErrorCategory,
        errorDescription: String,
        screenFlow: String,
        errorCode: Int
    ) {
        // Only the amount, confirm and choose pages map to analytics pages of their own. Any other
        // page, including one outside the cash-out flow, is reported as the success page.
        val pageName = when (appPage) {
            AppPageName.CashoutAmount -> AnalyticsPageName.Cashout.CashoutAmount
            AppPageName.CashoutConfirm -> AnalyticsPageName.Cashout.CashoutConfirm
            AppPageName.CashoutChoose -> AnalyticsPageName.Cashout.CashoutChoose
            else -> AnalyticsPageName.Cashout.CashoutSuccess
        }
        val category = errorCategory.legacyCategory
        // The error code is sent as text, so 404 becomes "404", and the error category is first
        // mapped to its legacy form.
        telemeter.record(
            CashOutServiceErrorEvent(
                componentName,
                pageName,
                listOf(ErrorObject.CustomerFacingError(category, errorDescription, screenFlow, errorCode.toString()))
            )
        )
    }

    companion object {
        private const val ERROR_ALREADY_REDEEMED = "CASH_OUT_ALREADY_REDEEMED"
    }
}
