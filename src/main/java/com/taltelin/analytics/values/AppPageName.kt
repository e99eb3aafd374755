package com.taltelin.analytics.values

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

/**
 * Serialization goes through the companion's serializer, so the wire form is presumably the
 * page-name string rather than the class shape; this is what allows the parameterized pages below
 * to round-trip.
 */
@Serializable(with = AppPageName.Companion::class)
sealed class AppPageName(internal val value: String) : Parcelable {
    // Home
    @Parcelize object Home : AppPageName("app:home")
    @Parcelize object HomeOrderAheadFresh : AppPageName("app:home:order-ahead-fresh")
    @Parcelize object HomeReserveTime : AppPageName("app:home:reserve-time")
    @Parcelize object HomeChangeTime : AppPageName("app:home:change-time")

    // Products
    @Parcelize object ProductsMySaleItems : AppPageName("app:products:my-sale-items")
    @Parcelize object ProductsStartMyList : AppPageName("app:products:start-my-list")
    @Parcelize object ProductsStartMyCart : AppPageName("app:products:start-my-cart")
    @Parcelize object ProductsShipToHome : AppPageName("app:products:ship-to-home")

    // Dashboard
    @Parcelize object DashboardHome : AppPageName("app:dashboard:home")
    /**
     * The title is lowercased and its spaces become hyphens, e.g. "My Coupons" gives
     * "app:dashboard:my-coupons". Other characters pass through unchanged.
     */
    @Parcelize class DashboardPage(private val pageTitle: String) : AppPageName("app:dashboard:${pageTitle.lowercase().replace(" ", "-")}") {
        companion object
    }

    // AR
    @Parcelize object ArScanHome : AppPageName("app:ar-scan:home")
    @Parcelize class ArScanPage(private val pageTitle: String) : AppPageName("app:ar-scan:${pageTitle.lowercase().replace(" ", "-")}") {
        companion object
    }
    @Parcelize class ArScanTutorialPage(private val pageTitle: String) : AppPageName("app:ar-scan:tutorial:${pageTitle.lowercase().replace(" ", "-")}") {
        companion object
    }
    @Parcelize object CampaignOver : AppPageName("app:campaign-over")

    // Onboarding
    @Parcelize object Onboarding : AppPageName("app:onboarding")
    @Parcelize object OnboardingProfileCompletion : AppPageName("app:onboarding:profile-completion")

    override fun toString() = value

    /**
     * Equality uses only the page-name string, so an object and a titled page that produce the
     * same string compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppPageName) return false

        if (value != other.value) return false

        return true
    }

    /**
     * This is kept consistent with equals by hashing the same string.
     */
    override fun hashCode(): Int {
        return value.hashCode()
    }

}
