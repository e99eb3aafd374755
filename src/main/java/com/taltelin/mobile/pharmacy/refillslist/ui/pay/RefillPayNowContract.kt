package com.taltelin.mobile.pharmacy.refillslist.ui.pay

import com.taltelin.mobile.components.mvp.AbstractPresenter
import com.taltelin.mobile.pharmacy.checkout.payment.PaymentCard

/**
 * View and Presenter contract for the Refill Pay Now page.
 */
interface RefillPayNowContract {
    /**
     * Implemented by the Pay Now screen; the presenter drives all navigation and dialogs through
     * these calls.
     */
    interface View {
        /**
         * Navigates user to Refill Add Card screen.
         */
        fun navigateToCardManagement(addCardUrl: String)

        /**
         * Navigates user to Refill Select Card screen.
         *
         * @param cardId the card id
         */
        fun navigateToCardSelection(cardId: String?)

        /**
         * Navigates user to Refill Review Order screen.
         */
        fun navigateToReviewOrder()

        /**
         * Show the dialog for adding a card.
         */
        fun showAddCreditOrDebitCard()

        /**
         * Shows selected card.
         *
         * @param card the card to show
         */
        fun showSelectedCard(
            card: PaymentCard,
            isExpired: Boolean,
            isBillingAddressRequired: Boolean
        )

        /**
         * Navigates user to Refill Edit Card screen.
         *
         * @param cardId the card id of the card to edit
         * @param editCardUrl the url to open the edit card webview with
         */
        fun navigateToEditCard(cardId: String, editCardUrl: String)

        /**
         * Shows the card loading screen.
         */
        fun showCardLoading()

        /**
         * Changes state of Pay Now button to enabled/disabled.
         *
         * @param isEnabled the enabled state of the pay now button
         */
        fun showPayNowButton(isEnabled: Boolean)

        /**
         * Hides selected card details.
         */
        fun hidePaymentDetails()

        /**
         * Shows dialog when card has expired.
         */
        fun showExpiredCardResolutionDialog(
            cardId: String,
            cardNumber: String,
            cardDescription: String
        )

        /**
         * Shows message to add information for billing address in order to use card.
         */
        fun showBillingAddressRequiredResolutionDialog(
            cardId: String,
            cardNumber: String,
            cardDescription: String
        )

        /**
         * Shows error dialog.
         *
         * @param title the dialog title
         * @param message the dialog description
         */
        fun showErrorDialog(title: String? = null, message: String? = null)
    }

    /**
     * Marks the presenter class for Compose stability inference so it can be passed into
     * composables.
     */
    abstract class Presenter : AbstractPresenter<View>() {
        /**
         * Selects card.
         *
         * @param cardId the card id of card to select
         */
        abstract fun onCardSelected(cardId: String)

        /**
         * Navigates user to Refill Add Card page.
         */
        abstract fun onAddCard()

        /**
         * Handles navigation back to Refill Select Card page.
         */
        abstract fun onSelectNewCard()

        /**
         * Handles the select new card option chosen from a dialog.
         */
        abstract fun onDialogSelectNewCard(origin: String)

        /**
         * Handles the edit card option chosen from a dialog.
         */
        abstract fun onDialogSelectEditCard(cardId: String)

        /**
         * Card was successfully added.
         *
         * @param cardId the card id that was added
         */
        abstract fun onCardAdded(cardId: String)

        /**
         * Card was successfully updated.
         *
         * @param cardId the card id that was edited
         */
        abstract fun onExpiredCardUpdated(cardId: String)

        /**
         * This overloads the String cardId version, so callers holding the full card skip the
         * lookup by id.
         */
        abstract fun onCardSelected(paymentCard: PaymentCard)

        /**
         * Rechecks the selected card, for instance for expiry or a required billing address,
         * before continuing.
         */
        abstract fun onCheckCardValidity()

        /**
         * Enables or disables the Pay Now continue button from presenter logic.
         */
        abstract fun enablePayNowContinueButton(enabled: Boolean)

        /**
         * Proceeds once a valid card is selected.
         */
        abstract fun onContinue()
        /**
         * Opens the resolution flow for whatever problem the selected card has.
         */
        abstract fun onResolveProblem()

        /**
         * Sends analytics when the user starts adding a payment method.
         */
        abstract fun sendAddPaymentMethodAnalyticsEvent()

        /**
         * Sends analytics when the user edits a payment method.
         */
        abstract fun sendEditPaymentMethodAnalyticsEvent()

        /**
         * Sends analytics when the payment method page is viewed.
         */
        abstract fun sendViewPaymentMethodAnalyticsEvent()

        /**
         * event tracking for errors encountered by customer
         */
        abstract fun sendCustomerFacingErrorScenario(userFacingMessage: String)

        /**
         * event tracking for completing the step
         */
        abstract fun sendCompleteAnalyticsEvent()
    }
}
