/*
 * Names the screen or widget that an add-to-list action came from, as a closed set of Parcelable
 * cases that each fix one ComponentName in value. Most cases are stateless objects. Only
 * AddFromGrid carries data, and it turns its grid name into a custom ComponentName. Each case sets
 * value through its own super call, so unparcelling a case rebuilds value from that case rather
 * than reading it from the parcel.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcel
import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import kotlinx.android.parcel.Parcelize

/**
 * Sealed, so every case is declared here. A when over this type that lists all cases needs no else
 * branch, and adding a case forces each such exhaustive when to handle it.
 */
sealed class AddToListComponentName(val value: ComponentName) : Parcelable {
    @Parcelize
    object InternalSearch : AddToListComponentName(ComponentName.InternalSearch)

    @Parcelize
    object PredictiveSearch : AddToListComponentName(ComponentName.PredictiveSearch)

    @Parcelize
    object ReplacementSearch : AddToListComponentName(ComponentName.ReplacementSearch)

    @Parcelize
    object ScannedItems : AddToListComponentName(ComponentName.ScannedItems)

    @Parcelize
    object AllDepartmentSearch : AddToListComponentName(ComponentName.AllDepartmentSearch)

    @Parcelize
    object StartMyCart : AddToListComponentName(ComponentName.StartMyCart)

    @Parcelize
    object SaleItems : AddToListComponentName(ComponentName.SaleItems)

    @Parcelize
    object StartMyList : AddToListComponentName(ComponentName.StartMyList)

    @Parcelize
    object ShipToHome : AddToListComponentName(ComponentName.ShipToHome)

    /**
     * The one case with data. Parcelize writes only gridName, and value is recomputed as
     * ComponentName.Custom(gridName) when read back. Two instances with the same grid name are
     * equal, because this is a data class.
     */
    @Parcelize
    data class AddFromGrid(
        val gridName: String
    ) : AddToListComponentName(ComponentName.Custom(gridName))

    @Parcelize
    object CouponDetails : AddToListComponentName(ComponentName.CouponDetails)

    @Parcelize
    object CouponCarousel : AddToListComponentName(ComponentName.CouponCarousel)

    @Parcelize
    object ProductDetails : AddToListComponentName(ComponentName.ProductDetails)

    @Parcelize
    object BrowseProducts : AddToListComponentName(ComponentName.BrowseProducts)

    @Parcelize
    object RecommendedItemCarousel : AddToListComponentName(ComponentName.RecommendedItemCarousel)

    @Parcelize
    object SimilarItemCarousel : AddToListComponentName(ComponentName.SimilarItemCarousel)

    /**
     * Inside this class body the bare name List resolves to this object, not the Kotlin collection
     * type, so a collection type used here needs a qualified name.
     */
    @Parcelize
    object List : AddToListComponentName(ComponentName.List)

    @Parcelize
    object ListSearch : AddToListComponentName(ComponentName.ListSearch)

    @Parcelize
    object OrderDetails : AddToListComponentName(ComponentName.OrderDetails)

    @Parcelize
    object Regulars : AddToListComponentName(ComponentName.Regulars)

    @Parcelize
    object RegularsSuggestions : AddToListComponentName(ComponentName.RegularsSuggestions)

    @Parcelize
    object ListDetails : AddToListComponentName(ComponentName.ListDetails)

    @Parcelize
    object ReplacementItemSearch : AddToListComponentName(ComponentName.ReplacementItemSearch)

    @Parcelize
    object ReplacementItemSuggestions : AddToListComponentName(ComponentName.ReplacementItemsSuggestions)

    @Parcelize
    object RecipeDetails : AddToListComponentName(ComponentName.RecipeDetails)

    @Parcelize
    object WeeklyAd : AddToListComponentName(ComponentName.WeeklyAd)

    @Parcelize
    object WeeklyAdDetails : AddToListComponentName(ComponentName.WeeklyAdDetails)

    @Parcelize
    object WeeklyAdSearch : AddToListComponentName(ComponentName.WeeklyAdSearch)

    @Parcelize
    object AddAllRegulars : AddToListComponentName(ComponentName.AddAllRegulars)

    @Parcelize
    object AddAllCart : AddToListComponentName(ComponentName.AddAllCart)

    @Parcelize
    object RecentItems : AddToListComponentName(ComponentName.RecentItems)

    @Parcelize
    object Leftovers : AddToListComponentName(ComponentName.Leftovers)

    @Parcelize
    object ItemFallout : AddToListComponentName(ComponentName.ItemFallout)

    @Parcelize
    object SuggestedForYou : AddToListComponentName(ComponentName.SuggestedForYou)

    @Parcelize
    object CashbackDetails : AddToListComponentName(ComponentName.CashbackDetails)

    @Parcelize
    object CashbackCarousel : AddToListComponentName(ComponentName.CashbackCarousel)

    @Parcelize
    object WayfinderPickYourList : AddToListComponentName(ComponentName.WayfinderPickYourList)

    /**
     * Like the other objects, this case holds no state of its own. Its value is the matching
     * ComponentName, fixed when the object is created.
     */
    @Parcelize
    object TopSellers : AddToListComponentName(ComponentName.TopSellers)
}
