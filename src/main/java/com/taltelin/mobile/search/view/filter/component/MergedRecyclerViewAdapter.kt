/*
 * Presents several wrapped adapters as one continuous list for a RecyclerView, in the order they
 * were added. Each global position is resolved by walking the sections and subtracting the item
 * counts of earlier sections. Nested view types are given merged ids lazily in getItemViewType and
 * stored in each SectionAdapter's map, and onCreateViewHolder reads that map back, so a type must
 * be requested before its holder is created. Change events from a section arrive through its
 * observer and are shifted to global positions before being reported.
 */
package com.taltelin.mobile.search.view.filter.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.search.model.ItemRangeChangeType
import com.taltelin.mobile.search.view.R

/**
 * Adapter that merges several section adapters into a single list.
 */
class MergedRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Sections in display order; getLocalPosition, getAdapterOffsetForItem and getGlobalPosition
     * all walk this list and depend on that order.
     */
    private val sectionAdapters = mutableListOf<SectionAdapter>()
    /**
     * Last merged view type issued, shared by all sections so two sections never receive the same
     * merged id; it is incremented before use, so the first id is 1.
     */
    private var viewTypeIndex: Int = 0

    /**
     * Sums the section counts on every call; sections of 3 and 2 items give 5.
     */
    override fun getItemCount(): Int {
        var total: Int = 0
        sectionAdapters.forEach {
            total += it.recyclerAdapter.itemCount
        }
        return total
    }

    /**
     * view type will need to be unique for each view type(regardless of section)
     */
    @Suppress("UNCHECKED_CAST")
    override fun getItemViewType(position: Int): Int {
        val sectionAdapter: SectionAdapter = this.getAdapterOffsetForItem(position)
        val nestedItemViewType = sectionAdapter.recyclerAdapter.getItemViewType(
            (
                this.getLocalPosition(
                    position
                )
                )
        )
        // Searches this section's map by value for a merged id already tied to the nested type, so
        // the lookup is a linear scan of that map.
        val possibleNewViewType: Int? = sectionAdapter.mViewTypesMap.entries.firstOrNull {
            it.value == nestedItemViewType
        }?.key

        // Example: section A's nested type 0 becomes 1, then section B's nested type 0 becomes 2,
        // so equal nested types from different sections stay apart.
        if (possibleNewViewType != null) {
            return possibleNewViewType
        } else {
            viewTypeIndex++
            sectionAdapter.mViewTypesMap[viewTypeIndex] = nestedItemViewType
            return viewTypeIndex
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Because merged ids are unique across sections, at most one section matches; an id no
        // section knows gets the fallback holder.
        val sectionAdapter = this.sectionAdapters.firstOrNull {
            it.mViewTypesMap.containsKey(viewType)
        }
        return sectionAdapter?.let {
            val nestedViewType = sectionAdapter.mViewTypesMap[viewType]
            nestedViewType?.let {
                sectionAdapter.recyclerAdapter.onCreateViewHolder(
                    parent,
                    nestedViewType
                )
            } ?: onCreateGlomViewHolder(parent)
        } ?: onCreateGlomViewHolder(parent)
    }

    /**
     * The global position is the id, so an item's id shifts whenever items before it are inserted
     * or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // a position of -1 (NO_POSITION) is ignored
        if (position != RecyclerView.NO_POSITION) {
            // Binding is delegated to the owning section with a position local to it.
            this.getAdapterOffsetForItem(position)
                .recyclerAdapter
                .onBindViewHolder(holder, this.getLocalPosition(position))
        }
    }

    fun addAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        val sectionAdapter = SectionAdapter(adapter)
        // The observer is registered before the section is added, so later changes in the wrapped
        // adapter reach this adapter.
        sectionAdapter.registerObserver(this::itemRangeChanged, this::itemChanged)
        sectionAdapters.add(sectionAdapter)
        notifyDataSetChanged()
    }

    /**
     * this method will be used to convert the global position into a [SectionAdapter] specific one
     * this will be needed since the wrapped [SectionAdapter] classes
     * are unaware of the total adapter of other [MergedRecyclerViewAdapter]s
     * @param globalPosition is the global position corresponding to the [SectionAdapter] classes
     */
    fun getLocalPosition(globalPosition: Int): Int {
        // Example with sections of 3 and 2 items and global position 4: 4 is not below 3, so
        // current becomes 3; 4 is below 5, giving local position 1. A position past the end
        // returns 0.
        var current: Int = 0
        sectionAdapters.forEach {
            if (globalPosition < (current + it.recyclerAdapter.itemCount)) {
                return globalPosition - current
            } else {
                current += it.recyclerAdapter.itemCount
            }
        }
        return 0
    }

    private fun itemChanged() {
        this.notifyDataSetChanged()
    }

    /**
     * first() throws NoSuchElementException when no section has been added; a position past the
     * end returns the first section, because the loop only reassigns on a match.
     */
    private fun getAdapterOffsetForItem(position: Int): SectionAdapter {
        var current: Int = 0
        var sectionAdapter: SectionAdapter = sectionAdapters.first()
        sectionAdapters.forEach {
            if (position < (current + it.recyclerAdapter.itemCount)) {
                sectionAdapter = it
                return sectionAdapter
            } else {
                current += it.recyclerAdapter.itemCount
            }
        }

        return sectionAdapter
    }

    private fun itemRangeChanged(
        observerHashCode: Int,
        sectionPositionStart: Int,
        itemCount: Int,
        itemRangeChangeType: ItemRangeChangeType
    ) {
        // Example: sections of 3 and 2 items, and the second reports an insert at its position 1,
        // which is announced as an insert at global position 4.
        val globalPositionChanged = getGlobalPosition(
            observerHashCode,
            sectionPositionStart
        )

        when (itemRangeChangeType) {
            ItemRangeChangeType.MODIFIED -> notifyItemRangeChanged(
                globalPositionChanged,
                itemCount
            )
            ItemRangeChangeType.INSERTED -> notifyItemRangeInserted(
                globalPositionChanged,
                itemCount
            )
            ItemRangeChangeType.REMOVED -> notifyItemRangeRemoved(
                globalPositionChanged,
                itemCount
            )
        }
    }

    /**
     * method to take the local [SectionAdapter] and convert it to the global position.
     * @param observerHashCode is the unique id that was set when the [SectionAdapter] was initially created.
     * @param sectionAdapterPosition is the local position relative to the [SectionAdapter]
     */
    private fun getGlobalPosition(observerHashCode: Int, sectionAdapterPosition: Int): Int {
        // Finds the reporting section by the observer hash code saved at registration and adds the
        // counts of all sections before it; an unmatched code yields 0.
        var currentPosition: Int = 0
        this.sectionAdapters.forEach {
            if (observerHashCode == it.observerHashCode) {
                return currentPosition + sectionAdapterPosition
            } else {
                currentPosition += it.recyclerAdapter.itemCount
            }
        }
        return 0
    }

    private fun onCreateGlomViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflated without attaching to the parent, since the RecyclerView attaches holder views
        // itself.
        val fallbackView = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.search_fallback_layout,
                parent,
                false
            )

        return FallbackViewHolder(fallbackView)
    }

    class FallbackViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
