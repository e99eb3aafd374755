/*
 * Turns the inputs of a coupon-view event into its analytics data points. Every property is
 * computed once, at construction, from the constructor values. Coupon and product builders are
 * reduced to their parameter maps. The search and recipe sealed types become an optional search
 * map and an optional recipe ID and name. Initializers run top to bottom, so a property can only
 * read properties declared above it.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey.CouponsArray
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey.Index
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey.KPM
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey.MyAction
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey.ProductSearchId
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey.ProductsArray
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey.RecipeID
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey.RecipeName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey.SchemaVersion
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey.Search
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey.SearchTerm
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey.SelectedCategory
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.CouponKPM
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.CouponValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductKPM
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.build

/**
 * This scenario data class is used in specifying the specific data values for this particular
 * class/scenario in the overall analytics schema.
 */
data class ViewCouponScenario(
    val componentName: ViewCouponComponentName,
    @JvmField val pageName: AnalyticsPageName,
    val coupons: List<CouponValueBuilder.ViewCouponCoupon>,
    val search: ViewCouponSearch,
    val recipeData: ViewCouponRecipe,
    val products: List<ProductValueBuilder.ViewCouponProduct>? = null,
    val selectedCategory: String? = null,
    val itemIndex: Int
) : Scenario {

    /*************************Analytic Data Point Values*************************/
    @JvmField val version = SchemaVersion("0.2.0")
    @JvmField val event = EventName.ViewCoupon
    @JvmField val component = componentName.value
    @JvmField val usage = UsageContext.ViewCoupon
    @JvmField val index = Index(itemIndex)
    /**
     * Reuses usage's value, so this line must stay below the usage declaration or it would read an
     * unset field.
     */
    @JvmField val myAction = MyAction(usage.value)
    /**
     * Builds each coupon in list order and keeps only its parameters; an empty coupon list gives
     * an empty array.
     */
    @JvmField val couponsArray = CouponsArray(coupons.map { coupon -> coupon.build().parameters })
    /**
     * True when any coupon or any product is monetized. The == true comparison makes a null
     * product list count as false, so non-monetized coupons with products null give false.
     */
    private val kpm: Boolean
        get() = coupons.any { it.isMonetized is CouponKPM.IsMonetized } ||
            products?.any { it.isMonetized is ProductKPM.IsMonetized } == true
    /**
     * The getter is read here only once, so kpmValue is a snapshot taken at construction.
     */
    @JvmField val kpmValue = KPM(kpm)

    /**
     * Only IsFromSearch yields a Search object; IsNotFromSearch leaves searchObject null.
     */
    @JvmField val searchObject = when (search) {
        is ViewCouponSearch.IsFromSearch -> {
            // The map starts with two entries, the search term pair and the search type's own
            // pair.
            val searchMap = mutableMapOf(
                SearchTerm(search.searchType.term).asPair(),
                search.searchType.type.asPair()
            )
            // A product search ID is added only when it is non-null, keyed by ProductSearchId's
            // key with the raw string as its value, so a null ID leaves two entries.
            search.productSearchId?.let {
                searchMap[ProductSearchId(it).key] = it
            }
            Search(searchMap)
        }
        else -> null
    }
    /**
     * A null product list passes null through rather than an empty list.
     */
    @JvmField val productsArray = ProductsArray(
        products?.map { product -> product.build().parameters }
    )
    /**
     * The recipe ID and name are null unless recipeData is IsFromRecipe.
     */
    @JvmField val recipeID = RecipeID(
        when (recipeData) {
            is ViewCouponRecipe.IsFromRecipe -> recipeData.recipeID
            else -> null
        }
    )
    @JvmField val recipeName = RecipeName(
        when (recipeData) {
            is ViewCouponRecipe.IsFromRecipe -> recipeData.recipeName
            else -> null
        }
    )
    /**
     * Passed through unchanged, so it is null when no category was given.
     */
    @JvmField val category = SelectedCategory(selectedCategory)
}
