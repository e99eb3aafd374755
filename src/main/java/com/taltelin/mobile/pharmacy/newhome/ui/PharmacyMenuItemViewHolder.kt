package com.taltelin.mobile.pharmacy.newhome.ui

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.databinding.PharmacyMenuItemBinding

/**
 * View holder for a single pharmacy menu item
 */
internal class PharmacyMenuItemViewHolder(
    private val binding: PharmacyMenuItemBinding,
    private val onMenuItem: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    private val title: TextView = binding.menuTitle
    private val subHeader: TextView? = binding.menuSubHeader
    private val logo: ImageView = binding.menuLogo
    private val externalLinkLogo: ImageView = binding.menuExternalLinkLogo

    init {
        // The click reports the adapter position, not the item. The callback must map the position
        // back to its own item list, and that list must be in the same order the adapter binds.
        binding.root.setOnClickListener { onMenuItem(adapterPosition) }
    }

    /**
     * Bind the menu model to the view
     *
     * @param item the item to bind to the view
     */
    fun bind(item: PharmacyMenuItem) {
        title.text = item.title.asString(binding.root.context)
        // menuSubHeader is nullable because some layout variants of the binding lack it. In those
        // layouts the subheader text is skipped.
        subHeader?.apply {
            text = item.subHeader.asString(binding.root.context)
        }
        logo.setImageResource(item.logoRes)
        // This is set on every bind, not only when true. A recycled holder would otherwise keep
        // the icon from a previous item.
        externalLinkLogo.isVisible = item.showExternalLogo
    }
}
