/*
 * Maps each place in the app where a product can be added to the cart onto the ComponentName
 * reported for it, as a closed set of singletons plus one case built from a grid name. Callers
 * pick a case and read value. Because the class is sealed and Parcelable, a case can be handed
 * between screens, and a when expression over it must cover every case.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import kotlinx.android.parcel.Parcelize

/**
 * The components a product can be added to the cart from, each reported as its [ComponentName].
 */
sealed class AddToCartComponentName(val value: ComponentName) : Parcelable {
    @Parcelize
    object AllDepartmentSearch : AddToCartComponentName(ComponentName.AllDepartmentSearch)

    @Parcelize
    object CashbackDetails : AddToCartComponentName(ComponentName.CashbackDetails)

    @Parcelize
    object CouponCarousel : AddToCartComponentName(ComponentName.CouponCarousel)

    @Parcelize
    object CouponDetails : AddToCartComponentName(ComponentName.CouponDetails)

    @Parcelize
    object DeliveryCart : AddToCartComponentName(ComponentName.DeliveryCart)

    @Parcelize
    object FlashSales : AddToCartComponentName(ComponentName.FlashSales)

    @Parcelize
    object GrabAndGo : AddToCartComponentName(ComponentName.GrabAndGo)

    @Parcelize
    object InternalSearch : AddToCartComponentName(ComponentName.InternalSearch)

    @Parcelize
    object ListSearch : AddToCartComponentName(ComponentName.ListSearch)

    @Parcelize
    object OrderDetails : AddToCartComponentName(ComponentName.OrderDetails)

    @Parcelize
    object PastOrders : AddToCartComponentName(ComponentName.PastOrders)

    @Parcelize
    object PickupCart : AddToCartComponentName(ComponentName.PickupCart)

    @Parcelize
    object PredictiveSearch : AddToCartComponentName(ComponentName.PredictiveSearch)

    @Parcelize
    object RecommendedItemCarousel : AddToCartComponentName(ComponentName.RecommendedItemCarousel)

    @Parcelize
    object SaleItems : AddToCartComponentName(ComponentName.SaleItems)

    @Parcelize
    object ScannedItems : AddToCartComponentName(ComponentName.ScannedItems)

    @Parcelize
    object Seasonal : AddToCartComponentName(ComponentName.Seasonal)

    @Parcelize
    object ShipCart : AddToCartComponentName(ComponentName.ShipCart)

    @Parcelize
    object SimilarItemCarousel : AddToCartComponentName(ComponentName.SimilarItemCarousel)

    @Parcelize
    object StartMyCart : AddToCartComponentName(ComponentName.StartMyCart)

    @Parcelize
    object SuggestedForYou : AddToCartComponentName(ComponentName.SuggestedForYou)

    /**
     * This is the last fixed case. A name known only at run time uses AddFromGrid below, whose
     * value is ComponentName.Custom of the grid name. Only gridName is written to the parcel, so
     * value is rebuilt from it when read back; for example, AddFromGrid("Deals") always yields
     * Custom("Deals").
     */
    @Parcelize
    object TopSellers : AddToCartComponentName(ComponentName.TopSellers)

    /**
     * A product grid named at run time; the grid name is sent as the component name.
     */
    @Parcelize
    data class AddFromGrid(
        val gridName: String
    ) : AddToCartComponentName(ComponentName.Custom(gridName))
}
