package com.taltelin.mobile.cart.ui.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.CartSectionHeaderRowBinding

/**
 * Header of a run of ship items sold by one vendor: "Shipped by …", and, for a third-party
 * vendor, a line saying the items are not shipped by the banner.
 */
class VendorHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val binding = CartSectionHeaderRowBinding.bind(view)

    fun bind(header: String, isShippedByBanner: Boolean, bannerName: String?) {
        binding.sectionHeader.text = header
        if (isShippedByBanner || bannerName.isNullOrEmpty()) {
            binding.sectionHeaderSubLabel.visibility = View.GONE
        } else {
            binding.sectionHeaderSubLabel.visibility = View.VISIBLE
            binding.sectionHeaderSubLabel.text =
                itemView.context.getString(R.string.cart7_third_party_vendor_sub_label, bannerName)
        }
    }
}
