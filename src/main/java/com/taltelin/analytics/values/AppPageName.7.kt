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
 * Encodes as a bare string rather than a structured object, so a stored or sent page name is just
 * its value text.
 */
@Serializable(with = AppPageName.Companion::class)
sealed class AppPageName(val value: String) : Parcelable {

    companion object : KSerializer<AppPageName> {
        /**
         * Declared a primitive string so formats treat the value like any plain string field.
         */
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("AppPageName", PrimitiveKind.STRING)

        /**
         * Writes only the value text; which subclass produced it is recovered in deserialize by
         * matching that text.
         */
        override fun serialize(encoder: Encoder, value: AppPageName) {
            encoder.encodeString(value.value)
        }

        override fun deserialize(decoder: Decoder): AppPageName {
            val decoded = decoder.decodeString()
            // Each object's string must have a branch here. An object left out still serializes,
            // but decodes as PageName, which does not compare equal to that object after a round
            // trip.
            return when (decoded) {
                "app:account:google-sign-in" -> AccountGoogleSignIn
                "app:account:apple-sign-in" -> AccountAppleSignIn
                "app:search:products" -> SearchProducts
                "app:search:coupons" -> SearchCoupons
                "app:search:products:filter" -> SearchProductsFilter
                "app:search:scan" -> SearchScan
                "app:search:regulars" -> SearchRegulars
                "app:search:weeklyads" -> SearchWeeklyads
                "app:search:products:substitute" -> SearchProductsSubstitute
                "app:weeklyads" -> Weeklyads
                "app:weeklyads:detail" -> WeeklyadsDetail
                "app:weeklyads:marketplace-listview" -> WeeklyadsMarketplaceListview
                "app:weeklyads:marketplace-printview" -> WeeklyadsMarketplacePrintview
                "app:weeklyads:weeklyad-listview" -> WeeklyadsWeeklyadListview
                "app:weeklyads:weeklyad-printview" -> WeeklyadsWeeklyadPrintview
                "app:weeklyads:preview:print" -> WeeklyadsPreviewPrint
                "app:shopping:cart" -> ShoppingCart
                else -> PageName(decoded)
            }
        }
    }

    /**
     * Objects are parcelized as singletons; the string passed to the constructor is the same text
     * deserialize matches on, so the two must be changed together.
     */
    @Parcelize
    object AccountGoogleSignIn : AppPageName("app:account:google-sign-in")

    @Parcelize
    object AccountAppleSignIn : AppPageName("app:account:apple-sign-in")

    @Parcelize
    object SearchProducts : AppPageName("app:search:products")

    @Parcelize
    object SearchCoupons : AppPageName("app:search:coupons")

    @Parcelize
    object SearchProductsFilter : AppPageName("app:search:products:filter")

    @Parcelize
    object SearchScan : AppPageName("app:search:scan")

    @Parcelize
    object SearchRegulars : AppPageName("app:search:regulars")

    @Parcelize
    object SearchWeeklyads : AppPageName("app:search:weeklyads")

    @Parcelize
    object SearchProductsSubstitute : AppPageName("app:search:products:substitute")

    @Parcelize
    object Weeklyads : AppPageName("app:weeklyads")

    @Parcelize
    object WeeklyadsDetail : AppPageName("app:weeklyads:detail")

    @Parcelize
    object WeeklyadsMarketplaceListview : AppPageName("app:weeklyads:marketplace-listview")

    @Parcelize
    object WeeklyadsMarketplacePrintview : AppPageName("app:weeklyads:marketplace-printview")

    @Parcelize
    object WeeklyadsWeeklyadListview : AppPageName("app:weeklyads:weeklyad-listview")

    @Parcelize
    object WeeklyadsWeeklyadPrintview : AppPageName("app:weeklyads:weeklyad-printview")

    @Parcelize
    object WeeklyadsPreviewPrint : AppPageName("app:weeklyads:preview:print")

    @Parcelize
    object ShoppingCart : AppPageName("app:shopping:cart")

}
