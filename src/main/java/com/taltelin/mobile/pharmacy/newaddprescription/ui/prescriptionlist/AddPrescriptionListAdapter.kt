/*
 * Shows a mutable list of prescription entries in a RecyclerView using two row layouts, one for
 * new prescriptions and one for transfers. getItemViewType maps each item's subtype to a view-type
 * constant, onCreateViewHolder inflates the matching binding, and onBindViewHolder casts both
 * holder and item to that subtype before binding. Items are appended through addNewItem, and
 * tapping a row's delete icon passes that row's adapter position back to removeItem. The list is
 * public and mutable, so code that edits it directly skips the notify calls.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.ui.prescriptionlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.AddPrescriptionNewVhBinding
import com.taltelin.mobile.databinding.AddPrescriptionTransferVhBinding
import com.taltelin.mobile.pharmacy.newaddprescription.model.AddPrescriptionItem
import com.taltelin.mobile.ui.util.setSafeOnClickListener

/**
 * Adapter for the prescription recycler view.
 */
class AddPrescriptionListAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list in display order, so each index equals the adapter position of its row.
     */
    val prescriptionList = mutableListOf<AddPrescriptionItem>()
    fun addNewItem(item: AddPrescriptionItem) {
        prescriptionList.add(item)
        // lastIndex is read after the add, so it is the new item's position; a list growing from 2
        // to 3 items reports index 2. A full refresh that rebinds every visible row follows.
        notifyItemInserted(prescriptionList.lastIndex)
        notifyDataSetChanged()
    }

    /**
     * Gets removeItem as its callback, so a delete tap edits the adapter's list directly.
     */
    inner class NewPrescriptionViewHolder constructor(
        binding: AddPrescriptionNewVhBinding,
        removeItemListener: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        private val name = binding.prescriptionName
        private val prescriberName = binding.prescriberName
        private val prescriberPhone = binding.prescriberPhone
        private val deleteLogo = binding.deleteLogo

        init {
            deleteLogo.setSafeOnClickListener {
                // adapterPosition is read at click time, not bind time, so the index stays current
                // after earlier rows are removed; it is -1 (NO_POSITION) while the row is detached
                // or pending layout, and removeItem then ignores the click.
                removeItemListener(adapterPosition)
            }
        }

        fun bind(item: AddPrescriptionItem.NewPrescription) {
            name.text = item.prescriptionName
            // The prescriber's name and phone are passed as format arguments to string resources
            // rather than shown raw.
            prescriberName.text = itemView.context.getString(R.string.add_prescription_prescriber_name, item.prescriberName)
            prescriberPhone.text =
                itemView.context.getString(R.string.add_prescription_prescriber_phone, item.prescriberPhoneNumber)
        }
    }

    inner class TransferPrescriptionViewHolder constructor(
        binding: AddPrescriptionTransferVhBinding,
        removeItemListener: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        private val name = binding.prescriptionName
        private val prescriptionNumber = binding.rxNumber
        private val pharmacyName = binding.pharmacyName
        private val pharmacyPhone = binding.pharmacyPhone
        private val refillStatus = binding.refillStatus
        private val deleteLogo = binding.deleteLogo

        init {
            // As in the new-prescription row, the position is read when the tap happens, and
            // removeItem drops NO_POSITION.
            deleteLogo.setSafeOnClickListener {
                removeItemListener(adapterPosition)
            }
        }

        fun bind(item: AddPrescriptionItem.TransferPrescription) {
            name.text = item.prescriptionName
            prescriptionNumber.text = itemView.context.getString(R.string.add_prescription_prescription_number, item.prescriptionNumber)
            pharmacyName.text = itemView.context.getString(R.string.add_prescription_pharmacy_name, item.pharmacyName)
            pharmacyPhone.text = itemView.context.getString(R.string.add_prescription_pharmacy_phone, item.pharmacyNumber)
            // The refillNow flag chooses between the two status strings; nothing else on the row
            // depends on it.
            if (item.refillNow) {
                refillStatus.text = itemView.context.getString(R.string.add_prescription_refill_now_status)
            } else {
                refillStatus.text = itemView.context.getString(R.string.add_prescription_refill_later_status)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflator = LayoutInflater.from(parent.context)
        // viewType only comes from getItemViewType, so the 0 it returns for a missing item reaches
        // the else branch and throws.
        return when (viewType) {
            NEW_PRESCRIPTION -> {
                val binding = AddPrescriptionNewVhBinding.inflate(inflator, parent, false)
                NewPrescriptionViewHolder(binding, this::removeItem)
            }
            TRANSFER_PRESCRIPTION -> {
                val binding = AddPrescriptionTransferVhBinding.inflate(inflator, parent, false)
                TransferPrescriptionViewHolder(binding, this::removeItem)
            }
            else -> {
                throw IllegalStateException("ViewType not supported $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = prescriptionList[position]
        // The view type and currentItem come from the same list entry, so each pair of casts
        // matches the holder created for that type.
        when (getItemViewType(position)) {
            NEW_PRESCRIPTION -> (holder as NewPrescriptionViewHolder).bind(currentItem as AddPrescriptionItem.NewPrescription)
            TRANSFER_PRESCRIPTION -> (holder as TransferPrescriptionViewHolder).bind(currentItem as AddPrescriptionItem.TransferPrescription)
        }
    }

    override fun getItemCount(): Int = prescriptionList.size
    override fun getItemViewType(position: Int): Int {
        // getOrNull gives null for an out-of-range position instead of throwing. The when has no
        // else branch, so it compiles only because these three cases cover every possible value.
        return when (prescriptionList.getOrNull(position)) {
            is AddPrescriptionItem.NewPrescription -> NEW_PRESCRIPTION
            is AddPrescriptionItem.TransferPrescription -> TRANSFER_PRESCRIPTION
            null -> 0
        }
    }

    private fun removeItem(adapterPosition: Int) {
        if (adapterPosition == RecyclerView.NO_POSITION) return
        // removeAt shifts later items down by one; removing index 1 from three items moves the old
        // index 2 to index 1. Their holders then read the new positions on the next tap.
        prescriptionList.removeAt(adapterPosition)
        notifyItemRemoved(adapterPosition)
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Both constants are nonzero, which keeps them apart from the 0 fallback in
         * getItemViewType.
         */
        private const val NEW_PRESCRIPTION = 1
        private const val TRANSFER_PRESCRIPTION = 2
    }
}
