package com.taltelin.mobile.storeordering.network.domain.fresh

import com.taltelin.mobile.typeadapters.EmptyStringToNull
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class containing the server response for a variant.
 */
@JsonClass(generateAdapter = true)
data class VariantResponse(
    /** The variant ID */
    @Json(name = "_id")
    var id: String,
    /** The variant name. */
    @Json(name = "Name")
    var name: String,
    /** The variant price. */
    @Json(name = "Price")
    var price: String,
    /** The variant sale price. */
    @Json(name = "SalePrice")
    @EmptyStringToNull
    var specialPrice: String? = null,
    /**
     * Defines the order in which this variant should be displayed when
     * compared to other variants in the same group.
     */
    @Json(name = "SortOrder")
    var sortOrder: Int,
    /** Whether or not this variant is the default selection for its group. */
    @Json(name = "IsDefault")
    var isDefault: Boolean = false
)
