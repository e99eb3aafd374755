/*
 * Renders one free-form shopping list entry inside a swipeable row, with a checkbox, the item name
 * and a button that opens or closes a panel of similar products. bindList stores the item and its
 * listeners and resets the panel, so it must run before clicks do anything. bindSimilarItems then
 * drives the panel from an Lce state: loading shows a spinner, data hands the shared
 * similarItemsView to SearchAction, and an error shows a message. While the panel or error is
 * open, isSwipeEnabled is false, and the swipe handler reads it through the SwipeProductVH
 * methods.
 */
package com.taltelin.mobile.shoppinglist.ui.viewholder

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.components.recyclerview.CheckBoxViewHolder
import com.taltelin.mobile.components.recyclerview.SwipeProductVH
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.shoppinglist.R
import com.taltelin.mobile.shoppinglist.action.SearchAction
import com.taltelin.mobile.shoppinglist.databinding.SwipeableFreeformListItemBinding
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.ui.findItemClickListener.FreeFormShoppingListFindItemClickListener
import com.taltelin.mobile.util.Lce

/**
 * View holder specifically for list items.
 */
class FreeFormShoppingListViewHolder(
    binding: SwipeableFreeformListItemBinding,
    private val context: Context?,
    private val searchAction: SearchAction,
    private val similarItemsView: View,
    private val isExpandedView: Boolean
) : RecyclerView.ViewHolder(binding.root),
    View.OnClickListener, SwipeProductVH {

    /**
     * These three are set only by bindList; until then a find-items click returns early and
     * checkbox clicks reach no listener.
     */
    private var shoppingListItem: ShoppingListItem? = null
    private var itemCheckListener: CheckBoxViewHolder.ItemCheckListener? = null
    private var freeFormItemClickListener: FreeFormShoppingListFindItemClickListener? = null

    private val itemCheckbox: CheckBox = binding.itemCheckbox
    private val checkboxContainer: FrameLayout = binding.checkboxContainer
    private val itemName = binding.freeFormShoppingListItemLayout.itemName
    private val itemViewLayout = binding.freeFormShoppingListItemLayout.itemLayout
    private val leaveBehind: LinearLayout = binding.listLeaveBehind
    private val leaveBehindImage: ImageView = binding.listLeaveBehindImage
    private val viewCell: LinearLayout = binding.listViewCell
    private val findItems = binding.freeFormShoppingListItemLayout.findItems
    private val itemsProcessing = binding.freeFormShoppingListItemLayout.itemsProcessing
    private val errorMessageSeparator: View = binding.freeFormErrorMessageSeparator
    private val errorMessage: TextView = binding.freeFromSimilarItemsErrorMessage
    /**
     * Cleared whenever the similar-items panel or the error message opens and restored when they
     * close, so an expanded row cannot be swiped.
     */
    private var isSwipeEnabled = true

    init {
        itemCheckbox.setOnClickListener(this)
        checkboxContainer.setOnClickListener(this)
        findItems.setOnClickListener(this)
        // The similarItemsView is attached once per holder and reused for every item bound later,
        // which is why bindList hides it again.
        binding.swipeableFreeFormContainer.addView(similarItemsView)
    }

    override fun onClick(v: View?) {
        when (v) {
            // A tap on the checkbox has already toggled its state, so the current value is passed;
            // a tap on the surrounding container does not toggle it, so the inverse is passed.
            itemCheckbox -> onItemChecked(itemCheckbox.isChecked)
            checkboxContainer -> onItemChecked(!itemCheckbox.isChecked)
            findItems -> {
                val item = shoppingListItem ?: return

                val itemName = item.name
                // Acts as a toggle: an open panel or error is closed locally and the listener is
                // told; otherwise the listener is asked to search, and the results come back later
                // through bindSimilarItems.
                if (similarItemsView.isVisible || errorMessage.isVisible) {
                    hideSimilarItemsAndErrorMessage()
                    freeFormItemClickListener?.hideSimilarItems(itemName)
                } else {
                    freeFormItemClickListener?.findItemFor(itemName)
                }
            }
        }
    }

    /**
     * Restores the collapsed state and resets the button label; with no context, the label becomes
     * empty.
     */
    private fun hideSimilarItemsAndErrorMessage() {
        similarItemsView.isVisible = false
        errorMessageSeparator.isVisible = false
        errorMessage.isVisible = false
        isSwipeEnabled = true
        findItems.text = context?.getString(R.string.find_items) ?: ""
    }

    private fun onItemChecked(isChecked: Boolean) {
        // A click that lands while the row has no adapter position, for example during removal, is
        // ignored.
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return
        }

        // The listener hears about the change before the row's look is updated.
        itemCheckListener?.onItemChecked(adapterPosition, isChecked)
        setCheckedStateForItem(isChecked)
        // setCheckedStateForItem has already collapsed the panel locally; this also lets the
        // listener drop that item's similar items.
        if (isChecked) {
            shoppingListItem?.let {
                freeFormItemClickListener?.hideSimilarItems(it.name)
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
        checkListener: CheckBoxViewHolder.ItemCheckListener,
        freeFormShoppingListFindItemClickListener: FreeFormShoppingListFindItemClickListener
    ) {
        shoppingListItem = item
        itemCheckListener = checkListener
        freeFormItemClickListener = freeFormShoppingListFindItemClickListener

        item?.let {
            bindCheckBox(item.isChecked)
            itemName.text = item.name
        }

        // A recycled holder may still show the last item's spinner, label or open panel, so all of
        // them are reset here.
        findItems.text = itemView.context.getString(R.string.find_items)
        showOrHideProgress(false)

        // Reads the checkbox value that bindCheckBox has just set from the item.
        setCheckedStateForItem(itemCheckbox.isChecked)
        similarItemsView.isVisible = false
        errorMessageSeparator.isVisible = false
        errorMessage.isVisible = false
        isSwipeEnabled = true
    }

    /**
     * A null Lce changes nothing. An error shows the generic technical-difficulty text only when
     * it has no userFacingMessage; an error that has one shows nothing here.
     */
    fun bindSimilarItems(similarItemsLce: Lce<List<CartProduct>>?) {
        similarItemsLce?.let { lce ->
            if (lce.isLoading) {
                showOrHideProgress(true)
            } else if (lce.hasData()) {
                setSimilarItemsAdapter(lce)
            } else if (lce.hasError() && lce.error.userFacingMessage == null) {
                context?.getString(R.string.technical_difficulty_error)?.let { showError(it) }
            }
        }
    }

    /**
     * The label switches to the hide text, and the error stays visible, so the next find-items
     * click takes the closing branch in onClick.
     */
    private fun showError(error: String) {
        val context: Context? = context
        findItems?.text = context?.getString(R.string.hide) ?: ""
        errorMessage.isVisible = true
        errorMessageSeparator.isVisible = true
        errorMessage.text = error
        isSwipeEnabled = false
    }

    /**
     * SearchAction fills the panel with the found products and reports user actions on them back
     * through onItemAction.
     */
    private fun setSimilarItemsAdapter(similarItemsLce: Lce<List<CartProduct>>) {
        val context: Context? = context
        findItems?.text = context?.getString(R.string.hide) ?: ""
        isSwipeEnabled = false
        searchAction.bindSimilarItemsView(
            similarItemsView,
            similarItemsLce.data,
            this::onItemAction
        )
    }

    /**
     * isInvisible keeps the button's space in the layout so the row does not shift while the
     * spinner shows, and disabling it blocks repeated requests.
     */
    private fun showOrHideProgress(showSimilarItemsLoader: Boolean) {
        itemsProcessing.isVisible = showSimilarItemsLoader
        findItems.isInvisible = showSimilarItemsLoader
        findItems.isEnabled = !showSimilarItemsLoader
    }

    private fun bindCheckBox(checked: Boolean) {
        itemCheckbox.isChecked = checked
    }

    /**
     * A checked item is dimmed, its find button is disabled and its panel is closed; unchecking
     * restores full alpha and re-enables the button.
     */
    private fun setCheckedStateForItem(isChecked: Boolean) {
        if (isChecked) {
            /* Change status of the item that is on the shopping list */
            itemViewLayout.alpha = ONE_FOURTH_ALPHA
            itemCheckbox.isChecked = true
            findItems.isEnabled = false
            // In the expanded view a checked item gets no strike-through; only the strike flag is
            // cleared.
            itemName.paintFlags = if (!isExpandedView) {
                itemName.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                itemName.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
            hideSimilarItemsAndErrorMessage()
        } else {
            /* Change status of the item that is on the shopping list */
            itemViewLayout.alpha = FULL_ALPHA
            itemCheckbox.isChecked = false
            findItems.isEnabled = true
            // Only the strike-through flag is cleared.
            itemName.paintFlags = itemName.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    fun showFindSimilarItemsView(visibility: Int) {
        findItems.visibility = visibility
    }

    /**
     * Shows the start leave behind.
     *
     * @param backgroundColor The background color of the leave behind
     * @param icon The icon in the leave behind
     */
    override fun showStartLeaveBehind(backgroundColor: Int, icon: Drawable?) {
        leaveBehind.visibility = View.VISIBLE
        leaveBehind.gravity = Gravity.START
        leaveBehind.setBackgroundColor(backgroundColor)
        leaveBehindImage.setImageDrawable(icon)
    }

    /**
     * Shows the end leave behind.
     *
     * @param backgroundColor The background color of the leave behind
     * @param icon The icon in the leave behind
     */
    override fun showEndLeaveBehind(backgroundColor: Int, icon: Drawable?) {
        leaveBehind.visibility = View.VISIBLE
        leaveBehind.gravity = Gravity.END
        leaveBehind.setBackgroundColor(backgroundColor)
        leaveBehindImage.setImageDrawable(icon)
    }

    /**
     * The swipe handling reads this to decide whether the row may be swiped at the moment.
     */
    override fun isSwipeEnabled() = isSwipeEnabled

    /**
     * Gets the foreground view of the SwipeableVH
     *
     * @return The foreground view
     */
    override fun getForegroundView(): View {
        return viewCell
    }

    override fun reset() {
    }

    /**
     * Forwards the chosen product, its position and the current bound item to the listener; it
     * does nothing when no item is bound.
     */
    private fun onItemAction(position: Int, product: CartProduct, itemAction: ItemAction) {
        shoppingListItem?.let {
            freeFormItemClickListener?.replaceItemInList(product, position, it, itemAction)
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
        private const val FULL_ALPHA = 1.0f

        private const val ZERO = 0
        private const val MARGIN_24 = 24
        private const val MARGIN_16 = 16
        private const val EIGHT_FLOAT = 8.0f
        private const val MARGIN_8 = 8
        private const val THIRTY_TWO_FLOAT = 32.0f
        private const val ZERO_FLOAT = 0.0f
    }
}
