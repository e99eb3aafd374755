/*
 * Sends an analytics scenario when a promo code is added. The scenario is tagged with a checkout
 * page name, chosen from the current checkout modality when the event fires. The promo code is
 * lowercased with the US locale, so the same code is sent with the same casing on any device.
 */
package com.taltelin.mobile.checkout.ui.orderreview.promos

import androidx.compose.runtime.internal.StabilityInferred
import com.taltelin.analytics.BehavioralAnalytics
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddPromoCodeScenario
import com.taltelin.mobile.checkout.domain.ClickListCheckout
import com.taltelin.mobile.modality.ModalityType
import java.util.Locale
import javax.inject.Inject

class PromoAnalyticsManager @Inject constructor(
    private val analyticsManager: BehavioralAnalytics,
    private val clickListCheckout: ClickListCheckout
) {

    fun firePromoAddedEvent(promoCode: String) {
        analyticsManager.sendScenario {
            AddPromoCodeScenario(
                pageName = getPageName(),
                promoCode = promoCode.lowercase(Locale.US)
            )
        }
    }

    /**
     * SHIP and DELIVERY have their own pages, and any other modality value is reported as the
     * pickup page.
     */
    private fun getPageName() = when (clickListCheckout.modalityType) {
        ModalityType.SHIP -> AnalyticsPageName.Checkout.SubmitShipOrder
        ModalityType.DELIVERY -> AnalyticsPageName.Checkout.SubmitDeliveryOrder
        else -> AnalyticsPageName.Checkout.SubmitPickupOrder
    }
}
