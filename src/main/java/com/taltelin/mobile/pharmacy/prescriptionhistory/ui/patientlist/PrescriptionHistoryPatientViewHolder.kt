/*
 * Fills one patient row with the name, colored by selection state, the formatted date of birth,
 * and a selection icon shown only for the selected patient.
 */
package com.taltelin.mobile.pharmacy.prescriptionhistory.ui.patientlist

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.PrescriptionHistoryPatientItemBinding
import com.taltelin.mobile.pharmacy.newpatientprofile.model.PatientDataWrapper

class PrescriptionHistoryPatientViewHolder(
    private val binding: PrescriptionHistoryPatientItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The views are read from the binding once per holder and reused on every bind.
     */
    private val name: TextView = binding.patientName
    private val dob: TextView = binding.patientDob
    private val patientSelectedIcon: ImageView = binding.patientSelectedIcon

    @SuppressLint("StringFormatInvalid")
    fun bind(patient: PatientDataWrapper, position: Int) {
        name.run {
            // Both branches set the color because holders are recycled; otherwise a row last bound
            // as selected would keep its color.
            if (patient.selected) {
                setTextColor(binding.root.context.resolveColorAttribute(R.attr.inkNeutral))
            } else {
                setTextColor(binding.root.context.resolveColorAttribute(R.attr.inkDefault))
            }
            text = patient.name
        }

        dob.text = itemView.context.getString(R.string.prescription_history_patient_dob, patient.dob)

        // GONE rather than INVISIBLE, so unselected rows leave no space for the icon.
        patientSelectedIcon.visibility = if (patient.selected) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
