/*
 * Handles horizontal swipes on card rows of SelectCardAdapter. A swipe toward the start reports a
 * delete and a swipe toward the end reports an edit, both by adapter position through
 * CardSwipeListener. While dragging, it shows the holder's delete or edit background and moves
 * only the card content container. Rows that are not CardViewHolder, or whose isSwipeEnabled is
 * false, are ignored. A pending deletion row that is dragged right or released triggers undo.
 */
package com.taltelin.mobile.wallet.ui

import android.graphics.Canvas
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.taltelin.mobile.R
import com.taltelin.mobile.wallet.ui.SelectCardAdapter.CardViewHolder

class SelectCardSwipeCallBack(private val listener: CardSwipeListener) :
    ItemTouchHelper.SimpleCallback(
        0,
        ItemTouchHelper.START or ItemTouchHelper.END
    ) {

    /**
     * The constructor passes 0 drag directions, so reordering never happens here.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: ViewHolder,
        target: ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
        // Rows that are pending deletion or have swipes disabled produce no callback.
        if (viewHolder !is CardViewHolder ||
            viewHolder.pendingDeletion ||
            !viewHolder.isSwipeEnabled
        ) {
            return
        }

        when (direction) {
            ItemTouchHelper.START ->
                listener.onCardDeleted(
                    viewHolder.adapterPosition
                )
            ItemTouchHelper.END ->
                listener.onCardEdited(
                    viewHolder.adapterPosition
                )
            else -> error("Unsupported swipe direction $direction")
        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Non-card and swipe-disabled rows skip drawing entirely, so they never move.
        if (viewHolder is CardViewHolder && viewHolder.isSwipeEnabled) {
            when {
                // Negative dX means dragging left, and a row pending deletion shows no delete
                // background.
                dX < 0f && !viewHolder.pendingDeletion -> viewHolder.showDeleteState()
                dX > 0f -> {
                    // Dragging a row that is pending deletion to the right asks for undo before
                    // the edit background shows.
                    if (viewHolder.pendingDeletion) {
                        viewHolder.undoClicked(viewHolder.adapterPosition)
                    }
                    viewHolder.showEditState()
                }
                else -> Unit
            }
            // Only the content container is translated, so the background view underneath stays
            // fixed while it is revealed.
            getDefaultUIUtil().onDraw(
                c,
                recyclerView,
                viewHolder.itemView.findViewById<ConstraintLayout>(R.id.card_data_container),
                dX,
                dY,
                actionState,
                isCurrentlyActive
            )
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        if (viewHolder !is CardViewHolder || !viewHolder.isSwipeEnabled) return
        // Clears the offset that onDraw applied to the container.
        viewHolder.itemView.findViewById<ConstraintLayout>(
            R.id.card_data_container
        ).translationX = 0f
        // Releasing a row that is pending deletion also asks the listener to undo it.
        if (viewHolder.pendingDeletion) {
            viewHolder.undoClicked(viewHolder.adapterPosition)
        }
    }

    interface CardSwipeListener {
        fun onCardEdited(position: Int)

        fun onCardDeleted(position: Int)
    }
}
