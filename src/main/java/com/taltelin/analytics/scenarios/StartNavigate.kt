/*
 * Holds one start-navigate analytics event with three required fields and optional details, and
 * can be serialized or written to a parcel. Its validate method reports blank required strings as
 * path-keyed errors.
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

@Serializable @Parcelize
data class StartNavigate(
    val componentName: String,
    val pageName: AppPageName,
    val usageContext: String,
    val destination: String? = null,
    val itemIndex: Long? = null,
    val myAction: String? = null,
    val dataClassification: DataClassification? = null) : ScenarioData, Parcelable, Validatable {
    /**
     * These are body properties, not constructor parameters, so Parcelize does not write them to
     * the parcel; each instance sets them to these constants again.
     */
    val scenarioName = "start-navigate"
    val schemaVersion = "1.0.1"

    /**
     * Checks each field on its own, so the list holds zero, one or two errors; with currentPath
     * "root" and componentName "  ", it yields path "root.componentName".
     */
    override fun validate(currentPath: String) = mutableListOf<ValidationError>().apply {
        if (componentName.isBlank()) add(ValidationError("$currentPath.componentName", "componentName must not be blank"))
        if (usageContext.isBlank()) add(ValidationError("$currentPath.usageContext", "usageContext must not be blank"))
    }

    /**
     * Each constant's serial name equals its value string, so the serialized text and Value.value
     * match.
     */
    @Serializable enum class DataClassification(override val value: String): Value {
        @SerialName("Highly Private Embedded Personal Information") HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName("Highly Private Linked Personal Information") HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Protected Health Information") ProtectedHealthInformation("Protected Health Information"),
        @SerialName("Anonymized Personal Information") AnonymizedPersonalInformation("Anonymized Personal Information")
    }
}
