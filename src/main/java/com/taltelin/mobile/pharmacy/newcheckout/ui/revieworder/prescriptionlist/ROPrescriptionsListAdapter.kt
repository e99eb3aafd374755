/*
 * Renders one RecyclerView list in which patient header rows and prescription rows are
 * interleaved. setPrescriptionsList replaces the backing list and redraws every row.
 * getItemViewType maps each wrapper subtype to a view-type constant, onCreateViewHolder inflates
 * the matching binding, and onBindViewHolder casts the holder and item to that same pair. The
 * backing list is the only state, and every override indexes it by adapter position.
 */
package com.taltelin.mobile.pharmacy.newcheckout.ui.revieworder.prescriptionlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.PresSelectionPatientVhBinding
import com.taltelin.mobile.databinding.ReviewOrderPrescriptionViewHolderBinding

@StabilityInferred(parameters = 0)
class ROPrescriptionsListAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * PATIENT and PRESCRIPTION are the only view types; onCreateViewHolder throws for any
         * other value.
         */
        private const val PATIENT = 1
        private const val PRESCRIPTION = 2
    }

    /**
     * The adapter owns this list; setPrescriptionsList copies elements into it, so later edits to
     * the caller's list are not shown until it is passed in again.
     */
    private val prescriptionsList: MutableList<ROPrescriptionListWrapper> = mutableListOf()

    init {
        // Ids from getItemId are not unique or stable for the same row across list updates, so
        // stable ids stay off to keep item animations and view reuse correct.
        setHasStableIds(false)
    }

    fun setPrescriptionsList(newList: List<ROPrescriptionListWrapper>) {
        prescriptionsList.clear()
        prescriptionsList.addAll(newList)
        // This is a full refresh with no diffing, so every visible row is rebound and no per-item
        // animations run.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            PATIENT -> {
                val binding = PresSelectionPatientVhBinding.inflate(inflater, parent, false)
                PatientViewHolder(binding)
            }
            PRESCRIPTION -> {
                val binding = ReviewOrderPrescriptionViewHolderBinding.inflate(inflater, parent, false)
                PrescriptionViewHolder(binding)
            }
            else -> {
                throw IllegalStateException("ViewType Not Supported")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemAtPosition = prescriptionsList[position]
        // The casts hold because getItemViewType and onCreateViewHolder both derive the type from
        // the wrapper subtype at the same position.
        when (getItemViewType(position)) {
            PATIENT -> (holder as PatientViewHolder).bind(itemAtPosition as ROPrescriptionListWrapper.PatientWrapper)
            PRESCRIPTION -> (holder as PrescriptionViewHolder).bind(itemAtPosition as ROPrescriptionListWrapper.PrescriptionWrapper)
        }
    }

    override fun getItemCount(): Int {
        return prescriptionsList.size
    }

    override fun getItemId(position: Int): Long {
        return prescriptionsList[position].hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Because the wrapper class is sealed, this when needs no else branch; a new subtype must
        // also get a branch here, in onCreateViewHolder and in onBindViewHolder.
        return when (prescriptionsList[position]) {
            is ROPrescriptionListWrapper.PatientWrapper -> PATIENT
            is ROPrescriptionListWrapper.PrescriptionWrapper -> PRESCRIPTION
        }
    }

    inner class PrescriptionViewHolder(
        binding: ReviewOrderPrescriptionViewHolderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Child views are looked up once per holder and then reused on every bind.
         */
        private val amountHeader = binding.medicineAmountTitle
        private val amountValue = binding.medicineAmountValue
        private val status = binding.medicineStatus
        private val estimatedHeader = binding.medicineEstPickupTitle
        private val estimatedValue = binding.medicineEstPickupValue
        private val divider = binding.medicineSeparator
        private val title = binding.medicineTitle

        fun bind(prescriptionWrapper: ROPrescriptionListWrapper.PrescriptionWrapper) {
            val prescription = prescriptionWrapper.prescription
            title.text = prescription.name
            // Holders are recycled between rows, so each branch must set the text or visibility of
            // every view it depends on; otherwise a row would keep state from the prescription
            // bound before it.
            if (prescription.ready) {
                status.setTagIconDrawable(R.drawable.kds_icons_check_mark)
                status.setTagType(2)
                status.setTagLabelString(itemView.context.getString(R.string.pharmacy_rx_tracker_med_ready_text))
                amountHeader.text = itemView.context.getString(R.string.pharmacy_rx_tracker_med_cost_label)
                amountValue.text = itemView.context
                    .getString(R.string.common_price_display_format, prescription.cost)
                divider.visibility = View.GONE
                estimatedHeader.visibility = View.GONE
                estimatedValue.visibility = View.GONE
            } else {
                status.setTagIconDrawable(R.drawable.kds_icons_in_progress)
                status.setTagType(3)
                status.setTagLabelString(itemView.context.getString(R.string.pharmacy_rx_tracker_med_in_progress_text))
                amountHeader.text = itemView.context.getString(R.string.pharmacy_rx_tracker_med_last_paid_label)
                // A lastPaid of exactly 0.0 shows the not-available string instead of a price; for
                // example, 0.0 shows that string and 12.5 is passed to the price format.
                amountValue.text = if (prescription.lastPaid == 0.0) {
                    itemView.context.getString(R.string.pharmacy_rx_tracker_med_last_paid_na)
                } else {
                    itemView.context
                        .getString(R.string.common_price_display_format, prescription.lastPaid)
                }
                // A promise time that is null, empty or whitespace-only hides the estimated pickup
                // header, value and divider together.
                if (prescription.promiseTimeFormatted.isNullOrBlank()) {
                    estimatedHeader.visibility = View.GONE
                    estimatedValue.visibility = View.GONE
                    divider.visibility = View.GONE
                } else {
                    estimatedHeader.text = itemView.context
                        .getString(R.string.pharmacy_rx_tracker_med_estimated_pickup_label)
                    estimatedValue.text = prescription.promiseTimeFormatted
                    // These views are set back to VISIBLE explicitly because a recycled holder may
                    // have hidden them in an earlier bind.
                    estimatedHeader.visibility = View.VISIBLE
                    estimatedValue.visibility = View.VISIBLE
                    divider.visibility = View.VISIBLE
                }
            }
        }
    }

    inner class PatientViewHolder(
        binding: PresSelectionPatientVhBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private val patientName = binding.patientName
        private val prescriptionCount = binding.prescriptionCount

        fun bind(patientWrapper: ROPrescriptionListWrapper.PatientWrapper) {
            // The name is the first and last name joined by a single space.
            patientName.text = patientWrapper.patient.run { "$firstName $lastName" }
            // The count is passed twice: once to choose the plural form and once as the format
            // argument that fills in the number, so 1 and 3 can select different forms.
            prescriptionCount.text = itemView.context.resources.getQuantityString(
                R.plurals.prescriptions_count,
                patientWrapper.prescriptionsCount,
                patientWrapper.prescriptionsCount
            )
        }
    }
}
