package com.taltelin.mobile.wallet.ui

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe handling for the wallet's card lists: a start swipe deletes the card at that position and
 * an end swipe edits it, through the [WalletCallback]. ACH cards can't be edited here, so their
 * rows only swipe toward start.
 */
class PaymentCardSwipeCallback(private val walletCallback: WalletCallback) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.START or ItemTouchHelper.END) {

    @set:JvmName("assignAchPositions")
    var achPositions: List<Int> = emptyList()

    fun setAchPositions(positions: List<Int>) {
        achPositions = positions
    }

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (viewHolder.adapterPosition in achPositions) {
            ItemTouchHelper.START
        } else {
            super.getSwipeDirs(recyclerView, viewHolder)
        }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.adapterPosition
        if (position == RecyclerView.NO_POSITION) return
        when (direction) {
            ItemTouchHelper.START -> walletCallback.deleteCardByPosition(position)
            ItemTouchHelper.END -> walletCallback.editCardByPosition(position)
        }
    }
}
