/*
 * Renders one chooser row and sends taps on the row or its action button to a listener as an
 * adapter position. bindItemView sets the button icon for every item type. It then uses the item's
 * listItemType to choose the title, the item count, the estimate text, which of these views are
 * visible, and the button label. The holder does not store the item, so the adapter uses the
 * position to find which item was tapped.
 */
package com.taltelin.mobile.instore.map.shoppinglist.ui.adapter.view

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.InstoreListChooserItemBinding
import com.taltelin.mobile.instore.map.shoppinglist.model.InStoreListDataItem
import com.taltelin.mobile.instore.map.shoppinglist.model.InStoreShoppingListItemType
import com.taltelin.mobile.ui.util.setSafeOnClickListener

class InStoreShoppingListChooserViewHolder(
    bindingView: InstoreListChooserItemBinding,
    private val actionIconClickListener: ShoppingListChooserActionListener,
    rootView: View = bindingView.root
) : RecyclerView.ViewHolder(rootView) {

    private val context = rootView.context
    private val actionButton = bindingView.actionButton
    private val listTitle = bindingView.listTitle
    private val listItemCount = bindingView.listItemCount
    private val listEst = bindingView.listEst

    init {
        // A tap on the whole row and a tap on the action button both send the same callback.
        bindingView.shoppingListChooserItemParentLayout.setSafeOnClickListener {
            sendActionClick()
        }
        bindingView.actionButton.setSafeOnClickListener {
            sendActionClick()
        }
    }

    private fun sendActionClick() {
        // adapterPosition is NO_POSITION while the row is being removed or waiting for layout, so
        // taps at that time are dropped.
        if (this.adapterPosition != RecyclerView.NO_POSITION) {
            actionIconClickListener.onActionIconClick(this.adapterPosition)
        }
    }

    fun bindItemView(item: InStoreListDataItem) {
        updateShoppingListItemView(item.listItemType)
    }

    private fun updateShoppingListItemView(itemType: InStoreShoppingListItemType) {
        // The icon is set before the when block, so each item type gets its icon from its own
        // iconRes.
        actionButton.kdsButtonIcon = ContextCompat.getDrawable(context, itemType.iconRes)
        when (itemType) {
            is InStoreShoppingListItemType.InStoreShoppingListItem -> {
                // Only a real shopping list gets the shop button label; every other type uses the
                // default empty label.
                itemType.shoppingList.let {
                    updateListDetails(it.name, it.itemCount)
                    updateListCountAndEstView(
                        showCount = true,
                        showEst = false
                    )
                    updateButtonText(actionTitle = context.getString(R.string.map_list_shop_button_text))
                }
            }
            is InStoreShoppingListItemType.CreateNewList -> {
                updateListDetails(titleText = itemType.title)
                updateListCountAndEstView()
                updateButtonText()
            }
            is InStoreShoppingListItemType.AddNewItems -> {
                updateListDetails(titleText = itemType.title)
                updateListCountAndEstView()
                updateButtonText()
            }
            is InStoreShoppingListItemType.CreateListFromCart -> {
                // The estimate text is written, but it stays hidden because showEst is false.
                updateListDetails(
                    titleText = itemType.title,
                    count = itemType.count,
                    est = itemType.totalValue.toString()
                )
                updateListCountAndEstView(
                    showCount = true,
                    showEst = false
                )
                updateButtonText()
            }
            is InStoreShoppingListItemType.ViewPreviousPurchases -> {
                updateListDetails(titleText = itemType.title)
                updateListCountAndEstView()
                updateButtonText()
            }
        }
    }

    private fun updateListDetails(
        titleText: String,
        count: Int? = null,
        est: String? = null
    ) {
        listTitle.text = titleText
        // A null count or estimate leaves the old text in place. For a count of 3, the plurals
        // resource is asked for quantity 3 and formatted with 3.
        count?.let {
            listItemCount.text =
                context.resources.getQuantityString(R.plurals.map_list_items_count, it, it)
        }
        est?.let {
            listEst.text = it
        }
    }

    /**
     * Recycled holders can still show an earlier label, so the empty default clears it on rows
     * that have no button text.
     */
    private fun updateButtonText(actionTitle: String = "") {
        actionButton.kdsButtonText = actionTitle
    }

    private fun updateListCountAndEstView(
        showCount: Boolean = false,
        showEst: Boolean = false
    ) {
        // Every bind sets both visibilities, so a recycled row does not keep the visibility of the
        // row it showed before.
        listItemCount.isVisible = showCount
        listEst.isVisible = showEst
    }

    /**
     * The adapter implements this interface, so clicks come back to it as positions.
     */
    interface ShoppingListChooserActionListener {
        fun onActionIconClick(position: Int)
    }
}
