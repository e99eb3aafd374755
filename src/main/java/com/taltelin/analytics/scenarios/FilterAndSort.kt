/*
 * Describes one filter-and-sort analytics event: the component and page where it happened, the
 * filter strings chosen and offered, the sort method, and optional filter type, selection state,
 * session and data classification. The same object can be written by kotlinx serialization and
 * passed as an Android Parcelable. Each enum's @SerialName label equals its value string, so both
 * forms carry the same text. validate only checks the required string fields and reports every
 * problem it finds.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The constructor properties define equality and the parcel contents. The optional fields default
 * to null.
 */
@Serializable
@Parcelize
data class FilterAndSort(
    val componentName: ComponentName,
    val pageName: AppPageName,
    val filterChoices: List<String>,
    val filterOptions: List<String>,
    val sortMethod: String,
    val filterType: FilterType? = null,
    val filterApplication: FilterApplication? = null,
    val sessionID: String? = null,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {

    // Fixed scenario metadata: serialized, but not part of the parcel, copy, equals or toString
    @IgnoredOnParcel
    val scenarioName: String = "filter-and-sort"

    @IgnoredOnParcel
    val schemaVersion: String = "1.1.4"

    @IgnoredOnParcel
    val usageContext: String = "filter and sort"

    /**
     * Each entry's serial name and value are the same string, so the encoded text matches what
     * value returns.
     */
    @Serializable
    enum class ComponentName(override val value: String) : Value {
        @SerialName("internal search")
        InternalSearch("internal search"),
        @SerialName("replacement item search")
        ReplacementItemSearch("replacement item search"),
        @SerialName("browse products") BrowseProducts("browse products"),
        @SerialName("coupons") Coupons("coupons"),
        @SerialName("my coupons") MyCoupons("my coupons"),
        @SerialName("order ahead fresh store locator")
        OrderAheadFreshStoreLocator("order ahead fresh store locator")
    }

    @Serializable
    enum class FilterType(override val value: String) : Value {
        @SerialName("sticky tag") StickyTag("sticky tag"),
        @SerialName("check box") CheckBox("check box")
    }

    @Serializable
    enum class FilterApplication(override val value: String) : Value {
        @SerialName("selected") Selected("selected"),
        @SerialName("deselected") Deselected("deselected")
    }

    @Serializable
    enum class DataClassification(override val value: String) : Value {
        @SerialName("Highly Private Embedded Personal Information") HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName("Highly Private Linked Personal Information") HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Protected Health Information") ProtectedHealthInformation("Protected Health Information"),
        @SerialName("Anonymized Personal Information") AnonymizedPersonalInformation("Anonymized Personal Information")
    }

    /**
     * Every error path starts with currentPath, so "event" gives paths like "event.sortMethod".
     * The optional nullable fields are never checked.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()

        // An empty list passes because any returns false when there are no elements. A list with
        // several blank entries still adds only one error, so ["size", " ", ""] produces a single
        // entry.
        if (filterChoices.any { it.isBlank() }) {
            errors.add(
                ValidationError(
                    "$currentPath.filterChoices",
                    "filterChoices must not contain blank strings"
                )
            )
        }
        if (filterOptions.any { it.isBlank() }) {
            errors.add(
                ValidationError(
                    "$currentPath.filterOptions",
                    "filterOptions must not contain blank strings"
                )
            )
        }
        // isBlank is true for both an empty string and whitespace only, so "   " fails here too.
        if (sortMethod.isBlank()) {
            errors.add(ValidationError("$currentPath.sortMethod", "sortMethod must not be blank"))
        }

        return errors
    }
}
