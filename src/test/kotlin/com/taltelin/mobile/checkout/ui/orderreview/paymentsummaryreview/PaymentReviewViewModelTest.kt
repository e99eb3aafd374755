/*
 * Checks the payment summary built from the checkout's draft totals and adjustments, and when the
 * tipping section is offered. The view model needs LAFSelectors, assembled here from in-memory
 * preferences, a test banner and a Toggles stub. lineItems() re-runs initViewModel on each call
 * and casts the posted value to LineItems. This lets a test change the checkout and read a fresh
 * summary within the same test.
 */
package com.taltelin.mobile.checkout.ui.orderreview.paymentsummaryreview

import com.taltelin.mobile.analyticsmanager.DefaultAnalyticsManager
import com.taltelin.mobile.cart.repository.TestCart
import com.taltelin.mobile.checkout.domain.ClickListCheckout
import com.taltelin.mobile.checkout.ui.orderreview.OrderReviewAnalyticsManager
import com.taltelin.mobile.checkout.ui.orderreview.paymentsummaryreview.PaymentReviewViewModel.PaymentSummaryDisplayData
import com.taltelin.mobile.checkout.ui.orderreview.paymentsummaryreview.PaymentReviewViewModel.TippingData
import com.taltelin.mobile.checkoutprovider.createorder.Gratuity
import com.taltelin.mobile.checkoutprovider.createorder.GratuitySuggestion
import com.taltelin.mobile.checkoutprovider.createorder.OrderAdjustment
import com.taltelin.mobile.checkoutprovider.createorder.OrderAdjustmentType
import com.taltelin.mobile.context.impl.MemoryPreferencesManager
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFCommons
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.data.LafObjectParser
import com.taltelin.mobile.modality.data.ModalityPrefsParser
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.ToggleData
import com.taltelin.mobile.toggle.Toggles
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PaymentReviewViewModelTest {

    private val checkout = ClickListCheckout().apply {
        modalityType = ModalityType.DELIVERY
        createOrderSubtotal = 20.0
        orderTotal = 21.5
        // A promo of -2.0 and a tax of 3.5 on a 20.0 subtotal. The 21.5 total is set directly and
        // matches 20 - 2 + 3.5.
        adjustmentsList = listOf(
            OrderAdjustment(OrderAdjustmentType.PROMO, -2.0, "Save 2", null, "Save 2", true),
            OrderAdjustment(OrderAdjustmentType.TAX, 3.5, "Sales tax", null, "Sales tax", null)
        )
    }

    private val viewModel = run {
        val commons = LAFCommons(MemoryPreferencesManager())
        val prefsParser = ModalityPrefsParser(commons)
        // Every toggle reads as disabled with no extra data, so the selectors see all features
        // off.
        val noToggles = object : Toggles {
            override fun get(toggle: Toggle): ToggleData = ToggleData(false, null)
        }
        PaymentReviewViewModel(
            RuntimeEnvironment.getApplication(), checkout,
            OrderReviewAnalyticsManager(DefaultAnalyticsManager(TestCart.NoTelemetry), checkout),
            LAFSelectors(prefsParser, LafObjectParser(prefsParser, commons), commons,
                TestTaltelinBannerFactory.createTestTaltelinBanner(), noToggles)
        )
    }

    private fun lineItems(): PaymentSummaryDisplayData.LineItems {
        viewModel.initViewModel()
        return viewModel.paymentSummaryDisplayLiveData.value as PaymentSummaryDisplayData.LineItems
    }

    @Test
    fun theSummaryListsSubtotalAdjustmentsAndTotalOfTheOrderDraft() {
        val lines = lineItems().lineItems

        // The promo adjustment becomes a PROMOS line and the tax a TAX line, placed between
        // SUBTOTAL and TOTAL.
        assertEquals(listOf(LineType.SUBTOTAL, LineType.PROMOS, LineType.TAX, LineType.TOTAL), lines.map { it.lineType })
        // Amounts are formatted as dollars with two decimals, with the minus sign before the
        // dollar sign for the negative promo.
        assertEquals(listOf("$20.00", "-$2.00", "$3.50", "$21.50"), lines.map { it.amount })
        // The promo line lists the adjustment's description as its one sub-item.
        assertEquals(listOf("Save 2"), lines[1].subItems?.map { it.description })
    }

    @Test
    fun onlyADeliveryWithAGratuityTakesATipAndAZeroTipShowsNoAmount() {
        // With no gratuity set, the delivery checkout offers no tip.
        assertEquals(TippingData.TipNotSupported, lineItems().tippingData)

        checkout.newGratuity = Gratuity(0.0, 20f, true, GratuitySuggestion(10.0, emptyList()))
        checkout.newTipAmount = 0.0
        // Once a gratuity exists, a tip of 0.0 gives a Tip with a null amount and a false flag.
        assertEquals(TippingData.Tip(null, false), lineItems().tippingData)

        // Switching to pickup hides tipping again, even though the gratuity is still set.
        checkout.modalityType = ModalityType.PICKUP
        assertEquals(TippingData.TipNotSupported, lineItems().tippingData)
    }
}
