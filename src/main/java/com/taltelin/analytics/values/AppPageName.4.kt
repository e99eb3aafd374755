package com.taltelin.analytics.values

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

// Page names reported to analytics. The companion serializer
// (KSerializer<AppPageName>) is declared with the rest of the page names.
@Serializable(with = AppPageName.Companion::class)
sealed class AppPageName(
    val value: String
) : Parcelable {

    /**
     * Objects carry fixed page names, so each one always reports the same value. Parcelling them
     * restores the same singleton instance.
     */
    @Parcelize
    object ProductsDetailOrderAheadFresh : AppPageName("app:products:detail:order-ahead-fresh"), Parcelable

    @Parcelize
    object ProductsOrderAheadFresh : AppPageName("app:products:order-ahead-fresh"), Parcelable

    @Parcelize
    object ProductsDetailNutritionOptions : AppPageName("app:products:detail:nutrition-options"), Parcelable

    @Parcelize
    object ProductsDetailNutrition : AppPageName("app:products:detail:nutrition"), Parcelable

    @Parcelize
    object NutritionScorecard : AppPageName("app:nutrition:scorecard"), Parcelable

    @Parcelize
    object ProductsDetailNutritionRatingsModal : AppPageName("app:products:detail:nutrition-ratings-modal"), Parcelable

    @Parcelize
    object ProductsDetailRomance : AppPageName("app:products:detail:romance"), Parcelable

    @Parcelize
    object ProductsDetailCantFindItem : AppPageName("app:products:detail:cant-find-item"), Parcelable

    @Parcelize
    object ProductsQualifyingCoupons : AppPageName("app:products:qualifying-coupons"), Parcelable

    @Parcelize
    object ProductsList : AppPageName("app:products:list"), Parcelable

    // Page name is the category lower-cased with spaces turned into dashes.
    @Parcelize
    class ProductsListCategory(
        private val category: String
    ) : AppPageName("app:products:list:${category.lowercase().replace(" ", "-")}"),
        Parcelable {
        /**
         * Companion objects are left empty so members can be added to them from outside this
         * class.
         */
        companion object
    }

    @Parcelize
    object ProductsReviewRating : AppPageName("app:products:review-rating"), Parcelable

    @Parcelize
    object RecipesSuggestedRecipes : AppPageName("app:recipes:suggested-recipes"), Parcelable

    /**
     * Page name is built from both arguments, each lower-cased with only single spaces turned into
     * dashes. For example, promotionName "Fall Feast" and pageTitle "Main Dishes" give
     * "app:seasonal-recipes:fall-feast:main-dishes". A colon in either argument passes through
     * unchanged and adds an extra segment.
     */
    @Parcelize
    class SeasonalRecipesPromotionPage(
        private val promotionName: String,
        private val pageTitle: String
    ) : AppPageName(
        "app:seasonal-recipes:${promotionName.lowercase().replace(" ", "-")}:${
        pageTitle.lowercase().replace(" ", "-")}"
    ),
        Parcelable {
        companion object
    }

    @Parcelize
    object RecipesMyRecipes : AppPageName("app:recipes:my-recipes"), Parcelable
}
