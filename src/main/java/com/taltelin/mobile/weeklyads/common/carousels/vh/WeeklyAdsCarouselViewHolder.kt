package com.taltelin.mobile.weeklyads.common.carousels.vh

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.design.components.KdsStepper
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.ui.extensions.loadImageNoCaching
import com.taltelin.mobile.weeklyad.provider.databinding.FragmentWeeklyAdsCarouselItemBinding
import com.taltelin.mobile.weeklyads.entity.WeeklyAdItem

/**
 * A view holder designed to house the individual weekly ad primitive items for the landing and category
 * carousels.
 *
 * @param binding the binding for this ViewHolder.
 * @param listener a listener to respond to user events and dispatch to the handler @see [WeeklyAdActionListener]
 */
class WeeklyAdsCarouselViewHolder(
    val binding: FragmentWeeklyAdsCarouselItemBinding,
    private val listener: WeeklyAdActionListener
) : RecyclerView.ViewHolder(binding.root),
    KdsStepper.Listener {

    private val weeklyAdCarouselContainer = binding.weeklyCarouselViewContainer
    private val ivCardProductImage = binding.weeklyAdImage
    private val tvCardProductTitle = binding.weeklyAdTitle
    private val tvCardProductDescriptionPrice = binding.weeklyAdDescription
    private val kdsStepper: KdsStepper = binding.addToListStepper

    interface WeeklyAdActionListener {

        /**
         * Called when a WeeklyAdItem's add or remove button has been pressed.
         * @param position the adapter position of the item that was clicked (if known)
         * @param itemAction the user action taken
         * @param qtyOnList the remaining quantity on the item shopping list record
         */
        fun onItemAction(position: Int, itemAction: ItemAction, qtyOnList: Int)

        /**
         * Called when a  WeeklyAdItem has been clicked
         * @param position the adapter position of the clicked item
         */
        fun onProductClick(position: Int)
    }

    /**
     * Convenience wrapper for binding a [WeeklyAdItem] to the view holder.
     */
    fun bindItem(item: WeeklyAdItem, qtyOnList: Int, position: Int) {
        // Content and click handling are bound first, then the stepper quantity and listener.
        bindInternal(item, position)
        bindActions(qtyOnList)
    }

    private fun bindActions(qtyOnList: Int) {
        kdsStepper.setQuantity(qtyOnList)
        // The stepper quantity is set before this holder registers as its listener.
        kdsStepper.registerListener(this)
    }

    private fun bindInternal(item: WeeklyAdItem, position: Int) {
        // reset the container clickable state (should be true)
        weeklyAdCarouselContainer.isEnabled = true

        // bind the product image
        ivCardProductImage.loadImageNoCaching(item.imageFile)

        // bind the text
        tvCardProductDescriptionPrice.text = item.description
        tvCardProductTitle.text = item.title

        // bind clicks
        weeklyAdCarouselContainer.setOnClickListener {
            //prevent from multiple clicks
            onContainerClicked(it, position)
        }
    }

    /**
     * Any action other than INCREMENT is reported as a decrement; the quantity passed on is the
     * stepper's new value.
     */
    override fun onQuantityChange(quantity: Int, stepperAction: KdsStepper.StepperAction) {
        when (stepperAction) {
            KdsStepper.StepperAction.INCREMENT -> {
                // adapterPosition is read when the stepper fires, so the current row is reported
                // even after other rows move.
                listener.onItemAction(adapterPosition, ItemAction.LIST_INCREMENT, quantity)
            }
            else -> {
                listener.onItemAction(adapterPosition, ItemAction.LIST_DECREMENT, quantity)
            }
        }
    }

    private fun onContainerClicked(view: View, position: Int) {
        // Disabling the container blocks repeat clicks until the holder is bound again.
        weeklyAdCarouselContainer.isEnabled = false
        // This reports the position captured at bind time, not the current adapterPosition.
        listener.onProductClick(position)
    }
}
