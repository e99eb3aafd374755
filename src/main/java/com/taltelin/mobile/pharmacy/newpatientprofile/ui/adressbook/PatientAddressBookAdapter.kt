/*
 * Shows a patient's addresses in a RecyclerView. setData replaces the whole list, and each holder
 * fills in the label, the street line and the city/state/zip line. A tap on the edit icon sends
 * the holder's current position back to the adapter, which looks up that address's id and passes
 * it to the constructor callback along with a one-based position.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.ui.adressbook

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.PatientAddressBookItemBinding
import com.taltelin.mobile.pharmacy.newpatientprofile.model.PatientAddress

/**
 * Adapter to handle and manage the data for the view
 */
class PatientAddressBookAdapter(
    private val onEditAddressClicked: (String, Int) -> Unit
) : RecyclerView.Adapter<PatientAddressBookAdapter.AddressBookViewHolder>() {

    /**
     * The adapter owns this list. setData copies the entries in, so it never keeps the caller's
     * list object.
     */
    private val addresses = mutableListOf<PatientAddress>()

    /**
     * Set the data to the adapter
     */
    fun setData(addressList: List<PatientAddress>) {
        addresses.clear()
        addresses.addAll(addressList)
        // No per-item diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressBookViewHolder {
        val binding = PatientAddressBookItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each holder gets the adapter's private onEditAddress as its click callback, which keeps
        // list lookups inside the adapter.
        return AddressBookViewHolder(binding, ::onEditAddress)
    }

    override fun onBindViewHolder(holder: AddressBookViewHolder, position: Int) {
        holder.bind(addresses[position])
    }

    override fun getItemCount(): Int {
        return addresses.size
    }

    /**
     * Function to be executed on click of the edit icon
     */
    private fun onEditAddress(adapterPosition: Int) {
        // getOrNull drops clicks whose position is no longer valid, such as
        // RecyclerView.NO_POSITION (-1) while a row is being removed. The position passed on is
        // one-based, so the first row reports 1.
        addresses.getOrNull(adapterPosition)?.let { patientAddress ->
            onEditAddressClicked(patientAddress.addressId, adapterPosition + 1)
        }
    }

    /**
     * View Holder class to handle individual address views
     */
    inner class AddressBookViewHolder(
        binding: PatientAddressBookItemBinding,
        private val onEditAddress: (adapterPosition: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        private val label: TextView = binding.patientAddressBookLabel
        private val line1: TextView = binding.patientAddressBookLine1
        private val line2: TextView = binding.patientAddressBookLine2
        private val editIcon: ImageView = binding.editAddressIcon

        init {
            editIcon.setOnClickListener {
                // adapterPosition is read when the click happens, not when the holder is created,
                // so a reused holder reports the row it currently shows.
                onEditAddress(adapterPosition)
            }
        }

        /**
         * Bind the layout with the data and logic
         */
        fun bind(address: PatientAddress) {
            // GONE removes the icon for read-only addresses, so their rows can never trigger an
            // edit.
            editIcon.visibility = if (address.isReadOnly) View.GONE else View.VISIBLE
            label.text = address.label
            line1.text =
                if (address.address2 == null || address.address2.isBlank()) {
                    address.address1 // If address2 is null or blank, show address1 alone
                } else {
                    itemView.context.getString(
                        R.string.address1_address2_format,
                        address.address1,
                        address.address2
                    )
                }
            line2.text = itemView.context.getString(
                R.string.city_state_zip_format, address.city, address.state, address.zipCode
            )
        }
    }
}
