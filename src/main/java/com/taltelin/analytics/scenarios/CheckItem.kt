/*
 * Models one "check item" analytics scenario event as an immutable record that
 * kotlinx.serialization can encode and Android can pass through a Parcel. Callers supply the
 * component, item index, page, and optional products and data classification, while the scenario
 * name, action, usage context and schema version are fixed.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.CheckItemProduct
import com.taltelin.analytics.values.AppPageName
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CheckItem(
    val componentName: ComponentName,
    val itemIndex: Long,
    val pageName: AppPageName,
    val products: List<CheckItemProduct>? = null,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {
    /**
     * These body properties sit outside the primary constructor, so Parcelize does not write them,
     * and after unparceling they come back from these initializers.
     */
    val myAction: String? = "check item"
    val scenarioName: String = "check-item"
    val schemaVersion: String = "1.0.4"
    val usageContext: String = "check item"

    /**
     * List of component-name enumerations
     */
    @Serializable
    enum class ComponentName(override val value:  String) : com.taltelin.analytics.values.Value {
        /**
         * Each SerialName matches its value string, so the encoded name and the value exposed
         * through Value are the same text.
         */
        @SerialName(value = "list details")
        ListDetails("list details"),

        @SerialName(value = "recipe details")
        RecipeDetails("recipe details"),

        @SerialName(value = "wayfinder list details")
        WayfinderListDetails("wayfinder list details")
    }

    @Serializable
    enum class DataClassification(override val value: String) : com.taltelin.analytics.values.Value {
        @SerialName(value = "Highly Private Embedded Personal Information")
        HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),

        @SerialName(value = "Highly Private Linked Personal Information")
        HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),

        @SerialName(value = "Protected Health Information")
        ProtectedHealthInformation("Protected Health Information"),

        @SerialName(value = "Anonymized Personal Information")
        AnonymizedPersonalInformation("Anonymized Personal Information"),
    }

    /**
     * Returns an empty list for every path, so every instance passes validation.
     */
    override fun validate(currentPath: String) = listOf<ValidationError>()
}
