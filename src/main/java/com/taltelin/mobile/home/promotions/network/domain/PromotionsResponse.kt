/*
 * Wraps a non-null list of Promotions items as one response object.
 */
package com.taltelin.mobile.home.promotions.network.domain

data class PromotionsResponse(val promotions: List<Promotions>)
