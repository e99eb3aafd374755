/*
 * Wraps a navigation id string and gives items value semantics based on that id alone. equals and
 * hashCode read only id, so two separately created items with the same id are interchangeable in
 * sets, maps and list searches. The NavigationId marker has runtime retention and is placed both
 * on the id getter and on each id constant. The companion object holds those id constants beside
 * feature token keys and promo feature codes, and it converts a NavItem into an item by copying
 * its id. Nothing here checks that an id is one of the declared constants.
 */
package com.taltelin.mobile.ui.navigation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Contains static counterparts for each navigation item.
 */
class ApplicationNavigationItem(@get:NavigationId val id: String) {
    // Navigation items are matched by these string values, so they must stay unchanged.
    @Retention(AnnotationRetention.RUNTIME)
    annotation class NavigationId

    /**
     * Matches any ApplicationNavigationItem with an equal id string, whatever code created it.
     * Null and every other type are never equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is ApplicationNavigationItem) {
            other.id == id
        } else false
    }

    /**
     * Derived from id alone, so items that are equal under equals always hash the same, as HashMap
     * and HashSet require.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Because these are const val in a companion, Kotlin callers get the values inlined at compile
     * time, and Java sees them as static final fields of ApplicationNavigationItem.
     */
    companion object {
        // <editor-fold default-state="collapsed" desc="Feature Tokens">

        /**
         * Feature token keys of the navigation items.
         */
        const val FEATURE_TOKEN_HOME_KEY = "home"
        /**
         * These keys mix casing, for example "Recipes" and "MyPurchases" beside lowercase "home",
         * and none equals a navigation id. Passing a key to the factory lookup therefore never
         * matches, because that lookup compares strings exactly.
         */
        const val FEATURE_TOKEN_LIST_KEY = "shoppinglist"
        const val FEATURE_TOKEN_RECIPES_KEY = "Recipes"
        const val FEATURE_TOKEN_REWARDS_KEY = "rewards"
        const val FEATURE_TOKEN_MY_PURCHASES_KEY = "MyPurchases"
        const val FEATURE_TOKEN_MY_ACCOUNT_KEY = "myaccount"
        const val FEATURE_TOKEN_BANNER_CARD_KEY = "loyaltycard"
        const val FEATURE_TOKEN_STORE_ORDERING = "StoreOrdering"
        const val FEATURE_TOKEN_YELLOW_TAG_KEY = "yellowtag"
        const val FEATURE_TOKEN_PHARMACY_KEY = "pharmacy"
        const val FEATURE_TOKEN_TALTELIN_PAY_KEY = "krogerpay"
        const val FEATURE_TOKEN_STORES_KEY = "storelocator"
        const val FEATURE_TOKEN_WEEKLY_AD_KEY = "weeklyad"
        const val FEATURE_TOKEN_BRAND_KEY = "brand"
        const val FEATURE_TOKEN_FAQ_KEY = "faqs"
        const val FEATURE_TOKEN_SETTINGS_KEY = "settings"
        const val FEATURE_TOKEN_COUPONS_KEY = "coupons"
        const val FEATURE_TOKEN_CART_KEY = "cart"
        const val FEATURE_TOKEN_SHOP_DEPARTMENTS_KEY = "shopDepartments"
        const val FEATURE_TOKEN_ABOUT_KEY = "about"
        const val FEATURE_TOKEN_SAVINGS_CENTER_KEY = "savingscenter"

        /**
         * Promo feature codes of the navigation items.
         */
        const val PROMO_FEATURE_COUPONS_KEY = "CP"
        /**
         * Every promo code is two uppercase letters, kept separate from both the feature token
         * keys and the ids.
         */
        const val PROMO_FEATURE_MY_ACCOUNT_KEY = "MA"
        const val PROMO_FEATURE_NOTIFICATION_KEY = "NO"
        const val PROMO_FEATURE_SHOPPING_LIST_KEY = "SH"
        const val PROMO_FEATURE_STORE_LOCATOR_KEY = "SL"
        const val PROMO_FEATURE_WEEKLY_AD_KEY = "WA"
        const val PROMO_FEATURE_CART_KEY = "CA"
        const val PROMO_FEATURE_LOYALTY_KEY = "LP"
        const val PROMO_FEATURE_FAQ_KEY = "FQ"
        const val PROMO_FEATURE_BRAND_KEY = "BR"
        const val PROMO_FEATURE_FEEDBACK_KEY = "FB"
        const val PROMO_FEATURE_YELLOW_TAG_KEY = "YT"

        // </editor-fold>
        /**
         * Ids of the navigation items.
         */
        @NavigationId
        const val HOME = "HOME"

        @NavigationId
        const val SHOPPING_LIST_NAV_ID = "SHOPPING_LIST"

        @NavigationId
        const val MY_PURCHASES = "MY_PURCHASES"

        @NavigationId
        const val RECIPES = "RECIPES"

        @NavigationId
        const val WIRELESS_AIRTIME = "WIRELESS_AIRTIME"

        @NavigationId
        const val YELLOW_TAG = "YELLOW_TAG"

        /**
         * This id is declared but not registered in ApplicationNavigationFactory, so looking it up
         * there yields the HOME item. The same holds for MESSAGE_CENTER, ABOUT, DIRECT and several
         * other constants below.
         */
        @NavigationId
        const val PAYMENT_REWARDS_CARDS = "PAYMENT_REWARDS_CARDS"

        @NavigationId
        const val BANNER_CARD = "BANNER_CARD"

        @NavigationId
        const val REWARDS = "REWARDS"

        @NavigationId
        const val DELI_BAKERY = "DELI_BAKERY"

        @NavigationId
        const val LITTLE_CLINIC = "LITTLE_CLINIC"

        @NavigationId
        const val PHARMACY = "PHARMACY"

        /**
         * Unlike the other ids, this value is numeric text rather than a copy of the constant's
         * name. It is still compared as a plain string.
         */
        @NavigationId
        const val VACCINE_APPOINTMENTS = "52"

        @NavigationId
        const val MY_ACCOUNT = "MY_ACCOUNT"

        @NavigationId
        const val MONEY_SERVICES = "MONEY_SERVICES"

        @NavigationId
        const val COVID_SCHEDULER = "COVID_SCHEDULER"

        @NavigationId
        const val VACCINE_SCHEDULER = "VACCINE_SCHEDULER"

        @NavigationId
        const val MEMBERSHIP = "MEMBERSHIP"

        @NavigationId
        const val STORES = "STORES"

        @NavigationId
        const val MESSAGE_CENTER = "MESSAGE_CENTER"

        @NavigationId
        const val FAQS = "FAQS"

        @NavigationId
        const val SETTINGS = "SETTINGS"

        @NavigationId
        const val CUSTOMER_SERVICE = "CUSTOMER_SERVICE"

        @NavigationId
        const val WEEKLY_AD = "WEEKLY_AD"

        @NavigationId
        const val COUPONS = "COUPONS"

        @NavigationId
        const val CART = "CART"

        @NavigationId
        const val SHOP = "SHOP"

        @NavigationId
        const val SAVINGS_CENTER = "SAVINGS_CENTER"

        @NavigationId
        const val ABOUT = "ABOUT"

        @NavigationId
        const val TALTELIN_PAY = "TALTELIN_PAY"

        @NavigationId
        const val DIRECT = "DIRECT"

        @NavigationId
        const val FAVORITES = "FAVORITES"

        @NavigationId
        const val STORE_ORDERING = "STORE_ORDERING"

        @NavigationId
        const val MY_BRAND = "MY_BRAND"

        @NavigationId
        const val FUEL_LOCATIONS = "FUEL_LOCATIONS"

        @NavigationId
        const val FRED_MEYER = "FRED_MEYER"

        @NavigationId
        const val APP_FEEDBACK = "APP_FEEDBACK"

        @NavigationId
        const val DO_NOT_SELL_MY_INFO = "DO_NOT_SELL_MY_INFO"

        @NavigationId
        const val BUY_MANAGE_GIFT_CARDS = "BUY_MANAGE_GIFT_CARDS"

        @NavigationId
        const val GIFT_CARD = "GIFT_CARD"

        @NavigationId
        const val FLORAL = "FLORAL"

        @NavigationId
        const val GOOGLE_ASSISTANT = "GOOGLE_ASSISTANT"

        @NavigationId
        const val COMMUNITY_REWARDS = "COMMUNITY_REWARDS"

        @NavigationId
        const val CLICK_LIST = "CLICK_LIST"

        @NavigationId
        const val IN_STORE = "IN_STORE"

        @NavigationId
        const val RECEIPT_SURVEY = "RECEIPT_SURVEY"

        @NavigationId
        const val NUTRITION_INSIGHTS = "NUTRITION_INSIGHTS"

        /**
         * Creates an item from a [NavItem], or returns null when the item is null.
         */
        fun from(item: NavItem?): ApplicationNavigationItem? = if (item != null) {
            // Only the id is carried over from the NavItem, so the result equals any other item
            // that has that id.
            ApplicationNavigationItem(item.id)
        } else {
            // A null NavItem gives null here rather than a default item, unlike the factory
            // lookup, which falls back to HOME.
            null
        }
    }
}
