/*
 * Shows the refills in a cart as a RecyclerView list, one row per refill with drug name, an
 * uppercased prefix plus prescription number, the patient pay as currency, and an optional
 * doctor-call message. showSortedRefills replaces the list and redraws every row. A patient-name
 * header appears on the first row and wherever the full name differs, ignoring case, from the row
 * above, so the input must already be sorted by patient for the groups to hold together. Each
 * row's remove icon reports its adapter position to the OnItemClickListener given at construction,
 * and the caller decides what removal means.
 */
package com.taltelin.mobile.pharmacy.refillslist.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.pharmacy.domain.refills.PrescriptionRefill
import com.taltelin.mobile.pharmacy.util.capitalizeWords
import java.text.NumberFormat

class RxCartAdapter(val listener: OnItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list is filled only through showSortedRefills, which copies the given elements in.
     */
    private val refills: MutableList<PrescriptionRefill> = mutableListOf()

    fun showSortedRefills(refillsToDisplay: List<PrescriptionRefill>) {
        refills.clear()
        refills.addAll(refillsToDisplay)
        // A full redraw, since changing one item can move headers on neighbouring rows.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.pharmacy_refills_cart_item, parent, false)
        return RxCartSummaryItemHolder(view)
    }

    override fun getItemCount(): Int {
        return refills.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val resources = holder.itemView.context.resources
        // The currency format follows the device's default locale.
        val format: NumberFormat = NumberFormat.getCurrencyInstance()
        val shouldShowSectionHeader: Boolean = willDisplaySectionHeader(position, refills[position])

        // The cast holds because onCreateViewHolder only creates this holder type.
        setRefillCellData(refills[position], shouldShowSectionHeader, holder as RxCartSummaryItemHolder)

        (holder.rxCartMedName).text = refills[position].drugName

        (holder.rxCartRxNumber).text = (
            resources
                .getString(R.string.pharmacy_prescription_history_prescription_number_prefix_text)
                .uppercase() + refills[position].prescriptionNumber
            )

        (holder.rxCartRefillPrice).text = format.format(refills[position].patientPay)
        // Replaced on every bind. It passes the position this row was bound at, which the listener
        // can turn back into a refill with getItem.
        holder.rxCartRemoveMedication.setOnClickListener { listener.onRemoveIconClick(position) }
    }

    /**
     * An out-of-range position throws from the list access rather than returning null.
     */
    fun getItem(position: Int): PrescriptionRefill? {
        return refills[position]
    }

    /**
     * Determines whether to show a section header for the current prescription by comparing its
     * [patientInfo] with the prescription above it.
     */
    private fun willDisplaySectionHeader(position: Int, refill: PrescriptionRefill): Boolean {
        return if (position > 0) {
            val prevPrescription = getItem(position - 1)
            // Equal to the lowercase comparison, so "ANN LEE" after "Ann Lee" shows no header,
            // while "Bo Ray" after "Ann Lee" does.
            !refill.patientInfo.personInfo.fullName.equals(
                prevPrescription!!.patientInfo.personInfo.fullName,
                ignoreCase = true
            )
        } else {
            true
        }
    }

    /**
     * Visibility of the doctor-call message is set both ways here so recycled rows never keep an
     * earlier state.
     */
    private fun setRefillCellData(
        refill: PrescriptionRefill,
        isSectionHeader: Boolean,
        holder: RxCartSummaryItemHolder
    ) {
        setSectionHeader(refill, isSectionHeader, holder)
        holder.rxCartRefillableWithDocCall.visibility =
            if (refill.isCallDoctor) View.VISIBLE else View.GONE
    }

    private fun setSectionHeader(
        refill: PrescriptionRefill,
        isSectionHeader: Boolean,
        holder: RxCartSummaryItemHolder
    ) {
        // Both branches run across recycling, so a row that showed a header is hidden again when
        // reused below the same patient.
        if (isSectionHeader) {
            val fullName = refill.patientInfo.personInfo.fullName
            holder.prescriptionSectionHeaderTextView.text = fullName.capitalizeWords()
            holder.prescriptionSectionHeaderLayout.visibility = View.VISIBLE
            // Makes screen readers announce the patient name at the start of each group.
            ViewCompat.setImportantForAccessibility(
                holder.prescriptionSectionHeaderTextView,
                ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
            )
        } else {
            holder.prescriptionSectionHeaderLayout.visibility = View.GONE
        }
    }

    /**
     * A single constant view type, so every row uses the same layout and holder.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.pharmacy_refills_cart_item
    }

    /**
     * Implemented by the owner of the list, which receives the tapped row's position and handles
     * the removal itself.
     */
    interface OnItemClickListener {
        fun onRemoveIconClick(position: Int)
    }

    /**
     * Looks up each child view once per holder, including the remove icon that onBindViewHolder
     * wires to the listener.
     */
    private class RxCartSummaryItemHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rxCartMedName: TextView = itemView.findViewById(R.id.pharmacy_rx_cart_med_name)
        val rxCartRxNumber: TextView = itemView.findViewById(R.id.pharmacy_rx_cart_rx_num)
        val rxCartRefillPrice: TextView = itemView.findViewById(R.id.pharmacy_rx_cart_refill_price)
        val rxCartRefillableWithDocCall: TextView = itemView.findViewById(R.id.pharmacy_rx_cart_refillable_with_doc)
        val rxCartRemoveMedication: ImageView = itemView.findViewById(R.id.pharmacy_rx_cart_remove_med)
        val prescriptionSectionHeaderLayout: LinearLayout =
            itemView.findViewById(R.id.pharmacy_rx_cart_refills_section_header_layout)
        val prescriptionSectionHeaderTextView: TextView =
            itemView.findViewById(R.id.pharmacy_rx_cart_refills_section_header)
    }
}
