package com.taltelin.mobile.pharmacy.autorefill.ui.prescriptionlist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.components.KdsMessage
import com.taltelin.design.extensions.setEnabledState
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.AutoRefillPrescriptionViewHolderBinding
import com.taltelin.mobile.extensions.orElse
import com.taltelin.mobile.pharmacy.autorefill.service.model.AutoRefillPrescriptionStatus
import com.taltelin.mobile.pharmacy.autorefill.service.model.AutoRefillPrescriptionWrapper
import com.taltelin.mobile.util.StringResult

/**
 * Adapter used to bind the list of prescriptions to the display list
 * @param validate a function to validate the prescription list whenever a toggle changes
 */
class AutoRefillsListAdapter(
    val validate: (List<AutoRefillPrescriptionWrapper>) -> Unit
) : RecyclerView.Adapter<AutoRefillsListAdapter.AutoRefillPrescriptionViewHolder>() {
    /**
     * Wrappers here are mutated in place by toggleUpdate, so callers holding the same objects see
     * toggle and error changes.
     */
    private val prescriptionList = mutableListOf<AutoRefillPrescriptionWrapper>()

    /**
     * Set the prescription list that will be used as the list of prescriptions available to set up auto-refill
     * @param newList prescription list
     */
    fun setPrescriptionList(newList: List<AutoRefillPrescriptionWrapper>) {
        // Replaces the contents instead of the reference, and the whole list is redrawn
        // afterwards.
        prescriptionList.clear()
        prescriptionList.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoRefillPrescriptionViewHolder =
        AutoRefillPrescriptionViewHolder(
            AutoRefillPrescriptionViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            this::toggleUpdate
        )

    override fun onBindViewHolder(holder: AutoRefillPrescriptionViewHolder, position: Int) {
        // Skips binding if the position is past the end of the list.
        prescriptionList.getOrNull(position)?.let {
            holder.bind(it)
        }
    }

    override fun getItemCount(): Int =
        prescriptionList.size

    /**
     * adapterPosition can be -1 when the holder is detached; getOrNull then yields null and
     * nothing is changed, though rebinding and validation still run.
     */
    private fun toggleUpdate(adapterPosition: Int, isChecked: Boolean) {
        prescriptionList.getOrNull(adapterPosition)?.let {
            // The error only applies to in-progress prescriptions: turning off a toggle that was
            // on shows it, and switching back on clears it.
            if (it.prescription.status == AutoRefillPrescriptionStatus.InProgress) {
                it.errorMessage = if (it.prescription.autoRefillToggle && !isChecked) {
                    StringResult.Resource(R.string.auto_refill_in_progress)
                } else {
                    null
                }
            }

            // The choice is stored on the wrapper so a recycled row shows the same state when
            // rebound.
            it.toggleOn = isChecked
        }

        // Rebinds the row so the error message shows or hides to match the new state.
        notifyItemChanged(adapterPosition)
        validate(prescriptionList)
    }

    /***
     * Method that returns the prescription list that the adapter is bound to
     * @return List<AutoRefillPrescriptionWrapper> as located in the adapter
     ***/
    fun getPrescriptionsList(): List<AutoRefillPrescriptionWrapper> = prescriptionList

    /**
     * View holder used by the adapter that displays the rows of prescriptions
     * @param binding binding used for the row display
     * @param toggleUpdate function to run when toggle is used for updating the adapter position and triggering the
     * prescription list validation
     */
    inner class AutoRefillPrescriptionViewHolder(
        val binding: AutoRefillPrescriptionViewHolderBinding,
        toggleUpdate: (Int, Boolean) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        private val rxName: TextView = binding.prescriptionName
        private val rxNumber: TextView = binding.rxNumber
        private val lastFilled: TextView = binding.lastFilled
        private val errorMessage: KdsMessage = binding.errorMessage
        private val toggle: SwitchCompat = binding.toggle

        init {
            // A click listener rather than a checked-change listener, so setting isChecked in bind
            // never triggers an update; only user taps reach toggleUpdate.
            binding.toggle.setOnClickListener{toggleUpdate(adapterPosition, binding.toggle.isChecked)}
        }

        /**
         * bind data to the row used in the RecyclerView
         * @param prescriptionWrapper the wrapper prescription object used for display data.  This will assign the data
         * to the row that the view holder represents.
         */
        fun bind(prescriptionWrapper: AutoRefillPrescriptionWrapper) {
            rxName.text = prescriptionWrapper.prescription.prescriptionName
            rxNumber.text = itemView.context.getString(
                R.string.auto_refill_prescription_rx,
                prescriptionWrapper.prescription.rxNumber
            )
            lastFilled.text = itemView.context.getString(
                R.string.auto_refill_prescription_last_filled,
                prescriptionWrapper.prescription.lastFillDate.orElse("--")
            )
            // Set on every bind because recycled holders keep the previous row's visibility.
            errorMessage.isVisible = prescriptionWrapper.errorMessage != null

            prescriptionWrapper.errorMessage?.let {
                errorMessage.setMessageLabel(it.asString(itemView.context))
            }

            // Always written from the wrapper so a recycled switch does not keep another row's
            // state.
            toggle.isChecked = prescriptionWrapper.toggleOn
            toggle.setEnabledState(prescriptionWrapper.allowToggleChange)
        }
    }
}
