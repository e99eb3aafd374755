/*
 * Describes one view-recipe analytics event that can be sent through kotlinx.serialization or
 * passed between Android components as a Parcelable. The constructor fields carry the event data.
 * The fixed identity strings live in the class body, so every instance reports the same scenario
 * name, schema version and usage context. Callers check an instance through validate before using
 * it.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.Recipe
import com.taltelin.analytics.definitions.ViewRecipeSearch
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ViewRecipe (
    val componentName : String,
    val itemIndex : Long,
    val recipe : Recipe,
    val pageName : AppPageName,
    val search : ViewRecipeSearch? = null,
    val dataClassification : DataClassification? = null,
) : ScenarioData, Parcelable, Validatable {
    // Fixed values: serialized, but neither parceled nor part of equals/copy
    @IgnoredOnParcel
    val scenarioName : String = "view-recipe"

    @IgnoredOnParcel
    val schemaVersion : String = "1.0.6"

    @IgnoredOnParcel
    val usageContext : String = "view recipe"

    /**
     * Error paths are built from currentPath, so "root" gives "root.componentName". An empty list
     * means the event passed. Only componentName is checked here; a whitespace-only name fails
     * too.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()
        if (componentName.isBlank()) errors.add(ValidationError("$currentPath.componentName", "componentName must not be blank"))
        return errors
    }

    /**
     * Each constant's SerialName equals its value, so the serialized text and Value.value are the
     * same string.
     */
    @Serializable
    enum class DataClassification(override val value : String): Value {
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
