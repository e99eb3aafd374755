package com.taltelin.mobile.components.recyclerview

import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter whose rows come in sections: each section is a header row followed by
 * its item rows. A section's item count of [HIDE_SECTION] hides the section with its header; a
 * count of 0 shows the header alone when [shouldShowHeadersForEmptySections] is set.
 */
abstract class SectionedRecyclerViewAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    private var showHeadersForEmptySections = false

    abstract fun getSectionCount(): Int

    abstract fun getItemCount(section: Int): Int

    abstract fun onBindHeaderViewHolder(holder: VH?, section: Int)

    abstract fun onBindViewHolder(holder: VH?, section: Int, relativePosition: Int, absolutePosition: Int)

    open fun getHeaderViewType(section: Int): Int = VIEW_TYPE_HEADER

    open fun getItemViewType(section: Int, relativePosition: Int, absolutePosition: Int): Int = VIEW_TYPE_ITEM

    /**
     * The stable id of a row; [relativePosition] counts the section's rows from its header (0).
     */
    open fun getItemId(section: Int, relativePosition: Int, absolutePosition: Int): Long = RecyclerView.NO_ID

    fun shouldShowHeadersForEmptySections(show: Boolean) {
        showHeadersForEmptySections = show
    }

    /** The rows of a section (header and items), 0 when it is hidden. */
    private fun rowsOf(section: Int): Int {
        val count = getItemCount(section)
        return when {
            count < 0 -> 0
            count == 0 -> if (showHeadersForEmptySections) 1 else 0
            else -> count + 1
        }
    }

    /** The section and the row within it (0 for its header) of an adapter position. */
    private fun locate(position: Int): Pair<Int, Int> {
        var start = 0
        for (section in 0 until getSectionCount()) {
            val rows = rowsOf(section)
            if (position < start + rows) return section to position - start
            start += rows
        }
        throw IndexOutOfBoundsException("No row at position $position")
    }

    /** The adapter position of a section's header. */
    fun getSectionHeaderPosition(section: Int): Int = (0 until section).sumOf { rowsOf(it) }

    fun isHeader(position: Int): Boolean = locate(position).second == 0

    override fun getItemCount(): Int = (0 until getSectionCount()).sumOf { rowsOf(it) }

    override fun getItemViewType(position: Int): Int {
        val (section, row) = locate(position)
        return if (row == 0) getHeaderViewType(section) else getItemViewType(section, row - 1, position)
    }

    override fun getItemId(position: Int): Long {
        val (section, row) = locate(position)
        return getItemId(section, row, position)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val (section, row) = locate(position)
        if (row == 0) {
            onBindHeaderViewHolder(holder, section)
        } else {
            onBindViewHolder(holder, section, row - 1, position)
        }
    }

    companion object {
        const val VIEW_TYPE_HEADER = -2
        const val VIEW_TYPE_ITEM = -1
        const val HIDE_SECTION = -1
    }
}
