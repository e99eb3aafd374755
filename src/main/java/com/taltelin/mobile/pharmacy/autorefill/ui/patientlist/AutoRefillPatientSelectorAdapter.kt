/*
 * Shows a list of patients in a RecyclerView, each row with a name, a date of birth and a marker
 * on the selected patient, and reports a tapped patient to the listener given at construction.
 * setPatientList replaces the whole list and redraws every row. Each view holder receives
 * patientSelected as its click callback, so a tap travels from the row's click listener as an
 * adapter position, through patientSelected's lookup in patientList, to the listener as a
 * PatientDataWrapper. Every row gets a divider, because shouldShowDecoration returns true for all
 * of them.
 */
package com.taltelin.mobile.pharmacy.autorefill.ui.patientlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.R
import com.taltelin.mobile.components.recyclerview.PaddedDividerItemDecoration
import com.taltelin.mobile.databinding.PrescriptionHistoryPatientItemBinding
import com.taltelin.mobile.pharmacy.newpatientprofile.model.PatientDataWrapper
import com.taltelin.mobile.ui.util.setSafeOnClickListener

import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class AutoRefillPatientSelectorAdapter(
    private val patientSelectedListener: (PatientDataWrapper) -> Unit
) : RecyclerView.Adapter<AutoRefillPatientSelectorAdapter.PatientViewHolder>(),
    PaddedDividerItemDecoration.DecorationAdapter {

    private val patientList = mutableListOf<PatientDataWrapper>()

    init {
        // Stable ids come from getItemId, which derives each one from the patient at that
        // position.
        setHasStableIds(true)
    }

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list do
     * not show until this is called again.
     */
    fun setPatientList(patients: List<PatientDataWrapper>) {
        patientList.clear()
        patientList.addAll(patients)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PatientViewHolder {
        val binding = PrescriptionHistoryPatientItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PatientViewHolder(
            binding,
            ::patientSelected
        )
    }

    override fun onBindViewHolder(
        holder: PatientViewHolder,
        position: Int
    ) {
        holder.bind(patientList[position])
    }

    override fun getItemCount(): Int {
        return patientList.size
    }

    override fun getItemId(position: Int): Long {
        // The patient's Int hashCode is widened to Long to serve as the row id.
        return patientList[position].hashCode().toLong()
    }

    private fun patientSelected(adapterPos: Int) {
        // A tap that lands while the holder has no position is dropped before the list lookup,
        // which would otherwise fail on that value.
        if (adapterPos == RecyclerView.NO_POSITION) return
        patientSelectedListener(patientList[adapterPos])
    }

    override fun shouldShowDecoration(
        viewType: Int,
        adapterPos: Int
    ): Boolean {
        return true
    }

    inner class PatientViewHolder(
        private val binding: PrescriptionHistoryPatientItemBinding,
        listener: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        private val name: TextView = binding.patientName
        private val dob: TextView = binding.patientDob
        private val patientSelectedIcon: ImageView = binding.patientSelectedIcon

        init {
            // The position is read at click time, so it reflects the holder's current place in the
            // list rather than the one it was bound at; a tap with no position yet is ignored.
            binding.root.setSafeOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) listener(adapterPosition)
            }
        }

        fun bind(patient: PatientDataWrapper) {
            // Both branches set the colour and the icon visibility because holders are reused for
            // other patients; GONE also frees the icon's space on unselected rows.
            if (patient.selected) {
                name.setTextColor(binding.root.context.resolveColorAttribute(R.attr.inkNeutral))
            } else {
                name.setTextColor(binding.root.context.resolveColorAttribute(R.attr.inkDefault))
            }

            name.text = patient.name
            dob.text = binding.root.context.getString(R.string.prescription_history_patient_dob, patient.dob)
            patientSelectedIcon.visibility = if (patient.selected) View.VISIBLE else View.GONE
        }
    }
}
