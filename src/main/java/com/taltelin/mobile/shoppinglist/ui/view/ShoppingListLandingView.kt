/*
 * A thin wrapper that inflates the empty-list landing layout and passes strings, an icon and a
 * visibility value straight through to its views. Safe calls on some binding fields skip the
 * update when that view is null in the binding.
 */
package com.taltelin.mobile.shoppinglist.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.taltelin.mobile.shoppinglist.databinding.EmptyListLandingLayoutBinding

/**
 * attrs is non-nullable, so this view can only be built with an AttributeSet.
 */
class ShoppingListLandingView(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {
    private val binding = EmptyListLandingLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun setAction(action: String) {
        binding.populateListAction?.text = action
    }

    fun setItemCount(count: String) {
        binding.listItemCount.text = count
    }

    /**
     * icon is passed to setImageResource as a drawable resource id.
     */
    fun setIcon(icon: Int) {
        binding.iconImage?.setImageResource(icon)
    }

    /**
     * visibility is expected to be a View visibility constant, such as View.GONE.
     */
    fun setItemCountVisibility(visibility: Int) {
        binding.listItemCount?.visibility = visibility
    }
}
