/*
 * Describes the kinds of info view that can be reported, with each case fixing its label in value;
 * the romance and nutrition cases also carry products and a basket id, and the scorecard case
 * carries two counts.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder

sealed class InfoViewed(val value: String) {

    data class Romance(
        val product: List<ProductValueBuilder.ViewInfoProduct>,
        val basketId: String
    ) : InfoViewed("romance")

    data class Nutrition(
        val product: List<ProductValueBuilder.ViewInfoProduct>,
        val basketId: String
    ) : InfoViewed("nutrition")

    /**
     * These cases are objects because they carry no data beyond their label.
     */
    object SellerDetails : InfoViewed("seller details")
    object SellerShippingAndReturn : InfoViewed("seller shipping & return")

    data class OptupScorecard(
        val optupScore: Int,
        val numberOfOrdersoptup: Int
    ) : InfoViewed("optup scorecard")
}
