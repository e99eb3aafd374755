/*
 * Builds one review Success from what earlier steps left in RefillsDataManager: pharmacy, date,
 * count, total and card. For a pharmacy that takes online payment and has no stored card, it
 * fetches the wallet's default card into both the data manager and the state. setPayOnline and
 * submit act only on a current Success. submit switches to Loading, sends the cart and maps the
 * result to MoveToNextStep, Unauthorized or Failure.
 */
package com.taltelin.mobile.pharmacy.refills.ui.review

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.pharmacy.checkout.wallet.service.GetPharmacyCardsResult
import com.taltelin.mobile.pharmacy.checkout.wallet.util.PharmacyWalletHelper
import com.taltelin.mobile.pharmacy.refills.model.RefillPharmacyInfoWrapper
import com.taltelin.mobile.pharmacy.refills.utils.RefillsAnalytics
import com.taltelin.mobile.pharmacy.refills.utils.RefillsDataManager
import com.taltelin.mobile.pharmacy.refills.utils.RefillsManager
import com.taltelin.mobile.pharmacy.util.PharmacyUtil
import com.taltelin.mobile.walletservice.domain.NewPaymentCard
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The review step of a retail refill: shows the pickup pharmacy, time, prescriptions and total,
 * lets the user pay online with a wallet card (when the pharmacy takes online payments) or at the
 * store, and submits the order.
 */
class RefillsReviewViewModel @Inject constructor(
    private val pharmacyUtil: PharmacyUtil,
    private val manager: RefillsManager,
    private val dataManager: RefillsDataManager,
    private val walletHelper: PharmacyWalletHelper,
    private val banner: TaltelinBanner,
    private val refillsAnalytics: RefillsAnalytics
) : ViewModel() {

    sealed interface ViewState {
        object Loading : ViewState
        object MoveToNextStep : ViewState
        object Unauthorized : ViewState
        /**
         * Besides submit failures, this is built with responseCode -1 when no pharmacy was stored
         * by an earlier step.
         */
        data class Failure(val responseCode: Int, val endPoint: String) : ViewState
        /**
         * payOnline starts false, so every new review defaults to paying at the store.
         */
        data class Success(
            val pharmacy: RefillPharmacyInfoWrapper,
            val pickupTime: String?,
            val prescriptionCount: Int,
            val estimatedTotal: Double,
            val paymentCard: NewPaymentCard?,
            val payOnline: Boolean
        ) : ViewState {
            /** Paying online needs a valid card; paying at the store needs none. */
            val canSubmit: Boolean get() = !payOnline || paymentCard?.isValid == true
        }
    }

    private val _viewState = MutableStateFlow<ViewState>(ViewState.Loading)
    val viewState: StateFlow<ViewState> = _viewState
    /**
     * Set on the first init and never reset during this view model's lifetime.
     */
    private var initialized = false

    fun init() {
        refillsAnalytics.fireInitApp(AppPageName.PharmacyRefillPrescriptionReviewAndSubmit)
        // A recreated view calls init again: a submit in flight or its result is kept.
        if (initialized) return
        initialized = true
        // Without a pharmacy the screen stays in Failure; initialized is already set, so a later
        // init does not retry.
        val pharmacy = dataManager.getSelectedPharmacy() ?: run {
            _viewState.value = ViewState.Failure(-1, SUBMIT_END_POINT)
            return
        }
        // The pickup time is the stored date formatted as weekday, month, day and 12-hour time
        // with AM/PM in US English; it is null when no date is stored.
        val summary = ViewState.Success(
            pharmacy = pharmacy,
            pickupTime = dataManager.getSelectedDate()?.let { date ->
                SimpleDateFormat(DISPLAY_PATTERN, Locale.US).format(date.time)
            },
            prescriptionCount = dataManager.getTotalSelectedPrescriptions(),
            estimatedTotal = dataManager.getCartTotal(),
            paymentCard = dataManager.getSelectedPaymentCard(),
            payOnline = false
        )
        _viewState.value = summary
        // Only a pharmacy taking online payments offers a card; the default one is preselected.
        if (pharmacy.isOnlinePaymentEnabled && summary.paymentCard == null) {
            viewModelScope.launch {
                val result = walletHelper.getDefaultCard()
                // A result other than Success, or an empty card list, leaves the card unset and
                // the state unchanged.
                val card = (result as? GetPharmacyCardsResult.Success)?.cardList?.firstOrNull() ?: return@launch
                // The state is updated only if it is still a Success, so a submit already in
                // progress keeps its Loading state.
                dataManager.setSelectedPaymentCard(card)
                (_viewState.value as? ViewState.Success)?.let { _viewState.value = it.copy(paymentCard = card) }
            }
        }
    }

    fun setPayOnline(payOnline: Boolean) {
        val state = _viewState.value as? ViewState.Success ?: return
        // Online payment is forced off for pharmacies that do not take it, so checking the radio
        // there still gives false.
        _viewState.value = state.copy(payOnline = payOnline && state.pharmacy.isOnlinePaymentEnabled)
    }

    /** Submits every cart prescription for pickup at the chosen pharmacy and time. */
    fun submit() {
        // Returns unless the state is Success, so taps made while a submit is in Loading are
        // dropped.
        val state = _viewState.value as? ViewState.Success ?: return
        val date = dataManager.getSelectedDate() ?: return
        // With payOnline false this passes with or without a card; with payOnline true it passes
        // only with a card whose isValid is true.
        if (!state.canSubmit) return
        // The promise time is the stored date as a local date and 24-hour time with seconds, with
        // no zone part.
        val promiseTime = SimpleDateFormat(PROMISE_PATTERN, Locale.US).format(date.time)
        // A card held in the state is sent only when paying online; paying at the store sends
        // null.
        val cardId = if (state.payOnline) state.paymentCard?.cardId else null
        _viewState.value = ViewState.Loading
        viewModelScope.launch {
            manager.submitRetailRefill(state.pharmacy.facilityID, promiseTime, cardId, dataManager.rxCart.values.flatten())
                .collect { result ->
                    _viewState.value = when (result) {
                        RefillsManager.SubmitRefillResult.Success -> ViewState.MoveToNextStep
                        RefillsManager.SubmitRefillResult.Unauthorized -> ViewState.Unauthorized
                        is RefillsManager.SubmitRefillResult.Failure -> {
                            refillsAnalytics.fireCustomerFacingServiceError(
                                AppPageName.PharmacyRefillPrescriptionReviewAndSubmit,
                                result.endPoint, "submit retail refill failed", result.responseCode
                            )
                            ViewState.Failure(result.responseCode, result.endPoint)
                        }
                    }
                }
        }
    }

    companion object {
        private const val DISPLAY_PATTERN = "EEE, MMM d, h:mm a"
        private const val PROMISE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"
        private const val SUBMIT_END_POINT = "/mobilepharmacy/orders/submit-retail-order"
    }
}
