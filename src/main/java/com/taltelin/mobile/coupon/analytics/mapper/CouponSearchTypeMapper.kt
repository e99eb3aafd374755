package com.taltelin.mobile.coupon.analytics.mapper

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartSearchType
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListSearchType
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.LoadCouponSearchType
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewCouponSearchType
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewProductSearchType

/**
 * Maps the terms and search type to each analytics scenario's
 * respective analytics data.
 */
object CouponSearchTypeMapper {
    /**
     * Maps the load coupon search type and a [term] to a specific analytics-specific
     * load coupon search structure. For example, if the search type is Historical,
     * it is then mapped to the Historical data type associated with the [term] in
     * [LoadCouponSearchType].
     *
     * @param term the term associated with the search type
     * @return the analytics-specific load coupon search type instance
     */
    fun AnalyticsObject.SearchType.toLoadCouponSearchType(
        term: String
    ): LoadCouponSearchType =
        when {
            // Branches compare with equality, so order matters only if values overlap. Any type
            // not listed, including null-free unknowns, falls through to Natural.
            this == AnalyticsObject.SearchType.Historical ->
                LoadCouponSearchType.Historical(term)
            this == AnalyticsObject.SearchType.Predictive ->
                LoadCouponSearchType.Predictive(term)
            // Scan carries no term, so the scanned term is not reported for this scenario.
            this == AnalyticsObject.SearchType.Scan -> LoadCouponSearchType.Scan
            // CouponSearch is reported as Predictive, so analytics cannot tell it apart from a
            // predictive search.
            this == AnalyticsObject.SearchType.CouponSearch ->
                LoadCouponSearchType.Predictive(term)
            this == AnalyticsObject.SearchType.MktgAttribute ->
                LoadCouponSearchType.MktgAttribute(term)
            else -> LoadCouponSearchType.Natural(term)
        }

    /**
     * Maps the view coupon search type and a [term] to a specific analytics-specific
     * view coupon search structure. For example, if the search type is Historical,
     * it is then mapped to the Historical data type associated with the [term] in
     * [ViewCouponSearchType].
     *
     * @param term the term associated with the search type
     * @return the analytics-specific view coupon search type instance
     */
    fun AnalyticsObject.SearchType.toViewCouponSearchType(
        term: String
    ): ViewCouponSearchType =
        when {
            this == AnalyticsObject.SearchType.Historical ->
                ViewCouponSearchType.Historical(term)
            this == AnalyticsObject.SearchType.Predictive ->
                ViewCouponSearchType.Predictive(term)
            // As in the load mapping, Scan drops the term.
            this == AnalyticsObject.SearchType.Scan -> ViewCouponSearchType.Scan
            // CouponSearch is folded into Predictive, matching the load coupon mapping.
            this == AnalyticsObject.SearchType.CouponSearch ->
                ViewCouponSearchType.Predictive(term)
            this == AnalyticsObject.SearchType.MktgAttribute ->
                ViewCouponSearchType.MktgAttribute(term)
            else -> ViewCouponSearchType.Natural(term)
        }

    /**
     * Maps the view product search type and a [term] to a specific analytics-specific
     * view product search structure. For example, if the search type is Historical,
     * it is then mapped to the Historical data type associated with the [term] in
     * [ViewProductSearchType].
     *
     * @param term the term associated with the search type
     * @return the analytics-specific view product search type instance
     */
    fun AnalyticsObject.SearchType.toViewProductSearchType(
        term: String
    ): ViewProductSearchType =
        when {
            this == AnalyticsObject.SearchType.Historical ->
                ViewProductSearchType.Historical(term)
            // The second argument is always an empty string here, and the option type is always
            // Autocomplete, because no suggestion detail is available at this point.
            this == AnalyticsObject.SearchType.Predictive ->
                ViewProductSearchType.Predictive(
                    term,
                    "",
                    AnalyticsObject.PredictiveOptionType.Autocomplete
                )
            this == AnalyticsObject.SearchType.Scan ->
                ViewProductSearchType.Scan
            // CouponSearch produces the same Predictive value as a real predictive search, with an
            // empty second argument and Autocomplete.
            this == AnalyticsObject.SearchType.CouponSearch ->
                ViewProductSearchType.Predictive(
                    term,
                    "",
                    AnalyticsObject.PredictiveOptionType.Autocomplete
                )
            this == AnalyticsObject.SearchType.MktgAttribute ->
                ViewProductSearchType.MktgAttribute(term)
            else -> ViewProductSearchType.Natural(term)
        }

    /**
     * Maps the add to cart search type and a [term] to a specific analytics-specific
     * add to cart search structure. For example, if the search type is Historical,
     * it is then mapped to the Historical data type associated with the [term] in
     * [AddToCartSearchType].
     *
     * @param term the term associated with the search type
     * @return the analytics-specific add to cart search type instance
     */
    fun AnalyticsObject.SearchType.toAddToCartSearchType(
        term: String
    ): AddToCartSearchType =
        when {
            this == AnalyticsObject.SearchType.Historical ->
                AddToCartSearchType.Historical(term)
            // Built the same way as the view product Predictive variant, with an empty second
            // argument and Autocomplete.
            this == AnalyticsObject.SearchType.Predictive ->
                AddToCartSearchType.Predictive(
                    term,
                    "",
                    AnalyticsObject.PredictiveOptionType.Autocomplete
                )
            this == AnalyticsObject.SearchType.Scan ->
                AddToCartSearchType.Scan
            // CouponSearch maps to the same Predictive shape as Predictive, so these two branches
            // must stay identical.
            this == AnalyticsObject.SearchType.CouponSearch ->
                AddToCartSearchType.Predictive(
                    term,
                    "",
                    AnalyticsObject.PredictiveOptionType.Autocomplete
                )
            this == AnalyticsObject.SearchType.MktgAttribute ->
                AddToCartSearchType.MktgAttribute(term)
            else -> AddToCartSearchType.Natural(term)
        }

    /**
     * Maps the add to list search type and a [term] to a specific analytics-specific
     * add to list search structure. For example, if the search type is Historical,
     * it is then mapped to the Historical data type associated with the [term] in
     * [AddToListSearchType].
     *
     * @param term the term associated with the search type
     * @param productSearchId the product search ID associated with the search
     * @return the analytics-specific add to list search type instance
     */
    fun AnalyticsObject.SearchType.toAddToListSearchType(
        term: String,
        productSearchId: String?
    ): AddToListSearchType =
        when {
            // Every variant except Scan carries productSearchId, which may be null.
            this == AnalyticsObject.SearchType.Historical ->
                AddToListSearchType.Historical(term, productSearchId)
            this == AnalyticsObject.SearchType.Predictive ->
                AddToListSearchType.Predictive(term, productSearchId)
            // Scan drops both the term and productSearchId.
            this == AnalyticsObject.SearchType.Scan ->
                AddToListSearchType.Scan
            // CouponSearch is reported as Predictive, consistent with the other scenario mappings.
            this == AnalyticsObject.SearchType.CouponSearch ->
                AddToListSearchType.Predictive(term, productSearchId)
            this == AnalyticsObject.SearchType.MktgAttribute ->
                AddToListSearchType.MktgAttribute(term, productSearchId)
            else -> AddToListSearchType.Natural(term, productSearchId)
        }
}
