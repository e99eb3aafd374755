package com.taltelin.mobile.commons.service

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.taltelin.mobile.commons.data.model.PartialResult
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.VariantGroup
import com.taltelin.mobile.espot.model.Espot
import kotlinx.android.parcel.Parcelize

/**
 * A product service answer: the products, the search metadata (counts, facets, messages), the
 * ad spots placed among the results and the variant groups of the product catalog.
 */
class ProductJsonWrapper {

    @Expose
    @SerializedName("products")
    var productList: List<EnrichedProduct>? = null

    @Expose
    @SerializedName("meta")
    var metaData: MetaData = MetaData()

    @Expose
    @SerializedName("espots")
    var eSpots: List<Espot>? = null

    @Expose
    @SerializedName("variantGroups")
    var variantGroupsForPC: List<VariantGroup>? = null

    /**
     * What a search reports beside its products: how many matched and can be shown, the facets
     * to filter by, messages to show and spelling help.
     */
    @Parcelize
    class MetaData(
        @Expose var totalCount: Int = 0,
        @Expose var availableCount: Int? = null,
        @Expose var facets: Facets? = null,
        @Expose var id: String = "",
        @Expose var isBroaderCategorySearch: Boolean = false,
        @Expose var searchResultsMessages: List<SearchResultsMessage>? = null,
        @Expose var spellingSuggestions: String? = null,
        @Expose var partialTerms: List<PartialResult?>? = null
    ) : Parcelable

    /** The filter values a search offers, each with its number of matching products. */
    @Parcelize
    class Facets(
        @Expose @Json(name = "brands") val brands: List<Brand>? = null,
        @Expose @Json(name = "nutritions") val nutritions: List<Nutrition>? = null,
        @Expose @Json(name = "diets") val diets: List<Diet>? = null,
        @Expose @Json(name = "moreOptions") val moreOptions: List<MoreOptions>? = null,
        @Expose @Json(name = "departments") val departments: List<Department>? = null
    ) : Parcelable
}
