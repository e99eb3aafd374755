/*
 * Maps each service to the apiName string used to find its token in the AuthToken configuration;
 * the key getter appears to Java as key() rather than getKey().
 */
package com.taltelin.mobile.mobileserviceselector.client.dto

/**
 * @param key The apiName in the AuthToken configuration
 */
enum class AuthToken(@get:JvmName("key") val key: String) {
    BOOTSTRAP("Bootstrap"),
    BOOTSTRAP_V2("BootstrapV2"),
    CART("MobileCart"),
    CHECKOUT("MobileCheckout"),
    CIRCULAR("Circular"),
    CLICKLIST("ClickList"),
    COMMUNITY_REWARDS("CommunityRewards"),
    COUPON_UPC("CouponUPC"),
    CUSTOMER("Customer"),
    CUSTOMER_SERVICE("CustomerService"),
    /**
     * FULFILLMENT and MOBILE_FULFILLMENT carry the same key, MobileFulfillment, so the key alone
     * does not identify one constant.
     */
    FULFILLMENT("MobileFulfillment"),
    GIFT_CARD("GiftCard"),
    ITEM_RESOLUTION("MobileItemResolution"),
    LOCATION("Location"),
    MOBILE_COMMUNICATIONS("MobileCommunications"),
    MOBILE_COUPONS("MobileCoupons"),
    MOBILE_FULFILLMENT("MobileFulfillment"),
    MOBILE_INSTACART("MobileInstacart"),
    MOBILE_ORDER_HISTORY("MobileOrderHistory"),
    MOBILE_PHARMACY("MobilePharmacy"),
    MOBILE_PROFILE("MobileProfile"),
    OAUTH("OAuth"),
    OAUTHSECRET("OAuthSecret"),
    NEWOAUTHSECRET("NewOAuthSecret"),
    PHARMACY("Pharmacy"),
    PRODUCT_CATALOG("ProductCatalog"),
    RECIPES("MobileRecipes"),
    REWARDS("Rewards"),
    SHOPPING_LIST("ShoppingList"),
    STORE_LOCATOR("MobileStoreLocator"),
    SUBSTITUTIONS("Substitutions"),
    UPC_SERVICES("UpcServices"),
    USAGE_ANALYTICS("UsageAnalytics"),
    /**
     * These four take their keys from AuthTokenKey constants, so the enum and annotations share
     * one string; ATLAS resolves to lowercase mobileatlas.
     */
    ATLAS(AuthTokenKey.ATLAS),
    FUEL(AuthTokenKey.FUEL),
    ORDER_AHEAD(AuthTokenKey.ORDER_AHEAD),
    PAYMENT_SECRET(AuthTokenKey.PAYMENT_SECRET)
}
