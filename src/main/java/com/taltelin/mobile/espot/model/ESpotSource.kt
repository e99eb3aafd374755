package com.taltelin.mobile.espot.model

/**
 * The source from which ESpot request is coming
 */

enum class ESpotSource(val key: String) {
    /**
     * Each source has its own lowercase key string, separate from the enum name.
     */
    StartMyCart("start_my_cart"),
    Upc("upc")
}
