package com.taltelin.mobile.cart.ui.items

import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.R

/**
 * A RecyclerView ViewHolder for the Flash Sale Header cell.
 */
@StabilityInferred(parameters = 0)
class FlashSaleHeaderViewHolder(view: View, val listener: FlashSaleListener) :
    RecyclerView.ViewHolder(view) {

    /**
     * Binds the Flash Sale onClickListener.
     */
    fun bind() {
        // The view is looked up again on every bind, and each call replaces the previous click
        // listener instead of adding another one.
        itemView.findViewById<ConstraintLayout>(R.id.flash_sales_layout)
            .setOnClickListener {
                listener.openFlashSaleList()
            }
    }

    /**
     * Notified when the Flash Sale header is clicked.
     */
    interface FlashSaleListener {
        fun openFlashSaleList()
    }
}
