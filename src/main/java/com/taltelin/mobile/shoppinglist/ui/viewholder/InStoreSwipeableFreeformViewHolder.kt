/*
 * Adds swipe support to the freeform in-store list row. Code driving SwipeProductVH can check
 * isSwipeEnabled and take list_view_cell as the view to slide. It can then paint a leave-behind
 * panel under that view from either edge, and reset hides the panel again.
 */
package com.taltelin.mobile.shoppinglist.ui.viewholder

import android.graphics.drawable.Drawable
import android.view.Gravity.END
import android.view.Gravity.START
import android.view.View

import androidx.core.view.isVisible

import com.taltelin.mobile.components.recyclerview.SwipeProductVH
import com.taltelin.mobile.shoppinglist.databinding.SwipeableInStoreFreeformShoppingListItemBinding

/**
 * The InStoreSwipeableFreeformViewHolder for customers who swipe
 */
internal class InStoreSwipeableFreeformViewHolder(binding: SwipeableInStoreFreeformShoppingListItemBinding) :
    InStoreFreeformViewHolder(binding), SwipeProductVH {

    override fun isSwipeEnabled(): Boolean = true

    override fun showStartLeaveBehind(backgroundColor: Int, icon: Drawable?) = with(binding) {
        listLeaveBehind.isVisible = true
        // START gravity puts the icon at the leading edge of the leave-behind. showEndLeaveBehind
        // differs only by using END.
        listLeaveBehind.gravity = START
        listLeaveBehind.setBackgroundColor(backgroundColor)
        listLeaveBehindImage.setImageDrawable(icon)
    }

    override fun showEndLeaveBehind(backgroundColor: Int, icon: Drawable?) = with(binding) {
        listLeaveBehind.isVisible = true
        listLeaveBehind.gravity = END
        listLeaveBehind.setBackgroundColor(backgroundColor)
        listLeaveBehindImage.setImageDrawable(icon)
    }

    override fun getForegroundView(): View = binding.listViewCell

    /**
     * This only hides the panel. Background, gravity and icon keep their last values until the
     * next show call overwrites them.
     */
    override fun reset() = with(binding) {
        listLeaveBehind.isVisible = false
    }
}
