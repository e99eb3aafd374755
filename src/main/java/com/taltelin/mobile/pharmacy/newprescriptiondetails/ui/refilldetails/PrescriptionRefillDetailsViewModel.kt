/*
 * Turns one fill of a prescription into the title and value rows of the refill details screen, and
 * fires that page's analytics on init. buildDetailItems keeps the rows in a fixed order. Each row
 * pairs a string-resource title with a literal value through row(), which drops empty values. The
 * fill date is the exception: it is already a StringResult, so it is wrapped directly.
 */
package com.taltelin.mobile.pharmacy.newprescriptiondetails.ui.refilldetails

import androidx.lifecycle.ViewModel
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.R
import com.taltelin.mobile.pharmacy.newprescriptiondetails.service.model.FillDetailItem
import com.taltelin.mobile.pharmacy.prescriptionhistory.model.RecentPrescriptionItem
import com.taltelin.mobile.pharmacy.prescriptionhistory.utils.PrescriptionHistoryAnalytics
import com.taltelin.mobile.util.StringResult
import javax.inject.Inject

/**
 * Builds the rows that describe one fill of a prescription.
 */
class PrescriptionRefillDetailsViewModel @Inject constructor(
    private val historyAnalytics: PrescriptionHistoryAnalytics
) : ViewModel() {

    /**
     * Only fires the page's init analytics scenario. buildDetailItems does not depend on it having
     * run.
     */
    fun init() {
        historyAnalytics.fireInitAppScenario(AppPageName.MyprescriptionsHistoryTransactionDetails)
    }

    /**
     * Rows with no value are left out; the shipping address shows only for mail-order fills.
     */
    fun buildDetailItems(item: RecentPrescriptionItem): List<FillDetailItem> = listOfNotNull(
        row(R.string.pharmacy_prescription_detail_prescription_name_text, item.rxName),
        row(R.string.pharmacy_prescription_detail_prescription_number_text, item.rxNumber),
        item.fillDate?.let {
            // This row skips row() and its blank check, so a non-null fill date always produces a
            // row, even if its text turns out empty.
            FillDetailItem.DetailsItemWrapper(StringResult.Resource(R.string.pharmacy_refill_detail_fill_date_text), it)
        },
        row(R.string.pharmacy_refill_detail_amount_paid_text, item.amountPaid),
        row(R.string.pharmacy_refill_detail_quantity_text, item.quantity),
        row(R.string.pharmacy_refill_detail_supply_text, item.supply),
        row(R.string.pharmacy_refill_detail_requested_method_text, item.requestedMethod),
        row(R.string.pharmacy_refill_detail_insurer_text, item.insurer.orEmpty().joinToString("\n")),
        if (item.isRetail) null else item.shippingAddress?.let { address ->
            row(
                R.string.pharmacy_refill_detail_shipping_address_text,
                listOfNotNull(
                    address.address1,
                    address.address2,
                    listOfNotNull(address.city, address.state, address.zipCode).joinToString(" ")
                ).filter { it.isNotBlank() }.joinToString("\n")
            )
        }
    )

    /**
     * Returns null for a null or blank value, so listOfNotNull drops the row. An empty insurer
     * list joins to "" and disappears this way, as does an address whose parts are all null or
     * blank. As an example, address1 "1 Main St", a null address2, city "Springfield", a null
     * state and zip "12345" give "1 Main St\nSpringfield 12345".
     */
    private fun row(title: Int, value: String?): FillDetailItem.DetailsItemWrapper? =
        if (value.isNullOrBlank()) null
        else FillDetailItem.DetailsItemWrapper(StringResult.Resource(title), StringResult.Literal(value))
}
