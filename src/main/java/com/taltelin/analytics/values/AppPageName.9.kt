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
 * Any unique screen is represented as a data type that implements this base page name.
 *
 * The base class is @Serializable through its companion, and every page name is Parcelable.
 */
@Serializable(with = AppPageName.Companion::class)
sealed class AppPageName(val value: String): Parcelable {

    /**
     * Serializes each page as its bare value string rather than a class-tagged object, so the wire
     * format is just the string and must stay stable across renames of the Kotlin objects.
     */
    companion object: KSerializer<AppPageName> {
        // Lazy, because the page objects are still being created while this companion initializes.
        private val pageNamesByValue by lazy {
            // Every page object must be listed here or it serializes fine but fails to
            // deserialize. associateBy keeps the last entry for a repeated value, so two pages
            // sharing a string would decode to the later one.
            listOf(
                    CouponOnboardingStep1,
                    CouponOnboardingStep2,
                    CouponOnboardingStep3,
                    CouponListToaCoupons,
                    CashbackListCashback,
                    CashbackListMycashback,
                    CashbackDetail,
                    CashbackOnboardingStep1,
                    CashbackOnboardingStep2,
                    CashbackOnboardingStep3,
                    CashoutAmount,
                    CashoutChoose,
                    CashoutConfirm,
                    CashoutSuccess,
                    CheckoutShipFulfillment,
                    CheckoutPickupFulfillment,
                    CheckoutDeliveryFulfillment
            ).associateBy { it.value }
        }

        override val descriptor: SerialDescriptor =
                PrimitiveSerialDescriptor("AppPageName", PrimitiveKind.STRING)

        override fun serialize(encoder: Encoder, value: AppPageName) {
            // Writes only the string; deserialize must be able to map it back, which the lookup
            // table guarantees only for listed pages.
            encoder.encodeString(value.value)
        }

        override fun deserialize(decoder: Decoder): AppPageName {
            val pageValue = decoder.decodeString()
            // Lookup is by exact string, so case or whitespace differences fail; an unknown or
            // empty value throws rather than returning null, which aborts decoding of the
            // enclosing payload.
            return pageNamesByValue[pageValue]
                    ?: throw IllegalArgumentException("Unknown page name: $pageValue")
        }
    }

    /**
     * Each object is a singleton but Parcelize may recreate an instance on unparceling, so compare
     * pages by value or type rather than by reference.
     */
    @Parcelize
    object CouponOnboardingStep1: AppPageName("app:coupon:onboarding:step1"), Parcelable
    @Parcelize
    object CouponOnboardingStep2: AppPageName("app:coupon:onboarding:step2"), Parcelable
    @Parcelize
    object CouponOnboardingStep3: AppPageName("app:coupon:onboarding:step3"), Parcelable
    @Parcelize
    object CouponListToaCoupons: AppPageName("app:coupon:list:toa:coupons"), Parcelable
    @Parcelize
    object CashbackListCashback: AppPageName("app:cashback:list:cashback"), Parcelable
    @Parcelize
    object CashbackListMycashback: AppPageName("app:cashback:list:mycashback"), Parcelable
    @Parcelize
    object CashbackDetail: AppPageName("app:cashback:detail"), Parcelable
    @Parcelize
    object CashbackOnboardingStep1: AppPageName("app:cashback:onboarding:step1"), Parcelable
    @Parcelize
    object CashbackOnboardingStep2: AppPageName("app:cashback:onboarding:step2"), Parcelable
    @Parcelize
    object CashbackOnboardingStep3: AppPageName("app:cashback:onboarding:step3"), Parcelable
    @Parcelize
    object CashoutAmount: AppPageName("app:cashout:amount"), Parcelable
    @Parcelize
    object CashoutChoose: AppPageName("app:cashout:choose"), Parcelable
    @Parcelize
    object CashoutConfirm: AppPageName("app:cashout:confirm"), Parcelable
    @Parcelize
    object CashoutSuccess: AppPageName("app:cashout:success"), Parcelable

    @Parcelize
    object CheckoutShipFulfillment: AppPageName("app:checkout:ship:fulfillment"), Parcelable
    @Parcelize
    object CheckoutPickupFulfillment: AppPageName("app:checkout:pickup:fulfillment"), Parcelable
    @Parcelize
    object CheckoutDeliveryFulfillment: AppPageName("app:checkout:delivery:fulfillment"), Parcelable

}
