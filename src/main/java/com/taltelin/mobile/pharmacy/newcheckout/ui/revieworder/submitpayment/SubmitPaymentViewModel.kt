/*
 * Runs the payment once per view model and publishes the outcome as a SubmitPaymentViewState,
 * which includes the labels of the dialog's buttons. An Unauthorized result also sends a one-off
 * ShowUnauthorizedDialog navigation. When a button is pressed, navigateToNextStep reads the
 * current state to pick the destination. Before a result exists, every press leads back to the
 * menu.
 */
package com.taltelin.mobile.pharmacy.newcheckout.ui.revieworder.submitpayment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.taltelin.mobile.R
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.pharmacy.newcheckout.util.PharmacyCheckoutAnalytics
import com.taltelin.mobile.pharmacy.newcheckout.util.PharmacyCheckoutDataManager
import com.taltelin.mobile.pharmacy.newcheckout.util.PharmacyCheckoutHelper
import com.taltelin.mobile.pharmacy.newcheckout.util.PharmacyCheckoutResult
import com.taltelin.mobile.pharmacy.util.PharmacyUtil
import com.taltelin.mobile.util.StringResult
import com.taltelin.mobile.viewmodel.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Submits the selected prescriptions with the selected card, then tells the dialog what to show
 * and where each button leads.
 */
class SubmitPaymentViewModel @Inject constructor(
    private val dataManager: PharmacyCheckoutDataManager,
    private val helper: PharmacyCheckoutHelper,
    private val analytics: PharmacyCheckoutAnalytics,
    private val pharmacyUtil: PharmacyUtil,
    private val customerProfileRepo: CustomerProfileRepository
) : ViewModel() {

    private val _viewState = MutableLiveData<SubmitPaymentViewState>()
    val viewState: LiveData<SubmitPaymentViewState> = _viewState

    private val _navigation = SingleLiveEvent<Navigation>()
    val navigation: LiveData<Navigation> = _navigation

    /**
     * Set before the coroutine starts, so a second init during the submission returns at once even
     * though no state exists yet.
     */
    private var isSubmitStarted = false

    /** The payment is submitted once; a second init (e.g. after rotation) keeps the first result. */
    fun init(isGuestFlow: Boolean) {
        if (isSubmitStarted || _viewState.value != null) return
        isSubmitStarted = true
        viewModelScope.launch {
            // With no selected card, the result is Failure and the helper is never called.
            val card = dataManager.getSelectedPaymentCard()
            val result = if (card == null) {
                PharmacyCheckoutResult.Failure
            } else {
                // A missing loyalty card number or default patient is sent as an empty string.
                helper.addPayment(
                    dataManager.getCheckoutDataMap(),
                    card.cardId,
                    customerProfileRepo.activeProfile?.loyaltyCardNumber ?: "",
                    isGuestFlow,
                    pharmacyUtil.defaultPatient?.patientId ?: ""
                )
            }
            when (result) {
                is PharmacyCheckoutResult.Success -> {
                    // Reported only on success, with the count and total from the helper's result.
                    analytics.fireCompleteFlow(result.prescriptionCount, result.estimatedTotal)
                    // A guest has no Rx status to look at, so only the way back is offered.
                    _viewState.value = SubmitPaymentViewState.Success(
                        estimatedTotalDisplay = result.estimatedTotalDisplay,
                        prescriptionCount = result.prescriptionCount,
                        firstBtnText = StringResult.Resource(
                            if (isGuestFlow) R.string.ph_checkout_back_to_pharmacy else R.string.ph_checkout_view_rx_status
                        ),
                        secondBtnText = if (isGuestFlow) null else StringResult.Resource(R.string.ph_checkout_back_to_pharmacy)
                    )
                }
                // Sets the failure state as well as the navigation, so the button labels shown are
                // those of a failure.
                PharmacyCheckoutResult.Unauthorized -> {
                    _viewState.value = SubmitPaymentViewState.Failure()
                    _navigation.value = Navigation.ShowUnauthorizedDialog
                }
                PharmacyCheckoutResult.Failure -> _viewState.value = SubmitPaymentViewState.Failure()
            }
        }
    }

    /**
     * Passes the usage context to analytics unchanged.
     */
    fun fireStartNavigate(usageContext: String) {
        analytics.fireSubmitPaymentNavigation(usageContext)
    }

    /** After a failure or in the guest flow every button leads back to the pharmacy menu. */
    fun navigateToNextStep(isFirstButton: Boolean, isGuestFlow: Boolean) {
        // Before any result the state is null and counts as not succeeded. After a success in the
        // normal flow, the first button goes to RxStatus and the second goes back to the menu.
        val succeeded = _viewState.value is SubmitPaymentViewState.Success
        _navigation.value = if (succeeded && !isGuestFlow && isFirstButton) Navigation.RxStatus else Navigation.BackToMenu
    }

    sealed class SubmitPaymentViewState {
        abstract val firstBtnText: StringResult
        /**
         * Null where a state offers only one button label, as for a guest success or a failure
         * with its defaults.
         */
        abstract val secondBtnText: StringResult?

        data class Success(
            val estimatedTotalDisplay: StringResult,
            val prescriptionCount: Int,
            override val firstBtnText: StringResult,
            override val secondBtnText: StringResult?
        ) : SubmitPaymentViewState()

        /**
         * The defaults give a single button back to the pharmacy.
         */
        data class Failure(
            override val firstBtnText: StringResult = StringResult.Resource(R.string.ph_checkout_back_to_pharmacy),
            override val secondBtnText: StringResult? = null
        ) : SubmitPaymentViewState()
    }

    sealed class Navigation {
        object BackToMenu : Navigation()
        object RxStatus : Navigation()
        object ShowUnauthorizedDialog : Navigation()
    }
}
