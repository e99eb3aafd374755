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
 * The companion object is the serializer, so this class and all its objects encode as one plain
 * string and never in the default sealed-class form with a type discriminator.
 */
@Serializable(with = AppPageName.Companion::class)
@Suppress("MaxLineLength", "MaxLineLength")
sealed class AppPageName(private val page: String) : Parcelable {

    // :-----------------------------------------------------:
    // : app:topic:taltelin-pay                                 :
    // :-----------------------------------------------------:
    @Parcelize
    object TopicTaltelinPay : AppPageName("app:topic:taltelin-pay")

    // :-----------------------------------------------------:
    // : app:learn-more:snap-ebt-pickup                   :
    // :-----------------------------------------------------:
    @Parcelize
    object LearnMoreSnapEbtPickup : AppPageName("app:learn-more:snap-ebt-pickup")

    // :-----------------------------------------------------:
    // : app:account:create:step1                     :
    // :-----------------------------------------------------:
    @Parcelize
    object AccountCreateStep1 : AppPageName("app:account:create:step1")

    // :-----------------------------------------------------:
    // : app:account:create:step2                     :
    // :-----------------------------------------------------:
    @Parcelize
    object AccountCreateStep2 : AppPageName("app:account:create:step2")

    // :-----------------------------------------------------:
    // : app:account:create:step3                     :
    // :-----------------------------------------------------:
    @Parcelize
    object AccountCreateStep3 : AppPageName("app:account:create:step3")

    // :-----------------------------------------------------:
    // : app:account:create:plus-card                 :
    // :-----------------------------------------------------:
    @Parcelize
    object AccountCreatePlusCard : AppPageName("app:account:create:plus-card")

    // :-----------------------------------------------------:
    // : app:account:create:zip-code                  :
    // :-----------------------------------------------------:
    @Parcelize
    object AccountCreateZipCode : AppPageName("app:account:create:zip-code")

    // :-----------------------------------------------------:
    // : app:account:create:create-card               :
    // :-----------------------------------------------------:
    @Parcelize
    object AccountCreateCreateCard : AppPageName("app:account:create:create-card")

    // :-----------------------------------------------------:
    // : app:account:create:step4                     :
    // :-----------------------------------------------------:
    @Parcelize
    object AccountCreateStep4 : AppPageName("app:account:create:step4")

    // :-----------------------------------------------------:
    // : app:account:create:location                  :
    // :-----------------------------------------------------:
    @Parcelize
    object AccountCreateLocation : AppPageName("app:account:create:location")

    // :-----------------------------------------------------:
    // : app:account:create                           :
    // :-----------------------------------------------------:
    @Parcelize
    object AccountCreate : AppPageName("app:account:create")

    // :-----------------------------------------------------:
    // : app:account:create:success                   :
    // :-----------------------------------------------------:
    @Parcelize
    object AccountCreateSuccess : AppPageName("app:account:create:success")

    // :-----------------------------------------------------:
    // : app:signin                                   :
    // :-----------------------------------------------------:
    @Parcelize
    object Signin : AppPageName("app:signin")

    // :-----------------------------------------------------:
    // : app:signin:social-link                       :
    // :-----------------------------------------------------:
    @Parcelize
    object SigninSocialLink : AppPageName("app:signin:social-link")

    // :-----------------------------------------------------:
    // : app:forgot-password                          :
    // :-----------------------------------------------------:
    @Parcelize
    object ForgotPassword : AppPageName("app:forgot-password")

    // :-----------------------------------------------------:
    // : app:messagecenter                          :
    // :-----------------------------------------------------:
    @Parcelize
    object Messagecenter : AppPageName("app:messagecenter")

    // :-----------------------------------------------------:
    // : app:krogerpay:overview                      :
    // :-----------------------------------------------------:
    @Parcelize
    object KrogerpayOverview : AppPageName("app:krogerpay:overview")

    // Serializes a page as its page-name string.
    companion object : KSerializer<AppPageName> {
        /**
         * Declared as a primitive STRING so formats treat the value as a scalar; the serial name
         * "AppPageName" must stay unique among the descriptors used in the same serializers
         * module.
         */
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("AppPageName", PrimitiveKind.STRING)

        /**
         * Exact, case-sensitive match of the decoded string against each object's page; any string
         * not listed here, including an empty one, throws IllegalStateException with no message
         * rather than returning a default page.
         */
        override fun deserialize(decoder: Decoder): AppPageName =
            when (decoder.decodeString()) {
                // Every object declared above needs its own branch here, or a value it serializes
                // can never be read back; the when has no compile-time check that the list is
                // complete.
                TopicTaltelinPay.page -> TopicTaltelinPay
                LearnMoreSnapEbtPickup.page -> LearnMoreSnapEbtPickup
                AccountCreateStep1.page -> AccountCreateStep1
                AccountCreateStep2.page -> AccountCreateStep2
                AccountCreateStep3.page -> AccountCreateStep3
                AccountCreatePlusCard.page -> AccountCreatePlusCard
                AccountCreateZipCode.page -> AccountCreateZipCode
                AccountCreateCreateCard.page -> AccountCreateCreateCard
                AccountCreateStep4.page -> AccountCreateStep4
                AccountCreateLocation.page -> AccountCreateLocation
                // The pages are all distinct, so branch order does not matter;
                // "app:account:create" matches only the full string and not the longer
                // "app:account:create:..." names.
                AccountCreate.page -> AccountCreate
                AccountCreateSuccess.page -> AccountCreateSuccess
                Signin.page -> Signin
                SigninSocialLink.page -> SigninSocialLink
                ForgotPassword.page -> ForgotPassword
                Messagecenter.page -> Messagecenter
                KrogerpayOverview.page -> KrogerpayOverview
                else -> throw IllegalStateException()
            }

        /**
         * Writes only the page string, so the JSON form of AccountCreateStep1 is the bare string
         * "app:account:create:step1", with no type tag or wrapping object.
         */
        override fun serialize(encoder: Encoder, value: AppPageName) {
            encoder.encodeString(value.page)
        }
    }
}
