/*
 * Backs the confirm-purchase step. load publishes loyalty options, reward points and payment
 * cards, each through its own LiveData. The customer's amount, reward and card are kept in
 * private-set properties that only the selection handlers change. beginFueling reads them all to
 * authorize the pump. On success it writes the authorization into FuelDataManager for
 * FuelPaySummaryViewModel to read. On failure it stores the error text and emits ServiceError.
 */
package com.taltelin.mobile.krogerpay.fuelpay.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.Content
import com.taltelin.mobile.Error
import com.taltelin.mobile.Lce
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.krogerpay.data.Payment
import com.taltelin.mobile.krogerpay.fuelpay.data.FuelRewardsType
import com.taltelin.mobile.krogerpay.fuelpay.service.FuelPayServiceManager
import com.taltelin.mobile.krogerpay.fuelpay.service.FuelPayServiceManager.FuelPayServiceResponse
import com.taltelin.mobile.krogerpay.fuelpay.util.FuelDataManager
import com.taltelin.mobile.krogerpay.fuelpay.util.FuelPayAnalytics
import com.taltelin.mobile.krogerpay.fuelpay.util.FuelRewardPointsUtil
import com.taltelin.mobile.krogerpay.service.PaymentResponse
import com.taltelin.mobile.krogerpay.service.TaltelinPayments
import com.taltelin.mobile.krogerpay.viewmodel.FraudViewModel
import com.taltelin.mobile.util.Event
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The purchase step of fuel pay for the chosen pump: the amount to authorize (or fill up), the fuel
 * points to redeem and the card. Beginning fueling authorizes the pump with the card's one-time
 * payment token; the pump is released only on the service's success.
 */
