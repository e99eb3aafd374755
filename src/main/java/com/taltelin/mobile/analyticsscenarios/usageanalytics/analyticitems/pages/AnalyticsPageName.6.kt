package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages

import android.os.Parcel
import android.os.Parcelable

import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.StringUtil

import kotlinx.android.parcel.Parcelize

// Analytics page names; Products holds the product pages, which are parcelable singletons
// or a category-based data class.
sealed class AnalyticsPageName(override val key: String) : KeyValue, Parcelable {
    /**
     * Value mirrors key, so each page name reports the same string for both sides of the pair.
     */
    override val value: String
        get() = key
    sealed class Products(val pageName: String) : AnalyticsPageName(pageName) {
        /**
         * Objects stay singletons across parcelling, so callers can compare page names with ==
         * after a round trip.
         */
        @Parcelize
        object ItemDetails : Products("app:products:detail")

        @Parcelize
        object NutritionOptions : Products("app:products:detail:nutrition-options")

        @Parcelize
        object NutritionInfo : Products("app:products:detail:nutrition")

        @Parcelize
        object ProductDescription : Products("app:products:detail:romance")

        @Parcelize
        object CantFindItem : Products("app:products:detail:cant-find-item")

        @Parcelize
        object QualifyingCoupons : Products("app:products:qualifying-coupons")

        @Parcelize
        object ListOfProductListPages : Products("app:products:list")

        /**
         * The parcelled state is only category; the key is rebuilt from it on unparcel, so "Fresh
         * Produce" and its already-hyphenized form can map to one page name, and two instances are
         * equal only when their raw category strings match.
         */
        @Parcelize
        data class ProductListsPages(private val category: String) :
            Products("app:products:list:".plus(StringUtil.lowerCaseAndHyphenize(category)))

        @Parcelize
        object ProductReviewRating : Products("app:products:review-rating")

        @Parcelize
        object ProductsFreshOrderAhead : Products("app:products:detail:order-ahead-fresh")

        @Parcelize
        object AllFreshProductsFreshOrderAhead : Products("app:products:order-ahead-fresh")

        @Parcelize
        object NutritionRatingsModal : Products("app:products:detail:nutrition-ratings-modal")

        /**
         * This page sits under Products but its name is outside the "app:products" prefix.
         */
        @Parcelize
        object NutritionScorecardOptUp : Products("app:nutrition:scorecard")
    }
}
