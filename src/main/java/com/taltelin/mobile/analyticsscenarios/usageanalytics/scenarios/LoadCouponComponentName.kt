/*
 * Pairs each loading source with the fixed ComponentName it reports, as a closed set of Parcelable
 * singletons. Each object passes one ComponentName up to the sealed base, which exposes it as
 * value. Callers can put an object in a Bundle or Intent and read the same choice back after
 * parceling. Because the class is sealed, a when over these objects can be exhaustive without an
 * else branch.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable wrapper around the [ComponentName] used when loading coupons.
 */
sealed class LoadCouponComponentName(val value: ComponentName) : Parcelable {

    /**
     * On an object, Parcelize generates a creator that returns this same singleton, so value needs
     * no field of its own and comes back unchanged after the round trip.
     */
    @Parcelize
    object InternalSearch : LoadCouponComponentName(ComponentName.InternalSearch)

    @Parcelize
    object PredictiveSearch : LoadCouponComponentName(ComponentName.PredictiveSearch)

    @Parcelize
    object ScannedItems : LoadCouponComponentName(ComponentName.ScannedItems)

    @Parcelize
    object AllDepartmentSearch : LoadCouponComponentName(ComponentName.AllDepartmentSearch)

    @Parcelize
    object StartMyCart : LoadCouponComponentName(ComponentName.StartMyCart)

    @Parcelize
    object SaleItems : LoadCouponComponentName(ComponentName.SaleItems)

    @Parcelize
    object StartMyList : LoadCouponComponentName(ComponentName.StartMyList)

    @Parcelize
    object ShipToHome : LoadCouponComponentName(ComponentName.ShipToHome)

    @Parcelize
    object Home : LoadCouponComponentName(ComponentName.Home)

    @Parcelize
    object DigitalCoupons : LoadCouponComponentName(ComponentName.DigitalCoupons)

    @Parcelize
    object CouponDetails : LoadCouponComponentName(ComponentName.CouponDetails)

    @Parcelize
    object CouponCarousel : LoadCouponComponentName(ComponentName.CouponCarousel)

    @Parcelize
    object MyCoupons : LoadCouponComponentName(ComponentName.MyCoupons)

    /**
     * Coupons, MyCoupons, BrowseCoupons and AvailableCoupons are separate objects, each passing
     * its own ComponentName to value.
     */
    @Parcelize
    object Coupons : LoadCouponComponentName(ComponentName.Coupons)

    @Parcelize
    object BrowseCoupons : LoadCouponComponentName(ComponentName.BrowseCoupons)

    @Parcelize
    object AvailableCoupons : LoadCouponComponentName(ComponentName.AvailableCoupons)

    @Parcelize
    object CouponToast : LoadCouponComponentName(ComponentName.CouponToast)

    @Parcelize
    object ProductDetails : LoadCouponComponentName(ComponentName.ProductDetails)

    @Parcelize
    object BrowseProducts : LoadCouponComponentName(ComponentName.BrowseProducts)

    @Parcelize
    object Cart : LoadCouponComponentName(ComponentName.Cart)

    @Parcelize
    object OrderDetails : LoadCouponComponentName(ComponentName.OrderDetails)

    @Parcelize
    object RecentItems : LoadCouponComponentName(ComponentName.RecentItems)

    @Parcelize
    object SuggestedForYou : LoadCouponComponentName(ComponentName.SuggestedForYou)

    @Parcelize
    object ListDetails : LoadCouponComponentName(ComponentName.ListDetails)

    @Parcelize
    object ListSearch : LoadCouponComponentName(ComponentName.ListSearch)

    /**
     * The object name lacks the s that its ComponentName entry has, so search by both spellings
     * when tracing this source.
     */
    @Parcelize
    object ReplacementItemSuggestions: LoadCouponComponentName(ComponentName.ReplacementItemsSuggestions)

    @Parcelize
    object ARTutorial : LoadCouponComponentName(ComponentName.ARTutorial)

    @Parcelize
    object ARCircular : LoadCouponComponentName(ComponentName.ARCircular)

    @Parcelize
    object ARCollection : LoadCouponComponentName(ComponentName.ARCollection)

    @Parcelize
    object RecipeDetails: LoadCouponComponentName(ComponentName.RecipeDetails)

    @Parcelize
    object Regulars : LoadCouponComponentName(ComponentName.Regulars)

    @Parcelize
    object RegularsSuggestions : LoadCouponComponentName(ComponentName.RegularsSuggestions)

    /**
     * A new entry needs a matching ComponentName member, and every exhaustive when over this class
     * will then need a branch for it.
     */
    @Parcelize
    object ScanCode : LoadCouponComponentName(ComponentName.ScanCode)
}
