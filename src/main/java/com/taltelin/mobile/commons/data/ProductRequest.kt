/*
 * Holds a product query and normalises its UPCs so that only lookup-ready codes reach the
 * repository.
 */
package com.taltelin.mobile.commons.data

class ProductRequest @JvmOverloads constructor(
    upcs: List<String?>,
    val division: String,
    val store: String,
    val banner: String,
    val additionalInclusions: List<String> = emptyList(),
    val includeUnverifiedItems: Boolean = false,
) {

    /**
     * Wraps one UPC in a list; a null UPC is filtered out, leaving upcs empty.
     */
    @JvmOverloads
    constructor(
        upc: String?,
        division: String,
        store: String,
        banner: String,
        additionalInclusions: List<String> = emptyList(),
        includeUnverifiedItems: Boolean = false,
    ) : this(listOf(upc), division, store, banner, additionalInclusions, includeUnverifiedItems)

    /**
     * Plain concatenation: division "12" with store "345" gives "12345".
     */
    val divStore: String = division + store

    val upcs: List<String> = getFilteredUpcs(upcs)

    // Keeps only distinct, non-null UPCs of 13 or 14 characters
    private fun getFilteredUpcs(upcs: List<String?>): List<String> =
        upcs.filterNotNull()
            .filter { it.length == 13 || it.length == 14 }
            .distinct()
}
