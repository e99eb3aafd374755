package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class containing the server response for a variant group.
 * Variant pricing exists on the variants contained within the group.
 */
@JsonClass(generateAdapter = true)
data class VariantGroupResponse(
    /**
     * The group name.
     */
    @Json(name = "GroupName")
    var name: String? = null,
    @Json(name = "Variants")
    var variantsResponse: List<VariantResponse> = emptyList()
)
