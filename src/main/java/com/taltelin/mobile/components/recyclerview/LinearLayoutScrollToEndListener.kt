package com.taltelin.mobile.components.recyclerview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Implementation of [RecyclerView.OnScrollListener] that tracks when the user scrolls down and
 * reaches the end of a RecyclerView given an instance of LinearLayoutManager.
 *
 * @property layoutManager [LinearLayoutManager] currently being used by the desired RecyclerView;
 * this listener will only work for LinearLayoutManagers thanks to the helper methods found in it.
 * @property host [Host] callback, used to notify an implementing class that the RecyclerView has
 * reached its end (aka, the bottom).
 * @property fromBottom Int that represents how many items before the last one the
 * [Host.onScrollEnd] method is fired
 */
class LinearLayoutScrollToEndListener constructor(
    private val layoutManager: LinearLayoutManager,
    private val host: Host,
    private val fromBottom: Int = 0,
    private val pauseWhileHandlingScrollEvent: Boolean = false
) : RecyclerView.OnScrollListener() {

    /**
     * Starts at 0, so the first scroll that still shows position 0 first is ignored as unchanged.
     */
    private var previousFirstVisibleItemPosition: Int = 0
    /**
     * Set when onScrollEnd fires and cleared only by eventHandled; it matters only when
     * pauseWhileHandlingScrollEvent is true.
     */
    private var scrollEventBeingHandled = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Only downward scrolls are checked; upward or purely horizontal scrolls never trigger
        // onScrollEnd.
        if (dy > 0) {
            onScrollDown()
        }
    }

    private fun onScrollDown() {
        val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()
        val recyclerViewItemCount: Int = layoutManager.itemCount
        val recyclerViewChildCount: Int = layoutManager.childCount

        val validState: Boolean
        if (firstVisibleItemPosition < 0) {
            // This is the case when there is no content
            validState = false
        } else if (recyclerViewChildCount <= 2) {
            // This is the case when the recyclerview has fewer than 3 visible elements.
            // Don't proceed
            validState = false
        } else if (firstVisibleItemPosition == previousFirstVisibleItemPosition) {
            // The first visible item has not changed since the last call;
            // we want to avoid acting on those
            validState = false
        } else {
            // Recorded only on a valid state, so repeated callbacks at the same first position
            // fire at most once.
            previousFirstVisibleItemPosition = firstVisibleItemPosition
            validState = true
        }

        // With pausing off, onScrollEnd may fire again before the host calls eventHandled.
        val legacySearch: Boolean = !pauseWhileHandlingScrollEvent
        val notProcessingOnScrollEvent: Boolean = !scrollEventBeingHandled
        // Example: first visible 17, 3 children, 25 items, fromBottom 5 gives 20 >= 20, so the end
        // is reached.
        val isAtEndOfRecyclerView: Boolean =
                firstVisibleItemPosition + recyclerViewChildCount >= recyclerViewItemCount - fromBottom
        if (
            validState &&
            (legacySearch || notProcessingOnScrollEvent) &&
            isAtEndOfRecyclerView
        ) {
            scrollEventBeingHandled = true
            host.onScrollEnd()
        }
    }

    /**
     * Hosts using pauseWhileHandlingScrollEvent must call this after loading, or no further end
     * events fire.
     */
    fun eventHandled() {
        scrollEventBeingHandled = false
    }

    /**
     * Callback used by [LinearLayoutScrollToEndListener] to expose when the RecyclerView has
     * reached its end (aka, the bottom)
     */
    interface Host {

        /**
         * Called when RecyclerView reaches its end
         */
        fun onScrollEnd()
    }
}
