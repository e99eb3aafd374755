package com.taltelin.mobile.commons.domains

import android.os.Parcelable

import com.taltelin.mobile.commons.service.Brand
import com.taltelin.mobile.commons.service.Diet
import com.taltelin.mobile.commons.service.MoreOptions
import com.taltelin.mobile.commons.service.Nutrition
import com.taltelin.mobile.commons.service.Offer
import com.taltelin.mobile.commons.service.WaysToShop

import kotlinx.android.parcel.Parcelize

/**
 * Search filter selected by the user when performing an item search
 * @param isOnlyMegaEventItems, If only items participating in the mega event offers should be shown.
 * @param shouldIncludeFacets, If facet data should be requested along with the results.
 * @param brands, The selected brand filters.
 * @param nutritions, The selected nutrition filters.
 * @param waysToShop, The selected ways-to-shop filters.
 * @param diets, The selected diet filters.
 * @param moreOptions, The selected additional filter options.
 */
@Parcelize
data class SearchFilter @JvmOverloads constructor(
        var isOnlyMegaEventItems: Boolean,
        var shouldIncludeFacets: Boolean,
        var brands: MutableList<Brand> = ArrayList(),
        var nutritions: MutableList<Nutrition> = ArrayList(),
        var waysToShop: MutableList<WaysToShop> = ArrayList(),
        var diets: MutableList<Diet> = ArrayList(),
        var moreOptions: MutableList<MoreOptions> = ArrayList()

) : Parcelable {

    companion object {

        // Default search filter without any filter options or facets
         @JvmStatic
         fun getDefault(): SearchFilter {
            // Each call builds fresh lists, since the lists are mutable and shared defaults would
            // leak selections between searches.
            return SearchFilter(
                isOnlyMegaEventItems = false,
                shouldIncludeFacets = false,
                brands = ArrayList(),
                nutritions = ArrayList(),
                waysToShop = ArrayList(),
                diets = ArrayList(),
                moreOptions = ArrayList()
            )
        }

        // Default search filter without any filter options, but with shouldIncludeFacets set so that all filter options are returned
         @JvmStatic
         fun getDefaultWithFacets(): SearchFilter {
            // Facets are requested with no selections, so the results carry every available filter
            // option.
            var defaultSearchfilter = SearchFilter(
                isOnlyMegaEventItems = false,
                shouldIncludeFacets = true,
                brands = ArrayList(),
                nutritions = ArrayList(),
                waysToShop = ArrayList(),
                diets = ArrayList(),
                moreOptions = ArrayList()

            )
            return defaultSearchfilter
        }
    }

    /**
     * The mega-event flag maps to the participating-items offer list; otherwise no offer filter is
     * sent.
     */
    val offers: List<Offer>
        get() = if (isOnlyMegaEventItems) Offer.particpatingItemsOfferList else emptyList()

    fun hasBrands(): Boolean = brands.isNotEmpty()

    fun hasNutritions(): Boolean = nutritions.isNotEmpty()

    fun hasWaysToShop(): Boolean = waysToShop.isNotEmpty()

    fun hasDiets(): Boolean = diets.isNotEmpty()

    fun hasMoreFilters(): Boolean = moreOptions.isNotEmpty()

    /**
     * Every filter list is checked, including diets and moreOptions; shouldIncludeFacets is
     * ignored.
     */
    val isDefault: Boolean
        get() = !isOnlyMegaEventItems && brands.isEmpty() && nutritions.isEmpty() && waysToShop.isEmpty() &&
                diets.isEmpty() && moreOptions.isEmpty()
}
