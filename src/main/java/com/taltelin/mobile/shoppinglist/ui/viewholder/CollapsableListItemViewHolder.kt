/*
 * Binds one shopping list row that shows a product's title and list quantity, and switches it
 * between a collapsed line and an expanded panel holding a newly built ProductCardView. Each bind
 * first hides any swipe leave-behind and removes old expanded content, then applies the checked
 * state, texts, listeners and finally the expanded state. Every user action (checkbox, chevron,
 * row tap, quantity buttons) goes to the optional Host, so setHost must be called or those clicks
 * do nothing. The SwipeProductVH overrides let a swipe helper show a colored leave-behind at the
 * start or end edge behind the foreground view.
 */
package com.taltelin.mobile.shoppinglist.ui.viewholder

import android.graphics.drawable.Drawable
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.core.view.GravityCompat.END
import androidx.core.view.GravityCompat.START
import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.commons.viewmodel.ProductViewModel
import com.taltelin.mobile.components.recyclerview.SwipeProductVH
import com.taltelin.mobile.shoppinglist.R
import com.taltelin.mobile.shoppinglist.databinding.CardCollapsableListItemBinding
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.ui.view.ProductCardView

/**
 * A shopping list item [RecyclerView.ViewHolder] implementation for collapsed
 * and expanded viewing mode for [CardCollapsableListItemBinding]
 */
class CollapsableListItemViewHolder(val binding: CardCollapsableListItemBinding) :
    RecyclerView.ViewHolder(binding.root), SwipeProductVH {

    /**
     * Nullable, so every listener uses a safe call; until setHost runs, each callback is dropped.
     */
    private var host: Host? = null

    fun bind(
        productViewModel: ProductViewModel,
        isChecked: Boolean,
        expanded: Boolean,
        shoppingListItem: ShoppingListItem
    ) {
        var listQuantity: Int
        // Recycled holders keep earlier view state, so a leave-behind shown during a previous
        // swipe is hidden here.
        reset()
        // Removes the card added by an earlier expanded bind; without this, rebinding an expanded
        // row would stack a second card.
        binding.expandedView.removeAllViews()
        // Also replaces the checkbox listener from the previous bind, so clicks report this item.
        setCheckedState(isChecked, shoppingListItem)
        listQuantity = productViewModel.listQuantity
        val listQuantityDescription = binding.root.resources
            .getString(
                R.string.list_quantity,
                listQuantity
            )
        binding.itemName.text = productViewModel.displayTitle
        binding.itemQuantityText.text = listQuantityDescription

        // Collapsing and expanding
        binding.collapseIcon.setOnClickListener {
            // Only the item's reference id is passed, not the adapter position.
            host?.onChevronClick(shoppingListItem.itemReferenceId)
        }
        binding.parentLayout.setOnClickListener {
            // bindingAdapterPosition is read at click time, not bind time, so it follows moves
            // made since binding; it can be RecyclerView.NO_POSITION if the holder is no longer
            // bound.
            host?.listItemClicked(shoppingListItem, bindingAdapterPosition)
        }
        // The foreground's spoken text joins the title and quantity through one format string, for
        // example the title with 3.
        binding.foreground.contentDescription = binding.root.resources.getString(
            R.string.collapsed_mode_accessibility_text,
            productViewModel.displayTitle,
            listQuantity
        )
        binding.itemName.contentDescription = productViewModel.displayTitle
        binding.collapseIcon.contentDescription =
            binding.root.resources.getString(R.string.collapse_or_expand)

        // Runs last because expanded mode hides the quantity text that was just set.
        setExpandedState(expanded, productViewModel, shoppingListItem)
    }

    private fun setExpandedState(
        expanded: Boolean,
        productViewModel: ProductViewModel,
        shoppingListItem: ShoppingListItem
    ) {
        binding.itemQuantityText.visibility =
            if (expanded) GONE else VISIBLE
        binding.collapseIcon.setImageResource(
            if (expanded) R.drawable.kds_icons_chevron_up else R.drawable.kds_icons_chevron_down
        )
        if (expanded) {
            // A new card is created on each expanded bind instead of being reused; the earlier one
            // was removed above.
            ProductCardView(itemView.context).let { productCardView ->
                productCardView.setView(
                    productViewModel = productViewModel,
                    incrementQuantity = {
                        host?.incrementQuantity(shoppingListItem, bindingAdapterPosition)
                    },
                    decrementQuantity = {
                        host?.decrementQuantity(shoppingListItem, bindingAdapterPosition)
                    }
                )
                binding.expandedView.addView(productCardView)
            }
        }
        binding.expandedView.visibility = if (expanded) VISIBLE else GONE
    }

    fun setCheckedState(isChecked: Boolean, shoppingListItem: ShoppingListItem) {
        binding.itemCheckbox.apply {
            // Setting isChecked in code does not trigger the OnClickListener, so binding does not
            // report a check to the host.
            this.isChecked = isChecked
            setOnClickListener {
                // Inside the click, isChecked already holds the toggled value, so the host
                // receives the new state.
                host?.checkItem(shoppingListItem, this.isChecked, bindingAdapterPosition)
            }
        }
        // Checked rows are drawn at 45% opacity, unchecked ones fully opaque.
        binding.parentLayout.alpha = if (isChecked) {
            0.45f
        } else {
            1.0f
        }
    }

    fun setHost(host: Host) {
        this.host = host
    }

    /**
     * The gravity places the leave-behind content at the start or end edge, and it stays visible
     * until reset runs.
     */
    fun showLeaveBehind(
        gravityCompat: Int,
        backgroundColor: Int,
        icon: Drawable?
    ) {
        binding.leaveBehind.run {
            visibility = View.VISIBLE
            this.gravity = gravityCompat
            setBackgroundColor(backgroundColor)
        }
        binding.productLeaveBehindImage.run {
            setImageDrawable(icon)
        }
    }

    override fun showStartLeaveBehind(
        backgroundColor: Int,
        icon: Drawable?
    ) {
        showLeaveBehind(START, backgroundColor, icon)
    }

    override fun showEndLeaveBehind(
        backgroundColor: Int,
        icon: Drawable?
    ) {
        showLeaveBehind(END, backgroundColor, icon)
    }

    /**
     * The foreground, not the root, is the view given to swipe handling.
     */
    override fun getForegroundView(): View = binding.foreground

    override fun reset() {
        binding.leaveBehind.visibility = GONE
    }

    /**
     * Always true, so every row of this type accepts swipes.
     */
    override fun isSwipeEnabled(): Boolean = true

    /**
     * Apart from onChevronClick, each callback gets the item and its adapter position at the time
     * of the click.
     */
    interface Host {
        fun checkItem(shoppingListItem: ShoppingListItem, checked: Boolean, position: Int)
        fun incrementQuantity(shoppingListItem: ShoppingListItem, position: Int)
        fun decrementQuantity(shoppingListItem: ShoppingListItem, position: Int)
        fun listItemClicked(shoppingListItem: ShoppingListItem, position: Int)
        fun onChevronClick(id: String)
    }
}
