// Stand-in for the Bazaarvoice Android SDK (com.bazaarvoice.bvandroidsdk:conversations), which no
// registry here serves: reviews, products and their review statistics, as the Conversations API
// answers them.
package com.bazaarvoice.bvandroidsdk

class Review(
    val rating: Int,
    val title: String?,
    val reviewText: String?
)

class RatingDistribution(
    val oneStarCount: Int,
    val twoStarCount: Int,
    val threeStarCount: Int,
    val fourStarCount: Int,
    val fiveStarCount: Int
)

/** A product's statistics; [averageOverallRating] is 0 for a product without reviews. */
class ReviewStatistics(
    val averageOverallRating: Double,
    val totalReviewCount: Int,
    val ratingDistribution: RatingDistribution?
)

class Product(
    val id: String,
    val reviewStatistics: ReviewStatistics?,
    val reviews: List<Review>
)

class ProductDisplayPageResponse(val results: List<Product>)

class ReviewResponse(val results: List<Review>)
