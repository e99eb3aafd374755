/*
 * Records the pickup step's choices in the refills order model held by the pharmacy user repo, and
 * sends that step's analytics. The choices are the store, the promise time label and UTC string,
 * the pickup date and the pay-at-store flag. Every setter goes through the `model` getter, which
 * fetches the model from the repo on each access, so each write lands on whatever model the repo
 * holds at that moment. The completion event is built from the model when it is sent, so it
 * carries only what the setters wrote before it.
 */
package com.taltelin.mobile.pharmacy.refillslist.ui.pickup

import com.taltelin.mobile.analytics.events.pharmacy.checkout.PharmacyRxCheckoutAnalytics
import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ClickToCallScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.RxContinueCheckoutStep1Scenario
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.pharmacy.domain.easyfill.DateTimeParts
import com.taltelin.mobile.pharmacy.domain.refills.PrescriptionRefill
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserUtil
import com.taltelin.mobile.pharmacy.domain.storepharmacy.PharmacyPickupLocation
import com.taltelin.mobile.pharmacy.refillslist.model.RefillsOrderModel
import javax.inject.Inject

/**
 * Presenter for the pickup location step: records the store, the promise time and the payment
 * choice in the shared refills order model.
 */
class RxCartCheckoutPickupLocationPresenter @Inject constructor(
    private val taltelinContext: TaltelinContext,
    private val analyticsManager: AnalyticsManager,
    private val refillWarningMessageUtil: RefillWarningMessageUtil
) : RxCartCheckoutPickupLocationContract.Presenter() {

    /**
     * Read fresh from the repo on every access, so each call sees the current order model.
     */
    val model: RefillsOrderModel
        get() = PharmacyUserUtil.getPharmacyUserRepo(taltelinContext).refillsOrderModel

    /**
     * The enabled flag, title and body are read fresh from the util on each call. When no view is
     * attached, `view` is null and nothing is shown or hidden.
     */
    override fun checkToShowRefillWarningMessage() {
        view?.showOrHideRefillWarningMessage(
            refillWarningMessageUtil.isWarningMessageEnabled(),
            refillWarningMessageUtil.getWarningTitle(),
            refillWarningMessageUtil.getWarningBody()
        )
    }

    override fun setPickupStore(location: PharmacyPickupLocation) {
        model.pickupStore = location
    }

    override fun isOnlinePayEnabledForStore(): Boolean = model.isOnlinePayEnabledAtStore()

    override fun setPayAtStore(payAtStore: Boolean) {
        model.payAtStore = payAtStore
    }

    override fun daysDifference(dateTimeParts: DateTimeParts): Int = dateTimeParts.daysDifference()

    override fun getRefillsAddedToCart(): List<PrescriptionRefill> = model.prescriptions

    /**
     * Stores only the display label. The UTC value goes in separately through setPromiseTime, so
     * the caller must set both.
     */
    override fun setPromiseTimeSelected(label: String) {
        model.pickupDateTimeLabel = label
    }

    override fun setPromiseTime(dateTimeUtc: String) {
        model.dateTime = dateTimeUtc
    }

    override fun setPickupDateTime(dateTimeParts: DateTimeParts) {
        // The date and the same-day flag are written together, so they cannot disagree.
        model.pickupDateTime = dateTimeParts
        // A difference of 0 days means same day. For example, 0 gives true and 1 gives false.
        model.pickupSameDay = dateTimeParts.daysDifference() == 0
    }

    override fun sendCompleteAnalyticsEvent() {
        // Wraps the current model, so the time slot, pharmacy type and same-day flag come from
        // whatever the setters stored before this call.
        val analytics = PharmacyRxCheckoutAnalytics(model)
        analyticsManager.sendScenarioAnalytics(
            RxContinueCheckoutStep1Scenario(
                AnalyticsPageName.Rx.CheckoutStep1,
                analytics.fulfillmentTimeSlotText,
                analytics.scenarioPharmacyType,
                analytics.sameDayFlagBoolean
            )
        )
    }

    /**
     * The phone number goes into the scenario as given, tagged with the checkout step 1 component
     * and page.
     */
    override fun sendClickToCallAnalyticsEvent(phoneNumber: String) {
        analyticsManager.sendScenarioAnalytics(
            ClickToCallScenario(ComponentName.RxCheckoutStep1, AnalyticsPageName.Rx.CheckoutStep1, phoneNumber)
        )
    }
}
