/*
 * Feeds a list of AddressEntity values to address cards and hands menu and card taps to an
 * AdapterHost. Assigning addresses redraws every row. Each row gets a stable id so the
 * RecyclerView can match rows across updates. The selectable flag decides whether whole-card taps
 * are wired and is passed along with menu taps.
 */
package com.taltelin.mobile.addressbook.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.addressbook.databinding.AddressBookCardBinding
import com.taltelin.mobile.customer.profile.model.AddressEntity
import com.taltelin.mobile.store.model.Address
import com.taltelin.mobile.ui.util.setSafeOnClickListener

/**
 * Address Book Adapter responsible for contributing inflated viewHolders with appropriate data to
 * a recyclerView.
 */
internal class AddressBookAdapter(
    val host: AdapterHost,
    private val selectable: Boolean
) : RecyclerView.Adapter<AddressBookCardHolder>() {
    var addresses: List<AddressEntity> = emptyList()
        set(value) {
            field = value
            // Rebinds every row with no diffing, so any assignment, even of an equal list,
            // refreshes the whole list.
            notifyDataSetChanged()
        }

    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // The id is the hash of addressId widened to Long; an entry with a null addressId at
        // position 3 gets id 3.
        return addresses[position].addressId?.hashCode()?.toLong() ?: position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressBookCardHolder {
        val binding = AddressBookCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddressBookCardHolder(binding)
    }

    override fun getItemCount(): Int {
        return addresses.size
    }

    override fun onBindViewHolder(holder: AddressBookCardHolder, position: Int) {
        val address = addresses[position]
        // Only HOME addresses show the mailing indicator; every other type, including null, hides
        // it.
        holder.mailingAddressIndicator.isVisible = address.resolvedAddressType == Address.Type.HOME

        holder.bindAddress(address)

        holder.menuOptions.setOnClickListener {
            host.onMenuOptionSelected(it, address, selectable)
        }
        // The position captured here is the one passed to the host, and the listener is only
        // attached when the adapter was built as selectable.
        if (selectable) {
            holder.itemView.setSafeOnClickListener(2000) {
                host.onAddressSelected(address, position)
            }
        }
    }

    interface AdapterHost {
        /**
         * Triggers when the given address at the given position is selected.
         */
        fun onAddressSelected(address: AddressEntity, position: Int)

        /**
         * Triggers when the menu option is selected for an address.
         */
        fun onMenuOptionSelected(view: View, address: AddressEntity, selectable: Boolean)
    }
}
