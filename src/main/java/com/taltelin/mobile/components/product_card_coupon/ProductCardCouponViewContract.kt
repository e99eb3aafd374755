/*
 * Declares the calls a presenter can make on a product-card coupon view: setting title,
 * descriptions, filter tags and expiry, switching the action between load, remove and
 * register-card, expanding or collapsing, showing loading and errors, and navigating to the
 * loyalty card page or the product's coupon list.
 */
package com.taltelin.mobile.components.product_card_coupon

import com.taltelin.mobile.commons.domains.EnrichedProduct

interface ProductCardCouponViewContract {
    fun registerCard()
    fun hideFilterTags()
    fun setFilterTags(filterTagDescription: String)
    fun setCouponTitle(title: String)
    fun setDescriptions(shortDescription: String, requirementDescription: String)
    fun setCouponLoadedAsTitle()
    fun setHideCouponAsTitle()
    /**
     * Takes both the display text and the raw expiration date, so an implementation can show one
     * and use the other.
     */
    fun setExpiryDate(formattedCouponExpirationDate: String, actualExpirationDate: String)
    fun showSpecialCoupon()
    fun hideExpiryDate()
    fun showLoadCoupon()
    fun showRegisterCard()
    fun showRemoveCoupon()
    fun hideViewMoreButton()
    fun showViewMoreButton()
    fun navigateToLoyaltyCardPage()
    fun showNetworkError()
    fun expandCoupon()
    fun collapseCoupon()
    fun startLoading()
    fun stopLoading()
    fun showError(errorMessage: String)
    fun showSpecialCouponDialog()
    fun navigateToProductCouponListActivity(enrichedProduct: EnrichedProduct)
    fun showSpecialCouponLoadedStatus()
    fun showCouponLoadedStatus()
    fun showCouponNotLoadedStatus()
}
