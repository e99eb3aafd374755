package com.taltelin.mobile.circular.view

import com.taltelin.mobile.shoppinglist.ui.CreateNewShoppingListFragment
import com.taltelin.mobile.weeklyads.entity.WeeklyAdItem

/**
 * Listener for the create-list dialog shown while adding a weekly ad item to a list
 *
 * @param fragment The parent fragment
 * @param listPosition The position of a shopping list that is selected to add the weekly ads item
 * @param item The item being added to the shopping list
 */
class WeeklyAdItemAddedListener(
    private val fragment: WeeklyAdCircularsFragment,
    private val listPosition: Int,
    private val item: WeeklyAdItem
) : CreateNewShoppingListFragment.CreateDialogListener {

    /**
     * Rebinds all rows so the item list view is redrawn after the dialog is cancelled.
     */
    override fun onCancelClick() {
        fragment.itemAdapter.notifyDataSetChanged()
    }

    /**
     * Adds the item to the list at listPosition first, then closes the dialog through the
     * fragment's addFragment.
     */
    override fun onOkayClick() {
        fragment.addWeeklyAdsItemToList(listPosition, item)
        fragment.addFragment.onDismissDialog()
    }
}
