package com.taltelin.mobile.coupon.analytics.mapper

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartFilter
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartSearch
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListFilter
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListSearch
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.LoadCouponSearch
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewCouponSearch
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewProductSearch

/**
 * Maps non product data to analytics-specific non product-type data
 * needed for coupon-related analytics scenarios.
 */
object CouponAnalyticsSearchMapper {
    /**
     * The only filter option reported for coupon search. Both filter builders and the view product
     * options pair this one option with the term as its single choice.
     */
    private const val FILTER_OPTION_SEARCH_COUPONS = "search coupons"

    /**
     * Gets the search coupons filter options strings acceptable for analytics purposes.
     *
     * @return the list of filter option strings.
     */
    fun getSearchCouponsFilterOptions() =
        listOf(
            FILTER_OPTION_SEARCH_COUPONS
        )

    /**
     * Gets the search coupons filter choices strings acceptable for analytics purposes
     * from the given [term].
     *
     * @return the list of filter choice strings.
     */
    fun buildSearchCouponsFilterChoices(term: String) = listOf(term)

    /**
     * Maps view coupon search data to analytics-specific view coupon search structure
     * based on the given [term] and [searchType].
     *
     * @param term the term to be used for analytics (dependent on [searchType])
     * @param searchType the search type
     * @param productSearchId the product search ID
     * @return analytics view coupon search data for the given [term] and [searchType]
     */
    @JvmName("buildViewCouponSearch")
    fun buildViewCouponSearch(
        term: String?,
        searchType: AnalyticsObject.SearchType?,
        productSearchId: String? = null
    ): ViewCouponSearch = if (term != null && searchType != null) {
        // Both term and searchType must be non-null to count as a search. If either is missing,
        // the event is reported as not from search, even when productSearchId is set.
        ViewCouponSearch.IsFromSearch(
            with(CouponSearchTypeMapper) { searchType.toViewCouponSearchType(term) },
            productSearchId
        )
    } else {
        // productSearchId is dropped on this branch, because the not-from-search case carries no
        // data.
        ViewCouponSearch.IsNotFromSearch
    }

    /**
     * Maps load coupon search data to analytics-specific load coupon search structure
     * based on the given [term] and [searchType].
     *
     * @param term the term to be used for analytics (dependent on [searchType])
     * @param searchType the search type
     * @param productSearchId the product search ID
     * @return analytics load coupon search data for the given [term] and [searchType]
     */
    @JvmName("buildLoadCouponSearch")
    fun buildLoadCouponSearch(
        term: String?,
        searchType: AnalyticsObject.SearchType?,
        productSearchId: String? = null
    ): LoadCouponSearch = if (term != null && searchType != null) {
        // Mirrors the view coupon mapping: the search ID goes beside the mapped type, not inside
        // it.
        LoadCouponSearch.IsFromSearch(
            with(CouponSearchTypeMapper) { searchType.toLoadCouponSearchType(term) },
            productSearchId
        )
    } else {
        LoadCouponSearch.IsNotFromSearch
    }

    /**
     * Maps add to list search data to analytics-specific add to list search structure
     * based on the given [term] and [searchType].
     *
     * @param term the term to be used for analytics (dependent on [searchType])
     * @param searchType the search type
     * @param productSearchId the product search ID
     * @return analytics add to list search data for the given [term] and [searchType]
     */
    @JvmName("buildAddToListSearch")
    fun buildAddToListSearch(
        term: String?,
        searchType: AnalyticsObject.SearchType?,
        productSearchId: String? = null
    ): AddToListSearch = if (term != null && searchType != null) {
        // Unlike the other builders, the search ID is passed into the search type itself, since
        // AddToListSearchType variants carry it.
        AddToListSearch.IsFromSearch(
            with(CouponSearchTypeMapper) { searchType.toAddToListSearchType(term, productSearchId) }
        )
    } else {
        // As in the other builders, a null term or search type discards productSearchId.
        AddToListSearch.IsNotFromSearch
    }

