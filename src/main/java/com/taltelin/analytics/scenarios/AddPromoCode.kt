/*
 * Describes the add-promo-code analytics scenario as a value that can be serialized, passed
 * through an Android Parcel and checked before use. The constructor holds the event fields, and
 * validate reports any that are unusable.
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

@Serializable
@Parcelize
data class AddPromoCode(
    val componentName: ComponentName,
    val pageName: AppPageName,
    val promoCode: String,
    val dataClassification: DataClassification? = null
): ScenarioData, Parcelable, Validatable {
    /**
     * These sit outside the primary constructor, so every instance has the same fixed values,
     * Parcelize does not write them, and data-class equality and copy ignore them.
     */
    val scenarioName = "add-promo-code"
    val schemaVersion = "1.0.1"
    val usageContext = "add promo code"

    /**
     * Only promoCode is checked, and an empty list means valid; with currentPath "event" and
     * promoCode "  ", one error is reported at "event.promoCode".
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()

        if (promoCode.isBlank()) {
            errors.add(ValidationError("$currentPath.promoCode", "promoCode must not be blank"))
        }

        return errors
    }

    /**
     * Each SerialName equals its value, so the serialized text matches what Value exposes.
     */
    @Serializable
    enum class ComponentName(override val value: String): Value {
        @SerialName("checkout step 3")
        CheckoutStep3("checkout step 3"),
        @SerialName("checkout step 4")
        CheckoutStep4("checkout step 4")
    }

    /**
     * Used only by the optional dataClassification field, which defaults to null when no
     * classification is given.
     */
    @Serializable
    enum class DataClassification(override val value: String): Value {
        @SerialName("Highly Private Embedded Personal Information")
        HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName("Highly Private Linked Personal Information")
        HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Protected Health Information")
        ProtectedHealthInformation("Protected Health Information"),
        @SerialName("Anonymized Personal Information")
        AnonymizedPersonalInformation("Anonymized Personal Information")
    }
}
