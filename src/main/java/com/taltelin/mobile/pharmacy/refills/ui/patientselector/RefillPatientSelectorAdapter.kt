/*
 * Shows a list of patients as rows with name and date of birth, marking the already selected
 * patient with a different text colour and a visible icon. setPatientList replaces the adapter's
 * own list and redraws every row, and onBindViewHolder hands each PatientDataWrapper to a
 * PatientViewHolder. A tap on a row sends the row's adapter position back to patientSelected,
 * which looks up the patient and passes it to the callback given in the constructor. The adapter
 * also answers PaddedDividerItemDecoration's questions about which rows get a divider.
 */
package com.taltelin.mobile.pharmacy.refills.ui.patientselector

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.R
import com.taltelin.mobile.components.recyclerview.PaddedDividerItemDecoration
import com.taltelin.mobile.databinding.PrescriptionHistoryPatientItemBinding
import com.taltelin.mobile.pharmacy.newpatientprofile.model.PatientDataWrapper
import com.taltelin.mobile.ui.util.setSafeOnClickListener

/**
 * Recycler adapter for displaying the patients that can be selected for refills.
 *
 * @param patientSelectedListener Click way of handling a patient selection from the list
 */

class RefillPatientSelectorAdapter(
    private val patientSelectedListener: (PatientDataWrapper) -> Unit
) : RecyclerView.Adapter<RefillPatientSelectorAdapter.PatientViewHolder>(), PaddedDividerItemDecoration.DecorationAdapter {

    /**
     * The adapter owns this list: setPatientList copies the caller's items into it, so later add
     * or remove calls on the caller's list do not change the rows.
     */
    private val patientList: MutableList<PatientDataWrapper> = arrayListOf()

    init {
        // Stable ids let RecyclerView match old and new rows after notifyDataSetChanged; the ids
        // come from getItemId.
        setHasStableIds(true)
    }

    public fun setPatientList(newList: List<PatientDataWrapper>) {
        this.patientList.clear()
        this.patientList.addAll(newList)
        // There is no diffing here, so the whole data set is invalidated and every visible row
        // binds again.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PatientViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return PatientViewHolder(
            PrescriptionHistoryPatientItemBinding.inflate(
                inflater,
                parent,
                false
            ),
            this::patientSelected
        )
    }

    override fun onBindViewHolder(holder: PatientViewHolder, position: Int) {
        holder.bind(patientList[position])
    }

    override fun getItemCount() = patientList.size

    override fun getItemId(position: Int): Long {
        // The id comes from the wrapper's hashCode, widened from Int to Long, so two equal
        // wrappers give the same id.
        return patientList[position].hashCode().toLong()
    }

    private fun patientSelected(adapterPosition: Int) {
        // The position comes from the click handler, which has already dropped NO_POSITION, and it
        // indexes the current list.
        patientSelectedListener(patientList[adapterPosition])
    }

    override fun shouldShowDecoration(viewType: Int, adapterPos: Int): Boolean {
        // A divider is drawn for every row, whatever its view type or position.
        return true
    }

    /**
     * View holder for a single patient entry
     */
    inner class PatientViewHolder(
        binding: PrescriptionHistoryPatientItemBinding,
        listener: (id: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        private val name = binding.patientName
        private val dob = binding.patientDob
        private val patientSelectedIcon = binding.patientSelectedIcon
        init {
            binding.root.setSafeOnClickListener {
                // adapterPosition is read at click time rather than captured at bind, so the
                // callback sees the row's current position; a tap with no position yet is ignored.
                if (adapterPosition != RecyclerView.NO_POSITION) listener(adapterPosition)
            }
        }

        /**
         * Holders are recycled, so both the text colour and the icon visibility are set on every
         * bind; otherwise a reused row would keep the previous patient's selected look.
         */
        fun bind(patient: PatientDataWrapper) {

            if (patient.selected) {
                name.setTextColor(
                    itemView.context.resolveColorAttribute(R.attr.inkNeutral)
                )
            } else {
                name.setTextColor(
                    itemView.context.resolveColorAttribute(R.attr.inkDefault)
                )
            }
            name.text = patient.name
            // The date of birth is put into a formatted string resource rather than shown raw.
            dob.text = itemView.context.getString(R.string.prescription_history_patient_dob, patient.dob)
            patientSelectedIcon.visibility = if (patient.selected) View.VISIBLE else View.GONE
        }
    }
}
