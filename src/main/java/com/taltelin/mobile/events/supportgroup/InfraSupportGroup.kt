/*
 * Names the support groups a crash can be attributed to; each constant carries the string key that
 * UpdateSupportGroupEvent writes as the Crashlytics "Support Group" value.
 */
package com.taltelin.mobile.events.supportgroup

/**
 * Enum to define all Infra Support Group constants.
 */
enum class InfraSupportGroup(val key: String) {
    Accounts("APP-MWT-Accounts"),
    Cart("APP-MWT-Cart"),
    Checkout("APP-MWT-Checkout"),
    ClassicScanBagGo("APP-MWT-ClassicScanBagGo"),
    Core("APP-MWT-Core"),
    eCommPOS("APP-MWT-eCommPOS"),
    InStore("APP-MWT-InStore"),
    LoyaltyRewards("APP-MWT-LoyaltyRewards"),
    Monetization("APP-MWT-Monetization"),
    Payments("APP-MWT-Payments"),
    Personalization("APP-MWT-Personalization"),
    PostOrder("APP-MWT-PostOrder"),
    Products("APP-MWT-Products"),
    Savings("APP-MWT-Savings"),
    Search("APP-MWT-Search"),
    SEO("APP-MWT-SEO"),
    Tools("APP-MWT-Tools"),
    /**
     * Fallback constant whose key does not follow the APP-MWT- prefix used by every other
     * constant.
     */
    None("N/A")
}
