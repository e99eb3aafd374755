package com.taltelin.analytics.values

import android.os.Parcel
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

// Nested parcelable page objects, each passing its fixed page path to the base class.
@Serializable(with = AppPageName.Companion::class)
abstract class AppPageName : Parcelable {

    /**
     * Each subclass fixes this value once through the constructor, so every instance of a given
     * page object carries the same path string for its whole life.
     */
    private val pageName: String

    /**
     * Private, so only the nested objects below can extend this class and the set of page names
     * stays closed to this file.
     */
    private constructor(baseName: String) {
        pageName = baseName
    }
    @Parcelize
    object CheckoutInStoreFulfillment : AppPageName("app:checkout:in-store:fulfillment"), Parcelable

    @Parcelize
    object CheckoutPickupLockerPickup : AppPageName("app:checkout:pickup:locker-pickup"), Parcelable

    @Parcelize
    object CheckoutDeliveryInstacart : AppPageName("app:checkout:delivery:instacart"), Parcelable

    @Parcelize
    object CheckoutAddress : AppPageName("app:checkout:address") , Parcelable

    @Parcelize
    object CheckoutAddressAddAddress : AppPageName("app:checkout:address:add-address"), Parcelable

    @Parcelize
    object CheckoutAddressEditAddress : AppPageName("app:checkout:address:edit-address"), Parcelable

    @Parcelize
    object CheckoutPriceChange : AppPageName("app:checkout:price-change"), Parcelable

    @Parcelize
    object CheckoutShipError : AppPageName("app:checkout:ship:error"), Parcelable

    @Parcelize
    object CheckoutShipSubstitutions : AppPageName("app:checkout:ship:substitutions"), Parcelable

    @Parcelize
    object CheckoutPickupSubstitutions : AppPageName("app:checkout:pickup:substitutions"), Parcelable

    @Parcelize
    object CheckoutDeliverySubstitutions : AppPageName("app:checkout:delivery:substitutions"), Parcelable

    @Parcelize
    object CheckoutPickupItemFallout : AppPageName("app:checkout:pickup:item-fallout"), Parcelable

    @Parcelize
    object CheckoutDeliveryItemFallout : AppPageName("app:checkout:delivery:item-fallout"), Parcelable

    @Parcelize
    object CheckoutShipItemFallout : AppPageName("app:checkout:ship:item-fallout"), Parcelable

    @Parcelize
    object CheckoutClicklistReplacementItemSuggestions : AppPageName("app:checkout:clicklist:replacement-item-suggestions"), Parcelable

    @Parcelize
    object CheckoutClicklistReplacementItemSearch : AppPageName("app:checkout:clicklist:replacement-item-search"), Parcelable

}
