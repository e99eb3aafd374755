package com.taltelin.mobile.instore.map.models

/**
 * Where the product detail drawer was opened from.
 */
enum class DetailSource {
    /**
     * Value list matches the places a detail drawer can be opened from.
     */
    FromMap,
    FromMapOnClusterList,
    FromClusterList,
    FromList
}
