package com.taltelin.mobile.weeklyads.common.vh

import com.taltelin.mobile.coupon.common.view.ViewWithImage
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.weeklyads.common.carousels.vh.WeeklyAdsCarouselViewHolder
import com.taltelin.mobile.weeklyads.common.view.ViewWithBaseWeeklyAd
import com.taltelin.mobile.weeklyads.landing.model.WeeklyAdItemAndCount

/**
 * ViewBinder for [WeeklyAdItem]s
 *
 * These items share the same base properties of description, image and quantity on the list.
 */
object WeeklyAdViewBinder {

    /**
     * Given a [T] that declares WeeklyAdViewContract base properties, item at [position]
     * and background listener, setup all display + interaction properties of this view
     * Leverages several delegates and bubbles them in the recyclerview context
     *
     * @param actionListener pass user actions up from the VH
     * @param weeklyAdItemWithListCount the model wrapping a weekly ad item and it's SL count
     * @param position the current item's position in the dataset of the carousel
     *
     */
    fun <T : ViewWithBaseWeeklyAd> T.bind(
        actionListener: WeeklyAdsCarouselViewHolder.WeeklyAdActionListener,
        weeklyAdItemWithListCount: WeeklyAdItemAndCount,
        position: Int
    ) {
        // Set most properties defined in interface
        if (this is ViewWithImage) {
            // Only views that also implement ViewWithImage get an image URL; others keep whatever
            // image they already show.
            imageUrl = weeklyAdItemWithListCount.shoppingListWeeklyAdItem.weeklyAdItem.imageFile
        }
        description = weeklyAdItemWithListCount.shoppingListWeeklyAdItem.weeklyAdItem.description
        title = weeklyAdItemWithListCount.shoppingListWeeklyAdItem.weeklyAdItem.title
        // A null count resets the stepper to zero, so a recycled view drops a previous item's value.
        qtyOnList = weeklyAdItemWithListCount.shoppingListWeeklyAdItemCount

        // set weeklyad call to action
        setOnClickListener { actionListener.onProductClick(position) }

        // Position is captured at bind time, so the view must be rebound if the item moves or
        // actions report a stale position.
        weeklyAdListener = { action, newQuantity ->
            actionListener.onItemAction(position, ItemAction.fromListStepperAction(action), newQuantity)
            qtyOnList = weeklyAdItemWithListCount.shoppingListWeeklyAdItemCount
        }
    }
}
