/*
 * Models a user-constraint-error analytics scenario as a data class that is both serializable and
 * parcelable, carrying the failing component, its errors, the page and an optional data
 * classification. Its validate method checks the component name itself, then passes each entry's
 * check on to that entry's own validate under an indexed path.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.UserConstraintErrorError
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class UserConstraintError(
    val componentName: String,
    val errors: List<UserConstraintErrorError>,
    val pageName: AppPageName,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {

    // Fixed scenario metadata: serialized, but not parcelled and not part of equals/copy.
    @IgnoredOnParcel
    val scenarioName: String = "user-constraint-error"

    @IgnoredOnParcel
    val schemaVersion: String = "1.0.11"

    @IgnoredOnParcel
    val usageContext: String = "user constraint error"

    @IgnoredOnParcel
    val myAction: String? = "user constraint error"

    /**
     * An empty result means the scenario is valid; with currentPath "root", a blank name yields
     * the path "root.componentName".
     */
    override fun validate(currentPath: String): List<ValidationError> = buildList {
        // isBlank also rejects names made only of whitespace.
        if (componentName.isBlank()) {
            add(ValidationError("$currentPath.componentName", "componentName must not be blank"))
        }
        // Each entry's errors are prefixed with its index, so the second entry reports under
        // "root.errors[1]"; an empty list adds nothing.
        errors.forEachIndexed { i, e ->
            addAll(e.validate("$currentPath.errors[$i]"))
        }
    }

    /**
     * Each constant's value equals its SerialName, so the serialized form and value give the same
     * string.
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
