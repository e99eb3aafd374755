package com.taltelin.analytics.values

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Encodes as the bare page-name string rather than a structured object, so the wire format is
 * exactly pageName.
 */
@Serializable(with = AppPageName.Companion::class)
sealed class AppPageName(val pageName: String) : Parcelable {

    companion object : KSerializer<AppPageName> {
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("AppPageName", PrimitiveKind.STRING)

        /**
         * Subclasses share this encoding; only pageName is written, so any other state is lost.
         */
        override fun serialize(encoder: Encoder, value: AppPageName) =
            encoder.encodeString(value.pageName)

        override fun deserialize(decoder: Decoder): AppPageName {
            // Every fixed page must be listed here, or a serialized value of it decodes to the
            // fallback instead of itself.
            return when (val pageName = decoder.decodeString()) {
                WelcomeScreen.pageName -> WelcomeScreen
                HomeWayfinder.pageName -> HomeWayfinder
                WayfinderOrderAheadDepartments.pageName -> WayfinderOrderAheadDepartments
                ProductsRegulars.pageName -> ProductsRegulars
                ProductsDetailWayfinderFeedbackRequest.pageName -> ProductsDetailWayfinderFeedbackRequest
                ProductsDetailWayfinderFeedbackComplete.pageName -> ProductsDetailWayfinderFeedbackComplete
                ProductsDetailStarbucks.pageName -> ProductsDetailStarbucks
                HomeWayfinderStarbucksWelcome.pageName -> HomeWayfinderStarbucksWelcome
                ProductsMainMenuStarbucks.pageName -> ProductsMainMenuStarbucks
                HomeInStore.pageName -> HomeInStore
                InStoreLocation.pageName -> InStoreLocation
                HomeAppReopen.pageName -> HomeAppReopen
                WelcomeWalgreensCustomer.pageName -> WelcomeWalgreensCustomer
                AlertDetails.pageName -> AlertDetails
                Menubar.pageName -> Menubar
                else -> when {
                    // Category pages carry the category as the last segment of the page name
                    pageName.contains("app:products:list:starbucks:") -> {
                        // Index 4 is the segment after "starbucks"; a page name that ends right
                        // after that colon yields an empty category rather than failing. Any
                        // further colon-separated segments are dropped.
                        val category = pageName.split(":").getOrNull(4) ?: ""
                        // Hyphens are turned back into spaces so the constructor's space-to-hyphen
                        // step rebuilds the same page name. Case is not restored: "Hot Coffee" is
                        // encoded as "hot-coffee" and decodes to "hot coffee".
                        ProductsListStarbucksCatgeory(category.replace("-", " "))
                    }

                    else -> WelcomeScreen

                }
            }

        }
    }

    @Parcelize
    object ProductsRegulars : AppPageName("app:products:regulars")

    @Parcelize
    object WelcomeScreen : AppPageName("app:welcome-screen")

    @Parcelize
    object HomeWayfinder : AppPageName("app:home:wayfinder")

    @Parcelize
    object WayfinderOrderAheadDepartments : AppPageName("app:wayfinder:order-ahead:departments")

    @Parcelize
    object ProductsDetailWayfinderFeedbackRequest : AppPageName("app:products:detail:wayfinder-feedback-request")

    @Parcelize
    object ProductsDetailWayfinderFeedbackComplete : AppPageName("app:products:detail:wayfinder-feedback-complete")

    @Parcelize
    object HomeWayfinderStarbucksWelcome : AppPageName("app:home:wayfinder:starbucks:welcome")

    @Parcelize
    object ProductsDetailStarbucks : AppPageName("app:products:detail:starbucks")

    /**
     * The page name is computed once at construction, lowercased with spaces turned into hyphens,
     * e.g. "Cold Drinks" gives "app:products:list:starbucks:cold-drinks".
     */
    @Parcelize
    class ProductsListStarbucksCatgeory(private val catgeory: String) :
        AppPageName("app:products:list:starbucks:${catgeory.lowercase().replace(" ", "-")}") {

        /**
         * Empty companion makes ProductsListStarbucksCatgeory.Companion available as a receiver
         * for extension functions.
         */
        companion object
    }

    @Parcelize
    object ProductsMainMenuStarbucks : AppPageName("app:products:main-menu:starbucks")

    @Parcelize
    object HomeInStore : AppPageName("app:home:in-store")

    @Parcelize
    object InStoreLocation : AppPageName("app:in-store:location")

    @Parcelize
    object HomeAppReopen : AppPageName("app:home:app-reopen")

    @Parcelize
    object WelcomeWalgreensCustomer : AppPageName("app:welcome-walgreens-customer")

    @Parcelize
    object AlertDetails : AppPageName("app:alert-details")

    @Parcelize
    object Menubar : AppPageName("app:menubar")
}
