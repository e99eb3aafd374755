package com.taltelin.mobile.mobileserviceselector.client.dto

/**
 * Breaking out the key values from the enum AuthToken as const for use in annotations, etc.
 */
object AuthTokenKey {
    /**
     * Values must stay equal to the matching AuthToken keys; a change here without the enum breaks
     * lookups by key.
     */
    const val BOOTSTRAP_V2 = "BootstrapV2"
    const val CART = "MobileCart"
    const val CHECKOUT = "MobileCheckout"
    const val CIRCULAR = "Circular"
    const val COUPONS = "MobileCoupons"
    const val CUSTOMER_SERVICE = "CustomerService"
    /**
     * FUEL maps to "MobileFuel", so AuthToken.FUEL's key is "MobileFuel", not "Fuel".
     */
    const val FUEL = "MobileFuel"
    const val MOBILE_COMMUNICATIONS = "MobileCommunications"
    const val MOBILE_FULFILLMENT = "MobileFulfillment"
    const val MOBILE_INSTACART = "MobileInstacart"
    const val MOBILE_PHARMACY = "MobilePharmacy"
    const val OAUTH = "OAuth"
    const val ORDER_HISTORY = "MobileOrderHistory"
    const val PRODUCT_CATALOG = "ProductCatalog"
    const val RECIPES = "MobileRecipes"
    const val REWARDS = "Rewards"
    const val SHOPPING_LIST = "ShoppingList"
    const val STORE_LOCATOR = "MobileStoreLocator"
    const val USAGE_ANALYTICS = "UsageAnalytics"
    const val SUBSTITUTIONS = "Substitutions"
    /**
     * Lowercase unlike the others; keys are compared as exact strings, so keep the case as
     * written.
     */
    const val ATLAS = "mobileatlas"
    /**
     * ORDER_AHEAD uses the key "MobileTaltelinFresh", which does not follow from its name.
     */
    const val ORDER_AHEAD = "MobileTaltelinFresh"
    const val PAYMENT_SECRET = "PaymentSecret"
    const val MOBILE_PROFILE = "MobileProfile"
    const val COMMUNITY_REWARDS = "CommunityRewards"
    const val GIFTCARD = "GiftCard"
}
