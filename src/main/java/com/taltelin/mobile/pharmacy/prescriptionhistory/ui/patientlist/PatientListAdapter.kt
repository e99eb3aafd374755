/*
 * Shows patient wrappers as rows and reports taps. setPatientList replaces the adapter's own copy
 * and redraws every row, and each bind wires the row click to the listener with the item and a
 * one-based position.
 */
package com.taltelin.mobile.pharmacy.prescriptionhistory.ui.patientlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.components.recyclerview.PaddedDividerItemDecoration
import com.taltelin.mobile.databinding.PrescriptionHistoryPatientItemBinding
import com.taltelin.mobile.pharmacy.newpatientprofile.model.PatientDataWrapper
import com.taltelin.mobile.ui.util.setSafeOnClickListener

class PatientListAdapter(
    private val patientSelectedListener: (PatientDataWrapper, Int) -> Unit
) : RecyclerView.Adapter<PrescriptionHistoryPatientViewHolder>(), PaddedDividerItemDecoration.DecorationAdapter {

    private val patientList: MutableList<PatientDataWrapper> = mutableListOf()

    init {
        // Stable ids, taken from getItemId, let RecyclerView keep track of each row across
        // notifyDataSetChanged.
        setHasStableIds(true)
    }

    fun setPatientList(patients: List<PatientDataWrapper>) {
        // Elements are copied into the adapter's own list, so later changes to the caller's list
        // do not show until the next call.
        this.patientList.clear()
        this.patientList.addAll(patients)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrescriptionHistoryPatientViewHolder {
        val binding = PrescriptionHistoryPatientItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PrescriptionHistoryPatientViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PrescriptionHistoryPatientViewHolder, position: Int) {
        holder.bind(patientList[position], position)
        holder.itemView.setSafeOnClickListener {
            // The position is captured at bind time and sent one-based, so a tap on the first row
            // reports 1.
            patientSelectedListener(patientList[position], position + 1)
        }
    }

    override fun getItemCount(): Int {
        return patientList.size
    }

    override fun getItemId(position: Int): Long {
        // The id is the wrapper's hashCode widened to Long.
        return patientList[position].hashCode().toLong()
    }

    override fun shouldShowDecoration(viewType: Int, adapterPos: Int): Boolean {
        // Every row gets a divider.
        return true
    }
}
