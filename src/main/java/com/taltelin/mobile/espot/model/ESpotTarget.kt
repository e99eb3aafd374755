/*
 * Enumerates the targets an ESpot request can be made for, each constant carrying a fixed
 * upper-case key string, unlike the lower-case keys of ESpotSource.
 */
package com.taltelin.mobile.espot.model

/**
 * The target where ESpot request is made
 */

enum class ESpotTarget(val key: String) {
    List("LIST"),
    InStoreList("INSTORE_LIST"),
    ProductDetails("PRODUCT_DETAILS"),
    PurchaseHistory("PURCHASE_HISTORY"),
    PurchaseDetails("PURCHASE_DETAILS"),
    FuelPayment("FUEL_PAYMENT"),
    Home("HOME"),
    StartMyCart("START_MY_CART"),
    SavingsCenter("SAVINGS_CENTER"),
    WeeklyAds("WEEKLY_ADS"),
    NavigationMore("NAVIGATION_MORE"),
    MyRecentItems("MY_RECENT_ITEMS")
}
