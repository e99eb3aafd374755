package com.taltelin.mobile.modifyorder.view.reviewadapter

import androidx.recyclerview.widget.ListUpdateCallback

/**
 * Passes the item list's updates to [adapter], moved past the header rows that precede the items.
 */
class ReviewListUpdateCallback(private val adapter: ModifyOrderReviewAdapter) : ListUpdateCallback {

    /** The adapter position of item 0. */
    private val offset = -adapter.getItemPositionExcludingHeaders(0)

    override fun onInserted(position: Int, count: Int) = adapter.notifyItemRangeInserted(position + offset, count)

    override fun onRemoved(position: Int, count: Int) = adapter.notifyItemRangeRemoved(position + offset, count)

    override fun onMoved(fromPosition: Int, toPosition: Int) =
        adapter.notifyItemMoved(fromPosition + offset, toPosition + offset)

    override fun onChanged(position: Int, count: Int, payload: Any?) =
        adapter.notifyItemRangeChanged(position + offset, count, payload)
}
