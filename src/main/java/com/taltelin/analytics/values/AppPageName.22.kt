package com.taltelin.analytics.values

import android.os.Parcelable
import java.util.Locale
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Page name for all app pages.
 */
@Suppress("EnumEntryName", "unused")
@Serializable(with = AppPageName.Companion::class)
sealed class AppPageName(
    internal val value: String,
) : Parcelable {
    companion object : KSerializer<AppPageName> {
        /**
         * Described as a STRING primitive, so the page name encodes as a bare string value.
         */
        override val descriptor: SerialDescriptor
            get() = buildSerialDescriptor("com.taltelin.analytics.values.AppPageName", PrimitiveKind.STRING)

        /**
         * Writes only the page string and no type tag, which is why decoding cannot tell the
         * subclasses apart.
         */
        override fun serialize(encoder: Encoder, value: AppPageName) =
            encoder.encodeString(value.value)

        /**
         * Decoding always returns an InternalValue, even when the string matches a named object. A
         * decoded "app:savings" is therefore not the Savings object, so equality checks and when
         * branches against named objects will not match after a round trip.
         */
        override fun deserialize(decoder: Decoder): AppPageName = InternalValue(internalValue = decoder.decodeString())
    }

    @Parcelize
    object Savings : AppPageName(value = "app:savings")

    @Parcelize
    object SavingsOverview : AppPageName(value = "app:savings:overview")

    @Parcelize
    object SavingsRegistration : AppPageName(value = "app:savings:registration")

    @Parcelize
    object SavingsCoupons : AppPageName(value = "app:savings:coupons")

    @Parcelize
    object SavingsWeeklyads : AppPageName(value = "app:savings:weeklyads")

    @Parcelize
    object SavingsCashback : AppPageName(value = "app:savings:cashback")

    @Parcelize
    object SavingsCashbackEducation : AppPageName(value = "app:savings:cashback-education")

    @Parcelize
    object SavingsSavingsStreakComplete : AppPageName(value = "app:savings:savings-streak-complete")

    @Parcelize
    object OcadoOcadoFlFresh : AppPageName(value = "app:ocado:ocado-fl-fresh")

    @Parcelize
    object HomeOrderAheadSplash : AppPageName(value = "app:home:order-ahead-splash")

    @Parcelize
    object HomeOrderAheadPlaceOrder : AppPageName(value = "app:home:order-ahead-place-order")

    @Parcelize
    object ProductsDetailOrderAhead : AppPageName(value = "app:products:detail:order-ahead")

    @Parcelize
    object ProductsCategoryOrderAhead : AppPageName(value = "app:products:category:order-ahead")

    @Parcelize
    object ProductsSubCategoryOrderAhead : AppPageName(value = "app:products:sub-category:order-ahead")

    /**
     * Wraps any page name that has no named object. The constructor lowercases it with Locale.ROOT
     * and turns each space into a hyphen, so "Savings Coupons" is stored as "savings-coupons".
     */
    @Parcelize
    class InternalValue(
        private val internalValue: String,
    ) : AppPageName(
        value = internalValue.lowercase(Locale.ROOT).replace(" ", "-")
    ) {
        companion object
    }

}
