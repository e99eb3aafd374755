/*
 * Shows QuickLink cards in a RecyclerView. refreshQuickLinks swaps the whole list and redraws
 * every card, and each bind sets the text and icon from the card's resource ids. A tap reports the
 * position, which the listener looks up in quickLinks.
 */
package com.taltelin.mobile.home.quicklinks.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.home.quicklinks.view.databinding.ItemHomeQuickLinkBinding

class QuickLinksAdapter(
    private val listener: QuickLinkClickListener,
    quickLinks: List<QuickLink>
) : RecyclerView.Adapter<QuickLinksAdapter.QuickLinkViewHolder>() {

    var quickLinks: List<QuickLink> = quickLinks
        private set

    fun refreshQuickLinks(quickLinks: List<QuickLink>) {
        this.quickLinks = quickLinks
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickLinkViewHolder =
        QuickLinkViewHolder(ItemHomeQuickLinkBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: QuickLinkViewHolder, position: Int) {
        val quickLink = quickLinks[position]
        with(holder.binding) {
            quickLinkHeader.setText(quickLink.title)
            quickLinkDetails.setText(quickLink.details)
            quickLickIcon.setImageResource(quickLink.icon)
            // Reset on every bind and read at tap time, so the position stays right after moves
            // but can be RecyclerView.NO_POSITION during a change.
            root.setOnClickListener { listener.onQuickLinkClicked(holder.bindingAdapterPosition) }
        }
    }

    override fun getItemCount(): Int = quickLinks.size

    class QuickLinkViewHolder(val binding: ItemHomeQuickLinkBinding) : RecyclerView.ViewHolder(binding.root)
}
