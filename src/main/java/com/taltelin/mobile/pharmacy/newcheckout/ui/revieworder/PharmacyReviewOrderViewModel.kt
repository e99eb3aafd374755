/*
 * Runs the pharmacy checkout review-order screen and reports every result as a
 * ReviewOrderViewState on one observable stream. On init it loads a payment card and the
 * review-order data at the same time, then posts a Success state. Later calls handle wallet
 * navigation, cards picked in the wallet, card lookup by id for the guest flow, and the
 * prescription list for one pharmacy. The selected card is shared state held in dataManager: it is
 * set when a card is found or picked, and cleared when the user is sent to a wallet. Guest flows
 * use bannerWalletHelper; other flows use walletHelper and need the profile user name.
 */
package com.taltelin.mobile.pharmacy.newcheckout.ui.revieworder

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.pharmacy.checkout.wallet.service.GetPharmacyCardsResult
import com.taltelin.mobile.pharmacy.checkout.wallet.util.PharmacyWalletHelper
import com.taltelin.mobile.pharmacy.newcheckout.model.CheckoutPharmacy
import com.taltelin.mobile.pharmacy.newcheckout.ui.revieworder.prescriptionlist.ROPrescriptionListWrapper
import com.taltelin.mobile.pharmacy.newcheckout.util.PharmacyCheckoutAnalytics
import com.taltelin.mobile.pharmacy.newcheckout.util.PharmacyCheckoutDataManager
import com.taltelin.mobile.pharmacy.newcheckout.util.PharmacyCheckoutHelper
import com.taltelin.mobile.pharmacy.util.PharmacyUtil
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import com.taltelin.mobile.wallet.ui.WalletViewModel
import com.taltelin.mobile.walletservice.domain.NewPaymentCard
import com.taltelin.mobile.walletservice.manager.LegacyGetCardsResults
import com.taltelin.mobile.walletservice.utils.WalletHelper

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
class PharmacyReviewOrderViewModel @Inject constructor(
    private val dataManager: PharmacyCheckoutDataManager,
    private val checkoutHelper: PharmacyCheckoutHelper,
    private val walletHelper: PharmacyWalletHelper,
    private val bannerWalletHelper: WalletHelper,
    private val pharmacyUtil: PharmacyUtil,
    private val analytics: PharmacyCheckoutAnalytics,
) : ViewModel() {

    /**
     * Success, navigation and card-change updates all go through this single stream; postValue
     * lets coroutine code post without switching threads first.
     */
    private val _reviewOrderViewState: SingleLiveEvent<ReviewOrderViewState> = SingleLiveEvent()
    internal val reviewOrderViewState: LiveData<ReviewOrderViewState> = _reviewOrderViewState

    fun init(isGuestFlow: Boolean) {
        viewModelScope.launch {
            // Both async blocks start before either is awaited, so the card lookup and the review
            // data load run concurrently; Success is posted only after both have finished.
            val card = async { getPaymentCard(isGuestFlow) }
            val pharmacyList = async { getPharmacies() }
            showReviewOrderViewState(card.await(), pharmacyList.await())
            analytics.fireInitPageName(AppPageName.MyprescriptionsPayOnlineReviewPayment)
        }
    }

    /**
     * The card id is read for the analytics choice and the navigation payload before
     * clearPaymentCard runs, so the wallet still receives the previously selected id.
     */
    fun navigateToWallet(isGuestFlow: Boolean) {
        if (isGuestFlow) {
            // A missing card or a blank id counts as no card and fires the add-card event; any
            // other id fires the change-card event.
            if (dataManager.getSelectedPaymentCard()?.cardId.isNullOrBlank()) {
                analytics.fireAddCardWalletNavigation()
            } else {
                analytics.fireChangeCardWalletNavigation()
            }

            _reviewOrderViewState.postValue(
                ReviewOrderViewState.NavigateToBannerWallet(
                    dataManager.getSelectedPaymentCard()?.cardId
                )
            )
            dataManager.clearPaymentCard()
        } else {
            val userId = pharmacyUtil.pharmacyUserRepo.defaultProfile?.userName

            // Without a non-blank user name nothing happens: no analytics, no navigation, and the
            // stored card is kept.
            if (!userId.isNullOrBlank()) {
                if (dataManager.getSelectedPaymentCard()?.cardId.isNullOrBlank()) {
                    analytics.fireAddCardWalletNavigation()
                } else {
                    analytics.fireChangeCardWalletNavigation()
                }

                _reviewOrderViewState.postValue(
                    ReviewOrderViewState.NavigateToWallet(
                        dataManager.getSelectedPaymentCard()?.cardId,
                        userId
                    )
                )
                dataManager.clearPaymentCard()
            }
        }
    }

    fun handleSelectedPaymentCard(selectCardResult: WalletViewModel.SelectCardResults) {
        // EbtSelected falls through without posting a state or changing the stored card.
        when (selectCardResult) {
            is WalletViewModel.SelectCardResults.PaymentCardSelected -> {
                dataManager.setPaymentCard(selectCardResult.paymentCard)

                _reviewOrderViewState.postValue(
                    ReviewOrderViewState.NewPaymentCardSelected(
                        selectCardResult.paymentCard,
                        selectCardResult.paymentCard.isValid
                    )
                )
            }
            is WalletViewModel.SelectCardResults.NoCardsAvailable -> {
                // With no cards left, the stored card is cleared so a later init falls back to a
                // default-card lookup.
                dataManager.clearPaymentCard()
                _reviewOrderViewState.postValue(
                    ReviewOrderViewState.NewPaymentCardSelected(
                        null,
                        false
                    )
                )
            }
            is WalletViewModel.SelectCardResults.EbtSelected -> {
                // do nothing
            }
        }
    }

    private fun showReviewOrderViewState(
        paymentCard: NewPaymentCard?,
        reviewOrderDataWrapper: ReviewOrderDataWrapper?
    ) {
        // Checkout buttons are enabled only when a valid card and review data both exist. For
        // example, a valid card with a null wrapper gives false, and so does a null card with
        // data.
        _reviewOrderViewState.postValue(
            ReviewOrderViewState.Success(
                paymentCard,
                reviewOrderDataWrapper,
                paymentCard != null && paymentCard.isValid && reviewOrderDataWrapper != null
            )
        )
    }

    private suspend fun getPaymentCard(isGuestFlow: Boolean): NewPaymentCard? {
        // A card already in dataManager takes priority over any lookup. This is why calling init
        // again keeps the card the user picked.
        return if (dataManager.getSelectedPaymentCard() != null) {
            dataManager.getSelectedPaymentCard()
        } else if (isGuestFlow) {
            getBannerDefaultCard()
        } else {
            getDefaultCard()
        }
    }

    private suspend fun getDefaultCard(): NewPaymentCard? {
        // Empty and Failure both give null and leave dataManager unchanged. On Success only the
        // first card is used, and it is stored so later calls reuse it.
        return when (val result = walletHelper.getDefaultCard()) {
            is GetPharmacyCardsResult.Empty -> {
                null
            }
            is GetPharmacyCardsResult.Failure -> {
                null
            }
            is GetPharmacyCardsResult.Success -> {
                result.cardList.firstOrNull()?.also {
                    dataManager.setPaymentCard(it)
                }
            }
        }
    }

    private suspend fun getBannerDefaultCard(): NewPaymentCard? {
        // Same handling as getDefaultCard, but it goes through the legacy banner wallet service
        // used by the guest flow.
        return when (val result = bannerWalletHelper.getDefaultCard()) {
            is LegacyGetCardsResults.Empty -> {
                null
            }
            is LegacyGetCardsResults.Failure -> {
                null
            }
            is LegacyGetCardsResults.Success -> {
                result.cardsList.firstOrNull()?.also {
                    dataManager.setPaymentCard(it)
                }
            }
        }
    }

    fun getBannerCardById(cardId: String?) {
        viewModelScope.launch {
            // A blank id, a failed lookup and an empty result all clear the stored card and post a
            // null card with checkout disabled.
            if (cardId.isNullOrBlank()) {
                dataManager.clearPaymentCard()
                _reviewOrderViewState.postValue(
                    ReviewOrderViewState.NewPaymentCardSelected(null, false)
                )
            } else {
                when (val result = bannerWalletHelper.getCardById(cardId)) {
                    is LegacyGetCardsResults.Failure -> {
                        dataManager.clearPaymentCard()
                        _reviewOrderViewState.postValue(
                            ReviewOrderViewState.NewPaymentCardSelected(null, false)
                        )
                    }
                    is LegacyGetCardsResults.Empty -> {
                        dataManager.clearPaymentCard()
                        _reviewOrderViewState.postValue(
                            ReviewOrderViewState.NewPaymentCardSelected(null, false)
                        )
                    }
                    is LegacyGetCardsResults.Success -> {
                        // If Success carries an empty list, no state is posted and the stored card
                        // stays as it was.
                        result.cardsList.firstOrNull()?.also { newPaymentCard ->
                            dataManager.setPaymentCard(newPaymentCard)
                            _reviewOrderViewState.postValue(
                                ReviewOrderViewState.NewPaymentCardSelected(
                                    newPaymentCard,
                                    newPaymentCard.isValid
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    private suspend fun getPharmacies(): ReviewOrderDataWrapper? {
        // Builds the review data from the whole checkout map kept in dataManager. A null result
        // later disables the checkout buttons in Success.
        return checkoutHelper.getReviewOrderData(
            dataManager.getCheckoutDataMap()
        )
    }

    fun viewPrescriptions(
        pharmacy: CheckoutPharmacy,
        analyticsPosition: Int
    ) {
        analytics.fireViewPrescriptionScenario()

        // If the pharmacy has no entry in the checkout map, nothing is posted, though the
        // analytics event above has already fired.
        dataManager.getCheckoutDataMap()[pharmacy]?.also { patientMap ->
            val prescriptionList: ArrayList<ROPrescriptionListWrapper> = ArrayList()

            // This flattens the map into a header-and-rows list. For each patient with at least
            // one selected prescription, a PatientWrapper with the selected count comes first,
            // then those prescriptions in map order. For example, a patient with three
            // prescriptions, two of them selected, gives PatientWrapper(count 2) followed by two
            // PrescriptionWrapper rows. Patients with nothing selected are skipped entirely.
            for (entry in patientMap.patientMap.entries) {
                val qtySelected = entry.value.count { it.selected }
                if (qtySelected > 0) {
                    prescriptionList.add(
                        ROPrescriptionListWrapper.PatientWrapper(
                            patient = entry.key,
                            prescriptionsCount = qtySelected
                        )
                    )
                    entry.value.forEach {
                        if (it.selected) {
                            prescriptionList.add(ROPrescriptionListWrapper.PrescriptionWrapper(it))
                        }
                    }
                }
            }

            _reviewOrderViewState.postValue(ReviewOrderViewState.NavigateToPrescriptionsList(prescriptionList))
        }
    }

    /**
     * Success comes from init, NewPaymentCardSelected from card changes after init, and the
     * Navigate states ask the screen to open another destination.
     */
    sealed class ReviewOrderViewState {
        data class Success(
            val paymentCard: NewPaymentCard?,
            val reviewOrderDataWrapper: ReviewOrderDataWrapper?,
            val enableCheckoutButtons: Boolean
        ) : ReviewOrderViewState()

        data class NavigateToWallet(
            val cardId: String?,
            val userId: String
        ) : ReviewOrderViewState()

        data class NavigateToBannerWallet(
            val cardId: String?
        ) : ReviewOrderViewState()

        data class NavigateToPrescriptionsList(
            val prescriptionList: ArrayList<ROPrescriptionListWrapper>
        ) : ReviewOrderViewState()

        data class NewPaymentCardSelected(
            val paymentCard: NewPaymentCard?,
            val enableCheckoutButtons: Boolean
        ) : ReviewOrderViewState()
    }
}
