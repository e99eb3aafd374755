/*
 * Checks the order-review summary view model, which turns the shared checkout's modality, address,
 * contact and item list into display text published as Content on orderReviewLiveData.
 * initViewModel must run before the data is read. The data() helper casts the posted value to
 * Content and fails on anything else. The second test adds a prop65 warning to check the sheet's
 * one-time auto-open flag and the order of warned items.
 */
package com.taltelin.mobile.checkout.ui.orderreview.ordersummaryreview

import com.taltelin.mobile.Content
import com.taltelin.mobile.analyticsmanager.DefaultAnalyticsManager
import com.taltelin.mobile.cart.repository.TestCart
import com.taltelin.mobile.checkout.domain.ClickListCheckout
import com.taltelin.mobile.checkout.ui.orderreview.OrderReviewAnalyticsManager
import com.taltelin.mobile.checkoutprovider.createorder.CheckoutContactInfo
import com.taltelin.mobile.checkoutprovider.createorder.CheckoutItem
import com.taltelin.mobile.checkoutprovider.createorder.CheckoutPriceInfo
import com.taltelin.mobile.checkoutprovider.createorder.ItemWithWarning
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.alayer.address.AddressContract
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OrderReviewViewModelTest {

    private val checkout = ClickListCheckout().apply {
        modalityType = ModalityType.DELIVERY
        checkoutAddress = AddressContract(listOf("1 Main St"), "Springfield", "45501", "OH")
        contactInfo = CheckoutContactInfo("Ada", "Lovelace", "5135550100")
        // Quantities 2 and 1 produce the "3 items" text, so the summary counts quantities rather
        // than lines.
        orderItemList = listOf(item("111", 2), item("222", 1))
    }
    private val viewModel = OrderReviewViewModel(
        RuntimeEnvironment.getApplication(), checkout,
        OrderReviewAnalyticsManager(DefaultAnalyticsManager(TestCart.NoTelemetry), checkout)
    )

    /**
     * Every item costs BigDecimal.ONE with a null first price field, and its description just
     * echoes the upc.
     */
    private fun item(upc: String, quantity: Int) =
        CheckoutItem(upc, quantity, priceInfo = CheckoutPriceInfo(null, BigDecimal.ONE), description = "item $upc")

    private fun data() = (viewModel.orderReviewLiveData.value as Content).data

    @Test
    fun theSummaryShowsWhereWhoAndHowManyItemsFromTheCheckout() {
        viewModel.initViewModel()

        val data = data()
        assertEquals("Delivery to", data.modalityHeaderText)
        assertEquals(ModalityType.DELIVERY.icon, data.modalityIcon)
        // The address renders as the street line, then city, state and zip on a second line.
        assertEquals("1 Main St\nSpringfield OH 45501", data.modalityText)
        assertEquals("Ada Lovelace\n5135550100", data.contactInfo)
        assertEquals("3 items", data.items)
        assertFalse(data.hasProp65)
    }

    @Test
    fun warnedItemsOpenByThemselvesOnceAndComeFirstInTheSheet() {
        checkout.prop65Items = listOf(ItemWithWarning("222", "Cancer and reproductive harm"))
        viewModel.initViewModel()

        assertTrue(data().hasProp65)
        // isFromProp65State answers true once and then false, so reading it consumes the flag and
        // the sheet opens by itself only the first time.
        assertTrue(viewModel.isFromProp65State())
        assertFalse(viewModel.isFromProp65State())
        // The warned item 222 moves ahead of 111 even though the list had it second, and the item
        // without a warning pairs with null.
        assertEquals(listOf("222" to "Cancer and reproductive harm", "111" to null),
            viewModel.reviewItems().map { it.item.upc to it.warning })
    }
}
