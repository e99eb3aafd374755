/*
 * A RecyclerView adapter shows a flat list that mixes patient header rows and prescription rows.
 * setRefillCartItems replaces the whole list, and the view type for each position comes from the
 * element's class. When a delete icon is clicked, its row holder reports the current adapter
 * position to deleteIconClicker. That method removes the row from the local list, animates the
 * removal, and only then hands the refill item to the deleteRefill callback.
 */
package com.taltelin.mobile.pharmacy.refills.ui.rxcart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.RefillCartItemViewHolderBinding
import com.taltelin.mobile.databinding.RefillCartPatientViewHolderBinding
import com.taltelin.mobile.pharmacy.refills.model.RefillItem

/**
 * An adapter for the refill cart screen.
 */
class RxCartAdapter(
    val deleteRefill: (refillItem: RefillItem) -> Unit,
    private val showDeleteIcon: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        // Stable ids are read from getItemId, which derives them from element hash codes.
        this.setHasStableIds(true)
    }

    private val refillCartItemList = mutableListOf<RefillCartViewList>()

    /**
     * Set the data and update the holder.
     */
    fun setRefillCartItems(newList: List<RefillCartViewList>) {
        refillCartItemList.clear()
        refillCartItemList.addAll(newList)
        // Every row is invalidated, because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            PATIENT_VIEW_HOLDER_ID -> PatientViewHolder(
                RefillCartPatientViewHolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            // The holder gets a position-based callback instead of deleteRefill, so the adapter
            // can find and remove the row before the refill item reaches the caller.
            PRESCRIPTION_VIEW_HOLDER_ID -> RefillCartItemViewHolder(
                RefillCartItemViewHolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                showDeleteIcon,
                deleteRefill = { deleteIconClicker(it) }
            )
            else -> throw IllegalStateException("View Type Not Supported")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val refillItem = refillCartItemList[position]
        // The view type is worked out again from the element, so the cast below matches the holder
        // that onCreateViewHolder built for that type.
        when (getItemViewType(position)) {
            PATIENT_VIEW_HOLDER_ID ->
                (holder as PatientViewHolder).bind(refillItem as RefillCartViewList.PatientHolder)
            PRESCRIPTION_VIEW_HOLDER_ID ->
                (holder as RefillCartItemViewHolder).bind(refillItem as RefillCartViewList.PrescriptionHolder)
        }
    }

    override fun getItemCount() = refillCartItemList.size

    /**
     * Data class hash codes depend on contents, so two rows with equal contents get the same id.
     */
    override fun getItemId(position: Int): Long = refillCartItemList[position].hashCode().toLong()

    override fun getItemViewType(position: Int): Int {
        return when (refillCartItemList[position]) {
            is RefillCartViewList.PatientHolder -> PATIENT_VIEW_HOLDER_ID
            is RefillCartViewList.PrescriptionHolder -> PRESCRIPTION_VIEW_HOLDER_ID
        }
    }

    /**
     * getOrNull returns early when the position is outside the list. This covers a click on a row
     * whose holder reports no position, for example -1 during a removal.
     */
    private fun deleteIconClicker(adapterPosition: Int) {
        val refillItem = refillCartItemList.getOrNull(adapterPosition) ?: return
        // Patient headers are never removed here, even when their prescriptions are deleted.
        if (refillItem is RefillCartViewList.PrescriptionHolder) {
            refillCartItemList.removeAt(adapterPosition)
            // The row is removed locally before the callback runs, so the list stays consistent if
            // the caller reacts straight away.
            notifyItemRemoved(adapterPosition)
            deleteRefill(refillItem.refillItem)
        }
    }

    /**
     * Patient's view holder
     */
    inner class PatientViewHolder(binding: RefillCartPatientViewHolderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val patientName = binding.patientName
        private val prescriptionCount = binding.prescriptionCount

        fun bind(patient: RefillCartViewList.PatientHolder) {
            patientName.text = patient.patientName
            // The count picks the plural form and also fills the placeholder. For example, 2
            // selects the form for 2 and inserts "2".
            prescriptionCount.text = itemView.context.resources.getQuantityString(
                R.plurals.prescriptions_count,
                patient.prescriptionCount,
                patient.prescriptionCount
            )
        }
    }

    /**
     * Item's view holder
     */
    inner class RefillCartItemViewHolder(
        binding: RefillCartItemViewHolderBinding,
        showDeleteIcon: Boolean,
        deleteRefill: (adapterPosition: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        private val rxName = binding.rxName
        private val rxNumber = binding.rxNumber
        private val lastFilled = binding.lastFillDate
        private val cost = binding.costValue
        private val costGroup = binding.costGroup
        private val deleteLogo = binding.deleteLogo

        init {
            // The icon's visibility is set once when the holder is created, because the flag is
            // fixed for the adapter's lifetime.
            deleteLogo.visibility = if (showDeleteIcon) View.VISIBLE else View.GONE
            deleteLogo.setOnClickListener {
                // adapterPosition is read at click time, not at bind time, so rows that shift
                // after an earlier removal still report their current index.
                deleteRefill(adapterPosition)
            }
        }

        /**
         * Binds rx information to view
         */
        fun bind(prescriptionHolder: RefillCartViewList.PrescriptionHolder) {
            rxNumber.text = itemView.context.getString(R.string.pharmacy_refills_from_list_rx_number, prescriptionHolder.refillItem.rxNumber)
            rxName.text = prescriptionHolder.refillItem.rxName
            cost.setPrice(prescriptionHolder.refillItem.cost)
            // A null cost hides the whole cost group instead of showing an empty price.
            costGroup.isGone = prescriptionHolder.refillItem.cost == null

            lastFilled.text = itemView.context.getString(R.string.auto_refill_prescription_last_filled, prescriptionHolder.refillItem.lastFilled)
        }
    }

    companion object {

        /**
         * Viewtype for patient information.
         */
        private const val PATIENT_VIEW_HOLDER_ID = 1

        /**
         * Viewtype for prescription.
         */
        private const val PRESCRIPTION_VIEW_HOLDER_ID = 2
    }
}
