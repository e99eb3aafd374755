/*
 * Maps page and modality values to AppPageName. Page names that are not listed map to Home. A null
 * or unlisted modality maps to the pickup review page.
 */
package com.taltelin.mobile.components.carousel

import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.modality.ModalityType
import kotlin.jvm.JvmStatic

object AnalyticsV0ToV1PageNameConverter {
    @JvmStatic
    fun convertAnalyticPageNameToAppPageName(viewProductPageName: AnalyticsPageName): AppPageName = when (viewProductPageName) {
        AnalyticsPageName.Products.ItemDetails -> AppPageName.ProductsDetail
        AnalyticsPageName.HomePages.Home -> AppPageName.Home
        AnalyticsPageName.HomePages.SaleItems -> AppPageName.ProductsMySaleItems
        AnalyticsPageName.HomePages.StartMyCart -> AppPageName.ProductsStartMyCart
        AnalyticsPageName.HomePages.StartMyList -> AppPageName.ProductsStartMyList
        AnalyticsPageName.WeeklyAd.WeeklyAdsDetails -> AppPageName.WeeklyadsDetail
        AnalyticsPageName.Search.WeeklyAdSearch -> AppPageName.SearchWeeklyads
        else -> AppPageName.Home
    }

    @JvmStatic
    fun getAppPageName(modalityType: ModalityType?): AppPageName = when (modalityType) {
        ModalityType.PICKUP -> AppPageName.CheckoutPickupReview
        ModalityType.DELIVERY -> AppPageName.CheckoutDeliveryReview
        ModalityType.SHIP -> AppPageName.CheckoutShipReview
        else -> AppPageName.CheckoutPickupReview
    }
}
