/*
 * Loads the user's payment cards for the pay-now checkout step, picks one to show, and enables the
 * continue button only when a card is chosen. Every card action (attach, add, expired-card update,
 * select by id, validity check) ends in getCardForId, which asks PaymentCardsInteractor for the
 * cards and handles its Loading, Content and Error results in a callback. The choice is kept in
 * two places: the private defaultCard field, and the RefillsOrderModel from PharmacyUserRepo,
 * whose selectedCardId and selectedCard are written after each good load and cleared on detach.
 * onContinue reads defaultCard, so it does nothing until a load or onCardSelected has set it.
 */
package com.taltelin.mobile.pharmacy.refillslist.ui.pay

import com.taltelin.mobile.Content
import com.taltelin.mobile.Error
import com.taltelin.mobile.Lce
import com.taltelin.mobile.Loading
import com.taltelin.mobile.analytics.events.pharmacy.checkout.PharmacyRxCheckoutAnalytics
import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects.ErrorObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CustomerFacingServiceErrorScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.RxContinueCheckoutStep2Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.http.error.ErrorEventConstants
import com.taltelin.mobile.pharmacy.checkout.payment.PaymentCard
import com.taltelin.mobile.pharmacy.checkout.payment.PaymentCardsInteractor
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserRepo
import com.taltelin.mobile.pharmacy.refillslist.model.RefillsOrderModel
import com.taltelin.mobile.pharmacy.service.CardsResponse
import javax.inject.Inject

/**
 * Presenter for pay now screen
 */
