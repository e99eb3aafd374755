/*
 * Loads the customer's pay cards and the selected card's payment token, and publishes three
 * streams: the payment screen state, the card sheet state and the sheet height. loadPayments waits
 * for the fraud logs, then calls getPaymentMethods with the current cardId and the stored fraud
 * id. onPaymentResponse picks a card, stores its id and arms the expiry timer. When the timer
 * fires, onExpired reloads with isReloading true, so the code stays on screen while the sheet
 * shows its reloading state. Each new load cancels the one still running.
 */
package com.taltelin.mobile.krogerpay.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.Content
import com.taltelin.mobile.Error
import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.krogerpay.ExpiredTimer
import com.taltelin.mobile.krogerpay.TaltelinPayUser
import com.taltelin.mobile.krogerpay.data.Payment
import com.taltelin.mobile.krogerpay.service.PaymentResponse
import com.taltelin.mobile.krogerpay.service.TaltelinPayments
import com.taltelin.mobile.util.fraudcheck.InAuthFraudService
import com.taltelin.mobile.wallet.payment.PaymentAnalyticsWrapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The in-store payment screen and its card sheet share this activity-scoped view model: it loads
 * the customer's cards with a one-time payment token for the selected card (shown as the QR code),
 * reloads when the token's time to live runs out, and keeps the card the customer picked.
 */
