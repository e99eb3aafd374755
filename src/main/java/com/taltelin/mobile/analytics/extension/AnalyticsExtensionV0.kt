package com.taltelin.mobile.analytics.extension

import com.taltelin.mobile.analyticsmanager.ErrorCategory
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject

/**
 * Maps an [ErrorCategory] to its legacy [AnalyticsObject.ErrorCategory].
 */
inline val ErrorCategory.legacyCategory: AnalyticsObject.ErrorCategory
    get() = when (this) {
        is ErrorCategory.Account -> AnalyticsObject.ErrorCategory.Account
        is ErrorCategory.Bootstrap -> AnalyticsObject.ErrorCategory.Bootstrap
        is ErrorCategory.Cart -> AnalyticsObject.ErrorCategory.Cart
        is ErrorCategory.CashOut -> AnalyticsObject.ErrorCategory.CashOut
        is ErrorCategory.Cashback -> AnalyticsObject.ErrorCategory.Cashback
        is ErrorCategory.Checkout -> AnalyticsObject.ErrorCategory.Checkout
        is ErrorCategory.CommCenter -> AnalyticsObject.ErrorCategory.CommCenter
        is ErrorCategory.Coupon -> AnalyticsObject.ErrorCategory.Coupon
        is ErrorCategory.CreateAccount -> AnalyticsObject.ErrorCategory.CreateAccount
        is ErrorCategory.EchoUsageAnalytics -> AnalyticsObject.ErrorCategory.EchoUsageAnalytics
        is ErrorCategory.List -> AnalyticsObject.ErrorCategory.List
        is ErrorCategory.Exchange -> AnalyticsObject.ErrorCategory.Exchange
        is ErrorCategory.Fulfillment -> AnalyticsObject.ErrorCategory.Fulfillment
        is ErrorCategory.GuestStatus -> AnalyticsObject.ErrorCategory.GuestStatus
        is ErrorCategory.InStore -> AnalyticsObject.ErrorCategory.InStore
        is ErrorCategory.TaltelinPayFuel -> AnalyticsObject.ErrorCategory.TaltelinPayFuel
        is ErrorCategory.MaxOrderQuantity -> AnalyticsObject.ErrorCategory.MaxOrderQuantity
        is ErrorCategory.MiraklService -> AnalyticsObject.ErrorCategory.MiraklService
        is ErrorCategory.NetworkConnection -> AnalyticsObject.ErrorCategory.NetworkConnection
        is ErrorCategory.OrderHistory -> AnalyticsObject.ErrorCategory.OrderHistory
        is ErrorCategory.PharmacyAndWellness -> AnalyticsObject.ErrorCategory.PharmacyAndWellness
        is ErrorCategory.PickupCheckIn -> AnalyticsObject.ErrorCategory.PickupCheckIn
        is ErrorCategory.Product -> AnalyticsObject.ErrorCategory.Product
        is ErrorCategory.Recipes -> AnalyticsObject.ErrorCategory.Recipes
        is ErrorCategory.Scan -> AnalyticsObject.ErrorCategory.Scan
        is ErrorCategory.ScanBagGo -> AnalyticsObject.ErrorCategory.ScanBagGo
        is ErrorCategory.ScanBagGoManualLookup -> AnalyticsObject.ErrorCategory.ScanBagGoManualLookup
        is ErrorCategory.Search -> AnalyticsObject.ErrorCategory.Search
        is ErrorCategory.SecurityQuestions -> AnalyticsObject.ErrorCategory.SecurityQuestions
        is ErrorCategory.ShipService -> AnalyticsObject.ErrorCategory.ShipService
        is ErrorCategory.SignIn -> AnalyticsObject.ErrorCategory.SignIn
        is ErrorCategory.StoreLocator -> AnalyticsObject.ErrorCategory.StoreLocator
        is ErrorCategory.Substitutions -> AnalyticsObject.ErrorCategory.Substitutions
        is ErrorCategory.TippingAndRating -> AnalyticsObject.ErrorCategory.TippingAndRating
        is ErrorCategory.WeeklyAd -> AnalyticsObject.ErrorCategory.WeeklyAd
    }