    /**
     * Maps add to cart search data to analytics-specific add to cart search structure
     * based on the given [term] and [searchType].
     *
     * @param term the term to be used for analytics (dependent on [searchType])
     * @param searchType the search type
     * @param productSearchId the product search ID
     * @return analytics add to cart search data for the given [term] and [searchType]
     */
    @JvmName("buildAddToCartSearch")
    fun buildAddToCartSearch(
        term: String?,
        searchType: AnalyticsObject.SearchType?,
        productSearchId: String? = null
    ): AddToCartSearch = if (term != null && searchType != null) {
        // The argument order here is search ID first, then type, which is the reverse of the
        // coupon builders.
        AddToCartSearch.IsFromSearch(
            productSearchId,
            with(CouponSearchTypeMapper) { searchType.toAddToCartSearchType(term) }
        )
    } else {
        AddToCartSearch.IsNotFromSearch
    }

    /**
     * Maps view product data to analytics-specific view product search structure
     * based on the given [term] and [searchType].
     *
     * @param term the term to be used for analytics (dependent on [searchType])
     * @param searchType the search type
     * @param productSearchId the product search ID
     * @return analytics view product data for the given [term] and [searchType]
     */
    @JvmName("buildViewProductSearch")
    fun buildViewProductSearch(
        term: String?,
        searchType: AnalyticsObject.SearchType?,
        productSearchId: String? = null
    ): ViewProductSearch? = if (term != null && searchType != null) {
        // Returns null instead of a "not from search" value, because ViewProductSearch has no such
        // variant. Callers must handle null.
        ViewProductSearch(
            productSearchId,
            with(CouponSearchTypeMapper) { searchType.toViewProductSearchType(term) }
        )
    } else {
        null
    }

    /**
     * Extracts the view product filter choices from the given [term].
     *
     * @param term the search term that was passed to the search screen
     * @return view product filter choices
     */
    @JvmName("buildViewProductFilterChoices")
    fun buildViewProductFilterChoices(term: String?) =
        term?.let {
            // Null term gives null, not an empty list. For "milk" the result is ["milk"].
            buildSearchCouponsFilterChoices(term)
        }

    /**
     * Extracts the view product filter options from the given [term].
     *
     * @param term the search term that was passed to the search screen
     * @return view product filter options
     */
    @JvmName("buildViewProductFilterOptions")
    fun buildViewProductFilterOptions(term: String?) =
        term?.let {
            // The options do not depend on the term's value, only on whether it is present. A
            // non-null term always gives ["search coupons"].
            getSearchCouponsFilterOptions()
        }

    /**
     * Maps add to list filter data to analytics-specific add to list filter structure
     * based on the given [term].
     *
     * @param term the term to be used for analytics
     * @return analytics add to list filter data for the given [term]
     */
    @JvmName("buildAddToListFilter")
    fun buildAddToListFilter(term: String?): AddToListFilter {
        // Choices and options are reported together or not at all. A null term gives
        // IsNotFromFilter, while an empty string still counts as from filter with choices [""].
        return term
            ?.let {
                buildSearchCouponsFilterChoices(term)
            }?.let { choices ->
                AddToListFilter.IsFromFilter(choices, getSearchCouponsFilterOptions())
            }
            ?: AddToListFilter.IsNotFromFilter
    }

    /**
     * Maps add to cart filter data to analytics-specific add to cart filter structure
     * based on the given [term].
     *
     * @param term the term to be used for analytics
     * @return analytics add to cart filter data for the given [term]
     */
    @JvmName("buildAddToCartFilter")
    fun buildAddToCartFilter(term: String?): AddToCartFilter =
        term
            ?.let {
                // Same rule as the add to list filter: only a null term gives IsNotFromFilter.
                buildSearchCouponsFilterChoices(it)
            }?.let { choices ->
                AddToCartFilter.IsFromFilter(choices, getSearchCouponsFilterOptions())
            }
            ?: AddToCartFilter.IsNotFromFilter
}
