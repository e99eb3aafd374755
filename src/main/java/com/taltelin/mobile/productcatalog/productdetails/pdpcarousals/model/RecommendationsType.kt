/*
 * Kinds of recommendation; the carousel view model reads only COMPLEMENTS and SIMILAR_ITEMS.
 */
package com.taltelin.mobile.productcatalog.productdetails.pdpcarousals.model

enum class RecommendationsType {
    ALL, COMPLEMENTS, SIMILAR_ITEMS, SUBSTITUTE_PRODUCTS
}
