/*
 * Runs the refill cart summary screen. It reads the cart's prescriptions from the refills order
 * model in the pharmacy user repo. When the user taps remove, it takes a refill out of both the
 * repo's cart and that model list. It also reports checkout start, script removal and service
 * errors through the analytics manager. The model is fetched again from the context on every
 * access, so nothing about the cart is cached except the last item-count message.
 */
package com.taltelin.mobile.pharmacy.refillslist.ui.cart

import android.app.Activity
import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects.ErrorObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CustomerFacingServiceErrorScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.RxRemoveScriptScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.RxStartCheckoutScenario
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.http.error.ErrorEventConstants
import com.taltelin.mobile.pharmacy.domain.refills.PrescriptionRefill
import com.taltelin.mobile.pharmacy.domain.refills.RefillCartItem
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserRepo
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserUtil
import com.taltelin.mobile.pharmacy.refillslist.model.RefillsOrderModel
import javax.inject.Inject

class RxCartSummaryPresenter @Inject constructor(
    private val taltelinContext: TaltelinContext
) : RxCartSummaryContract.Presenter {

    /**
     * Set by field injection after construction, so calling any of the send methods before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Rebuilt after every remove tap from the size of the repo's cart.
     */
    private var itemCountString: String? = null
    private var view: RxCartSummaryContract.View? = null

    override fun attachView(view: RxCartSummaryContract.View) {
        this.view = view
    }

    /**
     * Returns the model's own prescriptions list cast to a mutable type, so removing from the
     * returned list changes what later reads of the model see.
     */
    override fun getRefillsAddedToCart(): MutableList<PrescriptionRefill> {
        return model.prescriptions as MutableList<PrescriptionRefill>
    }

    override fun removeIconHasBeenSelected(
        activity: Activity,
        pharmacyUserRepo: PharmacyUserRepo,
        refill: PrescriptionRefill
    ) {
        // The profile currently chosen in the patient selector; its relationship, formatted name
        // and eprn account number go into the cart item below.
        val patientProfileBeingUsed = pharmacyUserRepo.patientProfiles[pharmacyUserRepo.patientProfileIndexBeingUsed]

        // Sent before the cart check, so the event goes out even when the refill was not flagged
        // as in the cart.
        sendRemoveScriptAnalyticsEvent()

        // The cart item built here, not the refill itself, is what identifies the entry that
        // removeItemFromCart takes out of the repo's cart.
        val refillCartItem = RefillCartItem(
            refill.patientNumber,
            refill.rxRecordNumber,
            refill.prescriptionNumber,
            refill.fillLocation.facilityId,
            patientProfileBeingUsed.relationshipType,
            patientProfileBeingUsed.formatFullNameWithFirstCharacterCapitalized(),
            refill.refillStatus,
            PrescriptionRefill.getLastFilledDateSortValue(refill.lastFilled),
            refill.drugName,
        )

        // These fields are not constructor parameters, so they are set after construction but
        // before the item is handed to removeItemFromCart and logCartInformation.
        refillCartItem.isRetail = pharmacyUserRepo.patientSelectorCustomerIsRetail
        refillCartItem.eprnAccountNumber = patientProfileBeingUsed.eprnAccountNumber
        refillCartItem.patientProfileListIndex = pharmacyUserRepo.patientProfileIndexBeingUsed
        refillCartItem.setFillLocation(refill.fillLocation)

        // Only a refill flagged as in the cart is removed; clearing the flag means a repeated tap
        // neither removes nor logs a second time.
        if (refill.isAddedToCart) {
            RefillCartItem.removeItemFromCart(pharmacyUserRepo, refillCartItem)
            refill.isAddedToCart = false
            RefillCartItem.logCartInformation(refillCartItem, false, pharmacyUserRepo)
            getRefillsAddedToCart().remove(refill)
        }

        // Runs on every tap, including when nothing was removed; the count comes from the repo's
        // cart, so a cart of 3 items leaves a message built from 2 after one removal.
        itemCountString =
            RefillCartItem.constructItemsInCartMsg(activity, pharmacyUserRepo.refillCartItems.size)
    }

    /**
     * Looks the repo up from the context on each read instead of keeping it, so every use sees the
     * repo's current refillsOrderModel.
     */
    val model: RefillsOrderModel
        get() {
            val repo = PharmacyUserUtil.getPharmacyUserRepo(taltelinContext)
            return repo.refillsOrderModel
        }

    /**
     * Reports the model's prescription count at the moment of the call.
     */
    override fun sendStartAnalyticsEvent() {
        analyticsManager.sendScenarioAnalytics(
            RxStartCheckoutScenario(
                AnalyticsPageName.Rx.RxCart,
                model.prescriptionCount
            )
        )
    }

    override fun sendRemoveScriptAnalyticsEvent() {
        analyticsManager.sendScenarioAnalytics(
            RxRemoveScriptScenario(
                AnalyticsPageName.Rx.RxCart
            )
        )
    }

    /**
     * Wraps the message in a single customer-facing error in the pharmacy and wellness category,
     * with the NO_SERVICE constant as its code and "-1" as the last value.
     */
    override fun sendCustomerFacingServerScenario(userFacingMessage: String) {
        analyticsManager.sendScenarioAnalytics(
            CustomerFacingServiceErrorScenario(
                ComponentName.RxCart,
                AnalyticsPageName.Rx.RxCart,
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
}
