/*
 * Carries the fields of a PIN-creation analytics event, serializable through kotlinx.serialization
 * and passable between Android components as a Parcelable. Fixed scenario name, schema version and
 * usage context sit beside the caller-supplied component, page and optional flags, and validation
 * reports nothing.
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
 * Analytics scenario when a PIN is created.
 */
@Serializable
@Parcelize
data class CreatePin(
    val componentName: ComponentName,
    val pageName: AppPageName,
    val toolValue: Boolean? = null,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {

    @Suppress("unused")
    val scenarioName = "create-pin"

    @Suppress("unused")
    val schemaVersion = "1.0.1"

    @Suppress("MemberVisibilityCanBePrivate")
    val usageContext = "create pin"

    @Serializable
    enum class ComponentName(override val value: String) : Value {
        @SerialName("taltelin pay")
        TaltelinPay("taltelin pay");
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
        AnonymizedPersonalInformation("Anonymized Personal Information");
    }

    /**
     * Returns an empty list whatever currentPath is, so any combination of fields passes.
     */
    override fun validate(currentPath: String): List<ValidationError> = emptyList()
}
