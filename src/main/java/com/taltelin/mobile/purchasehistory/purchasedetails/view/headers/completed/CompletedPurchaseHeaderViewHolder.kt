/*
 * A RecyclerView holder for the completed-purchase header, whose root is a
 * CompletedPurchaseHeaderView; bind wires the host before rendering the state.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.headers.completed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.purchasehistory.purchasedetails.view.databinding.CompletedPurchaseHeaderBinding

class CompletedPurchaseHeaderViewHolder(
    private val binding: CompletedPurchaseHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        state: CompletedPurchaseHeaderState,
        host: CompletedPurchaseHeaderView.Host
    ) {
        // The host is replaced on each bind, so a recycled holder sends clicks to the latest host.
        binding.root.host = host
        binding.root.render(state)
    }

    companion object {
        fun create(parent: ViewGroup): CompletedPurchaseHeaderViewHolder {
            // The view is inflated with attachToParent false because RecyclerView adds the item
            // view to the parent itself.
            return CompletedPurchaseHeaderViewHolder(
                CompletedPurchaseHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