class FuelPaySelectionViewModel @Inject internal constructor(
    private val taltelinPayments: TaltelinPayments,
    private val fuelPayServiceManager: FuelPayServiceManager,
    internal val fuelDataManager: FuelDataManager,
    private val fuelRewardPointsUtil: FuelRewardPointsUtil,
    private val fuelPayAnalytics: FuelPayAnalytics,
    private val taltelinPreferencesManager: TaltelinPreferencesManager
) : ViewModel() {

    /**
     * fuelAmounts are the dollar amounts offered for the pump; rewardOptions are point values
     * expanded from the reward range.
     */
    data class Loyalty(val fuelAmounts: List<Int>, val rewardOptions: List<Int>)

    sealed class SelectionNavEvent {
        object Authorized : SelectionNavEvent()
        object ServiceError : SelectionNavEvent()
    }

    private val _loyalty = MutableLiveData<Loyalty>()
    val loyalty: LiveData<Loyalty> = _loyalty

    private val _rewardPoints = MutableLiveData<FuelRewardPointsUtil.RewardPointsWrapper?>()
    internal val rewardPoints: LiveData<FuelRewardPointsUtil.RewardPointsWrapper?> = _rewardPoints

    private val _payments = MutableLiveData<List<Payment>>()
    val payments: LiveData<List<Payment>> = _payments

    /**
     * Starts at false and is true only while startAuthorization runs.
     */
    private val _authorizing = MutableLiveData(false)
    val authorizing: LiveData<Boolean> = _authorizing

    private val _navigation = MutableLiveData<Event<SelectionNavEvent>>()
    val navigation: LiveData<Event<SelectionNavEvent>> = _navigation

    val pumpId: String?
        get() = fuelDataManager.pumpId

    /** The amount in dollars; null fills the tank up. */
    var selectedAmount: Int? = null
        private set

    /** The fuel points to redeem; null redeems none. */
    var selectedReward: Int? = null
        private set

    /**
     * Set only by handlePaymentResponse; beginFueling needs it non-null with a non-empty
     * paymentToken.
     */
    var selectedPayment: Payment? = null
        private set

    /**
     * The two child launches run alongside paymentWithCardId, so loyalty and points may publish in
     * either order. The outer job finishes only after both children finish.
     */
    fun load() = viewModelScope.launch {
        fuelPayAnalytics.fireConfirmPurchaseInit()
        launch { handleLoyaltyResponse(rewardsResponse()) }
        launch { _rewardPoints.value = rewardPoints() }
        paymentWithCardId(fuelDataManager.selectedCardId)
    }

    /**
     * Passes the device-profile id saved under FraudViewModel's key, or null if none was saved,
     * together with the chosen card.
     */
    internal suspend fun getPaymentsFromService(): Lce<PaymentResponse> = taltelinPayments.getPaymentMethods(
        cardId = fuelDataManager.selectedCardId,
        inAuthId = taltelinPreferencesManager.getString(FraudViewModel.TALTELIN_PAY_FRAUD_ID_KEY, null),
        fromFuelPay = true
    )

    internal fun handlePaymentResponse(result: Lce<PaymentResponse>) {
        // Any result that is not Content, such as an Error, gives an empty list. Cards flagged as
        // not allowed for fuel pay are dropped first.
        val payments = (result as? Content<PaymentResponse?>)?.data?.payments.orEmpty()
            .filter { !it.isNotAllowedForFuelPay }
        // The priority is: the stored card if it is valid, then the default card if it is valid,
        // then the first valid card. With A (default, valid), B (stored, invalid) and C (valid), A
        // is chosen. If no card is valid, the result is null.
        selectedPayment = payments.firstOrNull { it.cardId == fuelDataManager.selectedCardId && it.isValid() }
            ?: payments.firstOrNull { it.isDefault && it.isValid() }
            ?: payments.firstOrNull { it.isValid() }
        // Flags each Payment object in place, so the list shows the chosen card; a null selection
        // flags none.
        payments.forEach { it.isSelected = it == selectedPayment }
        _payments.value = payments
        // The empty list is published first, so the UI updates before the error is reported.
        if (result is Error) {
            fuelPayAnalytics.fireCustomerFacingError(
                com.taltelin.analytics.values.AppPageName.KrogerpayFuelConfirmPurchase,
                result.applicationException.messageToDisplay.orEmpty()
            )
        }
    }

    internal suspend fun getLoyaltyFromService(): FuelPayServiceResponse<FuelPayServiceManager.LoyaltySuccess>? {
        // Without a pump, this returns null, and handleLoyaltyResponse turns null into empty
        // lists.
        val pumpId = fuelDataManager.pumpId ?: return null
        return fuelPayServiceManager.getLoyalty(fuelDataManager.storeId, pumpId)
    }

    internal suspend fun getRewardsPoint() = fuelRewardPointsUtil.getRewardsPoint()

    private fun handleLoyaltyResponse(result: FuelPayServiceResponse<FuelPayServiceManager.LoyaltySuccess>?) {
        // A Failure gives null here and ends in the empty-lists branch.
        val success = (result as? FuelPayServiceResponse.Success)?.success
        _loyalty.value = when (success) {
            is FuelPayServiceManager.LoyaltySuccess.Success -> {
                val range = success.regularReward
                // With min 50, max 200 and increment 50, the options are [50, 100, 150, 200]; with
                // max 120 they are [50, 100]. A zero or negative increment gives no options, since
                // step needs a positive value.
                val options = range?.takeIf { it.increment > 0 }?.let { (it.min..it.max step it.increment).toList() }
                Loyalty(success.fuelAmounts, options.orEmpty())
            }
            is FuelPayServiceManager.LoyaltySuccess.Empty -> Loyalty(success.fuelAmounts, emptyList())
            null -> Loyalty(emptyList(), emptyList())
        }
    }

    /** [index] is 1-based, the way the amount tags report it; the last tag past the amounts fills up. */
    fun firePaymentAmountAnalytic(label: String, index: Int) {
        // With amounts [20, 40, 60], index 2 selects 40 and index 4 gives null, which means fill
        // up. This is also null before loyalty loads.
        selectedAmount = _loyalty.value?.fuelAmounts?.getOrNull(index - 1)
        fuelPayAnalytics.fireConfirmPurchaseNavigateEvent(label, index)
    }

    fun onRewardSelected(reward: Int?) {
        selectedReward = reward
    }

    fun onPaymentSelected(payment: Payment) = viewModelScope.launch {
        paymentWithCardId(payment.cardId)
    }

    /**
     * If the pump, the card or the token is missing, this returns without any state or event, so
     * the button simply does nothing.
     */
    fun beginFueling() = viewModelScope.launch {
        val pumpId = fuelDataManager.pumpId
        val payment = selectedPayment
        if (pumpId == null || payment == null || payment.paymentToken.isEmpty()) {
            return@launch
        }
        _authorizing.value = true
        // rewardType is sent only when a reward is chosen, so a null reward sends neither the
        // amount nor the type.
        val result = fuelPayServiceManager.startAuthorization(
            storeId = fuelDataManager.storeId,
            pumpId = pumpId,
            paymentToken = payment.paymentToken,
            paymentAmount = selectedAmount,
            rewardAmount = selectedReward,
            rewardType = selectedReward?.let { FuelRewardsType.CHOICE.value }
        )
        _authorizing.value = false
        when (result) {
            is FuelPayServiceResponse.Success -> {
                val authorization = result.success
                // Clears the flag that FuelPayViewModel.checkForAndCancelLockedRewards checks
                // before releasing locked points.
                fuelDataManager.setHasLockedRewards(false)
                // Stores the pump, reward, amount and token from the service response rather than
                // the local choices, so the summary shows what was actually authorized.
                fuelDataManager.setAuthorizedPumpData(
                    cardDigits = payment.cardNumber.takeLast(4),
                    authorizedPump = authorization.pumpId,
                    usedRewards = authorization.authorizedReward,
                    authorizedAmount = authorization.authorizedAmount,
                    authorizedToken = authorization.authorizeToken
                )
                _navigation.value = Event(SelectionNavEvent.Authorized)
            }
            is FuelPayServiceResponse.Failure -> {
                fuelDataManager.setErrorMessageData(result.userFacingTitle, result.userFacingMessage)
                _navigation.value = Event(SelectionNavEvent.ServiceError)
            }
        }
    }

}
