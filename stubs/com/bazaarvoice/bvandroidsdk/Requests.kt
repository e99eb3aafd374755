// Stand-in for the Bazaarvoice Android SDK (com.bazaarvoice.bvandroidsdk:conversations), which no
// registry here serves: the requests for a product's page and for a page of its reviews.
package com.bazaarvoice.bvandroidsdk

enum class PDPContentType { Reviews }

class ProductDisplayPageRequest private constructor(
    val productId: String,
    val statistics: Set<PDPContentType>,
    val contentLimits: Map<PDPContentType, Int>
) {
    class Builder(private val productId: String) {
        private val statistics = mutableSetOf<PDPContentType>()
        private val contentLimits = mutableMapOf<PDPContentType, Int>()

        fun addIncludeStatistics(type: PDPContentType) = apply { statistics += type }

        fun addIncludeContent(type: PDPContentType, limit: Int) = apply { contentLimits[type] = limit }

        fun build() = ProductDisplayPageRequest(productId, statistics.toSet(), contentLimits.toMap())
    }
}

class ReviewsRequest private constructor(val productId: String, val limit: Int, val offset: Int) {
    class Builder(private val productId: String, private val limit: Int, private val offset: Int) {
        fun build(): ReviewsRequest {
            require(limit in 1..100) { "limit must be 1..100" }
            require(offset >= 0) { "offset must not be negative" }
            return ReviewsRequest(productId, limit, offset)
        }
    }
}
