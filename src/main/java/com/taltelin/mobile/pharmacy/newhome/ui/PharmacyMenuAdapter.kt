/*
 * Shows the pharmacy menu items in a RecyclerView. The fragment pushes a whole list through
 * setItems, each holder binds one item, and a holder's click is turned back into its item and
 * position for the callback.
 */
package com.taltelin.mobile.pharmacy.newhome.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.databinding.PharmacyMenuItemBinding

/**
 * The pharmacy menu's rows; a click hands back the item and its position.
 */
internal class PharmacyMenuAdapter(
    private val onMenuItem: (PharmacyMenuItem, Int) -> Unit
) : RecyclerView.Adapter<PharmacyMenuItemViewHolder>() {

    private var items: List<PharmacyMenuItem> = emptyList()

    /**
     * Swaps in the whole list and redraws every row. There is no diffing, so any change rebinds
     * all holders.
     */
    fun setItems(menuItems: List<PharmacyMenuItem>) {
        items = menuItems
        notifyDataSetChanged()
    }

    /**
     * The holder reports only a position. A position outside the current list is dropped instead
     * of throwing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PharmacyMenuItemViewHolder(
        PharmacyMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) { position -> if (position in items.indices) onMenuItem(items[position], position) }

    override fun onBindViewHolder(holder: PharmacyMenuItemViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount() = items.size
}
