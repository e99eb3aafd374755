/*
 * Shows prescription refills in a RecyclerView, one row per refill with drug name, an uppercased
 * prefix plus prescription number, the patient pay formatted as currency, and an optional
 * doctor-call message. setData replaces the whole list and redraws every row. While binding, each
 * row compares its patient's full name, ignoring case, with the row above it and shows a
 * patient-name header only when the name changes or it is the first row. The rows therefore read
 * as patient groups only if the caller passes refills already ordered by patient.
 */
package com.taltelin.mobile.pharmacy.refillslist.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.pharmacy.domain.refills.PrescriptionRefill
import com.taltelin.mobile.pharmacy.util.capitalizeWords
import java.text.NumberFormat

class RefillsReviewOrderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds its own list: setData copies the caller's elements in, so later changes to the
     * caller's list do not show until setData is called again.
     */
    private val refills: MutableList<PrescriptionRefill> = mutableListOf()

    fun setData(refillsToDisplay: List<PrescriptionRefill>) {
        refills.clear()
        refills.addAll(refillsToDisplay)
        // Every row is redrawn, because a row's header depends on the row before it as well as on
        // its own data.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.pharmacy_refills_review_order_cart_item, parent, false)

        return RxCartSummaryItemHolder(view)
    }

    override fun getItemCount(): Int {
        return refills.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val resources = holder.itemView.context.resources
        // Uses the currency format of the device's default locale, so the symbol and decimal style
        // follow the user's settings.
        val format: NumberFormat = NumberFormat.getCurrencyInstance()
        // Worked out before binding because it needs the previous item in the list, not only this
        // one.
        val shouldShowSectionHeader: Boolean = willDisplaySectionHeader(position, refills[position])

        // The cast holds because onCreateViewHolder only ever creates RxCartSummaryItemHolder.
        setRefillCellData(
            refills[position],
            shouldShowSectionHeader,
            holder as RxCartSummaryItemHolder
        )

        (holder.rxCartMedName).text = refills[position].drugName
        (holder.rxCartRxNumber).text =
            (
                resources.getString(
                    R.string.pharmacy_prescription_history_prescription_number_prefix_text
                )
                    .uppercase() + refills[position].prescriptionNumber
                )
        (holder.rxCartRefillPrice).text = format.format(refills[position].patientPay)
    }

    /**
     * Despite the nullable return type, a position outside 0 until getItemCount() throws from the
     * list access rather than returning null.
     */
    fun getItem(position: Int): PrescriptionRefill? {
        return refills[position]
    }

    /**
     * Determines whether to show a section header for the current prescription by comparing its
     * [patientInfo] with the prescription above it.
     */
    private fun willDisplaySectionHeader(position: Int, refill: PrescriptionRefill): Boolean {
        // For patient names "Ann Lee", "ann lee", "Bo Ray" at rows 0 to 2, headers show at rows 0
        // and 2 only.
        return if (position > 0) {
            val prevPrescription = getItem(position - 1)
            (
                refill.patientInfo.personInfo.fullName.lowercase() !=
                    prevPrescription!!.patientInfo.personInfo.fullName.lowercase()
                )
        } else {
            true
        }
    }

    private fun setRefillCellData(
        refill: PrescriptionRefill,
        isSectionHeader: Boolean,
        holder: RxCartSummaryItemHolder
    ) {
        // The header is set before the messages. Both steps set visibility on every bind.
        setSectionHeader(refill, isSectionHeader, holder)
        setPrescriptionMessages(refill, holder)
    }

    private fun setSectionHeader(
        refill: PrescriptionRefill,
        isSectionHeader: Boolean,
        holder: RxCartSummaryItemHolder
    ) {
        // Both branches set visibility because holders are recycled: a reused row that last showed
        // a header must hide it again.
        if (isSectionHeader) {
            val fullName = refill.patientInfo.personInfo.fullName
            holder.prescriptionSectionHeaderTextView.text = fullName.capitalizeWords()
            holder.prescriptionSectionHeaderLayout.visibility = View.VISIBLE
            // Marks the header text as important for accessibility so screen readers announce the
            // patient name that begins a group.
            ViewCompat.setImportantForAccessibility(
                holder.prescriptionSectionHeaderTextView,
                ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
            )
        } else {
            holder.prescriptionSectionHeaderLayout.visibility = View.GONE
        }
    }

    private fun setPrescriptionMessages(
        refill: PrescriptionRefill,
        holder: RxCartSummaryItemHolder
    ) {
        // Reset on every bind so a recycled row does not keep another refill's message.
        holder.rxCartRefillableWithDocCall.visibility =
            if (refill.isCallDoctor) View.VISIBLE else View.GONE
    }

    /**
     * The layout id serves as the view type. It is the same for every position, so all rows share
     * one holder type.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.pharmacy_refills_review_order_cart_item
    }

    /**
     * Looks up each child view once when the holder is created, so binding only sets values on
     * them.
     */
    private class RxCartSummaryItemHolder constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val rxCartMedName: TextView = itemView.findViewById(R.id.pharmacy_rx_cart_med_name)
        val rxCartRxNumber: TextView = itemView.findViewById(R.id.pharmacy_rx_cart_rx_num)
        val rxCartRefillPrice: TextView = itemView.findViewById(R.id.pharmacy_rx_cart_refill_price)
        val rxCartRefillableWithDocCall: TextView = itemView.findViewById(R.id.pharmacy_rx_cart_refillable_with_doc)
        val prescriptionSectionHeaderLayout: LinearLayout =
            itemView.findViewById(R.id.pharmacy_rx_cart_refills_section_header_layout)
        val prescriptionSectionHeaderTextView: TextView =
            itemView.findViewById(R.id.pharmacy_rx_cart_refills_section_header)
    }
}
