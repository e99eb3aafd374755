/*
 * Builds the analytics payload for a coupon-load event. Every public field is computed once, at
 * construction, from the constructor parameters. Coupon and product builders are flattened into
 * parameter lists, and the search and recipe wrappers are unpacked into nullable values. A
 * monetization flag is derived from both lists. Fields are initialized in declaration order, so a
 * field may only read fields declared above it.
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
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.CouponKPM
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.CouponValueBuilder.LoadCouponCoupon
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductKPM
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder.LoadCouponProduct
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.build

/**
 * A Scenario for the analytic event when coupons are loaded.
 * @param componentName the component that is triggering the analytic event
 * @param pageName the page where the analytic event occurs
 * @param coupons the coupons being loaded
 * @param search the details of the search to find the coupon
 * @param recipeData the recipe for which the coupon is being loaded
 * @param products the products associated with the coupon
 * @param selectedCategory represents a selected category
 * @param itemIndex the index of the coupon tile
 */
public data class LoadCouponScenario(
    public val componentName: LoadCouponComponentName,
    @JvmField public val pageName: AnalyticsPageName,
    public val coupons: List<LoadCouponCoupon>,
    public val search: LoadCouponSearch,
    public val recipeData: LoadCouponRecipe,
    public val products: List<LoadCouponProduct>? = null,
    public val selectedCategory: String? = null,
    public val itemIndex: Int? = null
) : Scenario {
    /**
     * Fixed for every instance and not taken from the caller.
     */
    @JvmField
    public val version: SchemaVersion = SchemaVersion("0.1.2")

    @JvmField
    public val event: EventName.LoadCoupon = EventName.LoadCoupon

    /**
     * Unwraps the component name wrapper so the payload carries the plain ComponentName.
     */
    @JvmField
    public val component: ComponentName = componentName.value

    @JvmField
    public val usage: UsageContext.LoadCoupon = UsageContext.LoadCoupon

    /**
     * itemIndex may be null, and that null is passed to Index unchanged.
     */
    @JvmField
    public val index: Index = Index(itemIndex)

    /**
     * Reads usage, so usage must stay declared above this line. If it were moved below, it would
     * still be null when this initializer runs.
     */
    @JvmField
    public val myAction: MyAction = MyAction(usage.value)

    /**
     * Each coupon is built and only its parameters are kept. An empty coupon list gives an empty
     * array.
     */
    @JvmField
    public val couponsArray: CouponsArray = CouponsArray(coupons.map { it.build().parameters })

    /**
     * Calls getKPM during construction. This works only because coupons and products are
     * constructor properties and are already set when the body initializers run.
     */
    @JvmField
    public val kpmValue: KPM = KPM(getKPM())

    /**
     * Null when the coupons were not loaded from a search.
     */
    @JvmField
    public val searchObject: Search? = when (search) {
        is LoadCouponSearch.IsFromSearch -> {
            // The map starts with the search term's pair and the search type's own pair.
            Search(
                mutableMapOf(
                    SearchTerm(search.searchType.term).asPair(),
                    search.searchType.type.asPair()
                ).apply {
                    // The product search ID is added only when present, keyed by the
                    // ProductSearchId key and holding the raw string.
                    search.productSearchId?.let {
                        put(ProductSearchId(it).key, it)
                    }
                }
            )
        }
        is LoadCouponSearch.IsNotFromSearch -> null
    }

    /**
     * With no products, the list passed to ProductsArray is null rather than empty.
     */
    @JvmField
    public val productsArray: ProductsArray = ProductsArray(
        products?.map { it.build().parameters }
    )

    /**
     * The safe cast yields null for IsNotFromRecipe, so this field and recipeName are null
     * together.
     */
    @JvmField
    public val recipeID: RecipeID = RecipeID((recipeData as? LoadCouponRecipe.IsFromRecipe)?.recipeID)

    @JvmField
    public val recipeName: RecipeName = RecipeName((recipeData as? LoadCouponRecipe.IsFromRecipe)?.recipeName)

    /**
     * Passes the raw category through, which is null when none was selected.
     */
    @JvmField
    public val category: SelectedCategory = SelectedCategory(selectedCategory)

    /**
     * True if at least one coupon or product is monetized. For example, three unmonetized coupons
     * and one monetized product give true. Unmonetized coupons with a null product list give
     * false.
     */
    private fun getKPM(): Boolean {
        val isCouponMonetized = coupons.any { it.isMonetized is CouponKPM.IsMonetized }
        // A null product list counts as not monetized instead of failing.
        val isProductMonetized = products?.any { it.isMonetized is ProductKPM.IsMonetized } ?: false
        return isCouponMonetized || isProductMonetized
    }
}
