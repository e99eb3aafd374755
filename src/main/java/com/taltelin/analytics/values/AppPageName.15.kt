package com.taltelin.analytics.values

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

// Parcelable singleton page names, each passing its fixed app path to the base class and
// writing a constant marker when parcelled.
@Serializable(with = AppPageName.Companion::class)
sealed class AppPageName(private val path: String) : Parcelable {
    /**
     * Parcelizing an object unparcels to the same singleton instance, so identity checks and
     * exhaustive `when` branches over this sealed class still hold after crossing a parcel.
     */
    @Parcelize
    object ModifyorderFlashSalesModifyWarning : AppPageName("app:modifyorder:flash-sales-modify-warning")
    @Parcelize
    object TopicDigitalFaq : AppPageName("app:topic:digital-faq")
    @Parcelize
    object TopicGeneral : AppPageName("app:topic:general")
    @Parcelize
    object TopicDigitalAccount : AppPageName("app:topic:digital-account")
    @Parcelize
    object TopicClicklistPickup : AppPageName("app:topic:clicklist-pickup")
    @Parcelize
    object TopicClicklistDelivery : AppPageName("app:topic:clicklist-delivery")
    @Parcelize
    object TopicClicklistShip : AppPageName("app:topic:clicklist-ship")
    /**
     * The path is kept exactly as written and is independent of the object name. Renaming the
     * object leaves the path unchanged, while editing the string changes the value carried by this
     * page name.
     */
    @Parcelize
    object TopicAdvertisment : AppPageName("app:topic:advertisment")
    @Parcelize
    object TopicSaleItems : AppPageName("app:topic:sale-items")
    @Parcelize
    object TopicDigitalCoupons : AppPageName("app:topic:digital-coupons")
    @Parcelize
    object TopicSearch : AppPageName("app:topic:search")
    @Parcelize
    object SearchOrderAheadFresh : AppPageName("app:search:order-ahead-fresh")
    @Parcelize
    object TopicRewards : AppPageName("app:topic:rewards")
    @Parcelize
    object TopicShoppingList : AppPageName("app:topic:shopping-list")
    @Parcelize
    object TopicPrescriptions : AppPageName("app:topic:prescriptions")
    @Parcelize
    object TopicStores : AppPageName("app:topic:stores")
    @Parcelize
    object TopicNutritionRatings : AppPageName("app:topic:nutrition-ratings")
}
