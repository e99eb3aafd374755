/*
 * Drives the refills checkout review step. It reads and updates the refills order model held by
 * the pharmacy user repository, and exposes that model's prescriptions, pickup label, store and
 * payment choice to the view. On submit it passes a request to the interactor and maps each
 * Loading, Content or Error result onto view dialogs, model flags and analytics. A successful
 * Content result stores the order id, sets both submit flags, resets the patient profile index,
 * sends the completion event and then navigates. Any failure shows an error dialog, and a "401"
 * error also signs the user out of the pharmacy.
 */
package com.taltelin.mobile.pharmacy.refillslist.ui.review

import com.taltelin.mobile.Content
import com.taltelin.mobile.Error
import com.taltelin.mobile.Loading
import com.taltelin.mobile.R
import com.taltelin.mobile.analytics.events.pharmacy.checkout.PharmacyRxCheckoutAnalytics
import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects.ErrorObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CustomerFacingServiceErrorScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.RxSubmitOrderScenario
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.http.error.ErrorEventConstants
import com.taltelin.mobile.pharmacy.domain.refills.PrescriptionRefill
import com.taltelin.mobile.pharmacy.domain.refills.RefillsSubmitOrderPrescriptionRequest
import com.taltelin.mobile.pharmacy.domain.storepharmacy.PharmacyPickupLocation
import com.taltelin.mobile.pharmacy.refillslist.model.RefillsOrderModel
import com.taltelin.mobile.pharmacy.util.PharmacyUtil
import com.taltelin.mobile.util.log.Log
import javax.inject.Inject

