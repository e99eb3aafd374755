/*
 * Shows pharmacy stores in a RecyclerView and sends row taps back out through the Action listener.
 * The adapter keeps its own copy of the stores, which setStoreList replaces in full. Each view
 * holder it creates reports only its adapter position. The adapter maps that position back to a
 * store before it calls the listener.
 */
package com.taltelin.mobile.pharmacy.newpharmacylocator.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.databinding.PharmacyLocatorItemHolderBinding
import com.taltelin.mobile.pharmacy.newpharmacylocator.service.model.PharmacyStore

/**
 * RecyclerView Adapter for Pharmacy Locations.
 */
class PharmacyLocatorAdapter(
    val listener: Action
) : RecyclerView.Adapter<PharmacyLocatorItemViewHolder>() {

    interface Action {
        fun onStoreSelected(
            store: PharmacyStore,
            analyticsPosition: Int
        )
        fun onPhoneTapped(phoneNumber: String)
    }

    init {
        // With stable IDs on, RecyclerView uses getItemId, so each row's ID comes from its store's
        // hashCode.
        setHasStableIds(true)
    }

    private val storesList = mutableListOf<PharmacyStore>()

    fun setStoreList(list: List<PharmacyStore>) {
        storesList.clear()
        storesList.addAll(list)
        // The whole list is replaced, so all rows are refreshed rather than only the changed ones.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PharmacyLocatorItemViewHolder {
        return PharmacyLocatorItemViewHolder(
            PharmacyLocatorItemHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            storeSelected = ::storeSelected,
            phoneNumberClicked = ::phoneNumberClicked
        )
    }

    override fun onBindViewHolder(
        holder: PharmacyLocatorItemViewHolder,
        position: Int
    ) {
        holder.bind(storesList[position])
    }

    override fun getItemId(position: Int): Long {
        // The ID depends only on PharmacyStore's hashCode, not on the row's position.
        return storesList[position].hashCode().toLong()
    }

    override fun getItemCount() = storesList.size

    private fun storeSelected(position: Int) {
        // getOrNull drops a click whose position is out of range, such as -1. The listener gets a
        // one-based position, so the first row (0) is reported as 1.
        storesList.getOrNull(position)?.let { listener.onStoreSelected(it, position + 1) }
    }

    private fun phoneNumberClicked(position: Int) {
        // Same position lookup as storeSelected, but only the store's phone number is passed on.
        storesList.getOrNull(position)?.let { listener.onPhoneTapped(it.pharmacyPhoneNumber) }
    }
}
