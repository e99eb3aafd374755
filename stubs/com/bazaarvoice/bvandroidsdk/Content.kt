// Stand-in for the Bazaarvoice Android SDK (com.bazaarvoice.bvandroidsdk:conversations), which no
// registry here serves: reviews, products and their review statistics.
package com.bazaarvoice.bvandroidsdk

class Review(
    val productId: String,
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

class ReviewStatistics(
    val averageOverallRating: Double,
    val totalReviewCount: Int,
    val ratingDistribution: RatingDistribution?
) {
    companion object {
        /** The statistics of the given reviews: mean rating, count and count per star. */
        fun of(reviews: List<Review>): ReviewStatistics {
            val stars = (1..5).map { star -> reviews.count { it.rating == star } }
            return ReviewStatistics(
                averageOverallRating = if (reviews.isEmpty()) 0.0 else reviews.map { it.rating }.average(),
                totalReviewCount = reviews.size,
                ratingDistribution = RatingDistribution(stars[0], stars[1], stars[2], stars[3], stars[4])
            )
        }
    }
}

class Product(
    val id: String,
    val reviewStatistics: ReviewStatistics?,
    val reviews: List<Review>
)

class ProductDisplayPageResponse(val results: List<Product>)

class ReviewResponse(val results: List<Review>, val totalResults: Int)
