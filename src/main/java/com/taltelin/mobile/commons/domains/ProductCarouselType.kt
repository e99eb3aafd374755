package com.taltelin.mobile.commons.domains

/** The product page's recommendation carousels: what goes with the product, and items like it. */
enum class ProductCarouselType {
    COMPLEMENTS,
    SIMILAR_ITEMS
}
