package com.taltelin.mobile.search.view.model

/**
 * Receives the choices made on the coupon filter and sort screen.
 */
interface CouponFilterAndSortListener {
    /** The "clipped coupons" list filter was switched on or off. */
    fun onClickListFilterToggle(isChecked: Boolean)

    /** The sort option at [position] was chosen. */
    fun onCouponSortItemClick(position: Int)

    /** The category [categoryId] was expanded or collapsed. */
    fun onExpand(categoryId: String, isExpanded: Boolean)

    /** The category was checked or unchecked. */
    fun onSelect(filterCategory: FilterCategory, isChecked: Boolean)
}
