/*
 * Turns swipes on shopping list rows into actions and refuses drag reordering: a swipe toward the
 * start deletes the row and a swipe toward the end toggles its checked state. Only SwipeProductVH
 * holders with swipe enabled get any movement flags. While a row is swiped, onChildDraw paints a
 * leave-behind on the holder, picking its color and icon by direction, and slides only the
 * holder's foreground view. clearView then puts that view back. Colors and drawables come from the
 * RecyclerView's context on first use and are cached in fields, and the Listener receives the
 * results.
 */
package com.taltelin.mobile.shoppinglist.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.components.recyclerview.SwipeProductVH
import com.taltelin.mobile.shoppinglist.R
import com.taltelin.mobile.util.log.Log

class ShoppingListTouchHelperCallback(
    val listener: Listener
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.START or ItemTouchHelper.END) {

    /**
     * Cached drawables where null means not loaded yet, so a lookup that returns null is tried
     * again on the next draw.
     */
    private var deleteDrawable: Drawable? = null
    private var checkDrawable: Drawable? = null
    private var uncheckDrawable: Drawable? = null

    /**
     * Cached resolved colors where 0 means not resolved yet, so a color that really resolves to 0
     * is looked up again on every draw.
     */
    private var deleteRed: Int = 0
    private var checkBlue: Int = 0

    /**
     * Returns the START or END swipe directions given to the constructor only for an enabled
     * SwipeProductVH, and 0 otherwise so ItemTouchHelper ignores the gesture.
     */
    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        if (viewHolder is SwipeProductVH && viewHolder.isSwipeEnabled) {
            return super.getSwipeDirs(recyclerView, viewHolder)
        }
        return 0
    }

    /**
     * Gates the flags the same way, so a holder that is not swipeable gets neither swipe nor drag
     * flags.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        if (viewHolder is SwipeProductVH && viewHolder.isSwipeEnabled) {
            return super.getMovementFlags(recyclerView, viewHolder)
        }
        return 0
    }

    /**
     * Drag directions are 0 in the constructor, so no drag starts, and false reports that nothing
     * moved.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The adapter position is passed to the listener without any check.
        val position = viewHolder.adapterPosition

        when (direction) {
            ItemTouchHelper.START -> listener.onItemDeleted(position)
            ItemTouchHelper.END -> listener.onItemChecked(position)
            else -> throw IllegalStateException("Unsupported swipe direction $direction")
        }
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        // Refresh is turned off while a swipe is active and turned back on for every other state,
        // including idle after the swipe ends.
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
        // super is not called, so holders other than SwipeProductVH get no default translation
        // here.
        if (viewHolder is SwipeProductVH) {
            val position = viewHolder.adapterPosition

            val context = recyclerView.context
            when {
                // Negative dX means the row moves left and shows the delete background. Zero
                // clears the leave-behind, and positive dX shows the check side.
                dX < 0 -> viewHolder.showEndLeaveBehind(getDeleteBackgroundColor(context), getDeleteDrawable(context))
                dX == 0f -> viewHolder.reset()
                else -> {
                    // The item at this position may already be gone while the swipe is still drawn
                    try {
                        val iconDrawable = when {
                            // The icon shows the action the swipe will do, so an item that is
                            // already checked shows the uncheck icon.
                            listener.isItemChecked(position) -> getUncheckDrawable(context)
                            else -> getCheckDrawable(context)
                        }
                        viewHolder.showStartLeaveBehind(getCheckBackgroundColor(context), iconDrawable)
                    } catch (error: IndexOutOfBoundsException) {
                        Log.e(ShoppingListTouchHelperCallback::class.java.simpleName,
                                "Caught attempt to get non-existent item in onChildDraw()", error)
                    } catch (error: IllegalArgumentException) {
                        Log.e(ShoppingListTouchHelperCallback::class.java.simpleName,
                                "Caught attempt to get non-existent item in onChildDraw()", error)
                    } catch (error: TypeCastException) {
                        Log.e(ShoppingListTouchHelperCallback::class.java.simpleName,
                                "Caught attempt to get non-existent item in onChildDraw()", error)
                    }
                }
            }

            // Only the foreground is translated, so the leave-behind underneath stays in place and
            // is uncovered as the row slides.
            val foregroundView = viewHolder.foregroundView
            ItemTouchHelper.Callback.getDefaultUIUtil().onDraw(
                    c, recyclerView, foregroundView,
                    dX, dY, actionState, isCurrentlyActive
            )
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)

        if (viewHolder is SwipeProductVH) {
            // Undoes the foreground translation from onChildDraw so a reused holder does not
            // appear half swiped.
            viewHolder.foregroundView.translationX = 0f
        }
    }

    /**
     * The drawable is loaded from the context of the first call and that instance is reused
     * afterwards.
     */
    private fun getDeleteDrawable(context: Context): Drawable? {
        if (deleteDrawable == null) {
            deleteDrawable = ContextCompat.getDrawable(context, R.drawable.ic_icon_swipe_remove)
        }
        return deleteDrawable
    }

    private fun getCheckDrawable(context: Context): Drawable? {
        if (checkDrawable == null) {
            checkDrawable = ContextCompat.getDrawable(context, R.drawable.ic_vector_shoppinglist_check)
        }
        return checkDrawable
    }

    private fun getUncheckDrawable(context: Context): Drawable? {
        if (uncheckDrawable == null) {
            uncheckDrawable = ContextCompat.getDrawable(context, R.drawable.ic_vector_shoppinglist_uncheck)
        }
        return uncheckDrawable
    }

    private fun getDeleteBackgroundColor(context: Context): Int {
        if (deleteRed == 0) {
            deleteRed = context.resolveColorAttribute(R.attr.surfaceNegative)
        }
        return deleteRed
    }

    private fun getCheckBackgroundColor(context: Context): Int {
        if (checkBlue == 0) {
            checkBlue = context.resolveColorAttribute(R.attr.surfaceAction)
        }
        return checkBlue
    }

    /**
     * Every position it receives is the adapter position read from the swiped or drawn holder.
     */
    interface Listener {
        fun onItemDeleted(position: Int)

        fun onItemChecked(position: Int)

        fun isItemChecked(position: Int): Boolean

        fun setRefreshEnabled(enabled: Boolean)
    }
}
