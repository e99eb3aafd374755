/*
 * Shows a list of selectable bottom navigation entries in a RecyclerView and sends taps back to a
 * host. The host replaces the whole list through updateNavigationItems, and view holders report
 * taps by adapter position, which this class maps to the wrapped item.
 */
package com.taltelin.mobile.ui.navigation.bottom

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.ui.navigation.Selectable

import kotlinx.coroutines.CoroutineScope

class BottomNavigationAdapter(
    private val listener: BottomNavigationAdapterHost,
    private val lifecycleScope: CoroutineScope
) :
    RecyclerView.Adapter<BottomNavigationViewHolder>(),
    BottomNavigationViewHolder.BottomNavListener {

    /**
     * The only list the adapter reads; it is filled solely by updateNavigationItems.
     */
    private val bottomNavItems = mutableListOf<Selectable<BottomNavigation.Item>>()

    /**
     * Item ids are derived from the hash codes of the items in the list.
     */
    init {
        setHasStableIds(true)
    }

    /**
     * The id is the entry's hashCode widened to Long.
     */
    override fun getItemId(position: Int) =
        bottomNavItems[position].hashCode().toLong()

    override fun getItemCount(): Int {
        return bottomNavItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomNavigationViewHolder {
        return BottomNavigationViewHolder.create(parent, this, lifecycleScope)
    }

    override fun onBindViewHolder(holder: BottomNavigationViewHolder, position: Int) {
        holder.bind(bottomNavItems[position])
    }

    override fun onItemAction(adapterPosition: Int) {
        // The position must still index into the current list; the wrapped item is passed on
        // without its Selectable wrapper.
        listener.onNavSelected(bottomNavItems[adapterPosition].it)
    }

    fun updateNavigationItems(navItems: List<Selectable<BottomNavigation.Item>>) {
        bottomNavItems.clear()
        bottomNavItems.addAll(navItems)
        // Every row is redrawn, since the list is replaced without diffing.
        notifyDataSetChanged()
    }

    interface BottomNavigationAdapterHost {
        fun onNavSelected(navItem: BottomNavigation.Item)
    }
}
