/*
 * Holds fixed lowercase usage-context strings for navigation menu analytics, with four external
 * entries and one internal entry told apart by their name prefix.
 */
package com.taltelin.mobile.ui.navigation.analytics

public object NavigationMenuAnalyticsConstants {
    public const val MENU_NAV_EXTERNAL_USAGE_CONTEXT_DIRECT: String = "fred meyer direct"
    public const val MENU_NAV_EXTERNAL_USAGE_CONTEXT_FLORAL: String = "floral"
    public const val MENU_NAV_EXTERNAL_USAGE_CONTEXT_LITTLE_CLINIC: String = "little clinic"
    public const val MENU_NAV_EXTERNAL_USAGE_CONTEXT_VACCINE_APPOINTMENTS: String =
        "vaccine appointments"
    /**
     * These are plain Strings, the same type as the usageContext parameter of StartNavigateEvent.
     */
    public const val MENU_NAV_INTERNAL_USAGE_CONTEXT_PLUS_CARD: String = "plus card"
}
