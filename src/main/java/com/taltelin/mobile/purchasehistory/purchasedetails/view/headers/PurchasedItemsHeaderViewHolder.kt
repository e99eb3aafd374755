/*
 * A RecyclerView holder for the purchased-items header layout with no bind logic of its own, so
 * callers fill the public binding directly. create inflates the layout without attaching it,
 * leaving RecyclerView to add the row.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.headers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.purchasehistory.purchasedetails.view.databinding.PurchasedItemsHeaderBinding

class PurchasedItemsHeaderViewHolder(
    val binding: PurchasedItemsHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        fun create(parent: ViewGroup): PurchasedItemsHeaderViewHolder {
            val binding = PurchasedItemsHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return PurchasedItemsHeaderViewHolder(binding)
        }
    }
}
