/*
 * Holds an overall rating, a total review count and one count per star level; every field is
 * nullable and reassignable.
 */
package com.taltelin.mobile.productcatalog.productdetails.viewmodel

data class RatingStatistics(
    var overallRating: Float?,
    var totalReviewsCount: Int?,
    var countFiveStar: Int?,
    var countFourStar: Int?,
    var countThreeStar: Int?,
    var countTwoStar: Int?,
    var countOneStar: Int?
)
