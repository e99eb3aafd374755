/*
 * Describes an analytics event for the start of account creation. It can be serialized with
 * kotlinx.serialization and passed between Android components as a Parcelable. The constructor
 * holds the triggering component, the page and an optional data classification, while body
 * properties fix the scenario name, schema version and usage context. Both nested enums map each
 * Kotlin constant to the exact string that is emitted.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This representation of Create Account Start scenario data
 */
@Serializable
@Parcelize
data class CreateAccountStart(
    val componentName: ComponentName,
    val pageName: AppPageName,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {

    // Overrides
    val scenarioName: String = "create-account-start"
    val schemaVersion: String = "1.0.2"
    val usageContext: String = "create account"

    /**
     * Validates this instance of Create Account Start scenario data, providing a list of validation errors.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        // Returns an empty list for any path, so no instance is reported invalid; the enum types
        // already limit the fields to the listed strings.
        return listOf()
    }

    // Enumerations

    @Suppress("ClassName")
    @Serializable
    enum class ComponentName(
        override val value: String
    ) : Value {
        @SerialName("coupon promo modal") CouponPromoModal("coupon promo modal"),
        @SerialName("coupons faq") CouponsFaq("coupons faq"),
        @SerialName("welcome screen") WelcomeScreen("welcome screen"),
        @SerialName("home dash") HomeDash("home dash"),
        @SerialName("my prescriptions") MyPrescriptions("my prescriptions"),
        @SerialName("fresh florida right to you") FreshFloridaRightToYou("fresh florida right to you"),
        @SerialName("fresh florida ship it") FreshFloridaShipIt("fresh florida ship it"),
        @SerialName("signin") Signin("signin"),
        @SerialName("topnav") Topnav("topnav"),
        @SerialName("amp box") AmpBox("amp box"),
        @SerialName("list details") ListDetails("list details"),
        @SerialName("wd signin") WdSignin("wd signin"),
        @SerialName("dashboard") Dashboard("dashboard"),
        @SerialName("rx landing page") RxLandingPage("rx landing page"),
        @SerialName("rx tracker") RxTracker("rx tracker")
    }

    /**
     * Used only by the nullable constructor field, which defaults to null when callers omit it.
     */
    @Serializable
    enum class DataClassification(
        override val value: String
    ) : Value {
        /**
         * These title-cased strings are emitted exactly as written, so a decoder must match this
         * casing.
         */
        @SerialName("Highly Private Embedded Personal Information") HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName("Highly Private Linked Personal Information") HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Protected Health Information") ProtectedHealthInformation("Protected Health Information"),
        @SerialName("Anonymized Personal Information") AnonymizedPersonalInformation("Anonymized Personal Information")
    }
}
