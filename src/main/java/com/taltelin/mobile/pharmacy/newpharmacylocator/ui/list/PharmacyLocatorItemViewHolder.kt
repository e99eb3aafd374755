/*
 * Shows one pharmacy store as a row and passes taps back to the adapter as positions. The two
 * click listeners are set once in init, while bind fills the text and status color each time the
 * holder is reused. Each listener reads adapterPosition when the tap happens, so the adapter sees
 * the row's current position, not the one it had when it was bound.
 */
package com.taltelin.mobile.pharmacy.newpharmacylocator.ui.list

import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.PharmacyLocatorItemHolderBinding
import com.taltelin.mobile.pharmacy.newpharmacylocator.service.model.PharmacyOpenStatus
import com.taltelin.mobile.pharmacy.newpharmacylocator.service.model.PharmacyStore
import com.taltelin.mobile.ui.util.setSafeOnClickListener

/**
 * ViewHolder object for each pharmacy store.
 */
class PharmacyLocatorItemViewHolder(
    val binding: PharmacyLocatorItemHolderBinding,
    storeSelected: (Int) -> Unit,
    phoneNumberClicked: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private val storeName = binding.storeName
    private val addressText = binding.storeAddressLine
    private val addressDetailsText = binding.storeAddressLine2
    private val distance = binding.storeDistance
    private val status = binding.storeOpenClosed
    private val phoneNumber = binding.storePhone

    init {
        // Setting the listeners here rather than in bind keeps a reused holder from adding them
        // again. setSafeOnClickListener wraps the click handling.
        binding.root.setSafeOnClickListener {
            storeSelected(adapterPosition)
        }
        // Tapping the phone field sends only the position. The adapter then looks up the number
        // itself.
        phoneNumber.setSafeOnClickListener {
            phoneNumberClicked(adapterPosition)
        }
    }

    fun bind(store: PharmacyStore) {
        storeName.text = store.vanityName
        addressText.text = store.address.addressLine
        // The city, state and zip code are put into one line through the city_state_zip_format
        // string resource.
        addressDetailsText.text = binding.root.context.getString(
            R.string.city_state_zip_format,
            store.address.city,
            store.address.state,
            store.address.zipCode
        )
        distance.text = binding.root.context.getString(R.string.store_distance, store.distance)
        // Only PharmacyOpenStatus.Open gets the inkPositive color. Every other status falls to
        // inkNegative. Both colors are resolved from the context's theme attributes.
        val color =
            if (store.pharmacyOpenStatus == PharmacyOpenStatus.Open) {
                binding.root.context.resolveColorAttribute(R.attr.inkPositive)
            } else {
                binding.root.context.resolveColorAttribute(R.attr.inkNegative)
            }

        status.setTextColor(color)
        status.text = store.pharmacyOpenText
        phoneNumber.text = store.pharmacyPhoneNumber
    }
}
