/*
 * A two-tab toggle whose tapped tab gets a filled, rounded accent background and a white icon,
 * while the other tab loses its background and takes the accent color as its icon tint. The
 * highlight lives only in the two tab views' backgrounds and tints; no selection flag is stored.
 * Each click listener restyles the tabs first and then runs the caller's action, while reset
 * restyles without running any action.
 */
package com.taltelin.mobile.shoppinglist.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.shoppinglist.databinding.ShoppingListViewSwitchBinding
import com.taltelin.mobile.ui.R
import com.taltelin.mobile.ui.util.setSafeOnClickListener

class ListSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot true, so the switch's layout becomes this view's children as soon
     * as it is constructed.
     */
    val binding = ShoppingListViewSwitchBinding.inflate(LayoutInflater.from(context)
        , this, true)

    /**
     * Defaults to the left tab, and never invokes the click actions.
     */
    fun reset(isRight: Boolean = false) {
        updateSelectedTab(isRight)
    }

    fun setLeftClickListener(action: () -> Unit) {
        // Restyling happens before action(), so the action already sees the left tab highlighted.
        binding.leftTab.setSafeOnClickListener {
            updateSelectedTab(false)
            action()
        }
    }

    fun setRightClickListener(action: () -> Unit) {
        binding.rightTab.setSafeOnClickListener {
            updateSelectedTab(true)
            action()
        }
    }

    private fun updateSelectedTab(isRight: Boolean) {
        // The color and radius are resolved on every call, so a theme change is picked up the next
        // time a tab is selected.
        @ColorInt val selectedColor = context.resolveColorAttribute(R.attr.inkAction)
        val cornerRadius = resources.getDimension(R.dimen.kds_space_8)
        val selectedDrawable = GradientDrawable().apply {
            setColor(selectedColor)
            shape = GradientDrawable.RECTANGLE
            val left = if (isRight) 0f else cornerRadius
            val right = if (isRight) cornerRadius else 0f
            // The pairs run top-left, top-right, bottom-right, bottom-left, each as x then y
            // radius; with radius r the left tab gets [r,r,0,0,0,0,r,r], rounding only its outer
            // left edge.
            cornerRadii = floatArrayOf(left, left, right, right, right, right, left, left)
        }

        if (isRight) {
            updateColors(binding.rightTab, binding.leftTab, selectedDrawable, selectedColor)
        } else {
            updateColors(binding.leftTab, binding.rightTab, selectedDrawable, selectedColor)
        }
    }

    private fun updateColors(selectedImage: ImageView,
                             unselectedImage: ImageView,
                             drawable: GradientDrawable,
                             @ColorInt color: Int)
    {
        selectedImage.background = drawable
        // Resource id 0 clears the background, removing the highlight this tab may have had
        // before.
        unselectedImage.setBackgroundResource(0)

        // Tints are swapped so the unselected icon shows in the accent color and the selected one
        // stays readable in white on the accent fill.
        unselectedImage.imageTintList = ColorStateList.valueOf(color)
        selectedImage.imageTintList = ColorStateList.valueOf(Color.WHITE)
    }
}
