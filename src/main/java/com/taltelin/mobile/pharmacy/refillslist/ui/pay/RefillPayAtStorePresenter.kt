/*
 * Backs the pay-at-store screen by reading the current refills order from the pharmacy user repo,
 * formatting the pickup store's text for the view, and marking the order as pay-at-store on
 * continue. The view must be attached for onContinue to navigate. The analytics event is built
 * from the same order model.
 */
package com.taltelin.mobile.pharmacy.refillslist.ui.pay

import com.taltelin.mobile.analytics.events.pharmacy.checkout.PharmacyRxCheckoutAnalytics
import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.RxContinueCheckoutStep2Scenario
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserUtil
import com.taltelin.mobile.pharmacy.domain.storepharmacy.PharmacyPickupLocation
import com.taltelin.mobile.pharmacy.refillslist.model.RefillsOrderModel
import com.taltelin.mobile.util.StringUtil
import javax.inject.Inject

/**
 * Presenter for the Refill Pay At Store Fragment.
 */
class RefillPayAtStorePresenter @Inject constructor(
    private val taltelinContext: TaltelinContext,
    private val analyticsManager: AnalyticsManager
) : RefillPayAtStoreContract.Presenter() {

    /**
     * Looked up in the repo on every access, not cached, so reads and writes always go to the
     * order object the repo holds at that moment.
     */
    val model: RefillsOrderModel
        get() = PharmacyUserUtil.getPharmacyUserRepo(taltelinContext).refillsOrderModel

    // Returns formatted city, state zip
    override fun concatCityStZip(city: String, state: String, zip: String): String =
        "${prepareText(city)}, ${prepareText(state)} $zip"

    // Formats string first letter to be uppercase
    override fun prepareText(text: String): String = StringUtil.formatFirstLetterUpperCase(text)

    /**
     * Null when the order has no pickup store, and the fragment then fills in nothing.
     */
    override val pickUpStore: PharmacyPickupLocation?
        get() = model.pickupStore ?: null

    // Navigates user to Refills Checkout Review Order Activity
    override fun onContinue() {
        // Set before navigating so the review screen and the completion analytics see the order as
        // pay-at-store; if no view is attached, the flag is still set but nothing navigates.
        model.payAtStore = true

        view?.navigateToReviewOrder()
    }

    override fun sendCompleteAnalyticsEvent() {
        // Reports the CheckoutStep2 page together with the payment timing option derived from the
        // current order model.
        analyticsManager.sendScenarioAnalytics(
            RxContinueCheckoutStep2Scenario(
                AnalyticsPageName.Rx.CheckoutStep2,
                PharmacyRxCheckoutAnalytics(model).scenarioPaymentTimingOption
            )
        )
    }
}
