/*
 * Wraps a list of Bazaarvoice Review objects; the property can be reassigned.
 */
package com.taltelin.mobile.productcatalog.productdetails.viewmodel

import com.bazaarvoice.bvandroidsdk.Review

data class ReviewsStatisticsData(
    var reviewsList: List<Review>
)
