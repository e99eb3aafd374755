/*
 * Records that a user moved on from one step of a multi-step flow, with the page, the component,
 * whether the flow runs as a guest, and optionally the step description, data classification and
 * phone type. Three fixed strings in the class body name the scenario, the usage context and the
 * schema version. validate checks only the free-text component name, since every other required
 * field is a Boolean, an enum or an AppPageName whose type already ensures it is present.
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
 * A step of a multi-step flow was passed and the next one shown.
 */
@Serializable
@Parcelize
data class ContinueFlow(
    val componentName: String,
    val pageName: AppPageName,
    val guestFlow: Boolean,
    val flowStepDescription: String? = null,
    val dataClassification: DataClassification? = null,
    val phoneType: PhoneType? = null
) : ScenarioData, Parcelable, Validatable {
    val scenarioName: String = "continue-flow"
    val usageContext: String = "continue flow"
    val schemaVersion: String = "1.0.0"

    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()
        // A blank componentName is the only possible error; flowStepDescription is optional and
        // left unchecked, so an empty description passes.
        if (componentName.isBlank()) {
            errors.add(ValidationError(path = "$currentPath.componentName", message = "componentName must not be blank"))
        }
        return errors
    }

    @Serializable
    @Suppress("EnumNaming")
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

    /**
     * Four phone-related steps, each with a wire string equal to its value, spaces included.
     */
    @Serializable
    @Suppress("EnumNaming")
    enum class PhoneType(override val value: String) : Value {
        @SerialName("verify new phone number")
        VerifyNewPhoneNumber("verify new phone number"),
        @SerialName("verify existing phone number")
        VerifyExistingPhoneNumber("verify existing phone number"),
        @SerialName("verify updated phone number")
        VerifyUpdatedPhoneNumber("verify updated phone number"),
        @SerialName("delete phone prompt")
        DeletePhonePrompt("delete phone prompt"),
    }
}
