/*
 * Carries the event for a finished sign-in: the component, how the user authenticated, the
 * offLeanplum flag, the current page, and an optional data classification in a field named trait.
 * The scenario name and schema version are fixed values in the class body. validate returns an
 * empty list, so validating this event never fails.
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
 * A customer finished signing in, with how they proved who they are.
 */
@Serializable
@Parcelize
data class SignedIn(
        val componentName: ComponentName,
        val authenticationMethod: AuthenticationMethod,
        val offLeanplum: Boolean,
        val currentPage: AppPageName,
        val trait: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {

    // Fixed values: serialized, but not part of the constructor, equality or parcel
    val scenarioName: String = "signed-in"
    val schemaVersion: String = "1.0.1"

    /**
     * No checks are needed: every required field is enforced by its type.
     */
    override fun validate(currentPath: String): List<ValidationError> = emptyList()

    /**
     * This enum has a single constant, so componentName is always signin.
     */
    @Serializable
    enum class ComponentName(override val value: String) : Value {
        @SerialName("signin")
        Signin("signin"),
    }

    /**
     * There are two methods; decoding any other string, e.g. "pin", throws instead of producing a
     * value.
     */
    @Serializable
    enum class AuthenticationMethod(override val value: String) : Value {
        @SerialName("password")
        Password("password"),

        @SerialName("biometric")
        Biometric("biometric"),
    }

    /**
     * The trait field holds one of these four labels or null, and its JSON key is trait, not
     * dataClassification.
     */
    @Serializable
    enum class DataClassification(override val value: String) : Value {
        @SerialName("Highly Private Embedded Personal Information")
        HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),

        @SerialName("Highly Private Linked Personal Information")
        HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),

        @SerialName("Protected Health Information")
        ProtectedHealthInformation("Protected Health Information"),

        @SerialName("Anonymized Personal Information")
        AnonymizedPersonalInformation("Anonymized Personal Information"),
    }
}
