/*
 * Checks PrescriptionRefillDetailsViewModel.buildDetailItems on two fills built by hand, one mail
 * order and one retail, by reading each item's title resource id. It also counts the telemetry
 * events that init records.
 */
package com.taltelin.mobile.pharmacy.newprescriptiondetails

import com.taltelin.mobile.R
import com.taltelin.mobile.pharmacy.newprescriptiondetails.service.model.FillDetailItem
import com.taltelin.mobile.pharmacy.newprescriptiondetails.ui.refilldetails.PrescriptionRefillDetailsViewModel
import com.taltelin.mobile.pharmacy.prescriptionhistory.model.RecentPrescriptionItem
import com.taltelin.mobile.pharmacy.prescriptionhistory.model.ShippingAddress
import com.taltelin.mobile.pharmacy.prescriptionhistory.utils.PrescriptionHistoryAnalytics
import com.taltelin.mobile.util.StringResult
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * One fill of a prescription, as its details screen lists it: mail-order fills show where they
 * were shipped, and empty values are left out.
 */
class PrescriptionRefillDetailsViewModelTest {

    /**
     * Events sent through the analytics, so the test can check that init records exactly one.
     */
    private val recorded = mutableListOf<Event>()
    private val viewModel = PrescriptionRefillDetailsViewModel(
        PrescriptionHistoryAnalytics(object : Telemeter {
            override fun record(event: Event, scope: CoroutineScope?) {
                recorded += event
            }
        })
    )

    /**
     * Fill with a blank supply and a mailing address. Only isRetail and the insurer list vary
     * between tests.
     */
    private fun fill(isRetail: Boolean, insurer: List<String>?) = RecentPrescriptionItem(
        rxName = "Amoxicillin 500mg", rxNumber = "1234567", fillDate = StringResult.Literal("12/01/2026"),
        lastFillDate = "12/01/2026", amountPaid = "$4.00", quantity = "30", supply = "",
        requestedMethod = "Mail", insurer = insurer,
        shippingAddress = ShippingAddress(address1 = "1 Main St", city = "Cincinnati", state = "OH", zipCode = "45202"),
        isRetail = isRetail
    )

    /**
     * Maps each item to its title resource id. It fails with a cast error if an item is not a
     * DetailsItemWrapper or its title is not a resource.
     */
    private fun titles(items: List<FillDetailItem>) =
        items.map { ((it as FillDetailItem.DetailsItemWrapper).title as StringResult.Resource).value }

    @Test
    fun aMailOrderFillListsWhereItWasShipped() {
        val items = viewModel.buildDetailItems(fill(isRetail = false, insurer = listOf("Plan A", "Plan B")))

        // The shipping address is the last item. Its body puts address1 on the first line and
        // city, state and zip on the second.
        val address = items.last() as FillDetailItem.DetailsItemWrapper
        assertEquals(R.string.pharmacy_refill_detail_shipping_address_text, (address.title as StringResult.Resource).value)
        assertEquals(StringResult.Literal("1 Main St\nCincinnati OH 45202"), address.body)
        assertTrue(titles(items).contains(R.string.pharmacy_refill_detail_insurer_text))

        viewModel.init()
        assertEquals(1, recorded.size)
    }

    @Test
    fun aRetailFillShowsNoAddressAndSkipsEmptyValues() {
        val titles = titles(viewModel.buildDetailItems(fill(isRetail = true, insurer = null)))

        assertFalse(titles.contains(R.string.pharmacy_refill_detail_shipping_address_text))
        // A blank supply and a null insurer give no rows.
        assertFalse(titles.contains(R.string.pharmacy_refill_detail_supply_text))
        assertFalse(titles.contains(R.string.pharmacy_refill_detail_insurer_text))
        // The prescription name row comes first.
        assertEquals(R.string.pharmacy_prescription_detail_prescription_name_text, titles.first())
    }
}
