/*
 * Describes an analytics payload for the easyfill start scenario, with a required component and an
 * optional data classification that defaults to null. It can be serialized with
 * kotlinx.serialization and passed between Android components as a Parcelable. Fixed scenario
 * metadata is declared in the class body.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class EasyfillStart (
val componentName: ComponentName,
val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {
/**
 * These constants live outside the constructor, so every instance holds the same values and
 * Parcelize writes none of them into the Parcel.
 */
@SerialName("usageContext")
val usageContext: String = "easyfill start"
@SerialName("scenarioName")
val scenarioName: String = "easyfill-start"
@SerialName("schemaVersion")
val schemaVersion: String = "1.0.1"

/**
 * Each entry's value repeats its SerialName, so the serialized name and Value.value stay
 * identical.
 */
@Serializable
enum class ComponentName(override val value: String) : Value {
@SerialName("leftnav")
Leftnav("leftnav")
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
 * Returns an empty list for any path, so no field is ever checked.
 */
override fun validate(currentPath: String): List<ValidationError> = emptyList()}
