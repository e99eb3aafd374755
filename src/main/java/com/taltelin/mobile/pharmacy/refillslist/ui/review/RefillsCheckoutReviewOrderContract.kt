package com.taltelin.mobile.pharmacy.refillslist.ui.review

import com.taltelin.mobile.components.mvp.AbstractPresenter
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.pharmacy.checkout.payment.PaymentCard
import com.taltelin.mobile.pharmacy.domain.refills.PrescriptionRefill
import com.taltelin.mobile.pharmacy.domain.refills.RefillsSubmitOrderPrescriptionRequest
import com.taltelin.mobile.pharmacy.domain.storepharmacy.PharmacyPickupLocation

/**
 * View and Presenter contract for the refills checkout Review Order step.
 */
interface RefillsCheckoutReviewOrderContract {
    interface View {
        /**
         * Shows the card the order is paid with.
         */
        fun showSelectedCardInfo(card: PaymentCard?)

        /**
         * Hides the card details, for orders paid at the store.
         */
        fun hideSelectedCardInfo()

        fun showProgressDialog(messageResource: Int)

        fun hideProgressDialog()

        /**
         * Shows the order complete dialog once the order went through.
         */
        fun navigateToSubmitOrder()

        /**
         * Shows the submit error; [signedOut] is true when the service signed the user out of
         * pharmacy.
         */
        fun showErrorDialog(signedOut: Boolean)
    }

    abstract class Presenter : AbstractPresenter<View>() {
        abstract fun hasSubmitCompleted(): Boolean

        abstract fun sendCompleteAnalyticEvent()

        abstract fun sendCustomerFacingErrorScenario(userFacingMessage: String)

        abstract fun getRefillsAddedToCart(): List<PrescriptionRefill>

        abstract fun getPromiseTime(): String

        abstract fun getStoreInfo(): PharmacyPickupLocation?

        abstract fun getRefillsSubmitOrderPrescriptionRequest(): RefillsSubmitOrderPrescriptionRequest

        abstract fun togglePaymentDetails()

        abstract fun resetPatientProfileIndexBeingUsedToDefault()

        abstract fun onSubmitOrder(
            submitOrderRequest: RefillsSubmitOrderPrescriptionRequest,
            taltelinContext: TaltelinContext
        )
    }
}
