/*
 * Carries the event for an abandoned form field: which field, which form, on which page and
 * component, with an optional data classification. Fixed class-body strings carry the scenario
 * name, usage context and schema version. validate checks the two free-text names independently,
 * so the result has zero, one or two entries, while the component, page and classification are
 * enums and need no check.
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
 * A form field was left after something was typed into it, without the form being sent.
 */
@Serializable
@Parcelize
data class FormFieldAbandonment(
    val componentName: ComponentName,
    val formFieldName: String,
    val formName: String,
    val pageName: AppPageName,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {
    val scenarioName: String = "form-field-abandonment"
    val usageContext: String = "form field abandonment"
    val schemaVersion: String = "1.0.0"

    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()
        // Both checks always run; a field name of "" with the form name "checkout" gives one
        // error, at currentPath.formFieldName.
        if (formFieldName.isBlank()) {
            errors.add(ValidationError(path = "$currentPath.formFieldName", message = "formFieldName must not be blank"))
        }
        if (formName.isBlank()) {
            errors.add(ValidationError(path = "$currentPath.formName", message = "formName must not be blank"))
        }
        return errors
    }

    /**
     * There are only two components, account summary and create account, so any other component
     * name can be neither expressed nor decoded.
     */
    @Serializable
    @Suppress("EnumNaming")
    enum class ComponentName(override val value: String) : Value {
        @SerialName("account summary")
        AccountSummary("account summary"),
        @SerialName("create account")
        CreateAccount("create account"),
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
}
