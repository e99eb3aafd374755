/*
 * A closed set of variants: four stateless singletons and two data cases, so a when over it can be
 * exhaustive without an else branch.
 */
package com.taltelin.mobile.productcatalog.productdetails.viewmodel

import com.bazaarvoice.bvandroidsdk.Review

sealed class ReviewPageViewType {

    object PdpDivider : ReviewPageViewType()

    object DedicatedPageDivider : ReviewPageViewType()

    object ViewAllReviews : ReviewPageViewType()

    data class RatingsStatistics (val data: RatingStatistics) : ReviewPageViewType()

    /**
     * Wraps a single Bazaarvoice Review, not aggregated counts.
     */
    data class ReviewsStatistics(val data: Review) : ReviewPageViewType()
    
    object Blank: ReviewPageViewType()
}
