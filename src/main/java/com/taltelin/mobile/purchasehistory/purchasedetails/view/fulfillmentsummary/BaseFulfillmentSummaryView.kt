package com.taltelin.mobile.purchasehistory.purchasedetails.view.fulfillmentsummary

import com.taltelin.mobile.purchasehistory.model.FulfillmentSummary

/**
 * Interface for sharing method signatures between past and current fulfillment summary views.
 */
interface BaseFulfillmentSummaryView {

    /**
     * Set the fulfillment summary which contains the majority of the data for the view.
     *
     * @param summary bag containing column details
     */
    fun setFulfillmentSummary(summary: FulfillmentSummary)

    /**
     * Set the total for the view.
     *
     * @param total as a double
     */
    fun setTotal(total: Double)

    /**
     * Set the item count by quantity.
     *
     * @param count the calculated quantity of the bought items
     */
    fun setItemsCount(count: Int)

    /**
     * Show the "Add all" button when items can be added, and bind its click.
     *
     * @param isAddable whether the add-all button is shown
     * @param onClick Functional type when the button is clicked, to delegate to any clients
     */
    fun bindAddAllButton(isAddable: Boolean, onClick: () -> Unit)
}
