package com.taltelin.mobile.weeklyads.common.carousels.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.taltelin.design.components.KdsStepper
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.coupon.common.view.ViewWithImage
import com.taltelin.mobile.ui.extensions.loadImageNoCaching
import com.taltelin.mobile.weeklyad.provider.R
import com.taltelin.mobile.weeklyad.provider.databinding.HomeWeeklyAdCarouselItemsBinding
import com.taltelin.mobile.weeklyads.common.view.ViewWithBaseWeeklyAd

/**
 * Simple View that allows for binding of [BaseWeeklyAdItem] fields and [ShoppingListWeeklyAdItemCount]
 */
class WeeklyAdCarouselView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ViewWithImage, ViewWithBaseWeeklyAd {

    /**
     * Inflated with attachToRoot true, so the item layout becomes this FrameLayout's child and
     * must exist before init runs.
     */
    val binding = HomeWeeklyAdCarouselItemsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Applies placeholder image as fallback
        val tintColor = context.resolveColorAttribute(R.attr.inkSubdued)
        // If the placeholder drawable cannot be resolved, null is set and the image view shows
        // nothing until a URL loads.
        val backgroundResourceLoading =
            context.getDrawable(R.drawable.image_loading_placeholder)?.apply {
                setTint(tintColor)
            }
        binding.carouselItemImage.setImageDrawable(backgroundResourceLoading)
    }

    /**
     * The getter reads the text view, so the backing field is written but never read back.
     */
    override var description: CharSequence? = null
        get() = binding.carouselItemDescriptionText.text
        set(value) {
            field = value
            binding.carouselItemDescriptionText.text = value
        }

    /**
     * Sets and updates the [imageUrl] property.
     * Uses [com.taltelin.mobile.ui.extensions.loadImageNoCaching]
     */
    override var imageUrl: String? = null
        set(value) {
            field = value
            binding.carouselItemImage.loadImageNoCaching(value)
        }

    /**
     * Reads come from the stepper, so a null assignment resets the stepper to zero and the getter
     * returns zero.
     */
    override var qtyOnList: Int? = null
        get() = binding.weeklyAdCta.getQuantity()
        set(value) {
            field = value
            // Null resets the stepper to zero because the stepper's quantity is a non-null Int.
            value?.also {
                // Quantity is given to stepper as-is
                binding.weeklyAdCta.setQuantity(value)
            } ?: binding.weeklyAdCta.setQuantity(0)
        }

    override var title: CharSequence? = null
        get() = binding.carouselItemHeaderText.text
        set(value) {
            field = value
            binding.carouselItemHeaderText.text = value
        }

    /**
     * Each assignment registers a new stepper listener; assigning null registers one that ignores
     * changes.
     */
    override var weeklyAdListener: ((KdsStepper.StepperAction, Int) -> Unit)? = null
        set(value) {
            field = value
            binding.weeklyAdCta.registerListener(object : KdsStepper.Listener {
                override fun onQuantityChange(quantity: Int, action: KdsStepper.StepperAction) {
                    // Arguments are reordered: the stepper reports quantity first, the listener
                    // expects the action first.
                    value?.invoke(action, quantity)
                }
            })
        }

    /**
     * Invokes [listener] when this view is clicked
     */
    override fun setOnClickListener(listener: () -> Unit) =
        setOnClickListener(View.OnClickListener { listener() })
}
