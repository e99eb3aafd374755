/*
 * Keeps the cached coupon's added-to-card flag in step after an add or remove. updateCoupon looks
 * the coupon up in the cache by id. On a hit, it sets the flag and writes the coupon back. On a
 * miss, it fetches the product by UPC with its coupons included and caches the matching coupon, if
 * there is one. An ApplicationException from these calls is not caught here and reaches the
 * caller.
 */
package com.taltelin.mobile.couponsreformation.interactor

import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.service.EnrichedProductWebServiceAdapter
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.coupon.reformation.cache.MostRelevantCouponCacheInteractor
import com.taltelin.mobile.digitalcoupons.domain.Coupon
import com.taltelin.mobile.util.app.ApplicationException
import javax.inject.Inject

/**
 * Interactor which updates the cached most relevant coupon after
 * an add or remove coupon operation. When the coupon is not cached,
 * it is fetched from the enriched product endpoint and stored in the cache.
 */
@SuppressWarnings("UnusedPrivateMember")
class MostRelevantCouponRefreshInteractor @Inject constructor(
    private val enrichedProductWebServiceAdapter: EnrichedProductWebServiceAdapter,
    private val mostRelevantCouponCacheInteractor: MostRelevantCouponCacheInteractor,
    private val taltelinBanner: TaltelinBanner
) {

    @Throws(ApplicationException::class)
    fun updateCoupon(upc: String, couponId: String, isAddedToCard: Boolean) {

        val cachedCouponOptional =
            mostRelevantCouponCacheInteractor.fetchCoupons(couponId)

        if (cachedCouponOptional.isPresent) {
            val cachedCoupon = cachedCouponOptional.get()
            cachedCoupon.addedToCard = isAddedToCard

            mostRelevantCouponCacheInteractor.updateCoupon(cachedCoupon)
        } else {
            // On this path isAddedToCard is not applied, so the cached flag is whatever the
            // fetched product reports.
            refreshMostRelevantCoupon(upc, couponId)
        }
    }

    @Throws(ApplicationException::class)
    private fun refreshMostRelevantCoupon(upc: String, couponId: String) {

        val banner = taltelinBanner.bannerKey
        val includes = listOf("coupons")
        val enrichedProduct = enrichedProductWebServiceAdapter.getEnrichedProduct(
            banner,
            upc,
            includes,
            false,
            null
        )

        val updatedCoupon =
            getMostRelevantCoupon(enrichedProduct, couponId)

        // If the product has no coupon details or no coupon with this id, the cache is left
        // unchanged.
        updatedCoupon?.let {
            mostRelevantCouponCacheInteractor.updateCoupon(it)
        }
    }

    private fun getMostRelevantCoupon(
        enrichedProduct: EnrichedProduct,
        couponId: String
    ): Coupon? {

        // Returns the first associated coupon whose id equals couponId, or null when the details
        // or the list are absent.
        return enrichedProduct.couponDetails?.associatedCoupons
            ?.firstOrNull {
                it.id == couponId
            }
    }
}
