/*
 * Shows a free-form shopping list entry in the in-store list as a name with a checkbox. Every tap
 * reaches a single handler that switches on the tapped view: a tap on the item layout reports the
 * adapter position to ShoppingListListener.onItemPressed, and a checkbox tap goes to
 * ItemCheckListener and dims or undims the row. bindList stores the item and listeners, so taps
 * made before the first bind are ignored.
 */
package com.taltelin.mobile.shoppinglist.ui.viewholder

import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.components.recyclerview.CheckBoxViewHolder
import com.taltelin.mobile.shoppinglist.databinding.SwipeableInStoreFreeformShoppingListItemBinding
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.ui.adapter.ShoppingListAdapter

/**
 * View holder specifically for list items.
 */
open class InStoreFreeformViewHolder(
    val binding: SwipeableInStoreFreeformShoppingListItemBinding
) :
    RecyclerView.ViewHolder(binding.root) {

    private var shoppingListItem: ShoppingListItem? = null
    private var mItemCheckListener: CheckBoxViewHolder.ItemCheckListener? = null
    private var listener: ShoppingListAdapter.ShoppingListListener? = null

    /**
     * Each early return exits the whole handler, so a tap with no bound item reaches no listener.
     */
    private fun onInStoreFreeformShoppingListItemClickListener(v: View?) {
        binding.run {
            when (v) {
                inStoreFreeformShoppingListItem.itemLayout -> {
                    listener?.let {
                        // A tap on the layout is dropped when either the listener or the item is
                        // missing.
                        if (shoppingListItem == null) {
                            return
                        }
                        it.onItemPressed(adapterPosition)
                    }
                }
                itemCheckbox -> {
                    if (shoppingListItem == null) {
                        return
                    }
                    // The checkbox has already toggled itself, so its current value is reported;
                    // the container branch below reports the inverse because the checkbox has not
                    // changed.
                    mItemCheckListener?.onItemChecked(adapterPosition, itemCheckbox.isChecked)
                    setCheckedStateForItem(itemCheckbox.isChecked)
                }
                checkboxContainer -> {
                    if (shoppingListItem == null) {
                        return
                    }
                    mItemCheckListener?.onItemChecked(
                        adapterPosition,
                        !itemCheckbox.isChecked
                    )
                    setCheckedStateForItem(!itemCheckbox.isChecked)
                }
            }
        }
    }

    /**
     * Binds the list item to the view.
     *
     * @param item The shopping list item to show
     */
    fun bindList(
        item: ShoppingListItem,
        listener: ShoppingListAdapter.ShoppingListListener,
        checkListener: CheckBoxViewHolder.ItemCheckListener
    ) {
        shoppingListItem = item
        this.listener = listener
        mItemCheckListener = checkListener

        item?.let {
            bindCheckBox(item.isChecked)
            binding.inStoreFreeformShoppingListItem.itemName.text = item.name
        }

        // Recycled holders keep the previous row's alpha, so the look is re-applied from the
        // checkbox value just set.
        setCheckedStateForItem(binding.itemCheckbox.isChecked)
    }

    private fun bindCheckBox(checked: Boolean) {
        binding.itemCheckbox.isChecked = checked
    }

    /**
     * A checked item hides the leave-behind and drops the row to 0.45 alpha; unchecking restores
     * full alpha but leaves the leave-behind visibility unchanged.
     */
    private fun setCheckedStateForItem(isChecked: Boolean) {
        binding.run {
            if (isChecked) {
                // Change status of the item that is on the shopping list.
                listLeaveBehind.isVisible = false
                listViewCell.alpha = ONE_FOURTH_ALPHA
                itemCheckbox.isChecked = true
            } else {
                // Change status of the item that is on the shopping list.
                listViewCell.alpha = FULL_ALPHA
                itemCheckbox.isChecked = false
            }
        }
    }

    /**
     * Clicks on the layout, the checkbox and its container are all wired once, when the holder is
     * built, and then reused for every item it binds.
     */
    init {
        binding.run {
            inStoreFreeformShoppingListItem.itemLayout.setOnClickListener {
                onInStoreFreeformShoppingListItemClickListener(
                    it
                )
            }
            itemCheckbox.setOnClickListener { onInStoreFreeformShoppingListItemClickListener(it) }
            checkboxContainer.setOnClickListener {
                onInStoreFreeformShoppingListItemClickListener(it)
            }
        }
    }

    companion object {

        /**
         * The alpha level when a list item is selected.
         */
        private const val ONE_FOURTH_ALPHA = 0.45f

        /**
         * The alpha level when a list item loses selection.
         */
        private const val FULL_ALPHA = 1f
    }
}
