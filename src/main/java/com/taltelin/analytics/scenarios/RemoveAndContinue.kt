/*
 * Holds one remove-and-continue analytics event as a serializable, parcelable data class and
 * checks its own fields. validate tests the optional bagID against a fixed pattern, then passes
 * each product an indexed path and gathers that product's errors. It keeps every error it finds
 * rather than stopping at the first. The nested enums fix the allowed strings for componentName
 * and dataClassification, and each entry's serialized name equals its value.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.RemoveAndContinueProduct
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Slug: remove-and-continue
 *
 * Schema v1.0.2
 */
@Serializable
@Parcelize
data class RemoveAndContinue(
    val componentName: ComponentName,
    val pageName: AppPageName,
    val falloutCount: Long,
    val initialNumberOfItems: Long,
    val finalNumberOfItems: Long,
    val products: List<RemoveAndContinueProduct>,
    val basketID: String? = null,
    val bagID: String? = null,
    val dataClassification: DataClassification? = null,
) : ScenarioData, Parcelable, Validatable {
    val scenarioName = "remove-and-continue"

    val schemaVersion = "1.0.2"

    val usageContext = "remove and continue"

    override fun validate(currentPath: String): List<ValidationError> {
        val results = mutableListOf<ValidationError>()
        // A null bagID skips the check; a present one must be exactly 20 ASCII letters or digits,
        // so a 19-character ID adds one error.
        bagID?.let { value ->
            if (!"^[A-Za-z0-9]{20}$".toRegex().matches(value)) {
                results.add(ValidationError("$currentPath.bagID", "bagID must match the pattern ^[A-Za-z0-9]{20}$"))
            }
        }
        // Index 2 gives the path "$currentPath.products[2]"; an empty list adds nothing.
        products.forEachIndexed { i, item -> results.addAll(item.validate("$currentPath.products[$i]")) }
        // An empty result means no rule failed.
        return results
    }

    /** Allowed values for [RemoveAndContinue.componentName]. */
    @Serializable
    public enum class ComponentName(override val value: kotlin.String) : Value {
        /** Unavailable items */
        @SerialName("unavailable items") UnavailableItems("unavailable items"),
        /** Item fallout */
        @SerialName("item fallout") ItemFallout("item fallout"),
    }

    /** Allowed values for [RemoveAndContinue.dataClassification]. */
    @Serializable
    public enum class DataClassification(override val value: kotlin.String) : Value {
        /** Highly Private Embedded Personal Information */
        @SerialName("Highly Private Embedded Personal Information") HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        /** Highly Private Linked Personal Information */
        @SerialName("Highly Private Linked Personal Information") HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        /** Protected Health Information */
        @SerialName("Protected Health Information") ProtectedHealthInformation("Protected Health Information"),
        /** Anonymized Personal Information */
        @SerialName("Anonymized Personal Information") AnonymizedPersonalInformation("Anonymized Personal Information"),
    }
}
