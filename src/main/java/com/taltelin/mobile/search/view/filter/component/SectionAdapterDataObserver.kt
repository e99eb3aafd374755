/*
 * Forwards a wrapped adapter's data change events to two callbacks so the merged adapter can relay
 * them. Range events carry this observer's hashCode, which SectionAdapter saved at registration,
 * so the receiver can tell which section they came from; full changes and moves carry no position.
 */
package com.taltelin.mobile.search.view.filter.component

import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.search.model.ItemRangeChangeType

/**
 * [RecyclerView.AdapterDataObserver] that forwards events, tagged with its own hash code, to callbacks
 * @param [itemChangedCallback] called when the whole data set has changed
 */
class SectionAdapterDataObserver(
    val itemRangeChangedCallback: (
        observerHashCode: Int,
        sectionPositionStart: Int,
        itemCount: Int,
        itemRangeChangeType: ItemRangeChangeType
    ) -> Unit,
    val itemChangedCallback: () -> Unit
) : RecyclerView.AdapterDataObserver() {

    /**
     * A whole data set change carries no range, so only the no-argument callback is used.
     */
    override fun onChanged() {
        itemChangedCallback()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        super.onItemRangeChanged(positionStart, itemCount)
        // positionStart is local to the wrapped adapter; the receiver shifts it to a global
        // position.
        itemRangeChangedCallback(this.hashCode(), positionStart, itemCount, ItemRangeChangeType.MODIFIED)
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        super.onItemRangeInserted(positionStart, itemCount)
        itemRangeChangedCallback(this.hashCode(), positionStart, itemCount, ItemRangeChangeType.INSERTED)
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        super.onItemRangeRemoved(positionStart, itemCount)
        itemRangeChangedCallback(this.hashCode(), positionStart, itemCount, ItemRangeChangeType.REMOVED)
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount)
        // A move is reported as a full change, so the receiver refreshes everything instead of
        // mapping both the from and to positions.
        itemChangedCallback()
    }
}
