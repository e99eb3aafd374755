/*
 * Limits the places a coupon view can be reported from to a fixed, closed set, where each case is
 * a singleton object wrapping one ComponentName. Every case is Parcelable, so a chosen source can
 * be put in an Android Bundle or Intent extra and read back on another screen. Callers read value
 * to get the underlying ComponentName for the analytics item.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import kotlinx.android.parcel.Parcelize

/**
 * Being sealed, every subtype is declared here, so a when over this type can be exhaustive, and
 * adding a case makes each such when handle it.
 */
sealed class ViewCouponComponentName(
    val value: ComponentName
) : Parcelable {
    /**
     * Parcelize on an object writes no constructor properties, since objects have none, so value
     * comes from the object's own initializer rather than from the parcel.
     */
    @Parcelize
    object InternalSearch : ViewCouponComponentName(ComponentName.InternalSearch)
    @Parcelize
    object PredictiveSearch : ViewCouponComponentName(ComponentName.PredictiveSearch)
    @Parcelize
    object ScannedItems : ViewCouponComponentName(ComponentName.ScannedItems)
    @Parcelize
    object AllDepartmentSearch : ViewCouponComponentName(ComponentName.AllDepartmentSearch)
    @Parcelize
    object StartMyCart : ViewCouponComponentName(ComponentName.StartMyCart)
    @Parcelize
    object SaleItems : ViewCouponComponentName(ComponentName.SaleItems)
    @Parcelize
    object StartMyList : ViewCouponComponentName(ComponentName.StartMyList)
    @Parcelize
    object ShipToHome : ViewCouponComponentName(ComponentName.ShipToHome)
    @Parcelize
    object Home : ViewCouponComponentName(ComponentName.Home)
    @Parcelize
    object DigitalCoupons : ViewCouponComponentName(ComponentName.DigitalCoupons)
    @Parcelize
    object CouponDetails : ViewCouponComponentName(ComponentName.CouponDetails)
    @Parcelize
    object CouponCarousel : ViewCouponComponentName(ComponentName.CouponCarousel)
    @Parcelize
    object MyCoupons : ViewCouponComponentName(ComponentName.MyCoupons)
    @Parcelize
    object Coupons : ViewCouponComponentName(ComponentName.Coupons)
    @Parcelize
    object BrowseCoupons : ViewCouponComponentName(ComponentName.BrowseCoupons)
    @Parcelize
    object AvailableCoupons : ViewCouponComponentName(ComponentName.AvailableCoupons)
    @Parcelize
    object CouponToast : ViewCouponComponentName(ComponentName.CouponToast)
    @Parcelize
    object ProductDetails : ViewCouponComponentName(ComponentName.ProductDetails)
    @Parcelize
    object BrowseProducts : ViewCouponComponentName(ComponentName.BrowseProducts)
    @Parcelize
    object Cart : ViewCouponComponentName(ComponentName.Cart)
    @Parcelize
    object OrderDetails : ViewCouponComponentName(ComponentName.OrderDetails)
    @Parcelize
    object RecentItems : ViewCouponComponentName(ComponentName.RecentItems)
    @Parcelize
    object SuggestedForYou : ViewCouponComponentName(ComponentName.SuggestedForYou)
    @Parcelize
    object ListDetails : ViewCouponComponentName(ComponentName.ListDetails)
    @Parcelize
    object ListSearch : ViewCouponComponentName(ComponentName.ListSearch)
    /**
     * The object name is ReplacementItemSuggestions but the wrapped member is
     * ReplacementItemsSuggestions, so a text search for one spelling will not find the other.
     */
    @Parcelize
    object ReplacementItemSuggestions : ViewCouponComponentName(
        ComponentName.ReplacementItemsSuggestions
    )
    @Parcelize
    object ARTutorial : ViewCouponComponentName(ComponentName.ARTutorial)
    @Parcelize
    object ARCircular : ViewCouponComponentName(ComponentName.ARCircular)
    @Parcelize
    object ARCollection : ViewCouponComponentName(ComponentName.ARCollection)
    @Parcelize
    object RecipeDetails : ViewCouponComponentName(ComponentName.RecipeDetails)
    @Parcelize
    object Regulars : ViewCouponComponentName(ComponentName.Regulars)
    @Parcelize
    object RegularsSuggestions : ViewCouponComponentName(ComponentName.RegularsSuggestions)
    /**
     * New cases follow the same pattern: annotate the object with Parcelize and pass the matching
     * ComponentName member.
     */
    @Parcelize
    object ScanCode : ViewCouponComponentName(ComponentName.ScanCode)
}
