/*
 * Defines the payload of an accept-and-continue analytics scenario, which kotlinx.serialization
 * can encode and which can be parcelled between Android components. Two nested enums limit the
 * component and data-classification values, and each enum's SerialName matches its value string.
 * validate enforces fields that are required only for certain components. The fixed properties at
 * the end carry constant scenario metadata.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.AcceptAndContinueProduct
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AcceptAndContinue(
    val componentName: ComponentName,
    val pageName: AppPageName,
    val linkedAccount: Boolean? = null,
    val products: List<AcceptAndContinueProduct>? = null,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {

    /**
     * Keep each SerialName identical to its constructor string, so that the serialized form and
     * the value exposed through Value stay the same.
     */
    @Serializable
    enum class ComponentName(override val value: String) : Value {
        @SerialName("instacart account")
        InstacartAccount("instacart account"),
        @SerialName("price change")
        PriceChange("price change"),
        @SerialName("address alert")
        AddressAlert("address alert"),
        @SerialName("google account")
        GoogleAccount("google account"),
        @SerialName("checkout step 1")
        CheckoutStep1("checkout step 1"),
        @SerialName("boost confirm enrollment")
        BoostConfirmEnrollment("boost confirm enrollment"),

    }

    @Serializable
    enum class DataClassification(override val value: String) : Value {
        @SerialName("Highly Private Embedded Personal Information")
        HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName("Highly Private Linked Personal Information")
        HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Protected Health Information")
        ProtectedHealthInformation("Protected Health Information"),
        @SerialName("Anonymized Personal Information")
        AnonymizedPersonalInformation("Anonymized Personal Information")
    }
    /**
     * Errors are collected instead of thrown, so callers see every problem at once, and an empty
     * list means the payload is valid. For example, PriceChange with products null and currentPath
     * "event" gives exactly one error at "event.products". Components other than the two checked
     * here never produce errors.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val validationErrors = mutableListOf<ValidationError>()
        if (componentName == ComponentName.InstacartAccount && linkedAccount == null) {
            validationErrors.add(
                ValidationError(
                    "$currentPath.linkedAccount",
                    "if componentName is InstacartAccount, linkedAccount must not be null"
                )
            )
        }
        if (componentName == ComponentName.PriceChange && products == null) {
            validationErrors.add(
                ValidationError(
                    "$currentPath.products",
                    "if componentName is PriceChange, products must not be null"
                )
            )
        }
        return validationErrors
    }
    val myAction: String? = "accept and continue"
    val scenarioName = "accept-and-continue"
    val schemaVersion = "1.0.3"
    val usageContext: String = "accept and continue"
}
