package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.FindNewItemProduct
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Measure the components that offer replacement suggestions for unavailable items.
 * 
 * @property componentName The name of the component being used.
 * @property itemIndex Index of the component as found on the page.
 * @property pageName The type of page the component is found on.
 * @property basketID The unique identifier for the order.
 * @property numberOfReplacementSuggestions Number of replacement suggestions shown.
 * @property products Product information for the products involved.
 * @property dataClassification Indicates the classification level of data (if any) transmitted and/or stored in this scenario.
 * @property scenarioName Name of the scenario.
 * @property schemaVersion Version of the schema this scenario implements.
 * @property usageContext The context this scenario is trying to capture.
 */
@Serializable
@Parcelize
@Suppress("DuplicatedCode")
data class FindNewItem(
    val componentName: ComponentName,
    val itemIndex: Long,
    val pageName: AppPageName,
    val basketID: String,
    val numberOfReplacementSuggestions: Long,
    val products: List<FindNewItemProduct>,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {

    /**
     * Fixed per class and left out of the parcel, so a restored instance gets these values again
     * from the initializer.
     */
    @IgnoredOnParcel
    val scenarioName: String = "find-new-item"

    @IgnoredOnParcel
    val schemaVersion: String = "1.0.2"

    @IgnoredOnParcel
    val usageContext: String = "find new item"

    @Serializable
    enum class ComponentName(override val value: String) : Value { @SerialName("unavailable items") UnavailableItems("unavailable items") }

    /**
     * Optional; null means no classification is sent.
     */
    @Serializable
    enum class DataClassification(override val value: String) : Value {
        @SerialName("Highly Private Embedded Personal Information") HighlyPrivateEmbeddedPersonalInformation(
            "Highly Private Embedded Personal Information"),
        @SerialName("Highly Private Linked Personal Information") HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Protected Health Information") ProtectedHealthInformation("Protected Health Information"),
        @SerialName("Anonymized Personal Information") AnonymizedPersonalInformation("Anonymized Personal Information")
    }

    /**
     * Collects every error, not just the first: a blank basketID and each invalid product all
     * appear in one list, and an empty list means the scenario is valid.
     */
    override fun validate(currentPath: String): List<ValidationError> = buildList {
        // Only basketID is checked here. Whitespace-only values such as "  " count as blank, and
        // the counts and index are not range-checked.
        if (basketID.isBlank()) add(ValidationError("$currentPath.basketID", "basketID must not be blank"))
        addAll(
            products.mapIndexed { index, product ->
                product.validate("$currentPath.products[$index]")
            }.flatten()
        )
    }
}
