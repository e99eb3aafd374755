package com.taltelin.analytics.values

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Serializable(with = AppPageName.Companion::class)
public sealed class AppPageName : Parcelable {

    // region Shopping cart
    @Parcelize
    public object ShoppingCartPickup : AppPageName(url = "app:shopping:cart:pickup")
    @Parcelize
    public object ShoppingCartDelivery : AppPageName(url = "app:shopping:cart:delivery")
    @Parcelize
    public object ShoppingCartShip : AppPageName(url = "app:shopping:cart:ship")
    @Parcelize
    public object ShoppingCartLeftovers : AppPageName(url = "app:shopping:cart:leftovers")
    @Parcelize
    public object ShoppingCartStores : AppPageName(url = "app:shopping:cart:stores")
    @Parcelize
    public object ShoppingCartSort : AppPageName(url = "app:shopping:cart:sort")
    @Parcelize
    public object ShoppingCartInStoreOrderAheadFresh : AppPageName(url = "app:shopping:cart:in-store:order-ahead-fresh")
    // endregion

    // region Shopping list
    @Parcelize
    public object ShoppingList : AppPageName(url = "app:shopping:list")
    @Parcelize
    public object ShoppingListManageLists : AppPageName(url = "app:shopping:list:manage-lists")
    @Parcelize
    public object ShoppingListSort : AppPageName(url = "app:shopping:list:sort")
    // endregion

    // region Coupon
    @Parcelize
    public object CouponListCoupons : AppPageName(url = "app:coupon:list:coupons")
    @Parcelize
    public object CouponListMycoupons : AppPageName(url = "app:coupon:list:mycoupons")
    @Parcelize
    public object CouponListBrowse : AppPageName(url = "app:coupon:list:browse")

    @Parcelize
    public class CouponListCategory(private val category: String) : AppPageName(url = "app:coupon:list:${category.lowercase().replace(oldValue = " ", newValue = "-")}") {
        /**
         * An empty companion object gives callers a place to attach extension functions to this
         * class.
         */
        public companion object
    }

    @Parcelize
    public object CouponDetail : AppPageName(url = "app:coupon:detail")
    @Parcelize
    public object CouponSort : AppPageName(url = "app:coupon:sort")
    @Parcelize
    public object CouponQualifyingProducts : AppPageName(url = "app:coupon:qualifying-products")
    // endregion
}
