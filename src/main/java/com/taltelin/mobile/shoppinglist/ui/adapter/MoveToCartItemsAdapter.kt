/*
 * Lists shopping list items for moving to the cart, and sends every check change to the
 * MoveToCartItemCheckListener instead of changing item state itself. The adapter is also the view
 * holders' ItemCheckListener, so a tap reaches onItemChecked and is passed on with the full item
 * list. The bulk check and cancel methods also go through the listener, but only for items whose
 * state would change. The item count is zero until setItems supplies a list.
 */
package com.taltelin.mobile.shoppinglist.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.commons.viewmodel.ProductViewModelProvider
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.shoppinglist.databinding.CardMoveToCartBinding
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.ui.viewholder.MoveToCartViewHolder

class MoveToCartItemsAdapter(
    private val currentModalityType: ModalityType,
    private val listener: MoveToCartItemCheckListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    MoveToCartViewHolder.ItemCheckListener {

    /**
     * Serves the count, binding and checked-state queries; setItems replaces it whole, and this
     * class never mutates it.
     */
    private var moveToCartItems: List<ShoppingListItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewBinding = CardMoveToCartBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MoveToCartViewHolder(viewBinding, this)
    }

    override fun getItemCount() = moveToCartItems.size

    fun setItems(moveToCartItems: List<ShoppingListItem>) {
        this.moveToCartItems = moveToCartItems
    }

    /**
     * Reports only the items whose isChecked differs from the target, and the adapter flips
     * nothing itself. For example, with target true and items [checked, unchecked], only the
     * second item is reported.
     */
    fun checkAllItems(isChecked: Boolean) {
        moveToCartItems.forEach { moveToCartItem ->
            if (isChecked && !moveToCartItem.isChecked) {
                listener.checkChanged(moveToCartItem, moveToCartItems)
            }
            if (!isChecked && moveToCartItem.isChecked) {
                listener.checkChanged(moveToCartItem, moveToCartItems)
            }
        }
    }

    /**
     * Reports each checked item once so the listener can clear it, and skips items that are
     * already unchecked.
     */
    fun uncheckItemsWhenCancelled() {
        moveToCartItems.forEach { moveToCartItem ->
            if (moveToCartItem.isChecked) {
                listener.checkChanged(moveToCartItem, moveToCartItems)
            }
        }
    }

    /**
     * Reads isChecked at call time, so the result reflects whatever state the items hold now.
     */
    fun getCheckedItems(): List<ShoppingListItem> = moveToCartItems.filter { it.isChecked }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MoveToCartViewHolder) {
            // An item that is not a ProductViewModelProvider leaves the holder unbound, so the
            // holder keeps whatever it last showed.
            val item = moveToCartItems[position]
            (item as? ProductViewModelProvider)?.let { productViewModelProvider ->
                holder.bind(
                    productViewModelProvider.getProductViewModel(currentModalityType),
                    moveToCartItems[position],
                    position
                )
            }
        }
    }

    /**
     * Called by the view holder; passes on the item at that position together with the whole list.
     */
    override fun onItemChecked(position: Int, checked: Boolean) {
        listener.checkChanged(moveToCartItems[position], moveToCartItems)
    }

    interface MoveToCartItemCheckListener {
        fun checkChanged(shoppingListItem: ShoppingListItem, shoppingListItems: List<ShoppingListItem>)
    }
}
