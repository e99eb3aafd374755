package com.taltelin.mobile.ui.recyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * A one-pixel-high line under each item whose adapter position [shouldDrawDivider] accepts, in
 * [dividerColor] (by default a light grey), with optional space above and below the line.
 */
class SimpleDividerItemDecoration(
    context: Context,
    @ColorInt dividerColor: Int = DEFAULT_COLOR,
    private val shouldDrawDivider: (position: Int) -> Boolean
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { color = dividerColor }
    private val dividerHeight = context.resources.displayMetrics.density.roundToInt().coerceAtLeast(1)
    private var paddingTop = 0
    private var paddingBottom = 0

    /** Space, in pixels, between an item and its divider, and between the divider and the next item. */
    fun setPadding(top: Int = 0, bottom: Int = 0) {
        paddingTop = top
        paddingBottom = bottom
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (shouldDrawDivider(parent.getChildAdapterPosition(view))) {
            outRect.set(0, 0, 0, paddingTop + dividerHeight + paddingBottom)
        } else {
            outRect.setEmpty()
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!shouldDrawDivider(parent.getChildAdapterPosition(child))) continue
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin + paddingTop
            canvas.drawRect(left, top.toFloat(), right, (top + dividerHeight).toFloat(), paint)
        }
    }

    private companion object {
        const val DEFAULT_COLOR = 0xFFDDDDDD.toInt()
    }
}
