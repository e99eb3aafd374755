/*
 * Adds swipe-to-delete to cart rows: ItemTouchHelper drives this callback, which draws a delete
 * leave-behind under SwipeProductVH rows while they slide and reports a finished swipe to the
 * Listener. A swipe in either horizontal direction deletes, and dragging is off. Refresh is
 * disabled while a swipe is active and re-enabled in any other action state. Only the row's
 * foregroundView is translated, and clearView zeroes it so recycled rows start unshifted. The icon
 * and colour are resolved lazily from the first available context and cached in two fields.
 */
package com.taltelin.mobile.cart.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.cart.R
import com.taltelin.mobile.components.recyclerview.SwipeProductVH

/**
 * Provides slide to delete functionality for cart rows.
 *
 * @param listener Callback for model changes and row updates
 */
class CartSwipeTouchCallback(private val listener: Listener) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.START or ItemTouchHelper.END) {

    /**
     * Cached on first draw; stays null until a non-null context is seen.
     */
    private var deleteDrawable: Drawable? = null

    /**
     * 0 marks the colour as not yet resolved, so a resolved colour of 0 would be looked up again
     * on every draw.
     */
    @ColorInt
    private var deleteRed: Int = 0

    /**
     * Used to perform actual removal and reset the row views
     */
    interface Listener {

        /**
         * Called whenever a item's selected state changes
         *
         * @param enabled `true` if the refresh layout can be enabled or `false` if it should be disabled
         */
        fun setRefreshEnabled(enabled: Boolean)

        /**
         * The item at [position] is requested for deletion
         *
         * @param position The position of the item in the recyclerview
         */
        fun onItemDeleted(position: Int)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Read before notifying the listener, which removes the item at this adapter position.
        val adapterPosition = viewHolder.adapterPosition

        // Both directions delete; the else only runs for a direction other than the START and END
        // flags passed to the constructor.
        return when(direction) {
            ItemTouchHelper.START -> listener.onItemDeleted(adapterPosition)
            ItemTouchHelper.END -> listener.onItemDeleted(adapterPosition)
            else -> throw IllegalStateException("Unsupported swipe direction $direction")
        }
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)

        // Swipe start gives false, and release or cancel moves to ACTION_STATE_IDLE, which gives
        // true.
        listener.setRefreshEnabled(actionState != ItemTouchHelper.ACTION_STATE_SWIPE)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Rows that are not SwipeProductVH are neither drawn nor translated, since
        // super.onChildDraw is never called.
        when (viewHolder) {
            is SwipeProductVH -> {
                val context = recyclerView.context

                // Negative dX (moving left) picks the end leave-behind; zero or positive dX,
                // including the resting frame, picks the start one.
                if (dX < 0) {
                    viewHolder.showEndLeaveBehind(
                        getDeleteBackgroundColor(context),
                        getDeleteDrawable(context)
                    )
                } else {
                    viewHolder.showStartLeaveBehind(
                        getDeleteBackgroundColor(context),
                        getDeleteDrawable(context)
                    )
                }

                // Translates foregroundView rather than the whole itemView, so the leave-behind
                // underneath stays in place.
                getDefaultUIUtil().onDraw(
                    c,
                    recyclerView,
                    viewHolder.foregroundView,
                    dX,
                    dY,
                    actionState,
                    isCurrentlyActive
                )
            }
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) = false

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)

        when (viewHolder) {
            is SwipeProductVH -> {
                // The default clearView resets itemView, but the translation was applied to
                // foregroundView, so it must be zeroed here.
                viewHolder.foregroundView.translationX = 0f
            }
        }
    }

    private fun getDeleteDrawable(context: Context?): Drawable? {
        if (deleteDrawable == null && context != null) {
            deleteDrawable = ContextCompat.getDrawable(context, R.drawable.ic_icon_swipe_remove)
        }

        return deleteDrawable
    }

    @ColorInt
    private fun getDeleteBackgroundColor(context: Context?): Int {
        if (deleteRed == 0 && context != null) {
            deleteRed = context.resolveColorAttribute(R.attr.surfaceNegative)
        }

        return deleteRed
    }
}