class PaymentsViewModel @Inject constructor(
    private val taltelinPayments: TaltelinPayments,
    private val expiredTimer: ExpiredTimer,
    private val taltelinPayUser: TaltelinPayUser,
    private val paymentAnalyticsWrapper: PaymentAnalyticsWrapper,
    private val context: Context,
    private val inAuthFraudService: InAuthFraudService,
    private val configurationComponent: ConfigurationComponent,
    private val taltelinBanner: TaltelinBanner,
    private val taltelinPreferencesManager: TaltelinPreferencesManager
) : ViewModel(), ExpiredTimer.ExpiredTimerCallback {

    /**
     * What the payment screen shows: a spinner, nothing to pay with, a QR code built from a token
     * with its "paying with" line, or an error message.
     */
    sealed class PaymentViewState {
        object Loading : PaymentViewState()
        object NoPayments : PaymentViewState()
        data class ShowQrCode(val paymentToken: String, val description: String) : PaymentViewState()
        data class Failure(val message: String) : PaymentViewState()
    }

    private val _paymentViewState = MutableLiveData<PaymentViewState>()
    val paymentViewState: LiveData<PaymentViewState> = _paymentViewState

    private val _paymentSelectionViewState = MutableLiveData<PaymentSelectionViewState>()
    val paymentSelectionViewState: LiveData<PaymentSelectionViewState> = _paymentSelectionViewState

    /**
     * Last height sent through notifyPaymentSheetHeightChange; LiveData replays it to new
     * observers.
     */
    private val _paymentSheetHeight = MutableLiveData<Int>()
    val paymentSheetHeight: LiveData<Int> = _paymentSheetHeight

    /** The card the customer picked; null lets the service choose the default card. */
    var cardId: String? = null
        private set

    /**
     * Edit URL from the last response; it is empty before the first load and when the response has
     * none.
     */
    var editCardUrl: String = ""
        private set

    /**
     * The coroutine of the newest load, kept so that the next call can cancel it.
     */
    private var loadJob: Job? = null

    fun loadPayments(isReloading: Boolean = false): Job = viewModelScope.launch {
        // A load still running, such as a timer reload racing a card pick, is cancelled so its
        // older answer cannot overwrite the newer selection.
        loadJob?.cancel()
        // coroutineContext[Job] is this launch's own job, the same job the caller gets back.
        loadJob = coroutineContext[Job]
        // The old token's timer is stopped so it cannot start a second reload while this one runs.
        expiredTimer.stop()
        _paymentSelectionViewState.value = PaymentSelectionViewState.Loading(isReloading)
        // A reload keeps the current QR code on screen instead of the spinner; only the sheet is
        // told it is loading, with isReloading.
        if (!isReloading) {
            _paymentViewState.value = PaymentViewState.Loading
        }
        // The device profile sent by FraudViewModel is waited for, so the payment call carries its id.
        inAuthFraudService.awaitSendLogs(FRAUD_LOGS_TIMEOUT_MILLIS)
        // Read after the wait, so an id stored during it is picked up.
        val inAuthId = taltelinPreferencesManager.getString(FraudViewModel.TALTELIN_PAY_FRAUD_ID_KEY, null)
        // A null cardId lets the service choose. An Error shows the exception's display message,
        // or the generic unknown-reason text when there is none. Any other result leaves both
        // states untouched, so a first load stays on Loading.
        when (val result = taltelinPayments.getPaymentMethods(cardId, inAuthId)) {
            is Content -> onPaymentResponse(result.data, isReloading)
            is Error -> _paymentViewState.value = PaymentViewState.Failure(
                result.applicationException.messageToDisplay ?: context.getString(R.string.common_error_unknown_reason)
            )
            else -> Unit
        }
    }

    private fun onPaymentResponse(response: PaymentResponse?, isReloading: Boolean) {
        // A null response is handled like an empty card list.
        val payments = response?.payments.orEmpty()
        editCardUrl = response?.editUrl.orEmpty()
        // With no cards, the sheet gets an empty Content with no selection and no description, and
        // the timer is not armed again.
        if (payments.isEmpty()) {
            _paymentViewState.value = PaymentViewState.NoPayments
            _paymentSelectionViewState.value = PaymentSelectionViewState.Content(emptyList(), null, null)
            return
        }
        // Each of the three steps takes only valid cards: first the card picked before, then the
        // default, then the first valid one. Example: with card A (default, invalid), card B
        // (valid) and a null cardId, step one finds nothing, step two skips A, and step three
        // picks B.
        val selected = payments.firstOrNull { it.cardId == cardId && it.isValid() }
            ?: payments.firstOrNull { it.isDefault && it.isValid() }
            ?: payments.firstOrNull { it.isValid() }
        // The flag is written into the Payment objects themselves: one card is marked, or none
        // when no card is valid.
        payments.forEach { it.isSelected = it == selected }
        // Kept for the next load so reloads stay on the same card; it becomes null when no card is
        // valid.
        cardId = selected?.cardId
        val description = selected?.let {
            context.getString(R.string.pay12_paying_with, it.extendedDetails.name, it.cardNumber)
        }
        // Reloads, including those from onSelectPayment and onExpired, send Reloading without a
        // description; only a full load sends Content with it.
        _paymentSelectionViewState.value = if (isReloading) {
            PaymentSelectionViewState.Reloading(payments, selected)
        } else {
            PaymentSelectionViewState.Content(payments, selected, description)
        }
        if (selected == null || selected.paymentToken.isEmpty()) {
            // No card can pay now (expired or without a billing address): the sheet lets the
            // customer fix one, no code is shown.
            _paymentViewState.value = PaymentViewState.NoPayments
        } else {
            _paymentViewState.value = PaymentViewState.ShowQrCode(selected.paymentToken, description.orEmpty())
            paymentAnalyticsWrapper.sendAnalyticsWhenQRCodeIsShown()
            // The timer is armed only when a code is shown, with the response's ttl, or 0 when the
            // ttl is missing.
            expiredTimer.start(this, response?.ttl ?: 0)
        }
    }

    /** A payment token is single-use and short-lived: a fresh one is fetched once it expires. */
    override fun onExpired() {
        loadPayments(true)
    }

    fun onSelectPayment(payment: Payment): Job {
        // The id is set before the reload, so onPaymentResponse prefers this card as long as it is
        // still valid.
        cardId = payment.cardId
        return loadPayments(true)
    }

    /**
     * With no id stored, the next load falls back to the default card.
     */
    fun clearCardId() {
        cardId = null
    }

    /**
     * Sends analytics only; opening the wallet is up to the caller.
     */
    fun manageCard(usageContext: UsageContext) {
        paymentAnalyticsWrapper.sendAnalyticsForNavigateWallet(
            ComponentName.TaltelinPay,
            AnalyticsPageName.TaltelinPay.QR,
            usageContext
        )
    }

    fun editCard() {
        paymentAnalyticsWrapper.sendAnalyticsForNavigateEditCard(ComponentName.TaltelinPay, AnalyticsPageName.TaltelinPay.QR)
    }

    fun notifyPaymentSheetHeightChange(height: Int) {
        _paymentSheetHeight.value = height
    }

    /**
     * Reading the text has a side effect: it marks the voice dialog as seen for the pay user.
     */
    fun getVoiceDialogText(): String {
        taltelinPayUser.hasSeenVoiceDialog = true
        return context.getString(R.string.pay12_voice_dialog_text, taltelinBanner.displayText)
    }

    /**
     * Stops the timer so it does not call onExpired on this cleared view model.
     */
    override fun onCleared() {
        super.onCleared()
        expiredTimer.stop()
    }

    companion object {
        /**
         * Three seconds at most are spent waiting for the fraud logs before the cards are fetched.
         */
        private const val FRAUD_LOGS_TIMEOUT_MILLIS = 3000L
    }
}
