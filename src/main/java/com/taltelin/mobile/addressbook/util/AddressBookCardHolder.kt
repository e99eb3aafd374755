/*
 * Holds the views of one address card and writes an address into them. The adapter sets indicator
 * visibility and the menu listener directly on the exposed fields, while bindAddress fills the
 * text and accessibility description.
 */
package com.taltelin.mobile.addressbook.util

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.addressbook.databinding.AddressBookCardBinding
import com.taltelin.mobile.customer.profile.model.AddressEntity
import com.taltelin.mobile.customer.profile.model.addressAccessibilityTextFromAddressEntity

/**
 * View holder for the [AddressBookAdapter]
 */
class AddressBookCardHolder(binding: AddressBookCardBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val addressLineOne: TextView = binding.addressLineOne
    private val cityStateZip: TextView = binding.cityStateZip
    val mailingAddressIndicator: TextView = binding.mailingAddressIndicator
    private val addressView: ConstraintLayout = binding.addressView
    val menuOptions: TextView = binding.menuOptions

    @SuppressLint("SetTextI18n")
    fun bindAddress(address: AddressEntity) {
        // A null second line is printed as nothing, so "12 Main St" with no second line becomes
        // "12 Main St " with a trailing space.
        addressLineOne.text = "${address.streetAddress} ${address.addressLine2 ?: ""}"

        // City, state and postal code become one line, as in "Springfield, IL 62701".
        cityStateZip.text = "${address.city}, ${address.state} ${address.postalCode}"

        // Set on the container so accessibility services read one description for the card.
        addressView.contentDescription = address.addressAccessibilityTextFromAddressEntity()
    }
}
