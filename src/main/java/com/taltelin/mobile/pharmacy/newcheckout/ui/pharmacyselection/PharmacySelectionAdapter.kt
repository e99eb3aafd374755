/*
 * Shows each checkout pharmacy as a numbered row whose check box edits the selected flag of that
 * pharmacy's patient map. setPharmacies copies the given map's entries into a list and redraws
 * every row. onBindViewHolder hands each pair and its 1-based number to the holder. The list keeps
 * the same map objects the caller passed, so ticks land in the caller's data, and selectionChanged
 * is the owner's cue to read that data again.
 */
package com.taltelin.mobile.pharmacy.newcheckout.ui.pharmacyselection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.PresSelectionPharmacyVhBinding
import com.taltelin.mobile.pharmacy.newcheckout.model.CheckoutPharmacy
import com.taltelin.mobile.pharmacy.newcheckout.model.PharmacyCheckoutPatientMap

/**
 * The pharmacies of the checkout, each with a check box that marks it chosen. The check box writes
 * straight into the pharmacy's [PharmacyCheckoutPatientMap.selected], then reports the change.
 */
class PharmacySelectionAdapter(private val selectionChanged: () -> Unit) :
    RecyclerView.Adapter<PharmacySelectionAdapter.PharmacyViewHolder>() {

    /**
     * Entries are kept in the map's iteration order, and the row numbers shown follow this order.
     */
    private val pharmacies = ArrayList<Pair<CheckoutPharmacy, PharmacyCheckoutPatientMap>>()

    fun setPharmacies(map: Map<CheckoutPharmacy, PharmacyCheckoutPatientMap>) {
        pharmacies.clear()
        pharmacies.addAll(map.toList())
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PharmacyViewHolder(
        PresSelectionPharmacyVhBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: PharmacyViewHolder, position: Int) {
        // Row numbers start at 1: position 0 shows as 1, and position 2 shows as 3.
        holder.bind(pharmacies[position].first, pharmacies[position].second, position + 1)
    }

    override fun getItemCount() = pharmacies.size

    inner class PharmacyViewHolder(private val binding: PresSelectionPharmacyVhBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(pharmacy: CheckoutPharmacy, patientMap: PharmacyCheckoutPatientMap, number: Int) {
            val context = itemView.context
            binding.pharmacyLocationCount.text = context.getString(R.string.pharmacy_location_with_count_text, number)
            binding.storeName.text = pharmacy.name
            binding.storeAddressLine.text = pharmacy.address1
            binding.storeAddressLine2.text = pharmacy.address2
            // The listener goes before the state is set, so a recycled row does not report it.
            binding.selectAllCheckbox.setOnCheckedChangeListener(null)
            binding.selectAllCheckbox.isChecked = patientMap.selected
            // The lambda captures this bind's patientMap, so a recycled holder writes to the row
            // it currently shows rather than the one it showed before.
            binding.selectAllCheckbox.setOnCheckedChangeListener { _, isChecked ->
                patientMap.selected = isChecked
                selectionChanged()
            }
        }
    }
}