class RefillsCheckoutReviewOrderPresenter @Inject constructor(
    private val submitOrderInteractor: RefillsSubmitOrderInteractor,
    private val pharmacyUtil: PharmacyUtil
) : RefillsCheckoutReviewOrderContract.Presenter() {

    /**
     * The getter goes to the repository on every access and never caches, so each read or write
     * here targets whatever order model the repository holds at that moment.
     */
    val model: RefillsOrderModel
        get() = pharmacyUtil.pharmacyUserRepo.refillsOrderModel

    /**
     * This is field-injected, so it must be set before either analytics method runs; otherwise the
     * lateinit access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Returns true if the order was submitted
     */
    override fun hasSubmitCompleted(): Boolean {
        // In this file the flag becomes true only in the success branch of onSubmitOrder, and it
        // is set back to false on an Error result.
        return model.submitCompleted
    }

    override fun sendCompleteAnalyticEvent() {
        // The analytics values are taken from the model at call time. For that reason
        // onSubmitOrder calls this only after orderId and the submit flags have been stored.
        val checkoutReviewAnalyticsBuilder = PharmacyRxCheckoutAnalytics(model)
        analyticsManager.sendScenarioAnalytics(
            RxSubmitOrderScenario(
                AnalyticsPageName.Rx.CheckoutStep3,
                checkoutReviewAnalyticsBuilder.fulfillmentTimeSlotText,
                checkoutReviewAnalyticsBuilder.prescriptionCount,
                checkoutReviewAnalyticsBuilder.orderIdHash,
                checkoutReviewAnalyticsBuilder.refillOrderRevenue,
                AnalyticsObject.PaymentMethod.CreditCard,
                checkoutReviewAnalyticsBuilder.scenarioPaymentTimingOption,
                checkoutReviewAnalyticsBuilder.sameDayFlagBoolean
            )
        )
    }

    /**
     * Sends customer facing error analytics to the analytics manager.
     *
     */
    override fun sendCustomerFacingErrorScenario(userFacingMessage: String) {
        // The response code is the fixed "-1" and the endpoint is the PHARMACY constant. Only the
        // userFacingMessage differs from one call to the next.
        analyticsManager.sendScenarioAnalytics(
            CustomerFacingServiceErrorScenario(
                componentName = ComponentName.RxCheckoutStep3,
                pageName = AnalyticsPageName.Rx.CheckoutStep3,
                errors = listOf(
                    ErrorObject.CustomerFacingError(
                        category = AnalyticsObject.ErrorCategory.PharmacyAndWellness,
                        description = userFacingMessage,
                        endpoint = ErrorEventConstants.PHARMACY.toString(),
                        responseCode = "-1"
                    )
                )
            )
        )
    }

    override fun getRefillsAddedToCart(): List<PrescriptionRefill> {
        return model.prescriptions
    }

    override fun getPromiseTime(): String {
        // A null label becomes the literal placeholder text, so callers always get a non-null
        // String.
        return if (model.pickupDateTimeLabel == null) {
            "No Date Time Label"
        } else {
            model.pickupDateTimeLabel.toString()
        }
    }

    override fun getStoreInfo(): PharmacyPickupLocation? {
        // Both branches return pickupStore unchanged, so the result is null exactly when no store
        // is set.
        return if (model.pickupStore == null) {
            null
        } else {
            model.pickupStore
        }
    }

    override fun getRefillsSubmitOrderPrescriptionRequest(): RefillsSubmitOrderPrescriptionRequest {
        return model.buildOrderSubmitRequest()
    }

    override fun togglePaymentDetails() {
        // When payAtStore is set the card section is hidden; otherwise the model's selected card
        // is shown. Because the view is accessed with a safe call, nothing happens while no view
        // is attached.
        if (model.payAtStore) {
            view?.hideSelectedCardInfo()
        } else {
            view?.showSelectedCardInfo(model.selectedCard)
        }
    }

    override fun resetPatientProfileIndexBeingUsedToDefault() {
        pharmacyUtil.pharmacyUserRepo.setDefaultAsPatientProfileIndexBeingUsed()
    }

    override fun onSubmitOrder(submitOrderRequest: RefillsSubmitOrderPrescriptionRequest, taltelinContext: TaltelinContext) {

        // The interactor sends Loading synchronously on this thread, then posts a single Content
        // or Error later through its PostExecutionThread.
        submitOrderInteractor.submitRefillsOrder(submitOrderRequest) {
            when (it) {
                Loading -> view?.showProgressDialog(R.string.pharmacy_refills_loading_order_submit)
                is Content -> {
                    // A Content result with a null status list or isSuccessful false is treated as
                    // a general error: the progress dialog is hidden, an error is shown and no model
                    // flag changes.
                    if (it.data.refillStatusList != null && it.data.isSuccessful) {
                        // The order matters here: the model is updated before
                        // sendCompleteAnalyticEvent runs, because the analytics builder reads
                        // orderId and the flags from it.
                        view?.hideProgressDialog()
                        model.orderId = it.data.orderId
                        model.refillsSubmitOrderSuccess = true
                        model.submitCompleted = true
                        resetPatientProfileIndexBeingUsedToDefault()
                        sendCompleteAnalyticEvent()
                        Log.d(TAG, "SubmitRefillsOrder - Successful)")

                        // The model updates and analytics happen even when the view has been
                        // detached. Only navigation is skipped, and hasSubmitCompleted still
                        // returns true to any view that later asks.
                        if (view == null) {
                            Log.d(TAG, "View Does not exist after submit")
                        } else {
                            view?.navigateToSubmitOrder()
                            Log.d(TAG, "View exists after submit")
                        }
                    } else {
                        view?.hideProgressDialog()
                        view?.showErrorDialog(false)
                    }
                }
                is Error -> {
                    // The interactor uses the HTTP code as the message only for a 401 response.
                    // Every other failure carries fixed text, so only an authorization failure can
                    // match "401" below.
                    val exception = it.applicationException.message
                    view?.hideProgressDialog()

                    model.refillsSubmitOrderSuccess = false
                    model.submitCompleted = false

                    // A "401" signs the user out of the pharmacy first and then shows the dialog
                    // with true; every other error shows it with false.
                    if (exception == "401") {
                        pharmacyUtil.signOutOfPharmacy()
                        view?.showErrorDialog(true)
                    } else {
                        view?.showErrorDialog(false)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Tag used by the Log.d calls in onSubmitOrder.
         */
        const val TAG = "RefillsCheckoutReviewOrderPresenter"
    }
}
