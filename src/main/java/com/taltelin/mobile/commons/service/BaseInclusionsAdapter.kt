package com.taltelin.mobile.commons.service

import com.taltelin.mobile.commons.domains.ProductDiscoveryInclusion

/**
 * Base of the adapters that ask the product service for products: every request carries the base
 * inclusions (product info, price, locations) beside those the caller asks for.
 */
abstract class BaseInclusionsAdapter {

    /** The base inclusions followed by [inclusions] (which may be null), without repeats. */
    fun getAppendedInclusions(inclusions: List<String>?): List<String> =
        (BASE_INCLUSIONS + inclusions.orEmpty()).distinct()

    companion object {
        const val MOST_RELEVANT_COUPON = ProductDiscoveryInclusion.MOST_RELEVANT_COUPON

        /** Sent with every product request. */
        val BASE_INCLUSIONS = listOf(
            ProductDiscoveryInclusion.INFO,
            ProductDiscoveryInclusion.PRICE,
            ProductDiscoveryInclusion.LOCATIONS
        )
    }
}
