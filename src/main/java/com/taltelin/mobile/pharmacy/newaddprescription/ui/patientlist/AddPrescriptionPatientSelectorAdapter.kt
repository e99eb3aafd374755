/*
 * Shows a list of patients in a RecyclerView and reports which one the user taps. The caller
 * replaces the whole list through setPatientList. Each view holder turns a tap into its adapter
 * position, and the adapter looks up the patient at that position and passes it to the callback
 * given to the constructor. The adapter also serves as the divider decoration's adapter.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.ui.patientlist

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
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Adapter for displaying a list of patients to choose from.
 */
@ExperimentalCoroutinesApi
class AddPrescriptionPatientSelectorAdapter(
    private val patientSelectedListener: (PatientDataWrapper) -> Unit
) : RecyclerView.Adapter<AddPrescriptionPatientSelectorAdapter.PatientViewHolder>(),
        PaddedDividerItemDecoration.DecorationAdapter {

    /**
     * With stable ids on, RecyclerView keys each row by getItemId instead of by position alone.
     */
    init {
        setHasStableIds(true)
    }

    /**
     * The adapter keeps its own list, and only setPatientList changes it, so the caller's list can
     * change afterwards without affecting the rows.
     */
    private val patientList = mutableListOf<PatientDataWrapper>()

    fun setPatientList(newList: List<PatientDataWrapper>) {
        patientList.clear()
        patientList.addAll(newList)
        // No diff is computed, so every row is rebound after each replacement.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PatientViewHolder {
        val binding = PrescriptionHistoryPatientItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The holder receives a position callback rather than the patient, so a recycled holder
        // always resolves the patient that is currently at its position.
        return PatientViewHolder(binding, this::patientSelected)
    }

    override fun onBindViewHolder(holder: PatientViewHolder, position: Int) {
        holder.bind(patientList[position])
    }

    override fun getItemCount() = patientList.size

    /**
     * Ids are only as stable as the wrapper's hashCode: a patient whose hashed fields change gets
     * a new id.
     */
    override fun getItemId(position: Int) = patientList[position].hashCode().toLong()

    /**
     * The position has already been checked against NO_POSITION in the holder's click handler.
     */
    private fun patientSelected(adapterPosition: Int) {
        patientSelectedListener.invoke(patientList[adapterPosition])
    }

    /**
     * Returns true for every view type and position, so a divider is drawn for each row.
     */
    override fun shouldShowDecoration(viewType: Int, adapterPos: Int) = true

    inner class PatientViewHolder(
        binding: PrescriptionHistoryPatientItemBinding,
        listener: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        private val name = binding.patientName
        private val dob = binding.patientDob
        private val patientSelectedIcon = binding.patientSelectedIcon

        init {
            binding.root.setSafeOnClickListener {
                // adapterPosition can be RecyclerView.NO_POSITION (-1) during a layout change, and
                // then the tap is ignored.
                if (adapterPosition != RecyclerView.NO_POSITION) listener(adapterPosition)
            }
        }

        /**
         * Both branches set the colour and the icon visibility, so a recycled holder never keeps
         * the previous row's selection styling.
         */
        fun bind(patient: PatientDataWrapper) {
            // Apply styles based on selection state
            if (patient.selected) {
                name.setTextColor(itemView.context.resolveColorAttribute(R.attr.inkNeutral))
            } else {
                name.setTextColor(itemView.context.resolveColorAttribute(R.attr.inkDefault))
            }
            name.text = patient.name
            // The date of birth is inserted into a string resource rather than shown raw.
            dob.text = itemView.context.getString(R.string.prescription_history_patient_dob, patient.dob)
            patientSelectedIcon.visibility = if (patient.selected) View.VISIBLE else View.GONE
        }
    }
}
