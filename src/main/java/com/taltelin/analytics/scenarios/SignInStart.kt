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
 * This representation of Sign In Start scenario data: a shopper starts signing in from a
 * component of a page.
 */
@Serializable
@Parcelize
data class SignInStart(
    val componentName: ComponentName,
    val pageName: AppPageName,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {

    // Overrides
    val scenarioName: String = "sign-in-start"
    val schemaVersion: String = "1.0.2"
    val usageContext: String = "sign in"

    /**
     * Validates this instance of Sign In Start scenario data, providing a list of validation errors.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        // Every field is a non-null enum or an optional enum: nothing to check.
        return listOf()
    }

    // Enumerations

    @Suppress("ClassName")
    @Serializable
    enum class ComponentName(
        override val value: String
    ) : Value {
        @SerialName("my prescriptions") MyPrescriptions("my prescriptions"),
        @SerialName("fresh florida right to you") FreshFloridaRightToYou("fresh florida right to you"),
        @SerialName("fresh florida ship it") FreshFloridaShipIt("fresh florida ship it")
    }

    @Serializable
    enum class DataClassification(
        override val value: String
    ) : Value {
        @SerialName("Highly Private Embedded Personal Information") HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName("Highly Private Linked Personal Information") HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Protected Health Information") ProtectedHealthInformation("Protected Health Information"),
        @SerialName("Anonymized Personal Information") AnonymizedPersonalInformation("Anonymized Personal Information")
    }
}
