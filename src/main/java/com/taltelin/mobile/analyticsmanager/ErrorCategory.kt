/*
 * Defines a closed set of error categories, each carrying a lowercase label in name, so analytics
 * code can tag an error with a fixed string. Every case is made Parcelable through @Parcelize, so
 * it can be passed in a Bundle or Intent. Scan nests its own cases, and all of them report the
 * label "scan".
 */
package com.taltelin.mobile.analyticsmanager

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Each subclass passes its label up through this constructor, so two cases can share a label, as
 * every Scan case shares "scan".
 */
sealed class ErrorCategory(
    val name: String
) : Parcelable {
    @Parcelize
    object Account : ErrorCategory("account")

    @Parcelize
    object Bootstrap : ErrorCategory("bootstrap")
    @Parcelize
    object Cart : ErrorCategory("cart")
    @Parcelize
    object Checkout : ErrorCategory("checkout")
    @Parcelize
    object CommCenter : ErrorCategory("comm center")
    @Parcelize
    object Coupon : ErrorCategory("coupon")
    @Parcelize
    object CreateAccount : ErrorCategory("create account")
    @Parcelize
    object EchoUsageAnalytics : ErrorCategory("echo usage analytics")
    @Parcelize
    object Fulfillment : ErrorCategory("fulfillment")
    /**
     * Inside this class body the simple name List resolves to this object, not
     * kotlin.collections.List, so collection types here need a full qualifier.
     */
    @Parcelize
    object List : ErrorCategory("list")
    @Parcelize
    object MiraklService : ErrorCategory("mirakl service")
    @Parcelize
    object NetworkConnection : ErrorCategory("network connection")
    @Parcelize
    object OrderHistory : ErrorCategory("order history")
    @Parcelize
    object PharmacyAndWellness : ErrorCategory("pharmacy and wellness")
    @Parcelize
    object Product : ErrorCategory("product")
    @Parcelize
    object Recipes : ErrorCategory("recipes")
    @Parcelize
    object Search : ErrorCategory("search")
    @Parcelize
    object ShipService : ErrorCategory("ship service")
    @Parcelize
    object StoreLocator : ErrorCategory("store locator")
    @Parcelize
    object Substitutions : ErrorCategory("substitutions")
    @Parcelize
    object WeeklyAd : ErrorCategory("weekly ad")
    @Parcelize
    object SignIn : ErrorCategory("sign in")
    @Parcelize
    object SecurityQuestions : ErrorCategory("security questions")
    @Parcelize
    object ScanBagGo : ErrorCategory("scan bag go")
    @Parcelize
    object TippingAndRating : ErrorCategory("tipping and rating")
    @Parcelize
    object Exchange : ErrorCategory("exchange")
    @Parcelize
    object Cashback : ErrorCategory("cashback")
    @Parcelize
    object MaxOrderQuantity : ErrorCategory("max order quantity")

    @Parcelize
    object PickupCheckIn : ErrorCategory("pickup check in")

    @Parcelize
    object CashOut : ErrorCategory("cash out")

    @Parcelize
    object GuestStatus : ErrorCategory("guest status")

    @Parcelize
    object TaltelinPayFuel : ErrorCategory("acme pay fuel")

    @Parcelize
    object ScanBagGoManualLookup : ErrorCategory("scan bag go - manual lookup")

    @Parcelize
    object InStore : ErrorCategory("in-store")

    sealed class Scan : ErrorCategory("scan") {
        // The companion stands for a plain scan error with no details, and using Scan as a value
        // yields this object.
        @Parcelize
        companion object : Scan()

        // Carries the scanned item's details and also reports "scan", so it is told apart from the
        // companion by type, not label; inside Scan this simple name means this data class, not
        // the outer ScanBagGo object.
        @Parcelize
        data class ScanBagGo(
            val upc: String,
            val barcode: String,
            val symbology: String,
            val sbgSessionID: String
        ) : Scan()
    }
}
