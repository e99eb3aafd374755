/*
 * Binds one collapsed free-form shopping list row: its name and checked state, plus a "find items"
 * link that opens and closes a panel of similar products. Checking the row goes out through the
 * check listener. Find and hide requests go to the free-form listener, which later pushes loading,
 * data or error results back through bindSimilarItems. bindList must run first on each bind: it
 * stores the item and listeners and resets the panel, progress and swipe state. The shared
 * swipeEnabled flag is false while results or an error are on screen, so the swipe helper can't
 * move the row then.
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
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.components.recyclerview.CheckBoxViewHolder
import com.taltelin.mobile.components.recyclerview.SwipeProductVH
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.shoppinglist.R
import com.taltelin.mobile.shoppinglist.action.SearchAction
import com.taltelin.mobile.shoppinglist.databinding.SwipeableFreeformCollapsedListItemBinding
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.ui.findItemClickListener.FreeFormShoppingListFindItemClickListener
import com.taltelin.mobile.util.Lce

/**
 * View holder for a collapsed free-form shopping list item.
 */
class FreeFormCollapsedViewHolder(
    binding: SwipeableFreeformCollapsedListItemBinding,
    private val context: Context?,
    private val searchAction: SearchAction,
    private val similarItemsView: View
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener, SwipeProductVH {

    private val itemCheckbox: CheckBox = binding.itemCheckbox
    private val outerLayout: FrameLayout = binding.outerLayout
    private val checkboxContainer: FrameLayout = binding.checkboxContainer
    private val itemName: TextView = binding.freeFormShoppingListItemLayout.itemName
    private val itemViewLayout: View = binding.freeFormShoppingListItemLayout.itemLayout
    private val leaveBehind: LinearLayout = binding.listLeaveBehind
    private val leaveBehindImage: ImageView = binding.listLeaveBehindImage
    private val viewCell: LinearLayout = binding.listViewCell
    private val findItems: TextView = binding.freeFormShoppingListItemLayout.findItems
    private val itemsProcessing: ProgressBar = binding.freeFormShoppingListItemLayout.itemsProcessing
    private val errorMessageSeparator: View = binding.freeFormErrorMessageSeparator
    private val errorMessage: TextView = binding.freeFromSimilarItemsErrorMessage

    /**
     * Stays null until bindList runs, so item-dependent clicks and similar-item actions do nothing
     * before the first bind.
     */
    private var shoppingListItem: ShoppingListItem? = null

    private var freeFormItemClickListener: FreeFormShoppingListFindItemClickListener? = null
    private var itemCheckListener: CheckBoxViewHolder.ItemCheckListener? = null
    /**
     * Turned off by showError and setSimilarItemsAdapter, and turned back on by
     * hideSimilarItemsAndErrorMessage and bindList.
     */
    private var swipeEnabled = true

    init {
        itemCheckbox.setOnClickListener(this)
        checkboxContainer.setOnClickListener(this)
        findItems.setOnClickListener(this)
        // The injected similar-items view is attached once, when the holder is built, so each
        // holder needs its own instance: Android rejects a view that already has a parent.
        binding.swipeableFreeFormContainer.addView(similarItemsView)
    }

    override fun onClick(view: View?) {
        when (view) {
            itemCheckbox -> onItemChecked(itemCheckbox.isChecked)
            checkboxContainer -> onItemChecked(!itemCheckbox.isChecked)
            findItems -> {
                shoppingListItem?.let {
                    // The link acts as a toggle. If results or an error are showing, it closes
                    // them here and tells the listener. Otherwise it asks the listener to search
                    // by the item's name.
                    val isSimilarItemsOrErrorMessageVisible = similarItemsView.isVisible || errorMessage.isVisible
                    if (isSimilarItemsOrErrorMessageVisible) {
                        hideSimilarItemsAndErrorMessage()
                        freeFormItemClickListener?.hideSimilarItems(it.name)
                    } else {
                        freeFormItemClickListener?.findItemFor(it.name)
                    }
                }
            }
        }
    }

    private fun hideSimilarItemsAndErrorMessage() {
        similarItemsView.visibility = View.GONE
        errorMessageSeparator.visibility = View.GONE
        errorMessage.visibility = View.GONE
        swipeEnabled = true
        findItems.text = context?.getString(R.string.find_items) ?: ""
    }

    private fun onItemChecked(isChecked: Boolean) {
        // NO_POSITION means the holder isn't tied to an adapter row right now, so no position is
        // reported and the visual state is left as it is.
        if (adapterPosition != RecyclerView.NO_POSITION) {
            itemCheckListener?.onItemChecked(adapterPosition, isChecked)
            setCheckedStateForItem(isChecked)
            // setCheckedStateForItem has already closed the panel on this view, and the listener
            // is also told so it can drop the similar items for this name.
            if (isChecked) {
                shoppingListItem?.let {
                    freeFormItemClickListener?.hideSimilarItems(it.name)
                }
            }
        }
    }

    fun bindList(
        item: ShoppingListItem,
        checkListener: CheckBoxViewHolder.ItemCheckListener,
        freeFormShoppingListFindItemClickListener: FreeFormShoppingListFindItemClickListener
    ) {
        shoppingListItem = item
        itemCheckListener = checkListener
        freeFormItemClickListener = freeFormShoppingListFindItemClickListener
        item?.let {
            bindCheckBox(it.isChecked)
            itemName.text = it.name
        }
        findItems.text = itemView.context.getString(R.string.find_items)

        showOrHideProgress(false)
        setCheckedStateForItem(itemCheckbox.isChecked)
        similarItemsView.visibility = View.GONE
        errorMessageSeparator.visibility = View.GONE
        errorMessage.visibility = View.GONE
        swipeEnabled = true
    }

    fun bindSimilarItems(similarItemsLce: Lce<List<CartProduct>>?) {
        when {
            // Branches are tried in order: loading, then data, then an error with no user-facing
            // message. A null Lce, or an error that carries its own user-facing message, changes
            // nothing here.
            similarItemsLce?.isLoading == true -> showOrHideProgress(true)
            similarItemsLce?.hasData() == true -> setSimilarItemsAdapter(similarItemsLce)
            similarItemsLce?.hasError() == true && similarItemsLce.error.userFacingMessage == null -> {
                context?.getString(R.string.technical_difficulty_error)?.let { showError(it) }
            }
            else -> {}
        }
    }

    private fun showError(error: String) {
        // With the label set to hide and the error visible, the next tap on the link takes the
        // hide branch in onClick.
        findItems.text = context?.getString(R.string.hide) ?: ""
        errorMessage.visibility = View.VISIBLE
        errorMessageSeparator.visibility = View.VISIBLE
        errorMessage.text = error
        swipeEnabled = false
    }

    private fun setSimilarItemsAdapter(similarItemsLce: Lce<List<CartProduct>>) {
        findItems.text = context?.getString(R.string.hide) ?: ""
        swipeEnabled = false
        // Filling the panel is left to searchAction, and product actions inside it come back
        // through onItemAction.
        searchAction.bindSimilarItemsView(
            similarItemsView,
            similarItemsLce.data,
            ::onItemAction
        )
    }

    private fun showOrHideProgress(show: Boolean) {
        itemsProcessing.visibility = if (show) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the link's space, so the row doesn't reflow while the
        // spinner shows.
        findItems.visibility = if (show) View.INVISIBLE else View.VISIBLE
        findItems.isEnabled = !show
    }

    private fun bindCheckBox(isChecked: Boolean) {
        itemCheckbox.isChecked = isChecked
    }

    private fun setCheckedStateForItem(isChecked: Boolean) {
        if (isChecked) {
            // Checked rows are dimmed to 45% opacity, their link is disabled and any open panel or
            // error is closed.
            outerLayout.alpha = 0.45f
            itemCheckbox.isChecked = true
            findItems.isEnabled = false
            hideSimilarItemsAndErrorMessage()
        } else {
            outerLayout.alpha = 1f
            itemCheckbox.isChecked = false
            findItems.isEnabled = true
            // Only the strike-through flag is cleared when an item is unchecked.
            itemName.paintFlags = itemName.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }

    /**
     * Takes a View visibility constant, such as View.GONE, so a caller can hide the find link
     * outside of bind.
     */
    fun showFindSimilarItemsView(visibility: Int) {
        findItems.visibility = visibility
    }

    /**
     * Shows the leave-behind layer aligned to the start edge with the given colour and icon. It
     * sits behind the foreground cell returned by getForegroundView.
     */
    override fun showStartLeaveBehind(backgroundColor: Int, icon: Drawable?) {
        leaveBehind.visibility = View.VISIBLE
        leaveBehind.gravity = Gravity.START
        leaveBehind.setBackgroundColor(backgroundColor)
        leaveBehindImage.setImageDrawable(icon)
    }

    override fun showEndLeaveBehind(backgroundColor: Int, icon: Drawable?) {
        leaveBehind.visibility = View.VISIBLE
        leaveBehind.gravity = Gravity.END
        leaveBehind.setBackgroundColor(backgroundColor)
        leaveBehindImage.setImageDrawable(icon)
    }

    /**
     * This cell is the part the swipe moves, which uncovers the leave-behind layer under it.
     */
    override fun getForegroundView(): View {
        return viewCell
    }

    override fun isSwipeEnabled(): Boolean = swipeEnabled

    /**
     * Nothing here needs restoring after a swipe.
     */
    override fun reset() {
        /* no-op */
    }

    /**
     * The position comes from the similar-items callback. It is forwarded with the bound row item
     * so the listener can swap that product into the list.
     */
    private fun onItemAction(position: Int, cartProduct: CartProduct, itemAction: ItemAction) {
        shoppingListItem?.let {
            freeFormItemClickListener?.replaceItemInList(cartProduct, position, it, itemAction)
        }
    }
}
