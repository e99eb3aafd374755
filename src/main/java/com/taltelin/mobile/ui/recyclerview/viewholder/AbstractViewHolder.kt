package com.taltelin.mobile.ui.recyclerview.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Helper abstract class to help set the StaggeredGridLayoutManager.
 */
public abstract class AbstractViewHolder (
    view: View,
    private val isFullSpan: Boolean = false
) : RecyclerView.ViewHolder(view) {

    /**
     * Set the itemView to take up the full span of a StaggeredGridLayoutManager.
     */
    public open fun bind() {
        // Only a StaggeredGridLayoutManager supplies these params; under any other layout manager,
        // or before the view is attached to a parent, the span flag is left untouched.
        val layoutParams = itemView.layoutParams
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = isFullSpan
        }
    }

    /**
     * Hides the internal views of the item view. Does nothing by default.
     */
    public open fun hide() {}
}
