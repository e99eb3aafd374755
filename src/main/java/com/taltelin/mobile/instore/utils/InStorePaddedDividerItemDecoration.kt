/*
 * Draws a divider under each RecyclerView row, in one of three styles: a full-width fill, a
 * full-width line, or a fill up to the start padding followed by a line. getItemOffsets reserves
 * space below every row, and onDraw then asks the optional DecorationAdapter, using each child's
 * adapter position and view type, whether to decorate that row and which style to use. With no
 * adapter, every check returns true, so every row is drawn as a header with the full-width fill.
 */
package com.taltelin.mobile.instore.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.ui.util.GUIUtil

/**
 * Custom Divider highly tuned to In Store Forms. This will show either a partial or
 * full ItemDecoration as well as optionally adding framework to fill up the entire cell
 * from the beginning of the ItemView.
 */
class InStorePaddedDividerItemDecoration(
    context: Context,
    private val mAdapter: DecorationAdapter?,
    @DimenRes startingPaddingRes: Int
) : RecyclerView.ItemDecoration() {

    private val mDivider: Drawable? = ContextCompat.getDrawable(
        context,
        R.drawable.line_divider_in_store_list
    )
    private val mFill: Drawable? = ContextCompat.getDrawable(
        context,
        R.drawable.line_divider_in_store_front_fill_up
    )
    private val dividerHeight: Int = GUIUtil.dpToPx(context, 1)
    /**
     * The dimension resource is in pixels and is rounded, so 16.4px becomes 16.
     */
    private val startPadding: Int = Math.round(context.resources.getDimension(startingPaddingRes))

    /**
     * Space is reserved under every row, even rows that onDraw leaves undecorated.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = 0
        outRect.left = 0
        outRect.right = 0
        outRect.bottom = dividerHeight
    }

    /**
     * Implementation for calculating the bounds/drawing the divider on Canvas
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Only the children currently attached to the RecyclerView are visited, so off-screen rows
        // cost nothing.
        val childCount = parent.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                if (shouldShowHeader(child, parent)) {
                    // The divider starts below the child's bottom margin. Its height comes from
                    // the drawable's intrinsic height, not from dividerHeight.
                    val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
                    val bottom = top + mDivider!!.intrinsicHeight
                    // For headers, the whole-line fill takes precedence over the header line. If
                    // neither check passes, nothing is drawn for that header.
                    if (isAdapterSectionHeader(child, parent)) {
                        if (shouldFillUpWholeLine(child, parent)) {
                            mFill?.apply {
                                setBounds(0, top, c.width, bottom)
                                draw(c)
                            }
                        } else if (shouldSetUpBoundsForHeader(child, parent)) {
                            mDivider.setBounds(0, top, c.width, bottom)
                            mDivider.draw(c)
                        }
                    } else if (isLastItemForSection(child, parent)) {
                        mDivider.setBounds(0, top, c.width, bottom)
                        mDivider.draw(c)
                    } else {
                        // For a row inside a section, with startPadding 16 on a 1080px canvas, the
                        // fill covers x 0–16 and the line covers x 16–1080.
                        mFill?.apply {
                            setBounds(0, top, startPadding, bottom)
                            draw(c)
                        }
                        mDivider.setBounds(startPadding, top, c.width, bottom)
                        mDivider.draw(c)
                    }
                }
            }
        }
    }

    /**
     * Each check below passes true when no adapter was supplied.
     */
    private fun shouldSetUpBoundsForHeader(view: View, parent: RecyclerView): Boolean {
        return mAdapter == null || mAdapter.shouldDrawBoundsForHeader(parent.getChildAdapterPosition(view))
    }

    private fun isLastItemForSection(view: View, parent: RecyclerView): Boolean {
        return mAdapter == null || mAdapter.isLastItemForSection(parent.getChildAdapterPosition(view))
    }

    private fun shouldFillUpWholeLine(view: View, parent: RecyclerView): Boolean {
        return mAdapter == null || mAdapter.shouldDrawFillUpForWholeLine(parent.getChildAdapterPosition(view))
    }

    private fun isAdapterSectionHeader(view: View, parent: RecyclerView): Boolean {
        return mAdapter == null || mAdapter.isHeader(parent.getChildAdapterPosition(view))
    }

    private fun shouldShowHeader(view: View, parent: RecyclerView): Boolean {
        return mAdapter == null || mAdapter.shouldShowDecoration(
            parent.getChildViewHolder(view).itemViewType,
            parent.getChildAdapterPosition(view)
        )
    }

    /**
     * Callers receive adapter positions from getChildAdapterPosition, which can be
     * RecyclerView.NO_POSITION for views that are being removed.
     */
    interface DecorationAdapter {
        fun shouldDrawBoundsForHeader(adapterPos: Int): Boolean
        fun isHeader(adapterPos: Int): Boolean
        fun isLastItemForSection(adapterPos: Int): Boolean
        fun shouldShowDecoration(viewType: Int, adapterPos: Int): Boolean
        fun shouldDrawFillUpForWholeLine(adapterPos: Int): Boolean
    }
}
