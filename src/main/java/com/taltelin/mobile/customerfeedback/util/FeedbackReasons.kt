/*
 * Feedback categories split into app-only reasons and in-store reasons, each with an id, a label
 * and an eCommerceOnly flag. toString returns the label, so adapters that render items through
 * toString show the label.
 */
package com.taltelin.mobile.customerfeedback.util

public enum class FeedbackReasons(id: String, name: String, eCommerceOnly: Boolean) {
    // E-Commerce Only
    MobileAppGeneral("MobileAppGeneral", "App: General Comments", true),
    MobileAppFeatures("MobileAppFeatures", "App: Features", true),
    MobileAppRecommend("MobileAppRecommend", "App: Recommendations", true),

    // In-store feedback reasons
    Other("Other", "In Store: General Comments", false),
    Store("Store", "In Store: Shopping", false),
    Product("Product", "In Store: Products", false),
    Loyalty("Loyalty", "In Store: Shopper Card", false),
    Rx("Rx", "In Store: Pharmacy", false);

    public var id: String
    public var displayName: String
    public val eCommerceOnly: Boolean

    /**
     * The constructor's name parameter becomes displayName, and the enum's own name stays the
     * constant name. For example, Rx.name is "Rx" while toString gives "In Store: Pharmacy".
     */
    init {
        this.id = id
        this.displayName = name
        this.eCommerceOnly = eCommerceOnly
    }

    override fun toString(): String {
        return displayName
    }
}