class RefillPayNowPresenter @Inject constructor(
    private val paymentCardsInteractor: PaymentCardsInteractor,
    private val analyticsManager: AnalyticsManager,
    private val pharmacyUserRepo: PharmacyUserRepo
) : RefillPayNowContract.Presenter() {

    /**
     * Read from the repo on every access, so each write such as selectedCardId goes to whatever
     * model the repo returns at that moment.
     */
    val model: RefillsOrderModel
        get() = pharmacyUserRepo.getRefillsOrderModel()

    /**
     * The card on screen. It is set by onCardSelected or by a Content result, and read by
     * onContinue and navigateToCardSelection. A load that finds no match keeps the old value
     * unless the list is empty.
     */
    private var defaultCard: PaymentCard? = null

    /**
     * Reset to 0 on every Content result. Once retries are used up, it stays at 1 until a Content
     * result arrives, so a later Error goes straight to the dialog.
     */
    private var numberOfRetries = 0
    /**
     * With 1, an Error causes one repeat request, and a second Error in a row shows the dialog.
     */
    private val maxRetries = 1

    private fun getPaymentMethodToDisplay() {
        // A null or empty selectedCardId makes the load pick the profile's default card.
        getCardForId(model.selectedCardId)
    }

    override fun onViewAttached() {
        getPaymentMethodToDisplay()
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // Clearing the selection means the next attach loads the profile's default card instead of
        // the last pick.
        model.selectedCardId = ""
        model.selectedCard = null
    }

    override fun onAddCard() {
        // Does nothing until a Content result has stored addCardUrl.
        model.addCardUrl?.let { view?.navigateToCardManagement(it) }
    }

    override fun onCardAdded(cardId: String) {
        sendAddPaymentMethodAnalyticsEvent()
        // The id is stored before reloading so the new card is chosen from the refreshed list.
        model.selectedCardId = cardId
        getCardForId(cardId)
    }

    override fun onExpiredCardUpdated(cardId: String) {
        model.selectedCardId = cardId
        getCardForId(cardId)
    }

    override fun onSelectNewCard() {
        navigateToCardSelection()
    }

    private fun navigateToCardSelection() {
        // Passes the shown card's id, or null before any card is known.
        requireView().navigateToCardSelection(defaultCard?.id)
    }

    override fun onDialogSelectNewCard(origin: String) {
        navigateToCardSelection()
    }

    override fun onDialogSelectEditCard(cardId: String) {
        // Does nothing until a load has stored editCardUrl.
        model.editCardUrl?.let {
            requireView().navigateToEditCard(cardId, it)
        }
    }

    override fun onCardSelected(paymentCard: PaymentCard) {
        // Shows the card without reloading and leaves model.selectedCard and selectedCardId
        // unchanged, but onContinue will use this card.
        defaultCard = paymentCard
        val isMissingAddress = paymentCard.billingAddress == null
        requireView().showSelectedCard(paymentCard, paymentCard.isExpired, isMissingAddress)
    }

    override fun onCardSelected(cardId: String) {
        // Unlike the PaymentCard overload, this reloads the list, which also refreshes the model's
        // card fields.
        model.selectedCardId = cardId
        getCardForId(cardId)
    }

    /**
     * The billing address is checked before expiry, so a card with both problems shows only the
     * address dialog. Nothing happens when defaultCard is null.
     */
    override fun onContinue() {
        // continue checkout
        defaultCard?.let { cardDefault ->
            if (cardDefault.billingAddress == null) {
                // display no billing address dialog
                requireView().showBillingAddressRequiredResolutionDialog(
                    cardId = cardDefault.id,
                    cardNumber = cardDefault.maskedCardNumber,
                    cardDescription = cardDefault.extendedDetails.name
                )
            } else if (cardDefault.isExpired) {
                // display card expired dialog
                requireView().showExpiredCardResolutionDialog(
                    cardId = cardDefault.id,
                    cardNumber = cardDefault.maskedCardNumber,
                    cardDescription = cardDefault.extendedDetails.name
                )
            } else {
                // Records that payment is taken now rather than at the store before moving to
                // review.
                model.payAtStore = false
                view?.navigateToReviewOrder()
            }
        }
    }

    override fun sendCompleteAnalyticsEvent() {
        // Sends the same scenario as sendAddPaymentMethodAnalyticsEvent, with the payment timing
        // taken from the current model.
        val paymentTiming =
            PharmacyRxCheckoutAnalytics(model)
                .scenarioPaymentTimingOption
        analyticsManager.sendScenarioAnalytics(
            RxContinueCheckoutStep2Scenario(
                AnalyticsPageName.Rx.CheckoutStep2,
                paymentTiming
            )
        )
    }

    override fun sendAddPaymentMethodAnalyticsEvent() {
        val paymentTiming =
            PharmacyRxCheckoutAnalytics(model)
                .scenarioPaymentTimingOption
        analyticsManager.sendScenarioAnalytics(
            RxContinueCheckoutStep2Scenario(
                AnalyticsPageName.Rx.CheckoutStep2,
                paymentTiming
            )
        )
    }

    override fun sendViewPaymentMethodAnalyticsEvent() {
        analyticsManager.sendScenarioAnalytics(
            StartNavigateScenario(
                AnalyticsPageName.Rx.CheckoutStep2,
                ComponentName.RxCheckoutStep2,
                UsageContext.Custom("view payment method"),
                StartNavigateExitApp.IsNotLeavingApp
            )
        )
    }

    override fun sendEditPaymentMethodAnalyticsEvent() {
        // Matches sendViewPaymentMethodAnalyticsEvent except that the component is RxCart.
        analyticsManager.sendScenarioAnalytics(
            StartNavigateScenario(
                AnalyticsPageName.Rx.CheckoutStep2,
                ComponentName.RxCart,
                UsageContext.Custom("view payment method"),
                StartNavigateExitApp.IsNotLeavingApp
            )
        )
    }

    override fun sendCustomerFacingErrorScenario(userFacingMessage: String) {
        // No real endpoint or status is known here, so the error object gets NO_SERVICE and "-1"
        // in those two slots.
        analyticsManager.sendScenarioAnalytics(
            CustomerFacingServiceErrorScenario(
                ComponentName.RxCheckoutStep2,
                AnalyticsPageName.Rx.CheckoutStep2,
                listOf(
                    ErrorObject.CustomerFacingError(
                        AnalyticsObject.ErrorCategory.PharmacyAndWellness,
                        userFacingMessage,
                        ErrorEventConstants.NO_SERVICE.toString(),
                        "-1"
                    )
                )
            )
        )
    }

    override fun onResolveProblem() {
        view?.showAddCreditOrDebitCard()
    }

    override fun onCheckCardValidity() {
        getCardForId(model.selectedCardId)
    }

    override fun enablePayNowContinueButton(enabled: Boolean) {
        view?.showPayNowButton(enabled)
    }

    private fun getCardForId(cardId: String?) {
        // The result is handled in a callback, so the view may be detached by then; that is why
        // most view calls use view?.
        paymentCardsInteractor.getCardsForProfile(cardId) { cardResult ->
            when (cardResult) {
                is Loading -> {
                    view?.showCardLoading()
                }
                is Content -> {
                    numberOfRetries = 0
                    model.addCardUrl = cardResult.data.addUrl
                    model.editCardUrl = cardResult.data.editUrl
                    // A null cards list skips this block and goes to the run branch below.
                    cardResult.data.cards?.let { cards ->
                        cards.find { card ->
                            if (cardId.isNullOrEmpty()) {
                                card.isDefault
                            } else {
                                cardId == card.id
                            }
                        }?.let { defaultCard = it }

                        // An empty list clears the choice, prompts for a new card and disables
                        // continue.
                        if (cards.isEmpty()) {
                            defaultCard = null
                            view?.showAddCreditOrDebitCard()
                            enablePayNowContinueButton(false)
                        } else {
                            // Fall back to the first card when no card is selected yet
                            if (defaultCard == null) {
                                // Used only when nothing matched and no earlier card is held. For
                                // example, id "X" with cards [A, B] and defaultCard null gives A.
                                // An earlier card that is missing from the new list is kept.
                                defaultCard = cards[0]
                            }

                            // defaultCard is non-null at this point, because the list is non-empty
                            // and the fallback above fills it.
                            val isMissingAddress = defaultCard?.billingAddress == null
                            view?.showSelectedCard(
                                defaultCard!!,
                                defaultCard!!.isExpired,
                                isMissingAddress
                            )
                            // Mirrors the choice into the model so onViewAttached and
                            // onCheckCardValidity reload the same card.
                            model.selectedCard = defaultCard
                            model.selectedCardId = defaultCard?.id

                            // selectedCard was just set from a non-null defaultCard, so this
                            // passes true.
                            enablePayNowContinueButton(model.selectedCard != null)
                        }
                    }
                        ?: run {
                            // A null list disables continue like an empty one, but it leaves
                            // defaultCard as it was.
                            enablePayNowContinueButton(false)
                            view?.showAddCreditOrDebitCard()
                        }
                }
                is Error -> {
                    // retry once, then show error dialog
                    if (numberOfRetries < maxRetries) {
                        // Retries with the same id; the Loading result of the new request shows
                        // the spinner again.
                        numberOfRetries++
                        getCardForId(cardId)
                    } else {
                        // The dialog and hidden details always appear once retries are used up.
                        // The analytics event is sent only when the message, httpStatus and
                        // endpoint are all non-null and non-blank.
                        view?.showErrorDialog(message = cardResult.applicationException.messageToDisplay)
                        view?.hidePaymentDetails()
                        (cardResult).applicationException.messageToDisplay?.let { message ->
                            if (message.isNotBlank()) {
                                cardResult.applicationException.httpStatus?.let { errorCode ->
                                    if (errorCode.isNotBlank()) {
                                        cardResult.applicationException.endpoint?.let { endPoint ->
                                            if (endPoint.isNotBlank()) {
                                                analyticsManager.sendScenarioAnalytics(
                                                    CustomerFacingServiceErrorScenario(
                                                        ComponentName.RxCheckoutStep2,
                                                        AnalyticsPageName.Rx.CheckoutStep2,
                                                        listOf(
                                                            ErrorObject.CustomerFacingError(
                                                                AnalyticsObject.ErrorCategory.PharmacyAndWellness,
                                                                cardResult.applicationException.messageToDisplay!!,
                                                                cardResult.applicationException.endpoint,
                                                                cardResult.applicationException.httpStatus
                                                            )
                                                        )
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
    }
}
